/*
 * Binds one consultant row from a XprescriptionInfoExpListBean: four TextViews get the visitor
 * name, sex type, relationship type and birthday string, and the edit view's click calls the
 * bean's editConsults. Setting the bean, through setPrescriptionInfoExpListBean or through
 * setVariable with id 19, raises dirty bit 0x1 and requests a rebind. executeBindings then reads
 * the bean's getters once and pushes every value to the views. A single OnClickListenerImpl is
 * reused across binds and holds the most recent non-null bean. A null bean clears all four texts
 * and removes the edit listener.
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
import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;

/**
 * Binds one consultant: name, sex, relationship and birthday, and the edit button to the bean's
 * editConsults(View).
 */
public class ConsultantsListItemBinding extends ViewDataBinding {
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
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView edit;
    private long mDirtyFlags = -1;
    @Nullable
    private ConsultantsListBean.XprescriptionInfoExpListBean mPrescriptionInfoExpListBean;

    public ConsultantsListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: only setPrescriptionInfoExpListBean or invalidateAll rebinds.
        super(bindingComponent, root, 0);
        // 6 slots: the root, the four text views and edit, all found through their binding tags
        // because no id map is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it is found, so the tags used to locate the
        // views do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.edit = (TextView) bindings[5];
        this.edit.setTag(null);
        setRootTag(root);
        // Queues the first pass; with no bean set yet, that pass sets every text to null and
        // leaves edit without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full refresh, 0x1 a new prescriptionInfoExpListBean; executeBindings checks both (0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id the setter notifies; any other id returns
        // false, so the caller learns this layout has no such variable.
        if (19 == variableId) {
            setPrescriptionInfoExpListBean((ConsultantsListBean.XprescriptionInfoExpListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPrescriptionInfoExpListBean(@Nullable ConsultantsListBean.XprescriptionInfoExpListBean PrescriptionInfoExpListBean) {
        // The bean is stored before the flag is raised, so the executeBindings that the rebind
        // triggers reads the new bean.
        this.mPrescriptionInfoExpListBean = PrescriptionInfoExpListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that id 19 changed.
        notifyPropertyChanged(19);
        // The rebind is scheduled rather than run at once, so several setter calls before the next
        // frame collapse into one executeBindings.
        super.requestRebind();
    }
    @Nullable
    public ConsultantsListBean.XprescriptionInfoExpListBean getPrescriptionInfoExpListBean() {
        return mPrescriptionInfoExpListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is copied and reset under the lock, so a setter call made during the pass
            // raises a fresh flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prescriptionInfoExpListBeanVisitorName = null;
        java.lang.String prescriptionInfoExpListBeanSexTp = null;
        java.lang.String prescriptionInfoExpListBeanRltnpTp = null;
        java.lang.String prescriptionInfoExpListBeanBirthdayString = null;
        ConsultantsListItemBinding.OnClickListenerImpl prescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener = null;
        ConsultantsListBean.XprescriptionInfoExpListBean prescriptionInfoExpListBean = mPrescriptionInfoExpListBean;

        // Either bit (0x3) triggers the read; for example, after setPrescriptionInfoExpListBean
        // alone the flag is 0x1, and 0x1 & 0x3 = 0x1, so the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every local stays null, so the views below receive null text
                // and a null listener.
                if (prescriptionInfoExpListBean != null) {
                    // read prescriptionInfoExpListBean.visitorName
                    prescriptionInfoExpListBeanVisitorName = prescriptionInfoExpListBean.getVisitorName();
                    // read prescriptionInfoExpListBean.sexTp
                    prescriptionInfoExpListBeanSexTp = prescriptionInfoExpListBean.getSexTp();
                    // read prescriptionInfoExpListBean.rltnpTp
                    prescriptionInfoExpListBeanRltnpTp = prescriptionInfoExpListBean.getRltnpTp();
                    // read prescriptionInfoExpListBean.birthdayString
                    prescriptionInfoExpListBeanBirthdayString = prescriptionInfoExpListBean.getBirthdayString();
                    // read prescriptionInfoExpListBean.editConsults(android.view.View)
                    prescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener = (((mPrescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener == null) ? (mPrescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener = new ConsultantsListItemBinding.OnClickListenerImpl()) : mPrescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener).setValue(prescriptionInfoExpListBean));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, prescriptionInfoExpListBeanVisitorName);
            TextViewBindingAdapter.setText(this.mboundView2, prescriptionInfoExpListBeanSexTp);
            TextViewBindingAdapter.setText(this.mboundView3, prescriptionInfoExpListBeanRltnpTp);
            TextViewBindingAdapter.setText(this.mboundView4, prescriptionInfoExpListBeanBirthdayString);
            // A null listener replaces any earlier one, so tapping edit on a row with no bean does
            // nothing.
            this.edit.setOnClickListener(prescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConsultantsListBean.XprescriptionInfoExpListBean value;
        /**
         * Returns null for a null bean, so the caller attaches no listener rather than one that
         * would call editConsults on null.
         */
        public OnClickListenerImpl setValue(ConsultantsListBean.XprescriptionInfoExpListBean value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls editConsults on the bean stored by the last setValue, passing the tapped view.
            this.value.editConsults(arg0);
        }
    }
    /**
     * Created on the first bind with a non-null bean, then reused for every later bind, with only
     * its bean swapped.
     */
    private OnClickListenerImpl mPrescriptionInfoExpListBeanEditConsultsAndroidViewViewOnClickListener;

    @NonNull
    public static ConsultantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsultantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ConsultantsListItemBinding>inflate(inflater, R.layout.consultants_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConsultantsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsultantsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.consultants_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ConsultantsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConsultantsListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag proves the view came from the consultants_list_item layout; any other view
        // throws a RuntimeException that names the tag it found.
        if (!"layout/consultants_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConsultantsListItemBinding(bindingComponent, view);
    }
}
