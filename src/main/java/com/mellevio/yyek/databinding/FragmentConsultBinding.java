/*
 * Binds the fragment_consult layout to typed view references: a root LinearLayout, an included
 * title bar binding, a SlidingTabLayout and a ViewPager. Every inflate and bind factory ends in
 * the constructor, which takes the views that mapBindings gathers into a four-slot array indexed
 * by the include and id tables filled in the static block. mDirtyFlags is read and written only
 * while holding this binding's lock. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass the call on to the title bar binding so the nested layout stays in
 * step; no layout variables are bound.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.mellevio.yyek.R;

public class FragmentConsultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final ViewPager viewPager;

    public FragmentConsultBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The third argument is the count of observed local fields: one, the included title bar
        // binding at local field id 0.
        super(dataBindingComponent, view, 1);
        // All bits set means any check made before the first pass reports pending work;
        // invalidateAll at the end then sets it to 2.
        this.mDirtyFlags = -1L;
        // Slots follow the static tables: 0 the root, 1 the included title bar, 2 tabLayout, 3
        // viewPager, so the size 4 is the largest index plus one.
        Object[] bindings = FragmentConsultBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout = (SlidingTabLayout)bindings[2];
        this.titleBarView = (TitleBarViewBinding)bindings[1];
        // Registering the child binding ties its pending state and lifecycle to this one.
        this.setContainedBinding(this.titleBarView);
        this.viewPager = (ViewPager)bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentConsultBinding bind(@NonNull View view) {
        return FragmentConsultBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws, and the
        // message shows the tag it had.
        if ("layout/fragment_consult_0".equals(view.getTag())) {
            return new FragmentConsultBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragmentConsultBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // A null parent with attachToParent false returns a detached root, so root layout params
        // are not resolved against a parent.
        return FragmentConsultBinding.bind(layoutInflater.inflate(R.layout.fragment_consult, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return FragmentConsultBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentConsultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentConsultBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_consult, viewGroup, attachToParent, dataBindingComponent);
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding titleBarViewBinding, int fieldId) {
        // Field id 0 stands for any change of the title bar binding; other ids are reported as not
        // handled.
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
        // Forwarded so observers in the included layout follow the same lifecycle as this binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change flagged during the pass
            // for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings now, as part of this pass.
        this.executeBindingsOn(this.titleBarView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending here.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means invalidate all, and value 1 is the title bar change bit; after
            // this call hasPendingBindings is true until executeBindings clears the flags to 0.
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        this.requestRebind();
    }

    static {
        // The layout at index 0 includes title_bar_view, and its binding goes into slot 1 of the
        // four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
}
