/*
 * Binds one CallType.YconsultInfoListBean onto a card showing an icon, name, fee and brief. A bean
 * arrives through setVariable with id 2 or through setYconsultInfoListBean, which flags the
 * binding dirty and requests a rebind. The scheduled executeBindings then copies the bean's values
 * into the views. The bean is not observed, so edits inside it reach the screen only when the
 * setter or invalidateAll runs again.
 */
package com.mellevio.yyek.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.CallType;
import com.mellevio.yyek.utils.ImageLoader;

public class CallTypeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView brief;
    @NonNull
    private final TextView fee;
    @NonNull
    private final ImageView icon;
    @NonNull
    private final TextView name;
    /**
     * Bit 1 is set by the bean setter and bit 2 by invalidateAll, and executeBindings tests both
     * through mask 3. The initial all-ones value is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CallType.YconsultInfoListBean mYconsultInfoListBean;
    public CallTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Five slots, all found by tag since both tables are null: 0 card, 1 icon, 2 name, 3 fee,
        // 4 brief.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Each tagged view has its tag cleared once it has been mapped.
        this.cardView.setTag(null);
        this.brief = (TextView) bindings[4];
        this.brief.setTag(null);
        this.fee = (TextView) bindings[3];
        this.fee.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // A non-null value of another type fails the cast with ClassCastException. Null is
        // accepted and passes null values to every view on the next pass.
        if (2 == variableId) {
            setYconsultInfoListBean((CallType.YconsultInfoListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setYconsultInfoListBean(@Nullable CallType.YconsultInfoListBean YconsultInfoListBean) {
        this.mYconsultInfoListBean = YconsultInfoListBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that property 2 changed, then schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public CallType.YconsultInfoListBean getYconsultInfoListBean() {
        return this.mYconsultInfoListBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock. A setter call during the pass sets bit 1 again
            // and triggers another pass.
            this.mDirtyFlags = 0;
        }
        CallType.YconsultInfoListBean yconsultInfoListBean = this.mYconsultInfoListBean;
        String fee = null;
        String consultBrief = null;
        String consultTpCd = null;
        String consultNm = null;
        // Example: after setYconsultInfoListBean the flags are 1, and 1 & 3 = 1, so all four views
        // update. A pass with flags 0 touches nothing.
        if ((dirtyFlags & 3) != 0) {
            // With a null bean, all four values stay null and are still handed to the icon loader
            // and the text setters.
            if (yconsultInfoListBean != null) {
                fee = yconsultInfoListBean.getFormatConsultFee();
                consultBrief = yconsultInfoListBean.getConsultBrief();
                consultTpCd = yconsultInfoListBean.getConsultTpCd();
                consultNm = yconsultInfoListBean.getConsultNm();
            }
            if ((dirtyFlags & 3) != 0) {
                // The icon is driven by the consult type code, not by any image field of the bean.
                ImageLoader.setBg(this.icon, consultTpCd);
                TextViewBindingAdapter.setText(this.name, consultNm);
                TextViewBindingAdapter.setText(this.fee, fee);
                TextViewBindingAdapter.setText(this.brief, consultBrief);
            }
        }
    }

    @NonNull
    public static CallTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates call_type_item and returns its binding.
        return (CallTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.call_type_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CallTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.call_type_item, null, false), bindingComponent);
    }

    @NonNull
    public static CallTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for call_type_item is accepted; anything else throws RuntimeException
        // naming the tag it found.
        if ("layout/call_type_item_0".equals(view.getTag())) {
            return new CallTypeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No includes and no id-only views, so every bound view is located by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
