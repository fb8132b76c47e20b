/*
 * Wraps the activity_add_bankcard layout, which has a root LinearLayout, the addCard text view and
 * an included title bar, and no data variables of its own. mapBindings fills a three-slot array
 * from the static include and id tables. The constructor copies those slots into fields and then
 * forces a first full bind. All view updates are delegated to the title bar binding. This class
 * only tracks its own dirty bits in mDirtyFlags, guarded by the object lock, and forwards
 * invalidation, the lifecycle owner and pending checks to the child.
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
import android.widget.TextView;

import com.mellevio.yyek.R;

public class ActivityAddBankcardBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 the title bar include and 2 addCard, which is found by its
        // id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addCard, 2);
    }

    @NonNull
    public final TextView addCard;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    private long mDirtyFlags = -1;

    public ActivityAddBankcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed field, the included title bar, which onFieldChange receives as
        // local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.addCard = (TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Schedules the first bind. Until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the full-refresh
                // flag.
                mDirtyFlags = 0x2L;
        }
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so it can observe with it on its own.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the only observed field, so every other id is ignored and false is
                // returned.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         // Nothing is bound from variables here. Any id returns true and the value is not stored.
         return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change made during the pass
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings after this one, so its views update in the same
        // pass.
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout id, which is why the
        // result is cast.
        return (ActivityAddBankcardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_bankcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_bankcard, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: for a view whose tag is null, equals returns false, so the exception is thrown
        // with a message ending in null.
        if (!"layout/activity_add_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankcardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): null
    flag mapping end*/
}
