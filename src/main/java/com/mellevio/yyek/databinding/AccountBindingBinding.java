/*
 * Holds typed references to the views of the account_binding layout and passes binding work on to
 * its included title bar. Static tables tell mapBindings which array slot each view lands in. The
 * constructor reads those slots, registers the title bar as a contained binding and marks
 * everything dirty. Dirty state lives in mDirtyFlags under the object lock: invalidateAll and
 * title bar changes set bits, and executeBindings takes and clears them and then runs the title
 * bar's own bindings. Instances come from the static inflate and bind methods, which require the
 * root view's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

public class AccountBindingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 the included title bar and 2 to 4 the views found by id
        // alone. The include list registered on slot 0 puts title_bar_view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item, 2);
        sViewsWithIds.put(R.id.stutas, 3);
        sViewsWithIds.put(R.id.line, 4);
    }

    @NonNull
    public final LinearLayout item;
    @NonNull
    public final View line;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final TextView stutas;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
     * before the object is used.
     */
    private long mDirtyFlags = -1;

    public AccountBindingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, here the title bar binding, which onFieldChange
        // receives as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.item = (LinearLayout) bindings[2];
        this.line = (View) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag on the root once the views have been mapped.
        this.mboundView0.setTag(null);
        this.stutas = (TextView) bindings[3];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. Invalidating the title bar as well keeps the
                // nested binding in step.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title bar also counts, so a caller waiting on this binding
        // waits for both.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Only field id 0 sets flag 0x1. Any other id returns false and leaves the
                        // flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         // No variables are declared for this layout, so any id and value are ignored and true is
         // reported.
         return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so bits set by another thread during
            // this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AccountBindingBinding)DataBindingUtil.inflate(inflater, R.layout.account_binding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.account_binding, null, false), bindingComponent);
    }
    @NonNull
    public static AccountBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AccountBindingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. A view from another layout, or one with
        // no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/account_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBindingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
