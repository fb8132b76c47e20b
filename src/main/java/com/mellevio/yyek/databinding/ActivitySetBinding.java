/*
 * Binds the activity_set layout: it keeps references to its option rows and logout view, shows a
 * UserInfo's mobile number in an unnamed TextView, and forwards rebinding to an included title
 * bar. setUserInfo registers the object for change callbacks and marks it dirty; later
 * notifications from it land in onChangeUserInfo, which sets further bits in mDirtyFlags.
 * executeBindings copies and clears those bits and, when any of 0x2, 0x4 or 0x8 is set, reads
 * getMobile and writes it to the TextView before running the title bar's bindings. All views come
 * from one mapBindings pass over a 7-slot array at construction.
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

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.UserInfo;

public class ActivitySetBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // Inside the root (slot 0) the title_bar_view include goes to slot 2; slot 1 is left for
        // the TextView bound to the mobile number.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{2}, new int[]{R.layout.title_bar_view});
        // Slots 3 to 6 hold the id views, so with the root, the bound TextView and the include the
        // array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_phone, 3);
        sViewsWithIds.put(R.id.bind_account, 4);
        sViewsWithIds.put(R.id.aboutBtn, 5);
        sViewsWithIds.put(R.id.logout, 6);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout aboutBtn;
    @NonNull
    public final android.widget.LinearLayout bindAccount;
    @NonNull
    public final android.widget.LinearLayout bindPhone;
    @NonNull
    public final android.widget.TextView logout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * TextView in slot 1 whose text is the user's mobile; it has no id and is located through the
     * tag the constructor later clears.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    // variables
    @Nullable
    private UserInfo mUserInfo;

    public ActivitySetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed-field slots: 0 for the title bar, 1 for the UserInfo.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.aboutBtn = (android.widget.LinearLayout) bindings[5];
        this.bindAccount = (android.widget.LinearLayout) bindings[4];
        this.bindPhone = (android.widget.LinearLayout) bindings[3];
        this.logout = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleBarView = (TitleBarViewBinding) bindings[2];
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies inside the 0xe mask, so the first executeBindings writes the mobile
                // text even before any UserInfo is set.
                mDirtyFlags = 0x8L;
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
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: userInfo variable id
        if (23 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Moves the observer at local field 1 onto the new object, dropping callbacks from the
        // previous one; passing null only unregisters.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that property 23 changed, then schedules the rebind
        // that applies bit 0x2.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            case 1 :
                // Local field 1 is whichever UserInfo was last passed to setUserInfo.
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        // Id 0 is a change to the whole object and marks 0x2; id 15, mobile, marks 0x4. Both bits
        // fall in the 0xe mask, so either rewrites the text, while other property changes return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 15: mobile property id
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock so changes made during the rebind are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoMobile = null;
        com.mellevio.yyek.bean.responseBean.UserInfo userInfo = mUserInfo;

        // Example: a title bar change alone gives flags 0x1, and 0x1 & 0xe is 0, so the text is
        // left alone; after setUserInfo the flags hold 0x2, and 0x2 & 0xe is nonzero, so the
        // mobile is read.
        if ((dirtyFlags & 0xeL) != 0) {



                // With no UserInfo the value stays null and null is passed on to the adapter.
                if (userInfo != null) {
                    // read userInfo.mobile
                    userInfoMobile = userInfo.getMobile();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInfoMobile);
        }
        // The title bar's bindings run after this layout's own text.
        executeBindingsOn(titleBarView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarView
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): mobile
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil picks this binding class from the layout id; with attachToRoot true the
        // view is added to root.
        return DataBindingUtil.<ActivitySetBinding>inflate(inflater, R.layout.activity_set, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_set, null, false), component);
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view without this layout's tag, including a root already bound once, since
        // the constructor clears that tag.
        if (!"layout/activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetBinding(component, view);
    }
}
