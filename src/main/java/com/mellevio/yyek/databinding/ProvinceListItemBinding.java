/*
 * Binds one province_list_item row: it finds the root layout and the name TextView through their
 * tags, observes the bean as local field 0, and records what needs redrawing in the bits of
 * mDirtyFlags. Bit 1 means the bean was replaced or reported a whole change, bit 2 means the bean
 * reported field id 5, and bit 4 means invalidate all. setBean, a bean change or invalidateAll
 * sets a bit and asks for a rebind, and the posted executeBindings then writes the bean's dsc as
 * text and its color as the text color.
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
import com.mellevio.yyek.bean.responseBean.CityListBean;

/**
 * Binding for the province_list_item row. It shows the bean's dsc as text and its color as the text
 * color.
 */
public class ProvinceListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView name;
    /**
     * Starting at -1 sets every bit, so the row counts as dirty even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CityListBean.ProvinceCityListBean mBean;
    @NonNull
    private final LinearLayout rootLayout;
    public ProvinceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the bean uses slot 0.
        super(bindingComponent, root, 1);
        // With sViewsWithIds null, views are found only by tag: slot 0 is the root through its
        // "layout/province_list_item_0" tag, and slot 1 is the view tagged "binding_1".
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the marker tags after mapping leaves the binding reachable only through the
        // keyed tag that setRootTag sets.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes both the &5 and &7 tests, so the next pass sets text and color even if
            // the bean is null.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the variable id of bean; any other id is rejected by returning false.
        if (4 == variableId) {
            setBean((CityListBean.ProvinceCityListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CityListBean.ProvinceCityListBean Bean) {
        // Registration comes first so the old bean stops notifying and the new one reports to
        // onFieldChange as local field 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // This notifies observers of the binding itself, not the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public CityListBean.ProvinceCityListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((CityListBean.ProvinceCityListBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(CityListBean.ProvinceCityListBean ProvinceCityListBean, int fieldId) {
        // Field id 0 sets bit 1, which redraws text and color; field id 5 sets bit 2, which
        // redraws color only; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 5) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits for a later rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CityListBean.ProvinceCityListBean bean = this.mBean;
        int color = 0;
        String dsc = null;
        // With flags 2, 2&7 is nonzero, so color is read, but 2&5 is 0, so the text stays as it
        // is; with flags 1, both are written.
        if ((dirtyFlags & 7) != 0) {
            if (bean != null) {
                color = bean.getColor();
            }
            if ((dirtyFlags & 5) != 0) {
                if (bean != null) {
                    dsc = bean.getDsc();
                }
                if ((dirtyFlags & 5) != 0) {
                    TextViewBindingAdapter.setText(this.name, dsc);
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // With no bean, color stays 0, which is a fully transparent text color.
            this.name.setTextColor(color);
        }
    }

    @NonNull
    public static ProvinceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProvinceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProvinceListItemBinding) DataBindingUtil.inflate(inflater, R.layout.province_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProvinceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProvinceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so bind below must find the layout's root tag on
        // it.
        return bind(inflater.inflate(R.layout.province_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ProvinceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProvinceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view throws.
        if ("layout/province_list_item_0".equals(view.getTag())) {
            return new ProvinceListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
