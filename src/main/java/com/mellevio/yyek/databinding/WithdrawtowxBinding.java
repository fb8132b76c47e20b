/*
 * Binds the withdrawtowx layout: a LinearLayout root holding an included title bar, an amount
 * EditText, three TextViews and a withdraw button. The constructor maps seven slots, keeps slot 1
 * as a nested TitleBarViewBinding and registers it as contained, so invalidation, pending-binding
 * checks, the lifecycle owner and executeBindings are all passed on to it. Changes reported by the
 * title bar arrive through onFieldChange as local field 0 and set dirty bit 0x1, while 0x2 is this
 * binding's own full-rebind bit. Inflate and bind overloads end in the constructor after a layout
 * tag check.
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

public class WithdrawtowxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root, the included title bar, and the five id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Declares the include on the root (slot 0): the title_bar_view layout fills slot 1, so
        // mapBindings puts a TitleBarViewBinding there rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_view"},
            new int[] {1},
            new int[] {com.mellevio.yyek.R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellevio.yyek.R.id.balance_total, 2);
        sViewsWithIds.put(com.mellevio.yyek.R.id.min_amount, 3);
        sViewsWithIds.put(com.mellevio.yyek.R.id.max_amount, 4);
        sViewsWithIds.put(com.mellevio.yyek.R.id.total_times, 5);
        sViewsWithIds.put(com.mellevio.yyek.R.id.withdraw_btn, 6);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.EditText balanceTotal;
    @NonNull
    public final android.widget.TextView maxAmount;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView minAmount;
    @Nullable
    public final com.mellevio.yyek.databinding.TitleBarViewBinding titleBarView;
    @NonNull
    public final android.widget.TextView totalTimes;
    @NonNull
    public final android.widget.TextView withdrawBtn;

    public WithdrawtowxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of local observed fields; the included binding is field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.balanceTotal = (android.widget.EditText) bindings[2];
        this.maxAmount = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minAmount = (android.widget.TextView) bindings[3];
        this.titleBarView = (com.mellevio.yyek.databinding.TitleBarViewBinding) bindings[1];
        // Registers the included binding as contained here, so its rebind requests are passed up
        // to this binding.
        setContainedBinding(this.titleBarView);
        this.totalTimes = (android.widget.TextView) bindings[5];
        this.withdrawBtn = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; bit 0x1 is reserved for changes signalled by the title bar.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so both layouts rebind.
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
        // The outer binding still reports pending work while the title bar has any, even when its
        // own flags are clear.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((com.mellevio.yyek.databinding.TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(com.mellevio.yyek.databinding.TitleBarViewBinding TitleBarView, int fieldId) {
        // 0 marks a change of all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed rather than assigned, so a pending full rebind is kept; for example,
                    // flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are reset but not otherwise read, since there are no expressions; the title
        // bar is executed on every pass regardless.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WithdrawtowxBinding>inflate(inflater, com.mellevio.yyek.R.layout.withdrawtowx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawtowxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds.
        return bind(inflater.inflate(com.mellevio.yyek.R.layout.withdrawtowx, null, false), bindingComponent);
    }
    @NonNull
    public static WithdrawtowxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawtowxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/withdrawtowx_0" is accepted; any other tag, including null,
        // throws.
        if (!"layout/withdrawtowx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawtowxBinding(bindingComponent, view);
    }
}
