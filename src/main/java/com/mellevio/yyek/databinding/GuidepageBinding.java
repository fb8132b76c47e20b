/*
 * Wraps an inflated guidepage layout and exposes its BGABanner and the button TextView, so the
 * caller fills the pages and handles the tap itself. The constructor maps three slots and
 * schedules a first rebind. With no variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the dirty flag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.mellevio.yyek.R;

/**
 * Binding for guidepage: the guide banner and the start button shown on the last page.
 */
public class GuidepageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BGABanner banner;
    @NonNull
    public final TextView btn;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, then the views found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must match the constructor's casts: banner is read from bindings[1] and btn from
        // bindings[2].
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.btn, 2);
    }

    public GuidepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up says no local fields are observed, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 3 slots: the root, the banner and the button.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, so a second bind on this same view fails the
        // "layout/guidepage_0" check.
        this.mboundView0.setTag(null);
        this.banner = (BGABanner) bindings[1];
        this.btn = (TextView) bindings[2];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses, and it means a full refresh.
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
    public static GuidepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the layout id; root and attachToRoot behave
        // as in LayoutInflater.inflate.
        return (GuidepageBinding) DataBindingUtil.inflate(inflater, R.layout.guidepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuidepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.guidepage, null, false), bindingComponent);
    }

    @NonNull
    public static GuidepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuidepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag proves the view came from the guidepage layout; any other view throws a
        // RuntimeException that names the tag it found.
        if ("layout/guidepage_0".equals(view.getTag())) {
            return new GuidepageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
