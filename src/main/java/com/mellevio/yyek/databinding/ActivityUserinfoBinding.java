/*
 * Binds a layout's views to a UserInfo object: an ImageView is loaded from getHeadImg through
 * ImageLoader.loadCircle, and getRealName and getMobile fill an EditText and a TextView, one way
 * only. setUserInfo registers the object itself for property changes, and onChangeUserInfo maps
 * each property id to its own dirty bit, so executeBindings re-reads just the property that
 * changed. A full refresh or a new UserInfo refreshes all three views. The included title bar
 * binding is invalidated, given the lifecycle owner and executed with this one, and the static
 * inflate and bind methods create instances after checking the root tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.UserInfo;

public class ActivityUserinfoBinding extends ViewDataBinding {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 root, 1 headImg, 2 realName, 3 the mobile TextView, 4 the title bar
        // include, 5 and 6 the views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        sIncludes.setIncludes(0, new String[] { "title_bar_view" }, new int[] { 4 }, new int[] { R.layout.title_bar_view });
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.headImg_ly, 5);
        sViewsWithIds.put(R.id.save_btn, 6);
    }

    @NonNull

    public final ImageView headImg;

    @NonNull

    public final LinearLayout headImgLy;

    @NonNull

    public final EditText realName;

    @NonNull

    public final TextView saveBtn;

    @Nullable

    public final TitleBarViewBinding titleBarView;

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    private final TextView mboundView3;
    /**
     * Bits: 0x1 title bar, 0x2 whole UserInfo changed or replaced, 0x4 head image property, 0x8
     * real name property, 0x10 mobile property, 0x20 full refresh; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    // ─── Constructor ─────────────────────────────────────────────────────────────

    public ActivityUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 the title bar, 1 the UserInfo.
        super(bindingComponent, root, 2);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityUserinfoBinding.sIncludes, ActivityUserinfoBinding.sViewsWithIds);
        headImg = (ImageView) bindings[1];
        headImg.setTag(null);
        headImgLy = (LinearLayout) bindings[5];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        realName = (EditText) bindings[2];
        realName.setTag(null);
        saveBtn = (TextView) bindings[6];
        titleBarView = (TitleBarViewBinding) bindings[4];

        setContainedBinding(titleBarView);
        setRootTag(root);

        invalidateAll();
    }

    // ─── ViewDataBinding Overrides ───────────────────────────────────────────────

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in all three masks of executeBindings, so every view is refreshed.
            mDirtyFlags = 0x20L;
        }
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
        if (titleBarView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the UserInfo variable id, also passed to notifyPropertyChanged; other ids return
        // false.
        if (23 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // ─── Public Properties ───────────────────────────────────────────────────────

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Moves the slot 1 property listener to the new UserInfo, dropping the one on the previous
        // object; a null UserInfo leaves the slot empty.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x2 is in every mask, so all three properties are re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    // ─── Lifecycle ───────────────────────────────────────────────────────────────

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    // ─── View Model Change Listeners ─────────────────────────────────────────────

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            case 1:
                return onChangeUserInfo((UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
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
    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property may have changed; 0x2 refreshes all three views.
            case 0:{
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Property ids 13, 20 and 15 set 0x4, 0x8 and 0x10, which only the head image, real
            // name and mobile masks contain, respectively.
            case 13:{
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 20:{
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 15:{
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    // ─── Bindings ────────────────────────────────────────────────────────────────

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoRealName = null;
        java.lang.String userInfoHeadImg = null;
        java.lang.String userInfoMobile = null;
        com.mellevio.yyek.bean.responseBean.UserInfo userInfo = mUserInfo;

        // 0x2a = 0x20 | 0x8 | 0x2. Example: a change to property 15 sets 0x10, and 0x10 & 0x2a is
        // 0, so the real name is not re-read.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (userInfo != null) {
                    // read userInfo.realName
                    userInfoRealName = userInfo.getRealName();
                }
        }
        // 0x26 = 0x20 | 0x4 | 0x2, the head image's mask.
        if ((dirtyFlags & 0x26L) != 0) {

                if (userInfo != null) {
                    // read userInfo.headImg
                    userInfoHeadImg = userInfo.getHeadImg();
                }
        }
        // 0x32 = 0x20 | 0x10 | 0x2, the mobile number's mask.
        if ((dirtyFlags & 0x32L) != 0) {

                if (userInfo != null) {
                    // read userInfo.mobile
                    userInfoMobile = userInfo.getMobile();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // With a null UserInfo a null string is passed to ImageLoader.loadCircle.
            com.mellevio.yyek.utils.ImageLoader.loadCircle(this.headImg, userInfoHeadImg);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null UserInfo sets null text here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoMobile);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // One way only: edits in realName are not written back to UserInfo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realName, userInfoRealName);
        }
        // Runs the title bar's pending bindings in the same pass.
        executeBindingsOn(titleBarView);
    }
    @Nullable
    private com.mellevio.yyek.bean.responseBean.UserInfo mUserInfo;

    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityUserinfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserinfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityUserinfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View view) {
        return ActivityUserinfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_userinfo_0 is accepted; otherwise a RuntimeException
        // naming the found tag is thrown.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
