/*
 * Binds the title_bar_view layout to typed fields: the constructor maps the inflated tree into a
 * three-slot array using the ids registered in the static block, then copies the root, toolbar and
 * topBarView out of it. The layout declares no variables, so setVariable returns true for any id
 * and executeBindings only clears the dirty flags. Each static inflate and bind overload ends in
 * the constructor, either through DataBindingUtil or directly after bind checks the root's layout
 * tag.
 */
package com.mellevio.yyek.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TitleBarViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slot 0 is taken by the root, so the
        // id-mapped views start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mellevio.yyek.R.id.toolbar, 1);
        sViewsWithIds.put(com.mellevio.yyek.R.id.top_bar_view, 2);
    }
    /**
     * -1L sets every bit, so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final com.mellevio.yyek.widget.TopBarView topBarView;

    public TitleBarViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the array size: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        // Clears the layout tag that bind has already checked; setRootTag below then associates
        // this binding with the root view.
        this.mboundView0.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.topBarView = (com.mellevio.yyek.widget.TopBarView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, because there are no variables and no included
                // bindings to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is due; with no included layouts, nothing else needs
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so flags set during a pass survive for the next
        // one; the snapshot goes unread because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TitleBarViewBinding>inflate(inflater, com.mellevio.yyek.R.layout.title_bar_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the result.
        return bind(inflater.inflate(com.mellevio.yyek.R.layout.title_bar_view, null, false), bindingComponent);
    }
    @NonNull
    public static TitleBarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleBarViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/title_bar_view_0" is accepted; a view from another layout, or
        // one with a null tag, throws here before the constructor's casts could fail.
        if (!"layout/title_bar_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarViewBinding(bindingComponent, view);
    }
}
