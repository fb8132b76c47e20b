/*
 * Gives typed access to the views of the income-info screen and keeps the included title bar
 * binding in step with this one. The constructor maps ten slots from the inflated tree into
 * fields. It then registers the title bar as a contained binding and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * title bar, so every rebind here reruns the title bar's bindings. This layout binds no
 * expressions of its own, so executeBindings only clears the flags before delegating. The static
 * inflate and bind methods are the entry points, and bind throws for any view whose tag is not
 * this layout's.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.mellevio.yyek.R;
import com.mellevio.yyek.widget.EmptyLayout;
import com.mellevio.yyek.widget.dropmenu.SimpleDropMenu;

/**
 * Binding for activity_incomeinfo: title bar, the start/end date pickers, the paged list and the
 * type drop-down menu laid over it. No variables.
 */
public class ActivityIncomeinfoBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 1 under the root in slot 0 is an inflated title_bar_view, which
     * comes back as a TitleBarViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 9, which the constructor casts to the typed fields below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleDropMenu dropDownMenu;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final LinearLayout endTimely;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final LinearLayout startTimely;
    /**
     * Bit 0x1 is set when the title bar binding reports a change, and 0x2 by invalidateAll for a
     * full rebind.
     */
    private long mDirtyFlags;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    static {
        // Slot 0 is the root, 1 the title_bar_view include, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startTimely, 2);
        sViewsWithIds.put(R.id.startTime, 3);
        sViewsWithIds.put(R.id.endTimely, 4);
        sViewsWithIds.put(R.id.endTime, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.emptyLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.dropDownMenu, 9);
    }

    public ActivityIncomeinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, index 0, which onFieldChange routes to
        // onChangeTitleBarView.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Ten slots, matching indices 0 to 9: the root, the include and the eight id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root, before setRootTag stores this
        // binding there.
        this.mboundView0.setTag(null);
        this.startTimely = (LinearLayout) bindings[2];
        this.startTime = (TextView) bindings[3];
        this.endTimely = (LinearLayout) bindings[4];
        this.endTime = (TextView) bindings[5];
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.emptyLayout = (EmptyLayout) bindings[7];
        this.recyclerView = (RecyclerView) bindings[8];
        this.dropDownMenu = (SimpleDropMenu) bindings[9];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar so its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in, then also invalidates the title bar so
            // both rebind on the next pass.
            this.mDirtyFlags = 2;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, so pending work exists only if the title bar has some.
        return this.titleBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner as this binding.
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

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only field id 0 marks this binding dirty with 0x1; any other id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this pass; no other view here is bound.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityIncomeinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIncomeinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_incomeinfo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIncomeinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container, then bind
        // checks the tag.
        return bind(inflater.inflate(R.layout.activity_incomeinfo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIncomeinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomeinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_incomeinfo carries this tag; any other view, or one
        // with no tag, throws.
        if ("layout/activity_incomeinfo_0".equals(view.getTag())) {
            return new ActivityIncomeinfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
