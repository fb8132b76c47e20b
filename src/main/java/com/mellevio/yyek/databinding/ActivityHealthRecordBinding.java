/*
 * Data binding for the health record screen. bind or inflate checks the root tag and runs the
 * constructor, which fills twelve view slots, links the included title bar and schedules a full
 * bind. Setting the prescription bean, or a change reported by the title bar, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites the four header texts only for bits 2 or 4. It always runs the title bar's
 * pending bindings.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.HealthRecordBean;
import com.mellevio.yyek.widget.EmptyLayout;

/**
 * Binds the health record screen: the consultant header from prescriptionInfo (name, sex,
 * birthday, relationship), the title bar include, and the two empty layouts around the header and
 * the record list.
 */
public class ActivityHealthRecordBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which slot receives the include and which layout to bind it with.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots of views that are only looked up, not bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1-4 are the bound header texts, 5 the title_bar_view include, 6-11 the views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include tagged title_bar_view, found under the view in slot 0, goes into slot 5 and
        // is bound as R.layout.title_bar_view.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{5}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout2, 6);
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.visitorLy, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.recordRoot, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final EmptyLayout emptyLayout2;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout recordRoot;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final LinearLayout visitorLy;
    /**
     * Dirty bits: 0x1 title bar, 0x2 prescriptionInfo replaced, 0x4 full rebind.
     */
    private long mDirtyFlags;
    /**
     * The last bean that was set. While it is null, a full bind writes null into all four header
     * texts.
     */
    @Nullable
    private HealthRecordBean.XprescriptionInfoExpListBean mPrescriptionInfo;

    public ActivityHealthRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, for the title bar. The header bean is not observable.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 4.
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills bindings[slot] from the layout's tags and the two
        // static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout) bindings[9];
        this.emptyLayout2 = (EmptyLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that the layout put on this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recordRoot = (LinearLayout) bindings[10];
        this.recyclerView = (RecyclerView) bindings[11];
        this.root = (LinearLayout) bindings[7];
        this.titleBarView = (TitleBarViewBinding) bindings[5];
        // Makes this binding the title bar's container, so rebind requests from the title bar go
        // through this binding.
        setContainedBinding(this.titleBarView);
        this.visitorLy = (LinearLayout) bindings[8];
        // Tags the root view with this binding so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing it is enough, because 4 passes the mask-6 test and the
            // title bar runs on every pass anyway.
            this.mDirtyFlags = 4;
        }
        // The title bar is invalidated too, so its own fields rebind as well as this binding's.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any of its own bits is set; otherwise the title bar decides.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is known. setVariable(18, bean) returns true, and any other id
        // returns false and changes nothing.
        if (18 == variableId) {
            setPrescriptionInfo((HealthRecordBean.XprescriptionInfoExpListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrescriptionInfo(@Nullable HealthRecordBean.XprescriptionInfoExpListBean PrescriptionInfo) {
        this.mPrescriptionInfo = PrescriptionInfo;
        synchronized (this) {
            // OR keeps any bit that is already pending, such as 1 from the title bar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings instead of running it now, so several setter calls share one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public HealthRecordBean.XprescriptionInfoExpListBean getPrescriptionInfo() {
        return this.mPrescriptionInfo;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, matching the count of 1 passed to super.
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only field id 0 sets bit 1; any other id reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one step, so a setter that runs during this pass keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String prescriptionInfoVisitorName = null;
        String prescriptionInfoSexTp = null;
        String prescriptionInfoBirthdayString = null;
        String prescriptionInfoRltnpTp = null;
        HealthRecordBean.XprescriptionInfoExpListBean prescriptionInfo = this.mPrescriptionInfo;
        // Mask 6 is a new bean (2) or a full rebind (4); a title bar change alone leaves the header.
        if ((dirtyFlags & 6) != 0) {
            if (prescriptionInfo != null) {
                prescriptionInfoVisitorName = prescriptionInfo.getVisitorName();
                prescriptionInfoSexTp = prescriptionInfo.getSexTp();
                prescriptionInfoBirthdayString = prescriptionInfo.getBirthdayString();
                prescriptionInfoRltnpTp = prescriptionInfo.getRltnpTp();
            }
        }
        // Example: flags 1 skip both blocks, while flags 2 or 4 read the bean and write all four
        // texts.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, prescriptionInfoVisitorName);
            TextViewBindingAdapter.setText(this.mboundView2, prescriptionInfoSexTp);
            TextViewBindingAdapter.setText(this.mboundView3, prescriptionInfoBirthdayString);
            TextViewBindingAdapter.setText(this.mboundView4, prescriptionInfoRltnpTp);
        }
        // Runs on every pass, even when only the header changed.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns this binding type for it.
        return (ActivityHealthRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_health_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params apply, and then checked and bound
        // by bind.
        return bind(inflater.inflate(R.layout.activity_health_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHealthRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHealthRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_health_record carries this tag. Any other view,
        // including one with no tag, gets a RuntimeException that names the tag it had.
        if ("layout/activity_health_record_0".equals(view.getTag())) {
            return new ActivityHealthRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
