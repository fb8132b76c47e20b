/*
 * Binds the freeback2 layout: it keeps references to the form views, fills the phone field from a
 * UserInfo's mobile number, and hosts an included title bar whose own binding it drives. Changes
 * from setUserInfo, from the UserInfo's property notifications or from the title bar set bits in
 * mDirtyFlags. executeBindings clears those bits, rewrites the phone text when a relevant bit is
 * set, and then lets the title bar run its own pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to the title bar binding, so both are refreshed and
 * observed together.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.mellevio.yyek.bean.responseBean.UserInfo;

public class Freeback2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means the title bar changed, 2 means the UserInfo was replaced, 4 means its mobile
     * property changed and 8 means refresh everything. Every access is inside synchronized (this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView contentNum;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private UserInfo mUserInfo;
    @NonNull
    public final EditText phone;
    @NonNull
    public final TextView saveBtn;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final LinearLayout webViewLy;

    public Freeback2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the title bar binding and 1 for the UserInfo.
        super(bindingComponent, root, 2);
        // Fills 8 slots: 0 and 1 are the root and the phone field, 2 holds the included title bar
        // binding, and 3 to 7 are the views in the static id table.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[3];
        this.contentNum = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phone = (EditText) bindings[1];
        this.phone.setTag(null);
        this.saveBtn = (TextView) bindings[7];
        this.titleBarView = (TitleBarViewBinding) bindings[2];
        // Makes this binding the title bar's container, so the title bar's changes are reported
        // here through slot 0.
        setContainedBinding(this.titleBarView);
        this.tv = (TextView) bindings[6];
        this.webViewLy = (LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The title bar keeps its own flags, so it must be invalidated separately. Without this
        // call a full refresh here would leave the title bar unchanged.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending if the title bar has bits set, even when this binding has none.
        // This check runs after the lock is released.
        if (!this.titleBarView.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // The UserInfo uses slot 1 because slot 0 already holds the title bar.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            // Bit 2 is in mask 14, so a new object, or null, always rewrites the phone text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included title bar observes the same lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            case 1:
                return onChangeUserInfo((UserInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles only field id 0, which sets bit 1. That bit lies outside mask 14, so a title bar
     * change never touches the phone field and is handled by executeBindingsOn.
     */
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 (the whole object) sets bit 2 and id 15 sets bit 4. Both bits lie in mask 14, so either
     * one refreshes the phone field; any other id returns false.
     */
    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 15) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is taken and the flags are cleared together under the lock, so changes
            // made during the pass are kept for the next one.
            this.mDirtyFlags = 0;
        }
        String userInfoMobile = null;
        UserInfo userInfo = this.mUserInfo;
        // 14 is 8|4|2: a full refresh, a new UserInfo or a mobile change. Example: if only bit 1
        // is set, 14 & 1 is 0, so the field keeps whatever was typed into it.
        if ((14 & dirtyFlags) != 0 && userInfo != null) {
            userInfoMobile = userInfo.getMobile();
        }
        if ((dirtyFlags & 14) != 0) {
            // Overwrites whatever was typed into the phone field; with no UserInfo the text
            // written is null.
            TextViewBindingAdapter.setText(this.phone, userInfoMobile);
        }
        // Runs on every pass, whatever bits were set, so the title bar can carry out any bindings
        // it has pending.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static Freeback2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Freeback2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (Freeback2Binding) DataBindingUtil.inflate(inflater, R.layout.freeback2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static Freeback2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Freeback2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.freeback2, null, false), bindingComponent);
    }

    @NonNull
    public static Freeback2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Freeback2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, including a root with no tag.
        if ("layout/freeback2_0".equals(view.getTag())) {
            return new Freeback2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Declares that child slot 2 of the root is an included title_bar_view; mapBindings
        // creates its binding and stores it in that slot.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{2}, new int[]{R.layout.title_bar_view});
        // Id table for slots 3 to 7. These views have no bound values and are exposed only as
        // fields.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.contentNum, 4);
        sViewsWithIds.put(R.id.webViewLy, 5);
        sViewsWithIds.put(R.id.tv, 6);
        sViewsWithIds.put(R.id.saveBtn, 7);
    }
}
