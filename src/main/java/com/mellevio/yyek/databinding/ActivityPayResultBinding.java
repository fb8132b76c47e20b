/*
 * Binds the pay result screen, where the only bound content is an included title bar; price,
 * btnCancel and the root LinearLayout are held as fields. The constructor maps four slots from the
 * activity_pay_result layout, registers the title bar as a child binding and then calls
 * invalidateAll. In mDirtyFlags, bit 1 marks a title bar change and bit 2 a full invalidation.
 * executeBindings clears both and then rebinds only the title bar. The static inflate and bind
 * helpers create the layout or check its tag before constructing.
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

public class ActivityPayResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    @NonNull
    public final TextView price;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    static {
        // Four slots: 0 is the root, 1 is the included title_bar_view binding, and 2 and 3 are the
        // id-bearing price and btn_cancel views.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Every bit is set so the binding counts as pending until invalidateAll narrows the flags
        // to bit 2.
        this.mDirtyFlags = -1;
        // The array is indexed by slot number, and the casts below depend on the static tables
        // above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[2];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Title bar changes then reach onFieldChange with local id 0.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 stands for a full invalidation; the child is invalidated too, so both refresh on the
     * next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Any local bit counts as pending, and otherwise the answer comes from the title bar.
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
     * Nothing is stored here: every id and value is ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local id 0, the title bar, is handled; any other id reports no change.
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
     * A fieldId of 0 sets bit 1, and any other fieldId is reported as no change.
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
     * The flags are cleared under the lock but no local view depends on them, so each pass just
     * forwards to the title bar binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_pay_result, optionally attaches it to root, and
        // returns its binding.
        return (ActivityPayResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then binds the detached view.
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_pay_result_0" is accepted, and any other tag throws
        // a RuntimeException that reports the tag found.
        if ("layout/activity_pay_result_0".equals(view.getTag())) {
            return new ActivityPayResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
