/*
 * Binds the activity_contact_service layout, whose root LinearLayout holds an included title bar
 * and has no bound expressions of its own. The static include table tells mapBindings where to put
 * the title bar's binding, and the constructor keeps that binding as a contained one. Dirty-flag
 * bits record pending work. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this object and then pass the same call on to the title bar binding.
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

public class ActivityContactServiceBinding extends ViewDataBinding {
    /**
     * Tells mapBindings which layout each include brings in and which binding slot it fills; it is
     * read once per constructor call.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    /**
     * Bit 0x1 marks a change reported by the title bar binding and bit 0x2 marks a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // There are two slots: slot 0 is the root view, and its include of title_bar_view fills
        // slot 1 with that layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        // No view here is exposed only through an id, so there is no id-to-slot map.
        sViewsWithIds = null;
    }

    public ActivityContactServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; local field 0 is the title bar binding
        // that onFieldChange handles.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped into slot 0.
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // title bar go through this object.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0X2L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the title bar still has something to
        // bind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding registered in the constructor.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 counts as a change of the title bar binding. It sets bit 0x1 and
                    // returns true so the framework schedules a rebind; other ids are ignored.
                    mDirtyFlags |= 0X1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock means a change flagged during this pass sets
            // bits on a cleared field and starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 调用除了viewmodel以外的layout执行绑定
        executeBindingsOn(titleBarView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so nothing is stored; true is returned for any id.
        return true;
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot, inflation goes through DataBindingUtil, which builds the
        // binding from the layout id.
        return DataBindingUtil.<ActivityContactServiceBinding>inflate(inflater, R.layout.activity_contact_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_contact_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws.
        if (!"layout/activity_contact_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactServiceBinding(bindingComponent, view);
    }

}
