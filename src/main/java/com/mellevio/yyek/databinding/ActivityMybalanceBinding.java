/*
 * Gives typed access to the balance screen's button and keeps the included title bar binding in
 * step with this one. The constructor maps three slots, registers the title bar as contained
 * binding local field 0, and then invalidates both bindings. Rebinding, pending checks and
 * lifecycle owner changes are all forwarded to the title bar. executeBindings has nothing of its
 * own to bind, so it only clears the flags and runs the title bar's pass. Instances come from the
 * static inflate and bind methods, and bind throws for a view without this layout's tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

/**
 * Binding for activity_mybalance: the title bar include and the balance button, no variables.
 */
public class ActivityMybalanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The balance button has no binding expression; it is exposed only for callers to use.
     */
    @NonNull
    public final TextView balanceBtn;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 is set when the title bar reports a change, and 0x2 by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    static {
        // Slot 0 is the root, 1 the title_bar_view include, 2 balanceBtn.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balanceBtn, 2);
    }

    public ActivityMybalanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0, which is the included title bar.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Three slots: 0 root, 1 the title bar include, 2 balanceBtn.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.balanceBtn = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag checked by bind before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes the title bar's changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 and then invalidates the title bar too, so both rebind
            // on the next pass.
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, so the answer depends only on the title bar.
        return this.titleBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only field id 0 sets 0x1; any other id is declined with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title bar's bindings run inside this pass, after this binding's flags are cleared.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMybalanceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mybalance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the tag.
        return bind(inflater.inflate(R.layout.activity_mybalance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMybalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMybalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_mybalance has this tag; anything else throws.
        if ("layout/activity_mybalance_0".equals(view.getTag())) {
            return new ActivityMybalanceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
