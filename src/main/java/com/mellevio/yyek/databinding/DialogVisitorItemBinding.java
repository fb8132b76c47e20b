/*
 * Binds one visitor entry from a ConsultantsListBean.XprescriptionInfoExpListBean to four
 * TextViews in a LinearLayout row: name, relationship, sex and birthday. The static inflate and
 * bind methods build an instance, and the constructor locates the views and schedules a first
 * pass. setPrescriptionInfoExpListBean, or setVariable with id 19, replaces the bean and schedules
 * another pass. The setters and executeBindings share the mDirtyFlags bit set, guarded by
 * synchronizing on this. Bit 0x1 marks a new bean and bit 0x2 a full invalidation; executeBindings
 * reads and clears both before copying the bean's strings into the views.
 */
package com.mellevio.yyek.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellevio.yyek.bean.responseBean.ConsultantsListBean;

public class DialogVisitorItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView visitorNameView;
    @NonNull
    private final android.widget.TextView relationshipView;
    @NonNull
    private final android.widget.TextView sexView;
    @NonNull
    private final android.widget.TextView birthdayView;
    // variables
    @Nullable
    private ConsultantsListBean.XprescriptionInfoExpListBean mPrescriptionInfoExpListBean;

    // status bit flags
    private long mDirtyFlags = -1;
    /**
     * Locates the views through mapBindings and clears the tags used to find them. It then
     * attaches this binding to root and calls invalidateAll, so the first pass runs even though
     * the bean is still null. mDirtyFlags starts at -1, with every bit set, until invalidateAll
     * narrows it to 0x2. root must carry the layout tag that bind checks.
     */
    public DialogVisitorItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the returned array. Index 0 is the LinearLayout, and indices 1 to 4
        // are the TextViews in the order name, relationship, sex, birthday.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitorNameView = (android.widget.TextView) bindings[1];
        this.visitorNameView.setTag(null);
        this.relationshipView = (android.widget.TextView) bindings[2];
        this.relationshipView.setTag(null);
        this.sexView = (android.widget.TextView) bindings[3];
        this.sexView.setTag(null);
        this.birthdayView = (android.widget.TextView) bindings[4];
        this.birthdayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment overwrites the flags rather than OR-ing, so a pending 0x1 bit is
        // dropped. The full pass still happens, because 0x2 alone passes the 0x3 mask in
        // executeBindings.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Any other id leaves the bean unchanged and returns false,
        // telling the caller this layout has no such variable. A value of the wrong type for id 19
        // throws ClassCastException at the cast.
        if (19 == variableId) {
            setPrescriptionInfoExpListBean((ConsultantsListBean.XprescriptionInfoExpListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views are not touched here. Bit 0x1 is set under the lock and requestRebind is asked for
     * a pass. The views change only when executeBindings later runs and reads whichever bean is
     * stored then.
     */
    public void setPrescriptionInfoExpListBean(@Nullable ConsultantsListBean.XprescriptionInfoExpListBean PrescriptionInfoExpListBean) {
        this.mPrescriptionInfoExpListBean = PrescriptionInfoExpListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        // The flags are read and zeroed under one lock. A setter that runs during this pass
        // therefore re-marks its bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field bindings
        java.lang.String prescriptionInfoExpListBeanRltnpTp = null;
        java.lang.String prescriptionInfoExpListBeanSexTp = null;
        java.lang.String prescriptionInfoExpListBeanVisitorName = null;
        java.lang.String prescriptionInfoExpListBeanBirthdayString = null;
        com.mellevio.yyek.bean.responseBean.ConsultantsListBean.XprescriptionInfoExpListBean prescriptionInfoExpListBean = mPrescriptionInfoExpListBean;

        // Either bit leads to the same work: 0x1 for a new bean or 0x2 for invalidateAll. For
        // example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block
        // runs even though the bean is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four locals stay null, and each TextView is handed null
                // below.
                if (prescriptionInfoExpListBean != null) {
                    // read prescriptionInfoExpListBean.rltnpTp
                    prescriptionInfoExpListBeanRltnpTp = prescriptionInfoExpListBean.getRltnpTp();
                    // read prescriptionInfoExpListBean.visitorName
                    prescriptionInfoExpListBeanVisitorName = prescriptionInfoExpListBean.getVisitorName();
                    // read prescriptionInfoExpListBean.sexTp
                    prescriptionInfoExpListBeanSexTp = prescriptionInfoExpListBean.getSexTp();
                    // read prescriptionInfoExpListBean.getBirthdayString()
                    prescriptionInfoExpListBeanBirthdayString = prescriptionInfoExpListBean.getBirthdayString();
                }
        }
        // This is the same mask as above, so the views are written exactly when the locals were
        // computed. The birthday view takes the result of getBirthdayString() rather than a plain
        // property.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.visitorNameView, prescriptionInfoExpListBeanVisitorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relationshipView, prescriptionInfoExpListBeanRltnpTp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexView, prescriptionInfoExpListBeanSexTp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, prescriptionInfoExpListBeanBirthdayString);
        }
    }

    @NonNull
    public static DialogVisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogVisitorItemBinding>inflate(inflater, com.mellevio.yyek.R.layout.dialog_visitor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogVisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // still checked.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mellevio.yyek.R.layout.dialog_visitor_item, null, false), bindingComponent);
    }
    @NonNull
    public static DialogVisitorItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogVisitorItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not the one the dialog_visitor_item layout places
        // there. For example, a row inflated from doc_comment_list_item carries a different tag
        // and causes a RuntimeException that names it.
        if (!"layout/dialog_visitor_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogVisitorItemBinding(bindingComponent, view);
    }
}
