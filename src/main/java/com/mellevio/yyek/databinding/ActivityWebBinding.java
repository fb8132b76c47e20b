/*
 * Holds references to a layout's X5WebView, EmptyLayout and included title bar, binding no data of
 * its own. Its dirty flags only record a full refresh or a title bar change; executeBindings
 * clears them and runs the title bar binding, so all binding work happens in the child.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the title bar as well.
 * The static inflate and bind methods create instances after checking the root tag.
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

import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.EmptyLayout;
import com.mellevio.yyek.widget.X5WebView;

public class ActivityWebBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 root, 1 the title bar include, 2 emptyLayout, 3 webView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);

        sIncludes.setIncludes(0, new String[] { "title_bar_view" }, new int[] { 1 }, new int[] { R.layout.title_bar_view });
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    @NonNull

    public final EmptyLayout emptyLayout;

    @Nullable

    public final TitleBarViewBinding titleBarView;

    @NonNull

    public final X5WebView webView;

    @NonNull

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 title bar changed, 0x2 full refresh; neither selects any view work in this class.
     */
    private long mDirtyFlags;

    // ─── Constructor ─────────────────────────────────────────────────────────────

    public ActivityWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, 0, for the title bar.
        super(bindingComponent, root, 1);
        // All bits set until invalidateAll replaces them with 0x2.
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityWebBinding.sIncludes, ActivityWebBinding.sViewsWithIds);
        // emptyLayout and webView are only exposed for callers to use directly; nothing here
        // writes to them.
        emptyLayout = (EmptyLayout) bindings[2];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        titleBarView = (TitleBarViewBinding) bindings[1];

        setContainedBinding(titleBarView);
        webView = (X5WebView) bindings[3];
        setRootTag(root);

        invalidateAll();
    }

    // ─── ViewDataBinding Overrides ───────────────────────────────────────────────

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child has its own flags and must be invalidated separately.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // Pending title bar bindings count as pending for this binding too.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────────

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    // ─── View Model Change Listeners ─────────────────────────────────────────────

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists; other slots report no change.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // ─── Bindings ────────────────────────────────────────────────────────────────

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without testing them, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // Refreshes the title bar in the same pass.
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityWebBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view) {
        return ActivityWebBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_web_0 is accepted; a null or other tag throws a
        // RuntimeException.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }
}
