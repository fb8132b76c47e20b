/*
 * Binds a layout's views to a LoginViewModel: two EditTexts show the view model's code and phone
 * ObservableFields and write edits back into them, and clicks on the login TextView call
 * updateMobile. setViewModel, the field-change callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. The included title bar binding is invalidated, given
 * the lifecycle owner and executed along with this one. Instances come from the static inflate and
 * bind methods, which require the expected root tag.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.viewmodel.LoginViewModel;

public class ActivityUpdatemobileBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all, matching the 6 passed to mapBindings; only slot 0, the root, contains
        // an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);

        // The title_bar_view include under the root lands in slot 4 of the bindings array, which
        // the constructor casts to TitleBarViewBinding.
        sIncludes.setIncludes(0, new String[] { "title_bar_view" }, new int[] { 4 }, new int[] { R.layout.title_bar_view });
        sViewsWithIds = new SparseIntArray();

        // getCode has an id but no bound expression, so it is found by id and placed in slot 5.
        sViewsWithIds.put(R.id.getCode, 5);
    }

    @NonNull

    public final EditText code;

    @NonNull

    public final TextView getCode;

    @NonNull

    public final TextView login;

    @Nullable

    public final TitleBarViewBinding titleBarView;

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    public final EditText phone;
    /**
     * Bit set of pending work: 0x1 title bar changed, 0x2 viewModel.code changed, 0x4
     * viewModel.phone changed, 0x8 view model replaced, 0x10 full refresh; always read and written
     * under synchronized(this).
     */
    private long mDirtyFlags;

    // ─── Constructor ─────────────────────────────────────────────────────────────

    public ActivityUpdatemobileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observed slots, 0 to 2, that onFieldChange dispatches.
        super(bindingComponent, root, 3);
        // All bits set, so the binding counts as dirty until invalidateAll narrows the flags.
        mDirtyFlags = -1L;
        // Walks the view tree once and returns views by slot: 0 root, 1 phone, 2 code, 3 login, 4
        // the title bar binding, 5 getCode.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, ActivityUpdatemobileBinding.sIncludes, ActivityUpdatemobileBinding.sViewsWithIds);
        code = (EditText) bindings[2];
        // Clears the binding marker tag so the view's tag is free for other use.
        code.setTag(null);
        getCode = (TextView) bindings[5];
        login = (TextView) bindings[3];
        login.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        phone = (EditText) bindings[1];
        phone.setTag(null);
        titleBarView = (TitleBarViewBinding) bindings[4];

        // Attaches the included binding as a child of this one.
        setContainedBinding(titleBarView);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);

        // Schedules the first full pass, which fills every view and installs the text watchers.
        invalidateAll();
    }

    // ─── ViewDataBinding Overrides ───────────────────────────────────────────────

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x10 is in every mask of executeBindings (0x1a,
            // 0x1c, 0x18, 0x10), so the next pass refreshes all views and reinstalls the watchers.
            mDirtyFlags = 0x10L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        titleBarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        // A dirty included title bar also counts as pending, even when this binding's own flags
        // are clear.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the view model's id, the same one passed to notifyPropertyChanged in setViewModel;
        // any other id is rejected with false.
        if (25 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // ─── Public Properties ───────────────────────────────────────────────────────

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The ObservableFields are not registered here; executeBindings reads them from the new
        // view model and registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the code, phone and click-listener masks, so all three are re-read
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        // Only schedules a pass; the views change later, in executeBindings.
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────────

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    // ─── View Model Change Listeners ─────────────────────────────────────────────

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 for code and 2 for phone in
        // executeBindings, 0 for the title bar; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            case 1:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole object changed; 0x1 is in none of the masks in
            // executeBindings, and the child refreshes itself through executeBindingsOn.
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            // A new value in viewModel.code sets 0x2, which the 0x1a mask turns into a fresh
            // setText on the code EditText.
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        switch (fieldId) {
            // 0x4 is in the 0x1c mask, so only the phone EditText is refreshed.
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // ─── Bindings ────────────────────────────────────────────────────────────────

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock; a change arriving during the pass sets
        // bits anew and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.mellevio.yyek.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<String> viewModelCode = null;
        ObservableField<String> viewModelPhone = null;
        ActivityUpdatemobileBinding.OnClickListenerImpl viewModelUpdateMobileAndroidViewViewOnClickListener = null;

        // 0x1a = full refresh 0x10 | new view model 0x8 | code change 0x2. Example: a phone-only
        // change gives 0x4, and 0x4 & 0x1a is 0, so code is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Moves the slot 1 listener to the current field; with a null view model the field
                // is null, so the slot is left empty and the old field's changes stop arriving.
                updateRegistration(1, viewModelCode);

                if (viewModelCode != null) {
                    // With a null view model or field the text stays null, and setText below
                    // receives null.
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4, the phone counterpart of the code block.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        // The click listener depends only on which view model is set, so field changes alone (0x2,
        // 0x4) skip it.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read com.mellevio.yyek.viewmodel.LoginViewModel.updateMobile(android.view.View)
                    viewModelUpdateMobileAndroidViewViewOnClickListener = (((mViewModelUpdateMobileAndroidViewViewOnClickListener == null) ? (mViewModelUpdateMobileAndroidViewViewOnClickListener = new ActivityUpdatemobileBinding.OnClickListenerImpl()) : mViewModelUpdateMobileAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
        }
        // Watchers are installed only on a full refresh; they stay on the views and feed edits
        // back through the inverse listeners below, whichever view model is set later.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model the listener stays null, so any click handler on login is
            // removed.
            this.login.setOnClickListener(viewModelUpdateMobileAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
        // Runs the included title bar's pending bindings in the same pass.
        executeBindingsOn(titleBarView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellevio.yyek.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(com.mellevio.yyek.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.updateMobile(arg0);
        }
    }
    /**
     * Cached listener reused by executeBindings; stays null until a non-null view model has been
     * bound.
     */
    private OnClickListenerImpl mViewModelUpdateMobileAndroidViewViewOnClickListener;
    /**
     * Two-way path for code: the watcher installed in executeBindings calls onChange after each
     * edit, and the text is written into viewModel.code. That write fires onChangeViewModelCode
     * and a rebind with the same text; the adapter's setText leaves the view alone when the text
     * is unchanged, which keeps the round trip from looping.
     */
    private android.databinding.InverseBindingListener codeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            com.mellevio.yyek.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;

            // With no view model or no code field the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the phone EditText into viewModel.phone.
     */
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            com.mellevio.yyek.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Current view model; executeBindings and both inverse listeners copy it into a local before
     * use.
     */
    @Nullable
    private com.mellevio.yyek.viewmodel.LoginViewModel mViewModel;

    @NonNull
    public static ActivityUpdatemobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return ActivityUpdatemobileBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatemobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return (ActivityUpdatemobileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_updatemobile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUpdatemobileBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityUpdatemobileBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatemobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.activity_updatemobile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUpdatemobileBinding bind(@NonNull View view) {
        return ActivityUpdatemobileBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUpdatemobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged exactly layout/activity_updatemobile_0; a null or different
        // tag throws a RuntimeException that names the tag found.
        if (!"layout/activity_updatemobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatemobileBinding(bindingComponent, view);
    }
}
