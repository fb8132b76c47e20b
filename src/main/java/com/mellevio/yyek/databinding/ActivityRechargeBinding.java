/*
 * Binds the recharge screen, where the only bound content is an included title bar; the
 * TagFlowLayout, the pay_wechat CheckBox and the recharge button are held as fields. The
 * constructor maps five slots from the activity_recharge layout, registers the title bar as a
 * child binding and then calls invalidateAll. In mDirtyFlags, bit 1 records a title bar change and
 * bit 2 a full invalidation. executeBindings clears them and rebinds only the title bar. The
 * static inflate and bind helpers either inflate activity_recharge or check an existing view's tag
 * before constructing.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TagFlowLayout flowLayout;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final CheckBox payWechat;
    @NonNull
    public final TextView rechargeBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    static {
        // Five slots: 0 is the root, 1 is the included title_bar_view binding, and 2 to 4 are the
        // flowLayout, pay_wechat and recharge_btn views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flowLayout, 2);
        sViewsWithIds.put(R.id.pay_wechat, 3);
        sViewsWithIds.put(R.id.recharge_btn, 4);
    }

    public ActivityRechargeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All bits are set so the binding is pending from the start; invalidateAll at the end of
        // the constructor replaces this with bit 2.
        this.mDirtyFlags = -1;
        // The array is indexed by slot number, so the indices read below must match the static
        // tables.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.flowLayout = (TagFlowLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payWechat = (CheckBox) bindings[3];
        this.rechargeBtn = (TextView) bindings[4];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registering the child routes title bar changes to onFieldChange as local id 0.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 requests a full pass, and the child title bar is invalidated alongside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set, and otherwise whatever the title bar reports.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBarView.hasPendingBindings();
    }

    /**
     * Every id and value is ignored and true is returned, since this binding keeps no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the title bar, and all other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 raises bit 1, and other field ids leave the flags untouched.
     */
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Clears the flags under the lock; with no local bound views, the only work left is flushing
     * the title bar binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_recharge through DataBindingUtil, optionally attaching it to root.
        return (ActivityRechargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, and then binds the new view.
        return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag "layout/activity_recharge_0"; otherwise a RuntimeException
        // reports the tag actually found.
        if ("layout/activity_recharge_0".equals(view.getTag())) {
            return new ActivityRechargeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
