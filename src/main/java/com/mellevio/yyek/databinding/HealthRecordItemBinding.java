/*
 * Shows one consult entry from a health record by copying its creation time and question text into
 * two TextViews inside a LinearLayout row. The constructor finds the views once through
 * mapBindings. setCousultListBean stores the bean, raises bit 0x1 in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those flags under the object lock and writes the
 * bean's two strings into the views. The static inflate and bind methods are the entry points, and
 * each one ends in the constructor once bind has checked the root view's layout tag.
 */
package com.mellevio.yyek.databinding;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.HealthRecordBean;

/**
 * Binds one consult of a health record: its creation time and the question asked.
 */
public class HealthRecordItemBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views located by id, so
     * mapBindings finds the three bound views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Outside this initializer, every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HealthRecordBean.XprescriptionInfoExpListBean.CousultListBean mCousultListBean;

    public HealthRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: only setCousultListBean or invalidateAll rebinds.
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, and slots 1 and 2 are the time and question TextViews.
        // The count 3 has to match the number of bound views in health_record_item.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once a view is cached in its field, its mapping tag is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full refresh as pending, so the first executeBindings fills the views even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full refresh, 0x1 a new cousultListBean; executeBindings checks both (0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and any other id returns false without changing the
        // binding. Passing an object of another type with id 8 throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setCousultListBean((HealthRecordBean.XprescriptionInfoExpListBean.CousultListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCousultListBean(@Nullable HealthRecordBean.XprescriptionInfoExpListBean.CousultListBean CousultListBean) {
        // Null is accepted, and the next executeBindings then passes null text to both TextViews.
        this.mCousultListBean = CousultListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the same id, 8, that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public HealthRecordBean.XprescriptionInfoExpListBean.CousultListBean getCousultListBean() {
        return mCousultListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs while the
            // views are being updated therefore raises a fresh bit and gets its own rebind instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cousultListBeanCrtTm = null;
        java.lang.String cousultListBeanIssu = null;
        HealthRecordBean.XprescriptionInfoExpListBean.CousultListBean cousultListBean = mCousultListBean;

        // Either bit starts the refresh. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 0x2; after setCousultListBean they include 0x1, and 0x1 & 0x3 = 0x1. Both results are
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean both strings stay null, so the views are blanked instead of keeping
                // the text of an earlier row.
                if (cousultListBean != null) {
                    // read cousultListBean.crtTm
                    cousultListBeanCrtTm = cousultListBean.getCrtTm();
                    // read cousultListBean.issu
                    cousultListBeanIssu = cousultListBean.getIssu();
                }
        }
        // This uses the same mask as the read step, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, cousultListBeanCrtTm);
            TextViewBindingAdapter.setText(this.mboundView2, cousultListBeanIssu);
        }
    }

    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates health_record_item under root, attaching it only when
        // attachToRoot is true, and builds this binding through the app's binding mapper.
        return DataBindingUtil.<HealthRecordItemBinding>inflate(inflater, R.layout.health_record_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then bind checks the tag of the new root.
        return bind(inflater.inflate(R.layout.health_record_item, null, false), bindingComponent);
    }
    @NonNull
    public static HealthRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout tag is refused with a RuntimeException, and that
        // includes a view with no tag at all.
        if (!"layout/health_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HealthRecordItemBinding(bindingComponent, view);
    }
}
