/*
 * Wraps an inflated common_list layout and exposes its refresh layout, empty layout and
 * RecyclerView as fields, so callers reach them without looking them up. Every static inflate and
 * bind path ends in the constructor. The constructor maps the views out of the tree into fixed
 * slots and schedules a first rebind. The layout declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag and write nothing
 * to any view.
 */
package com.mellevio.yyek.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.EmptyLayout;

/**
 * Binding for common_list, the paged list of the consult tabs: refresh layout, empty layout and list.
 */
public class CommonListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, then the views found by id.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, and these slots must
        // match the casts in the constructor; for example, R.id.recyclerView maps to 3 and is read
        // back as bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public CommonListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up says this binding observes no local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 is the slot count: the root plus the three id-mapped views; a smaller count would
        // leave the array too short for the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared, so a second bind call on this same view fails the
        // "layout/common_list_0" check.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting to 0 under the lock is what makes hasPendingBindings return false after a
            // pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds the binding from the layout id;
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return (CommonListBinding) DataBindingUtil.inflate(inflater, R.layout.common_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied, then
        // validates the result through bind.
        return bind(inflater.inflate(R.layout.common_list, null, false), bindingComponent);
    }

    @NonNull
    public static CommonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag proves the view came from the common_list layout; any other view throws a
        // RuntimeException that names the tag it found.
        if ("layout/common_list_0".equals(view.getTag())) {
            return new CommonListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
