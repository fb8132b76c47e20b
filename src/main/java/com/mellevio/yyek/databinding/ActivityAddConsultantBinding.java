/*
 * Binds the activity_add_consultant form to one consultant record. The name field, relationship
 * label and date label show the record's visitorName, rltnpTp and birthday.
 * setPrescriptionInfoExpListBean stores the record, sets dirty bit 0x2 and asks for a rebind.
 * executeBindings later reads the getters and pushes the three strings into the views. The
 * included title bar is tracked as observed field 0 with bit 0x1, and invalidateAll uses bit 0x4
 * to force everything. The bits live in mDirtyFlags under the object lock: setters and change
 * callbacks set them, and each bind pass clears them at its start.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;

public class ActivityAddConsultantBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 to 3 the views driven by expressions, 4 the title bar
        // include and 5 to 10 the views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{4}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_relationship, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rb1, 7);
        sViewsWithIds.put(R.id.rb2, 8);
        sViewsWithIds.put(R.id.select_date, 9);
        sViewsWithIds.put(R.id.save_btn, 10);
    }

    /**
     * The record shown by the form. When it is null, executeBindings passes null to all three text
     * setters.
     */
    @Nullable
    private com.mellevio.yyek.bean.responseBean.ConsultantsListBean.XprescriptionInfoExpListBean mPrescriptionInfoExpListBean;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final EditText name;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final LinearLayout selectDate;
    @NonNull
    public final LinearLayout selectRelationship;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvRelationship;

    private long mDirtyFlags = -1;

    public ActivityAddConsultantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[1];
        // Slots 1 to 3 carried binding tags so that mapBindings could find them, and each tag is
        // cleared once its view has been captured.
        this.name.setTag(null);
        this.radioGroup = (RadioGroup) bindings[6];
        this.rb1 = (RadioButton) bindings[7];
        this.rb2 = (RadioButton) bindings[8];
        this.saveBtn = (TextView) bindings[10];
        this.selectDate = (LinearLayout) bindings[9];
        this.selectRelationship = (LinearLayout) bindings[5];
        this.titleBarView = (TitleBarViewBinding) bindings[4];
        setContainedBinding(this.titleBarView);
        this.tvDate = (TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvRelationship = (TextView) bindings[2];
        this.tvRelationship.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It also passes the 0x6 test in executeBindings, so
                // the first pass fills the text views.
                mDirtyFlags = 0x4L;
        }
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarView.hasPendingBindings()) {
            // The title bar's own pending work also makes this binding report pending.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id this layout uses for the record. Any other id returns false, so
        // the caller knows the value was not applied.
        if (19 == variableId) {
            setPrescriptionInfoExpListBean((ConsultantsListBean.XprescriptionInfoExpListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrescriptionInfoExpListBean(@Nullable ConsultantsListBean.XprescriptionInfoExpListBean PrescriptionInfoExpListBean) {
        this.mPrescriptionInfoExpListBean = PrescriptionInfoExpListBean;
        synchronized(this) {
            // Bit 0x2 marks the record as changed so that executeBindings reapplies the three
            // strings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 19 changed, before the rebind is
        // queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public ConsultantsListBean.XprescriptionInfoExpListBean getPrescriptionInfoExpListBean() {
        return mPrescriptionInfoExpListBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Sets only 0x1, which fails the 0x6 test, so a title bar change does not
                        // rewrite the form's text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter call made during the pass sets a fresh bit,
            // which is picked up next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prescriptionInfoExpListBeanRltnpTp = null;
        java.lang.String prescriptionInfoExpListBeanVisitorName = null;
        java.lang.String prescriptionInfoExpListBeanBirthday = null;
        com.mellevio.yyek.bean.responseBean.ConsultantsListBean.XprescriptionInfoExpListBean prescriptionInfoExpListBean = mPrescriptionInfoExpListBean;

        // 0x6 covers the record bit 0x2 and the full-refresh bit 0x4. Example: after
        // setPrescriptionInfoExpListBean, dirty is 0x2 and 0x2 & 0x6 = 0x2, so the getters run.
        // After a title bar change, dirty is 0x1 and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record, all three strings stay null.
                if (prescriptionInfoExpListBean != null) {
                    // read prescriptionInfoExpListBean.rltnpTp
                    prescriptionInfoExpListBeanRltnpTp = prescriptionInfoExpListBean.getRltnpTp();
                    // read prescriptionInfoExpListBean.visitorName
                    prescriptionInfoExpListBeanVisitorName = prescriptionInfoExpListBean.getVisitorName();
                    // read prescriptionInfoExpListBean.birthday
                    prescriptionInfoExpListBeanBirthday = prescriptionInfoExpListBean.getBirthday();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same mask as the read above, so the views are written exactly when the
            // values were read.
            TextViewBindingAdapter.setText(this.name, prescriptionInfoExpListBeanVisitorName);
            TextViewBindingAdapter.setText(this.tvDate, prescriptionInfoExpListBeanBirthday);
            TextViewBindingAdapter.setText(this.tvRelationship, prescriptionInfoExpListBeanRltnpTp);
        }
        // The child binds last, after the form fields have been set.
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static ActivityAddConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddConsultantBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_consultant, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddConsultantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddConsultantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_add_consultant, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddConsultantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddConsultantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, so this binding never maps a different
        // view tree.
        if (!"layout/activity_add_consultant_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddConsultantBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): prescriptionInfoExpListBean
        flag 2 (0x4L): null
    flag mapping end*/
}
