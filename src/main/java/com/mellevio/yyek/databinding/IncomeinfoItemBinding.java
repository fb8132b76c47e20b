/*
 * Shows one account-change entry: a description of the change type, its creation date, and the
 * amount. The amount's text colour is taken as an int from the same
 * AcChgDetailBean.YacChgDetailListBean. Setting the bean through setYacChgDetailListBean, or
 * through setVariable with id 1, raises dirty bit 0x1 and requests a rebind. executeBindings then
 * calls the four getters and writes the results to three TextViews. mDirtyFlags is shared by those
 * setters, invalidateAll and executeBindings, and after construction it is only touched under
 * synchronized(this).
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
import com.mellevio.yyek.bean.responseBean.AcChgDetailBean;

/**
 * Binds one balance change: its type, date, and the signed amount in the colour the bean gives.
 */
public class IncomeinfoItemBinding extends ViewDataBinding {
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
    /**
     * Starts with all bits set, is replaced by 0x2 in the constructor's invalidateAll, and is
     * reset to zero by each executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private AcChgDetailBean.YacChgDetailListBean mYacChgDetailListBean;

    public IncomeinfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: only setYacChgDetailListBean or invalidateAll rebinds.
        super(bindingComponent, root, 0);
        // Four slots: the root row, then the type, date and amount TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first full refresh, so the row is drawn even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full refresh, 0x1 a new YacChgDetailListBean; executeBindings checks both (0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and any other id returns false. A value of the wrong type with id
        // 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setYacChgDetailListBean((AcChgDetailBean.YacChgDetailListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setYacChgDetailListBean(@Nullable AcChgDetailBean.YacChgDetailListBean YacChgDetailListBean) {
        // A null bean is allowed and leads to null texts and a colour of 0 on the next refresh.
        this.mYacChgDetailListBean = YacChgDetailListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id, 1, that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AcChgDetailBean.YacChgDetailListBean getYacChgDetailListBean() {
        return mYacChgDetailListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen together under the lock, so a bean set during the view
            // updates below keeps its own dirty bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String yacChgDetailListBeanAcChgTpCdDsc = null;
        java.lang.String yacChgDetailListBeanCreateDate = null;
        java.lang.String yacChgDetailListBeanMoney = null;
        // Stays 0 when no bean is set. As an ARGB int, 0 is fully transparent, so in that case the
        // amount view gets both null text and a transparent colour.
        int yacChgDetailListBeanColor = 0;
        AcChgDetailBean.YacChgDetailListBean yacChgDetailListBean = mYacChgDetailListBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bean all three strings stay null, and the views are cleared instead of
                // showing an earlier entry.
                if (yacChgDetailListBean != null) {
                    // read yacChgDetailListBean.acChgTpCdDsc
                    yacChgDetailListBeanAcChgTpCdDsc = yacChgDetailListBean.getAcChgTpCdDsc();
                    // read yacChgDetailListBean.createDate
                    yacChgDetailListBeanCreateDate = yacChgDetailListBean.getCreateDate();
                    // read yacChgDetailListBean.money
                    yacChgDetailListBeanMoney = yacChgDetailListBean.getMoney();
                    // read yacChgDetailListBean.color
                    yacChgDetailListBeanColor = yacChgDetailListBean.getColor();
                }
        }
        // Either bit passes the mask. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, yacChgDetailListBeanAcChgTpCdDsc);
            TextViewBindingAdapter.setText(this.mboundView2, yacChgDetailListBeanCreateDate);
            TextViewBindingAdapter.setText(this.mboundView3, yacChgDetailListBeanMoney);
            // setTextColor treats the int as an ARGB colour value, so getColor has to return a
            // resolved colour, not a resource id.
            this.mboundView3.setTextColor(yacChgDetailListBeanColor);
        }
    }

    @NonNull
    public static IncomeinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomeinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates incomeinfo_item, attaches it to root only if attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<IncomeinfoItemBinding>inflate(inflater, R.layout.incomeinfo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncomeinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomeinfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.incomeinfo_item, null, false), bindingComponent);
    }
    @NonNull
    public static IncomeinfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncomeinfoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or a missing one, makes bind throw a RuntimeException instead of building
        // a binding on the wrong layout.
        if (!"layout/incomeinfo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncomeinfoItemBinding(bindingComponent, view);
    }
}
