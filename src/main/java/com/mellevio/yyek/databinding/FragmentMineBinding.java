/*
 * Holds direct references to the views of the fragment_mine layout and keeps four of them in step
 * with a UserInfo: the real name, the balance total, the coupon count and a circular head image.
 * setUserInfo, or a property change reported by the UserInfo, sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set. invalidateAll sets the bit that refreshes every view, and the
 * constructor calls it so the first pass fills everything. The static inflate and bind methods
 * create instances, and bind rejects a root view whose tag does not match this layout.
 */
package com.mellevio.yyek.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.UserInfo;
import com.mellevio.yyek.utils.ImageLoader;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 1 means the whole UserInfo was replaced, 2, 4, 8 and 16 each
     * mark one property, and 32 means refresh everything. The initial -1 is replaced by
     * invalidateAll in the constructor, and every read and write happens inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout balanceBtn;
    @NonNull
    public final TextView contactServiceBtn;
    @NonNull
    public final LinearLayout couponBtn;
    @NonNull
    public final TextView freebackBtn;
    @NonNull
    public final TextView healthRecordBtn;
    @NonNull
    public final TextView helpBtn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * May be null, in which case executeBindings passes null text and a null image URL to the
     * bound views.
     */
    @Nullable
    private UserInfo mUserInfo;
    @NonNull
    public final TextView orderBtn;
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final ImageView userImg;
    @NonNull
    public final ImageView userSet;
    @NonNull
    public final TextView username;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is used for mUserInfo.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 14 slots: 0 to 4 are the root and the views the
        // layout binds values to, and 5 to 13 come from the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.balanceBtn = (LinearLayout) bindings[6];
        this.contactServiceBtn = (TextView) bindings[11];
        this.couponBtn = (LinearLayout) bindings[7];
        this.freebackBtn = (TextView) bindings[10];
        this.healthRecordBtn = (TextView) bindings[8];
        this.helpBtn = (TextView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this bound view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderBtn = (TextView) bindings[9];
        this.shareBtn = (TextView) bindings[13];
        this.userImg = (ImageView) bindings[1];
        this.userImg.setTag(null);
        this.userSet = (ImageView) bindings[5];
        this.username = (TextView) bindings[2];
        this.username.setTag(null);
        setRootTag(root);
        // Starts with everything marked stale, so the first executeBindings fills every bound view
        // even before any UserInfo is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings (35, 37, 41 and 49), so all four views
            // are rewritten on the next pass.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 23 is accepted, and its value is cast to UserInfo, so any other type for
     * that id throws ClassCastException. Any other id returns false and changes nothing.
     */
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
        // Moves the slot 0 observer from the previous UserInfo to this one, so its later property
        // changes arrive through onFieldChange; null only drops the old observer.
        updateRegistration(0, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized (this) {
            // Bit 1 is in every mask, so replacing the object refreshes all four views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public UserInfo getUserInfo() {
        return this.mUserInfo;
    }

    /**
     * Slot 0 is the only registered observable, so any other slot is ignored and reported as
     * unhandled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserInfo((UserInfo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a UserInfo property id to one dirty bit and returns true only for ids this layout uses.
     * Id 0 means the whole object changed. For example, id 13 sets bit 2, which only mask 35
     * contains, so only the head image reloads. An unknown id returns false and marks nothing.
     */
    private boolean onChangeUserInfo(UserInfo UserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 13) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 20) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 7) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking the snapshot and clearing the flags in one locked step means a change that
            // arrives during the rest of the pass sets fresh bits for a later pass and is not
            // lost.
            this.mDirtyFlags = 0;
        }
        String userInfoRealName = null;
        String userInfoBalTotal = null;
        String userInfoCouponNum = null;
        String userInfoHeadImg = null;
        UserInfo userInfo = this.mUserInfo;
        // 63 covers all five bits. Each getter runs only when its view's mask matches and userInfo
        // is non-null; otherwise the value stays null.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 37) != 0 && userInfo != null) {
                userInfoRealName = userInfo.getRealName();
            }
            if ((dirtyFlags & 41) != 0 && userInfo != null) {
                userInfoBalTotal = userInfo.getBalTotal();
            }
            if ((dirtyFlags & 35) != 0 && userInfo != null) {
                userInfoHeadImg = userInfo.getHeadImg();
            }
            if ((dirtyFlags & 49) != 0 && userInfo != null) {
                userInfoCouponNum = userInfo.getCouponNum();
            }
        }
        // Example: field id 3 sets bit 8. 41 & 8 is non-zero, so the balance text is set, while
        // 49, 35 and 37 all give zero with 8, so the other views are left alone.
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, userInfoBalTotal);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userInfoCouponNum);
        }
        if ((35 & dirtyFlags) != 0) {
            // This call is also made with a null URL when there is no UserInfo.
            ImageLoader.loadCircle(this.userImg, userInfoHeadImg);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.username, userInfoRealName);
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding registered for fragment_mine, and the cast relies on
        // that layout mapping to this class.
        return (FragmentMineBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so no layout
        // parameters from a parent are applied.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, or no tag at all, ends in
        // a RuntimeException.
        if ("layout/fragment_mine_0".equals(view.getTag())) {
            return new FragmentMineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Maps view ids to slots 5 to 13. These views are exposed only as fields and receive no
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_set, 5);
        sViewsWithIds.put(R.id.balance_btn, 6);
        sViewsWithIds.put(R.id.coupon_btn, 7);
        sViewsWithIds.put(R.id.healthRecordBtn, 8);
        sViewsWithIds.put(R.id.orderBtn, 9);
        sViewsWithIds.put(R.id.freebackBtn, 10);
        sViewsWithIds.put(R.id.contactServiceBtn, 11);
        sViewsWithIds.put(R.id.helpBtn, 12);
        sViewsWithIds.put(R.id.shareBtn, 13);
    }
}
