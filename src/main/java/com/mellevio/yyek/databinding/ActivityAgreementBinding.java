/*
 * Holds the views of the activity_agreement layout: two X5WebView panes, a CheckBox inside a
 * LinearLayout row, agreement and login text views, and an included title bar. The constructor
 * maps a nine-slot array from the static tables and triggers a full bind. No view here is driven
 * by an expression, so each bind pass only clears mDirtyFlags and runs the title bar's bindings. A
 * LoginViewModel can be set through setViewModel or through setVariable with id 25. It is kept for
 * getViewModel and is not read during binding. Dirty bits are shared, under the object lock,
 * between invalidateAll, the title bar callbacks and executeBindings.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.viewmodel.LoginViewModel;
import com.mellevio.yyek.widget.X5WebView;

public class ActivityAgreementBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the title bar include and 2 to 8 the views located only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.rl, 3);
        sViewsWithIds.put(R.id.webView2, 4);
        sViewsWithIds.put(R.id.tvRegisterTipsLy, 5);
        sViewsWithIds.put(R.id.tvRegisterTips, 6);
        sViewsWithIds.put(R.id.agreement, 7);
        sViewsWithIds.put(R.id.login, 8);
    }

    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView login;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final CheckBox tvRegisterTips;
    @NonNull
    public final LinearLayout tvRegisterTipsLy;
    @NonNull
    public final X5WebView webView;
    @NonNull
    public final X5WebView webView2;
    // variables
    @Nullable
    private com.mellevio.yyek.viewmodel.LoginViewModel mViewModel;

    /**
     * All bits are set at construction, and the constructor's invalidateAll replaces them with
     * 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed field, the title bar, which onFieldChange receives as local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[7];
        this.login = (TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag registers this binding on
        // it.
        this.mboundView0.setTag(null);
        this.rl = (android.widget.RelativeLayout) bindings[3];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        setContainedBinding(this.titleBarView);
        this.tvRegisterTips = (CheckBox) bindings[6];
        this.tvRegisterTipsLy = (LinearLayout) bindings[5];
        this.webView = (X5WebView) bindings[2];
        this.webView2 = (X5WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Because it is assigned rather than ORed, earlier bits are
                // dropped.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the view model's variable id. Other ids return false and nothing is stored.
        if (25 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is queued, and
        // executeBindings does not read the model.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title bar observes with it too.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Title bar notifications arrive as local id 0. Every other id is ignored.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Field id 0 sets bit 0x1 and returns true, so the base class schedules a
                        // rebind.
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
            // The flags are taken and zeroed under the lock. Their value does not change what gets
            // bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All view updates for this layout happen in the title bar binding.
        executeBindingsOn(titleBarView);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding DataBindingUtil creates for this layout id, cast to this type.
        return (ActivityAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.activity_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then bind checks the tag and wraps
        // the view.
        return bind(inflater.inflate(R.layout.activity_agreement, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root tagged layout/activity_agreement_0 passes. Any other tag, including
        // null, throws with that tag in the message.
        if (!"layout/activity_agreement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgreementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 2 (0x4L): null
    flag mapping end*/
}
