/*
 * Holds the views of the activity_share layout (an EmptyLayout, a LinearLayout, an X5WebView and a
 * TextView) with an included title bar as its only data-bound part. The constructor fills a 6-slot
 * array through mapBindings and casts each slot into a field. Dirty tracking in mDirtyFlags serves
 * only to forward rebinds to the title bar. The static inflate and bind methods create instances,
 * and bind refuses any view lacking this layout's tag.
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

import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.EmptyLayout;
import com.mellevio.yyek.widget.X5WebView;

public class ActivityShareBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Within the root (slot 0) the title_bar_view include goes to slot 1; slots 2 to 5 below
        // are the id views, 6 entries in all.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.ly, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.shareBtn, 5);
    }

    // views
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final LinearLayout ly;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView shareBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final X5WebView webView;

    public ActivityShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, local id 0, for the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout) bindings[2];
        this.ly = (LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping means bind cannot succeed on this view a
        // second time.
        this.mboundView0.setTag(null);
        this.shareBtn = (android.widget.TextView) bindings[5];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Links the include so its change events reach onFieldChange.
        setContainedBinding(this.titleBarView);
        this.webView = (X5WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the invalidate-all bit 0x2 is set; the title bar is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar counts here, since executeBindings forwards to it.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables in this layout; every id reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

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
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // A whole-object change of the include marks 0x1 and returns true, which makes the base
        // class request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes that arrive mid-rebind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing of its own to bind; runs the title bar's pending bindings at once.
        executeBindingsOn(titleBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks this binding class from the layout id; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivityShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates unattached with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_share, null, false), component);
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShareBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws when the view is not this layout's root or its tag was already cleared by an
        // earlier binding.
        if (!"layout/activity_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShareBinding(component, view);
    }
}
