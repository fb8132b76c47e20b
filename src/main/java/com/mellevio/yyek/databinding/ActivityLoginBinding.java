/*
 * Connects the login screen's two text boxes and its login button to a LoginViewModel in both
 * directions. setViewModel and the observable phone and code fields set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, re-reads only the fields
 * whose masks match, re-registers observation of them and pushes the strings into the boxes. User
 * edits flow back through two inverse listeners that write the box text into the matching field.
 * The login click is forwarded to viewModel.checkLogin through one reused listener object. With a
 * null view model, both boxes get null text and the button gets no listener.
 */
package com.mellevio.yyek.databinding;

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

/**
 * Binds the login layout: two-way text for viewModel.phone and viewModel.code, and the login
 * click to viewModel.checkLogin.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // The boxes and the login button get slots 1 to 3 from mapBindings without an id entry;
        // the constructor casts them and clears their tags.
        sViewsWithIds = new SparseIntArray();
        // getCode has no binding expression; slot 4 only exposes it as a field.
        sViewsWithIds.put(R.id.getCode, 4);
    }

    @NonNull
    public final EditText code;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final TextView login;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText phone;
    /**
     * Dirty bits: 0x1 viewModel.code, 0x2 viewModel.phone, 0x4 view model replaced, 0x8 full
     * rebind.
     */
    private long mDirtyFlags;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 the code field, 1 the phone field.
        super(bindingComponent, root, 2);
        // All bits set, so the binding counts as pending until invalidateAll below narrows the
        // flags to 0x8.
        mDirtyFlags = -1L;
        // Five slots: 0 root, 1 phone, 2 code, 3 login, 4 getCode.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, ActivityLoginBinding.sIncludes, ActivityLoginBinding.sViewsWithIds);
        code = (EditText) bindings[2];
        code.setTag(null);
        getCode = (TextView) bindings[4];
        login = (TextView) bindings[3];
        login.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        phone = (EditText) bindings[1];
        phone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: any pending 0x1 to 0x4 bits can be dropped because 0x8 is inside
            // each of the masks 0xd, 0xe and 0xc.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the variable id that this binding routes to setViewModel; any other id returns
        // false.
        if (25 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The model is stored before the 0x4 bit is set, so a pass that sees the bit reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Reports variable 25 as changed to observers of this binding, then schedules the pass
        // that the 0x4 bit drives.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.code and 1 is viewModel.phone; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // Only field id 0 marks the code as changed (0x1); other ids return false.
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only field id 0 marks the phone as changed (0x2); other ids return false.
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during the pass
        // sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.mellevio.yyek.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        ObservableField<String> viewModelCode = null;
        ObservableField<String> viewModelPhone = null;
        ActivityLoginBinding.OnClickListenerImpl viewModelCheckLoginAndroidViewViewOnClickListener = null;

        // 0xd = full rebind | new view model | code changed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Points local field 0 at the current model's code field, so later sets on it
                // reach onChangeViewModelCode.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // 0xe is full rebind, new view model or phone changed. For example, a phone change alone
        // leaves 0x2, which misses 0xd and 0xc, so only this read and the phone setText run.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                // Points local field 1 at the current model's phone field, so later sets on it
                // reach onChangeViewModelPhone.
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
        }
        // 0xc is full rebind or new view model; the click listener depends on neither text field,
        // so field changes alone skip it.
        if ((dirtyFlags & 0xcL) != 0) {

                // One OnClickListenerImpl is created lazily and reused across passes, and setValue
                // re-aims it at the current model.
                if (viewModel != null) {
                    // read com.mellevio.yyek.viewmodel.LoginViewModel.checkLogin(android.view.View)
                    viewModelCheckLoginAndroidViewViewOnClickListener = (((mViewModelCheckLoginAndroidViewViewOnClickListener == null) ? (mViewModelCheckLoginAndroidViewViewOnClickListener = new ActivityLoginBinding.OnClickListenerImpl()) : mViewModelCheckLoginAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null field leaves viewModelCodeGet null, and that null is what the
            // box receives.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on a full rebind (0x8), after construction or
            // invalidateAll. They read mViewModel when they fire, so a new model needs no new
            // watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Gets null when the model is null, because the listener is only assigned inside the
            // non-null branch above.
            this.login.setOnClickListener(viewModelCheckLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.mellevio.yyek.viewmodel.LoginViewModel value;
        /**
         * Returns itself so the result can go straight to setOnClickListener, or null for a null
         * model.
         */
        public OnClickListenerImpl setValue(com.mellevio.yyek.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model given in the most recent setValue.
            this.value.checkLogin(arg0);
        }
    }
    /**
     * Cached listener that executeBindings reuses instead of allocating one per pass.
     */
    private OnClickListenerImpl mViewModelCheckLoginAndroidViewViewOnClickListener;
    /**
     * Copies each edit of the code box into viewModel.code.
     */
    private android.databinding.InverseBindingListener codeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            com.mellevio.yyek.viewmodel.LoginViewModel viewModel = mViewModel;
            // mViewModel is read when the edit happens, so the text goes to whichever model is
            // current; with no model or no code field the edit is dropped.
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;

            if (viewModel != null) {
                viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    // If the value differs, this set fires onChangeViewModelCode, which marks 0x1,
                    // so the next pass writes the text back into the box.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies each edit of the phone box into viewModel.phone.
     */
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            com.mellevio.yyek.viewmodel.LoginViewModel viewModel = mViewModel;
            // Same as the code listener: with no model or no phone field, the edit is dropped.
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    // If the value differs, this set marks 0x2 via onChangeViewModelPhone, so the
                    // next pass re-reads the phone field.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Read by executeBindings and by both inverse listeners; null until setViewModel is called.
     */
    @Nullable
    private com.mellevio.yyek.viewmodel.LoginViewModel mViewModel;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityLoginBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityLoginBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return ActivityLoginBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_login has this tag; anything else throws before a
        // binding is built.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
