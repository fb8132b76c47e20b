/*
 * Binds the views of the condition-detail layout: a consultant picker row, two text views, a phone
 * row with its EditText, a content box with a counter, an image RecyclerView, an info row, a save
 * view and an included title bar with its own binding. The constructor maps the inflated tree into
 * twelve slots in one pass and casts each slot into a final field. Callers then reach the views
 * through those fields. A single dirty-flag word, guarded by the object's lock, records title bar
 * changes and full invalidations. executeBindings clears that word and then runs the title bar's
 * pending bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

public class ActivityConditionDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: slot 0 is the root layout, slot 1 is the included title bar binding, and
        // slots 2 to 11 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The title bar is included directly under the root (slot 0), and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // This maps a view id to its slot. For example, R.id.phone maps to 6, so bindings[6] is
        // cast to EditText.
        sViewsWithIds.put(R.id.select_consultants, 2);
        sViewsWithIds.put(R.id.counsel_tv, 3);
        sViewsWithIds.put(R.id.consult_type, 4);
        sViewsWithIds.put(R.id.phoneLy, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.contentNum, 8);
        sViewsWithIds.put(R.id.img_recyclerView, 9);
        sViewsWithIds.put(R.id.infoBtn, 10);
        sViewsWithIds.put(R.id.save_btn, 11);
    }

    @NonNull
    public final TextView consultType;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView contentNum;
    @NonNull
    public final TextView counselTv;
    @NonNull
    public final RecyclerView imgRecyclerView;
    @NonNull
    public final LinearLayout infoBtn;
    // bit 0: included title bar changed, bit 1: full invalidation
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText phone;
    @NonNull
    public final LinearLayout phoneLy;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final LinearLayout selectConsultants;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public ActivityConditionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 is the number of observed local fields, which here is only the
        // title bar binding at local id 0.
        super(bindingComponent, root, 1);
        // A start value of -1 has every bit set; invalidateAll at the end of the constructor
        // replaces it with 2.
        this.mDirtyFlags = -1L;
        // Another example: img_recyclerView is mapped to 9, so bindings[9] is cast to RecyclerView
        // for imgRecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.consultType = (TextView) bindings[4];
        this.content = (EditText) bindings[7];
        this.contentNum = (TextView) bindings[8];
        this.counselTv = (TextView) bindings[3];
        this.imgRecyclerView = (RecyclerView) bindings[9];
        this.infoBtn = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() matched, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.phone = (EditText) bindings[6];
        this.phoneLy = (LinearLayout) bindings[5];
        this.saveBtn = (TextView) bindings[11];
        this.selectConsultants = (LinearLayout) bindings[2];
        // Slot 1 holds the child binding created for the included layout, not a plain view.
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes the title bar a child of this binding so it takes part in the same rebind cycle.
        setContainedBinding(this.titleBarView);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Placed last because invalidateAll dereferences titleBarView, which is only assigned a
        // few lines above.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the title bar, which is the only field this binding observes;
                // every other id gives false.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding titleBarViewBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id: any title bar change sets bit 0 and returns true to
            // ask for a rebind, while other field ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Passes the full invalidation down, so the title bar also rebinds everything on the next
        // pass.
        this.titleBarView.invalidateAll();
        // Schedules executeBindings to run instead of binding right away.
        requestRebind();
    }

    /**
     * Pending if this binding's own flags are nonzero; for example, right after the constructor
     * they are 2, so the result is true before the first pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding's flags are 0, a dirty title bar still counts as pending work.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and reset together under the lock, so a change that arrives
            // mid-pass sets new bits for the following pass.
            this.mDirtyFlags = 0L;
        }
        // Binds the title bar synchronously within this pass.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, and the cast expects this
        // layout to produce this class.
        return (ActivityConditionDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_condition_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConditionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then uses bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_condition_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConditionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConditionDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; a view from another layout, or one
        // with no tag, falls through to the exception.
        if ("layout/activity_condition_detail_0".equals(view.getTag())) {
            return new ActivityConditionDetailBinding(bindingComponent, view);
        }
        // The message includes the tag that was actually found, to show which view was passed.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * There are no variables to set, so any id is accepted, nothing is stored, and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
