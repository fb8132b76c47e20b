/*
 * Holds direct references to the root, the picture ViewPager and the page label of the pic_browser
 * layout, with no bound variables or expressions. Callers fill the pager and the label themselves
 * through the public fields. The dirty-flag methods only track whether the first rebind has run.
 */
package com.mellevio.yyek.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

/**
 * Binding for pic_browser: the picture pager and its "n/total" page label.
 */
public class PicBrowserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvPage;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set to -1 in the constructor, then 1 by invalidateAll; executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, then the views found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.tvPage, 2);
    }

    public PicBrowserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are 3 slots: the root at 0, viewPager at 1 and tvPage at 2, matching
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        // Views found by id keep their tags; only the root's binding tag is cleared above.
        this.tvPage = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, and it just marks a full refresh.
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
        // The constructor passes 0 field slots, so nothing is observed and this never marks the
        // binding dirty.
        return false;
    }

    protected void executeBindings() {
        // Only clears the pending bit; with no expressions to evaluate, no view is touched here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PicBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PicBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.pic_browser through DataBindingUtil and casts the result.
        return (PicBrowserBinding) DataBindingUtil.inflate(inflater, R.layout.pic_browser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PicBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PicBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pic_browser, null, false), bindingComponent);
    }

    @NonNull
    public static PicBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PicBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views that carry the pic_browser layout tag are accepted; anything else throws a
        // RuntimeException naming the tag it found.
        if ("layout/pic_browser_0".equals(view.getTag())) {
            return new PicBrowserBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
