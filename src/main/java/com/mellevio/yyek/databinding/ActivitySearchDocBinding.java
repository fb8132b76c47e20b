/*
 * Holds direct references to the views of the activity_search_doc layout and keeps its included
 * title bar, the only data-bound part, up to date. The constructor walks the inflated tree once
 * through mapBindings, filling a 17-slot array whose indices come from sIncludes and
 * sViewsWithIds, then casts each slot into a final field. Changes are tracked as bits in
 * mDirtyFlags under the object lock: invalidateAll and title bar callbacks set bits, requestRebind
 * schedules executeBindings, and executeBindings clears the bits and forwards to the title bar
 * binding. Instances come from the static inflate and bind methods, which require the root view to
 * carry this layout's tag.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.EmptyLayout;
import com.mellevio.yyek.widget.dropmenu.SimpleDropMenu;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ActivitySearchDocBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot; these fill slots 2 to 16, so with slot 0 for the root and
     * slot 1 for the include the array needs 17 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Inside slot 0, the root, the view for the title_bar_view include goes to slot 1 and is
        // bound as R.layout.title_bar_view.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_ly, 2);
        sViewsWithIds.put(R.id.mSegmentedGroup, 3);
        sViewsWithIds.put(R.id.radioButton1, 4);
        sViewsWithIds.put(R.id.radioButton2, 5);
        sViewsWithIds.put(R.id.radioButton3, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.emptyLayout, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.ly, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.dropDownMenu, 13);
        sViewsWithIds.put(R.id.search_ly, 14);
        sViewsWithIds.put(R.id.selectCity, 15);
        sViewsWithIds.put(R.id.editText, 16);
    }

    // views
    @NonNull
    public final SimpleDropMenu dropDownMenu;
    @NonNull
    public final EditText editText;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final LinearLayout ly;
    @NonNull
    public final SegmentedGroup mSegmentedGroup;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollView scrollview;
    @NonNull
    public final LinearLayout searchLy;
    @NonNull
    public final TextView selectCity;
    /**
     * Binding of the included title bar from slot 1; the methods below call it directly, so the
     * layout must contain the include.
     */
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final LinearLayout typeLy;

    public ActivitySearchDocBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used by the title bar as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.dropDownMenu = (SimpleDropMenu) bindings[13];
        this.editText = (EditText) bindings[16];
        this.emptyLayout = (EmptyLayout) bindings[8];
        this.ly = (LinearLayout) bindings[10];
        this.mSegmentedGroup = (SegmentedGroup) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag below then links this binding to
        // the root instead.
        this.mboundView0.setTag(null);
        this.radioButton1 = (RadioButton) bindings[4];
        this.radioButton2 = (RadioButton) bindings[5];
        this.radioButton3 = (RadioButton) bindings[6];
        this.recyclerView = (RecyclerView) bindings[11];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.scrollview = (NestedScrollView) bindings[9];
        this.searchLy = (LinearLayout) bindings[14];
        this.selectCity = (TextView) bindings[15];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the include as observed field 0, so its change events reach onFieldChange.
        setContainedBinding(this.titleBarView);
        this.tvTips = (TextView) bindings[12];
        this.typeLy = (LinearLayout) bindings[2];
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees them; it also
        // replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidate-all bit in the flag mapping below; the title bar bit 0x1
                // is not needed because the title bar is invalidated directly on the next line.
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
        // A pending rebind inside the title bar counts here too, since executeBindings forwards to
        // it.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables: nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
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
        // Field id 0 means the whole included binding reported a change; marking 0x1 and returning
        // true makes the base class request a rebind, while any other id is ignored.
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
        // Copy then clear under the lock, so a change arriving during the rebind sets fresh bits
        // and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the rebind is just running the title bar's pending
        // bindings immediately.
        executeBindingsOn(titleBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static ActivitySearchDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks this binding class from the layout id; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivitySearchDocBinding>inflate(inflater, R.layout.activity_search_doc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_search_doc, null, false), component);
    }
    @NonNull
    public static ActivitySearchDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchDocBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Any view without this exact tag throws before a field is set; that includes a root
        // already bound once, since the constructor clears its tag.
        if (!"layout/activity_search_doc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchDocBinding(component, view);
    }
}
