/*
 * Binds a DefultMenuListBean to a single TextView, using its name as the text and its color as the
 * text color. setBean registers the bean as observable local field 0, so its change notifications
 * reach onFieldChange and then onChangeBean, which mark dirty bits. setBean itself marks 0x1, and
 * invalidateAll marks 0x4. executeBindings takes the bits under the lock on this and refreshes the
 * text when 0x1 or 0x4 is set, and the color on any of the three bits.
 */
package com.mellevio.yyek.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellevio.yyek.bean.responseBean.DefultMenuListBean;

public class DropmenuListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Nullable
    private DefultMenuListBean mBean;

    // status bit flags
    private long mDirtyFlags = -1;
    public DropmenuListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class there is one observable slot, the slot that setBean fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit. It falls inside both the 0x5 text mask and the
                // 0x7 color mask.
                mDirtyFlags = 0x4L;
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
        // Only id 4 stores a bean; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBean((DefultMenuListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable DefultMenuListBean Bean) {
        // Registering before the field is assigned moves the listener from any previous bean to
        // the new one, or drops it when Bean is null. After that, the old bean no longer triggers
        // rebinds of this row.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public DefultMenuListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((DefultMenuListBean) object, fieldId);
        }
        return false;
    }
    // fieldId 0: the whole bean changed, 5: its color changed
    private boolean onChangeBean(DefultMenuListBean Bean, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Field ids other than 0 and
        // 5 return false and leave the flags as they were.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a notification arriving during this pass sets
        // its bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field bindings
        int beanColor = 0;
        com.mellevio.yyek.bean.responseBean.DefultMenuListBean bean = mBean;
        java.lang.String beanName = null;

        // For example, a notification with field id 5 sets only 0x2. Since 0x2 & 0x7 = 2, the
        // color is read, but since 0x2 & 0x5 = 0, the name is not read and the text stays as it
        // was.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null bean, beanColor stays 0 and beanName stays null, and both are still
                // applied below.
                if (bean != null) {
                    // read bean.color
                    beanColor = bean.getColor();
                }

            if ((dirtyFlags & 0x5L) != 0) {

                    if (bean != null) {
                        // read bean.name
                        beanName = bean.getName();
                    }
            }
        }
        // The text is rewritten only for bit 0x1 or 0x4, meaning a replaced bean or a full
        // invalidation.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanName);
        }
        // The color is applied on any bit, including 0x1 alone, since a replaced bean can carry a
        // different color.
        if ((dirtyFlags & 0x7L) != 0) {

            this.name.setTextColor(beanColor);
        }
    }

    @NonNull
    public static DropmenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropmenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DropmenuListItemBinding>inflate(inflater, com.mellevio.yyek.R.layout.dropmenu_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DropmenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropmenuListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.mellevio.yyek.R.layout.dropmenu_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static DropmenuListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DropmenuListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged by the dropmenu_list_item layout passes. Any other view throws a
        // RuntimeException that names its tag.
        if (!"layout/dropmenu_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DropmenuListItemBinding(bindingComponent, view);
    }
}
