/*
 * Binds the views of the consultants-list layout: a RecyclerView, an add view and an included
 * title bar that has its own binding. The constructor maps the inflated tree into four slots once
 * and casts each slot into a final field. A dirty-flag word, guarded by the object's lock, is the
 * only mutable state. Title bar changes and invalidateAll set bits in it, and executeBindings
 * clears it and then runs the title bar's pending bindings.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import com.mellevio.yyek.R;

public class ActivityConsultantsListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root layout, 1 is the included title bar binding, 2 is the list and
        // 3 is the add view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The title bar is included under the root (slot 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.add_btn, 3);
    }

    @NonNull
    public final TextView addBtn;
    // bit 0: included title bar changed, bit 1: full invalidation
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public ActivityConsultantsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 is the number of observed local fields, which is only the title bar
        // binding at local id 0.
        super(bindingComponent, root, 1);
        // -1 is a start value with every bit set; invalidateAll at the end replaces it with 2.
        this.mDirtyFlags = -1L;
        // For example, add_btn maps to 3, so bindings[3] is cast to TextView for addBtn, and
        // recyclerView maps to 2.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addBtn = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() matched, now that mapping is complete.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        // Slot 1 holds the child binding for the included layout, not a plain view.
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes the title bar a child binding so it is rebound along with this one.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Must follow the titleBarView assignment because invalidateAll calls into the title bar;
        // it also schedules the first pass.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0, the title bar, is the only observed field; other ids return false.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding titleBarViewBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id, so any title bar change sets bit 0 and returns true
            // to request a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Also fully invalidates the title bar, so both rebind on the next pass.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's flags are nonzero or the title bar is still pending; after the
     * constructor the flags are 2, so it is true until the first pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with this binding's own flags at 0, a dirty title bar still counts as pending work.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner so its observers follow the same lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and resetting the flags in one locked step means a change reported during
            // the pass sets bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Binds the title bar synchronously as part of this pass.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityConsultantsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultantsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast expects this
        // class.
        return (ActivityConsultantsListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consultants_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConsultantsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultantsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_consultants_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsultantsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsultantsListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's exact string is accepted; any other tag,
        // including null, leads to the exception.
        if ("layout/activity_consultants_list_0".equals(view.getTag())) {
            return new ActivityConsultantsListBinding(bindingComponent, view);
        }
        // The message reports the tag that was actually found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No variables exist here, so any id is accepted, nothing is stored, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
