/*
 * Binds the fragment_home layout to typed references for its title bar, pull-to-refresh container,
 * empty-state wrapper, scroll view, banner, two entry rows and list. Every inflate and bind
 * factory ends in the constructor, which takes the nine views that mapBindings gathers using the
 * include and id tables from the static block. No variables are bound: the only state is
 * mDirtyFlags, which is guarded by the binding's lock. Pending checks, invalidation, lifecycle and
 * execution are each passed on to the included title bar binding so it updates together with this
 * one.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kongzue.basebanner.CustomBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.EmptyLayout;

public class FragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final CustomBanner customBanner;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout quickCall;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final LinearLayout searchDoc;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public FragmentHomeBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One observed local field, id 0, which is the included title bar binding.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 the root, 1 the title bar include, and 2 to 8 the views listed in the id
        // table below.
        Object[] bindings = FragmentHomeBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.customBanner = (CustomBanner)bindings[5];
        this.emptyLayout = (EmptyLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only the root was found by tag; the other views are found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.quickCall = (LinearLayout)bindings[6];
        this.recyclerView = (RecyclerView)bindings[8];
        this.refreshLayout = (SmartRefreshLayout)bindings[2];
        this.scrollview = (NestedScrollView)bindings[4];
        this.searchDoc = (LinearLayout)bindings[7];
        this.titleBarView = (TitleBarViewBinding)bindings[1];
        // Makes the title bar a child binding so its state and lifecycle follow this one.
        this.setContainedBinding(this.titleBarView);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return FragmentHomeBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Rejects any view that is not the root of this layout, naming the tag it found.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragmentHomeBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and attaches nothing, so the caller must add the root to a
        // container itself.
        return FragmentHomeBinding.bind(layoutInflater.inflate(R.layout.fragment_home, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return FragmentHomeBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, attachToParent, dataBindingComponent);
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding titleBarViewBinding, int fieldId) {
        // Only field id 0, any change of the title bar binding, sets dirty bit value 1; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; any other id is ignored.
        switch(localFieldId) {
            default: {
                return false;
            }
            case 0: 
        }
        return this.onChangeTitleBarView((TitleBarViewBinding)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so its observers start and stop with
        // this binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are taken and reset under the lock; a change flagged during the pass stays for
            // the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title bar's pending work runs now, inside this pass.
        this.executeBindingsOn(this.titleBarView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar makes this binding report pending work too.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is invalidate all; hasPendingBindings stays true until executeBindings
            // clears the flags.
            this.mDirtyFlags = 2;
        }
        // Invalidating the child too makes the next pass refresh the title bar as well.
        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    static {
        // The layout at index 0 includes title_bar_view into slot 1 of the nine.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; these numbers must match the casts in the constructor, since
        // for example slot 2 is read as a SmartRefreshLayout.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.customBanner, 5);
        sViewsWithIds.put(R.id.quick_call, 6);
        sViewsWithIds.put(R.id.search_doc, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
}
