/*
 * Wraps the withdraw screen's view tree, exposing the balance and withdraw-button text views and
 * the binding of an included title bar. The constructor maps the tree into four slots, attaches
 * itself to the root and schedules a first pass. No data is bound here. Invalidation, pending
 * checks, the lifecycle owner and the binding pass are all forwarded to the title bar binding so
 * that both refresh together.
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

public class ActivityWithdrawBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView balance;
    /**
     * Starts all-ones, but the constructor's invalidateAll sets it to 2. Bit 1 marks a title bar
     * change and bit 2 a full rebind, and after construction it is only changed under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView withdrawBtn;

    public ActivityWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot; slot 0 is the one onFieldChange routes to the
        // title bar handler.
        super(bindingComponent, root, 1);
        // Slots: 0 is the root, 1 is the include described in sIncludes, and 2 and 3 are the views
        // listed by id in sViewsWithIds, so the casts below follow those indices.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // rootLayout is the root in slot 0. Clearing its tag after bind() has checked it means a
        // second direct bind() on the same view fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        this.withdrawBtn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately or it would
        // keep stale content.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarViewBinding, int fieldId) {
        // Only field id 0 from the title bar marks this binding dirty; any other id returns false
        // and requests no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change arriving while
            // views update sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to data, so the pass only flushes the included title
        // bar.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one whose tag an
        // earlier binding already cleared, throws RuntimeException.
        if ("layout/activity_withdraw_0".equals(view.getTag())) {
            return new ActivityWithdrawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_view"}, 
            new int[] {1}, 
            new int[] {R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.withdrawBtn, 3);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, always reporting it as set.
        return true;
    }
}
