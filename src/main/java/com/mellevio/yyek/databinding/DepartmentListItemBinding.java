/*
 * Binds a department row's single TextView to a WxssType.WxssCdBean, showing getDsc as its text
 * and getColor as its text colour. setBean or setVariable stores the bean and sets bit 0x1, an
 * observed change of field id 5 sets 0x2, and invalidateAll sets 0x4. executeBindings then turns
 * those bits into the two view updates.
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
import com.mellevio.yyek.bean.responseBean.WxssType;

public class DepartmentListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private WxssType.WxssCdBean mBean;

    public DepartmentListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, is used for the bean.
        super(bindingComponent, root, 1);
        // Maps the layout's 2 views: the root at index 0 and the name TextView at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        name = (TextView) bindings[1];
        name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because both masks in executeBindings, 0x5 and 0x7, contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 4, the bean, is accepted; other ids return false.
        boolean variableSet = true;
        // 4: bean
        if (4 == variableId) {
            setBean((WxssType.WxssCdBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable WxssType.WxssCdBean Bean) {
        // Re-points slot 0 at the new bean so its change notifications reach onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public WxssType.WxssCdBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((WxssType.WxssCdBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(WxssType.WxssCdBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1, as a new bean does. Field id 5
        // sets 0x2, which the masks in executeBindings turn into a text-colour update only. Other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made during binding schedules a
        // new pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanColor = 0;
        String beanDsc = null;
        WxssType.WxssCdBean bean = mBean;
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a field-5 change gives dirtyFlags 0x2, which fails 0x5 so the text is kept,
            // and passes 0x7 so getColor is read again.
            if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.dsc
                    beanDsc = bean.getDsc();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // With a null bean the text is set to null and the colour stays 0, which
                // setTextColor applies as fully transparent.
                if (bean != null) {
                    // read bean.color
                    beanColor = bean.getColor();
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.name, beanDsc);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.name.setTextColor(beanColor);
        }
    }

    @NonNull
    public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates department_list_item into the optional parent and returns this
        // binding for its root.
        return DataBindingUtil.<DepartmentListItemBinding>inflate(inflater, R.layout.department_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepartmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.department_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static DepartmentListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepartmentListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/department_list_item_0" is rejected with a
        // RuntimeException.
        if (!"layout/department_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DepartmentListItemBinding(bindingComponent, view);
    }
}
