/*
 * Binds the views of the comment-order layout: a rating bar, a text box with a counter view, a
 * save view and an included title bar that has its own binding. The constructor walks the inflated
 * tree once, fills a slot array and casts each slot into a final field, so callers read views
 * straight from the fields. The only mutable state is the dirty-flag word. Title bar changes set
 * bits in it, and invalidateAll and executeBindings set and clear it under the object's lock.
 * Lifecycle and rebind calls are passed on to the title bar binding as well.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mellevio.yyek.R;

public class ActivityCommentOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root layout, 1 holds the included title bar binding, and 2 to 5 hold
        // the views whose ids are listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Under slot 0, the root, the layout includes title_bar_view, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // This maps a view id to its slot, so R.id.ratingBar ends up in bindings[2].
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.contentNum, 4);
        sViewsWithIds.put(R.id.save_btn, 5);
    }

    @NonNull
    public final EditText content;
    @NonNull
    public final TextView contentNum;
    // bit 0: included title bar changed, bit 1: full invalidation
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView saveBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public ActivityCommentOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 is the count of observed local fields; the title bar binding is the
        // only one, at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // For example, the contentNum view is found by id, stored at bindings[4] and then cast to
        // TextView below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[3];
        this.contentNum = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, so the root no longer carries it once bound.
        this.rootLayout.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.saveBtn = (TextView) bindings[5];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child binding so that it joins this binding's rebind cycle.
        setContainedBinding(this.titleBarView);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run after titleBarView is assigned, because invalidateAll calls into it; it
        // replaces the -1 start value with 2 and schedules the first pass.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding, the only observed field; any other id
                // returns false and is ignored.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding titleBarViewBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id, so any change in the title bar sets bit 0 and
            // returns true, which schedules a rebind; other ids return false.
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
        // Also marks the title bar dirty, so the next pass rebinds it fully as well.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding's own flags are nonzero or the title bar still has work;
     * flags of 0 with a dirty title bar still give true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar observes with the same lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change reported during the
            // pass sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }
        // Runs the title bar's pending bindings now, as part of this pass.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id, and the cast expects that
        // layout to map to this class.
        return (ActivityCommentOrderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_comment_order, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this exact layout string is accepted; a view inflated from
        // any other layout reaches the exception.
        if ("layout/activity_comment_order_0".equals(view.getTag())) {
            return new ActivityCommentOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Accepts any id and stores nothing, because this binding holds no variables; returning true
     * reports the id as handled.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
