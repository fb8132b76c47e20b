/*
 * Holds the empty-list layout my_consult_empty and exposes its image, text and button views as
 * public fields, but binds no data to them. The constructor maps four views: the root by its tag
 * and the other three by the ids registered in the static block. The dirty flags are only set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

/**
 * Binding for my_consult_empty, the empty view of the lists. Callers inflate it plainly and use
 * findViewById; the class exists for the mapper.
 */
public class MyConsultEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, then the views found by id.
        sIncludes = null;
        // mapBindings uses this map to place each view found by id into its slot. Slots 1 to 3
        // here have to line up with the casts in the constructor: img to ImageView, tv and btn to
        // TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.btn, 3);
    }

    public MyConsultEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll below stores 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here, and img, tv and btn are left as found.
        this.mboundView0.setTag(null);
        this.img = (ImageView) bindings[1];
        this.tv = (TextView) bindings[2];
        this.btn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used, because no variable sets any other.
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

    /**
     * Ignores the id and the value and returns true for every call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only resets the flags, because there are no bound expressions and nothing is written to
        // the views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MyConsultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyConsultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates my_consult_empty under root, attaching only when attachToRoot
        // is true, and the result is cast to this binding type.
        return (MyConsultEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.my_consult_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyConsultEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyConsultEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, and bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.my_consult_empty, null, false), bindingComponent);
    }

    @NonNull
    public static MyConsultEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyConsultEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or a view without a tag, falls through to the
        // RuntimeException below.
        if ("layout/my_consult_empty_0".equals(view.getTag())) {
            return new MyConsultEmptyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
