/*
 * Binds one coupon row layout to a CouponListBean.YcouponInfoListBean. The bean arrives through
 * setYcouponInfoListBean or setVariable, each change is recorded as a bit in mDirtyFlags, and
 * executeBindings later reads the bean's getters and pushes text, visibility, a circle image, an
 * arrow drawable and a click listener into the views. Notifications from the observed bean come in
 * through onFieldChange, which marks either a full refresh or only the showDsc-dependent views.
 * The bits are 0x1 for a new bean or a whole-bean change, 0x4 for field id 22 and 0x8 for
 * invalidateAll, and they are only read or reset under the instance lock.
 */
package com.mellevio.yyek.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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
import com.mellevio.yyek.bean.responseBean.CouponListBean;
import com.mellevio.yyek.utils.ImageLoader;

public class CouponListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout ly;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts at -1 so every bit is set, but the constructor's invalidateAll call replaces it with
     * 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View mView;
    @Nullable
    private CouponListBean.YcouponInfoListBean mYcouponInfoListBean;

    /**
     * One listener is reused across rebinds; executeBindings only changes the bean it forwards to
     * instead of allocating a new one on each update.
     */
    private CouponListItemBinding.OnClickListenerImpl mYcouponInfoListBeanShowDialogAndroidViewViewOnClickListener;

    public CouponListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, slot 0, which setYcouponInfoListBean
        // registers the bean into.
        super(bindingComponent, root, 1);
        // Collects the 10 views of the layout by index; the casts below rely on indexes 0 to 9
        // matching the layout's view types.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        ly = (LinearLayout) bindings[1];
        ly.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (LinearLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show the bean-less defaults until a bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops other pending bits; 0x8 alone is enough because
            // both masks used in executeBindings, 0x9 and 0xd, include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 24 and 26 are the view and ycouponInfoListBean variables; any other id returns false
        // to tell the caller this layout has no such variable.
        boolean variableSet = true;
        // 24: view, 26: ycouponInfoListBean
        if (24 == variableId) {
            setView((View) variable);
        } else if (26 == variableId) {
            setYcouponInfoListBean((CouponListBean.YcouponInfoListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable View View) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mView.
        mView = View;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    public void setYcouponInfoListBean(@Nullable CouponListBean.YcouponInfoListBean YcouponInfoListBean) {
        // Moves observable slot 0 to the new bean so its property notifications reach
        // onFieldChange; a null bean just leaves the slot empty.
        updateRegistration(0, YcouponInfoListBean);
        this.mYcouponInfoListBean = YcouponInfoListBean;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings re-read every bean getter and rebind all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 26 changed before the rebind is queued.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public CouponListBean.YcouponInfoListBean getYcouponInfoListBean() {
        return mYcouponInfoListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeYcouponInfoListBean((CouponListBean.YcouponInfoListBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeYcouponInfoListBean(CouponListBean.YcouponInfoListBean YcouponInfoListBean, int fieldId) {
        // Field id 0 means the whole bean reported a change and is handled like a new bean (bit
        // 0x1). Field id 22 sets only 0x4, so just the arrow drawable and description visibility
        // are refreshed. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made while binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ycouponInfoListBeanShowNum = 0;
        int ycouponInfoListBeanShowTv = 0;
        View.OnClickListener ycouponInfoListBeanShowDialogAndroidViewView = null;
        CouponListBean.YcouponInfoListBean ycouponInfoListBean = mYcouponInfoListBean;
        String ycouponInfoListBeanTime = null;
        String ycouponInfoListBeanCouponDsc = null;
        String ycouponInfoListBeanCouponamt = null;
        String ycouponInfoListBeanCouponnm = null;
        Drawable ycouponInfoListBeanShowDscMboundView8AndroidDrawableGrayArrowUpMboundView8AndroidDrawableGrayArrowDown = null;
        int ycouponInfoListBeanShowDscViewVISIBLEViewGONE = 0;
        String ycouponInfoListBeanCouponColor = null;
        boolean ycouponInfoListBeanShowDsc = false;
        // 0xd covers a new bean, field 22 and invalidateAll. For example, a field-22 change gives
        // dirtyFlags 0x4, which passes this test but fails the 0x9 test below, so the texts,
        // circle image, visibilities of mboundView2 and mboundView3 and the click listener keep
        // their values.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {
                // With a null bean every local keeps its default: null texts and colour,
                // visibility 0 (View.VISIBLE) for mboundView2 and mboundView3, and a null click
                // listener.
                if (ycouponInfoListBean != null) {
                    // read ycouponInfoListBean.time
                    ycouponInfoListBeanTime = ycouponInfoListBean.getTime();
                    // read ycouponInfoListBean.couponAmt
                    ycouponInfoListBeanCouponamt = ycouponInfoListBean.getCouponAmt();
                    // read ycouponInfoListBean.showNum
                    ycouponInfoListBeanShowNum = ycouponInfoListBean.isShowNum();
                    // read ycouponInfoListBean.couponNm
                    ycouponInfoListBeanCouponnm = ycouponInfoListBean.getCouponNm();
                    // read ycouponInfoListBean.couponDsc
                    ycouponInfoListBeanCouponDsc = ycouponInfoListBean.getCouponDsc();
                    // read ycouponInfoListBean.couponColor
                    ycouponInfoListBeanCouponColor = ycouponInfoListBean.getCouponColor();
                    // read ycouponInfoListBean.showTv
                    ycouponInfoListBeanShowTv = ycouponInfoListBean.isShowTv();

                    if (mYcouponInfoListBeanShowDialogAndroidViewViewOnClickListener == null) {
                        mYcouponInfoListBeanShowDialogAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener forwards clicks to the bean's showDialog, so it must point at
                    // the current bean; the return value of setValue is ignored because this
                    // branch only runs with a non-null bean.
                    mYcouponInfoListBeanShowDialogAndroidViewViewOnClickListener.setValue(ycouponInfoListBean);
                    ycouponInfoListBeanShowDialogAndroidViewView = mYcouponInfoListBeanShowDialogAndroidViewViewOnClickListener;
                }
            }
            // showDsc is read outside the 0x9 block because a field-22 change alone must still
            // pick up its new value; it stays false for a null bean, which selects the down arrow
            // and hides mboundView9.
            if (ycouponInfoListBean != null) {
                // read ycouponInfoListBean.showDsc
                ycouponInfoListBeanShowDsc = ycouponInfoListBean.isShowDsc();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (ycouponInfoListBeanShowDsc) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read ycouponInfoListBean.showDsc ? @drawable/gray_arrow_up : @drawable/gray_arrow_down
            ycouponInfoListBeanShowDscMboundView8AndroidDrawableGrayArrowUpMboundView8AndroidDrawableGrayArrowDown = ycouponInfoListBeanShowDsc ? getDrawableFromResource(mboundView8, R.drawable.gray_arrow_up) : getDrawableFromResource(mboundView8, R.drawable.gray_arrow_down);
            if ((dirtyFlags & 0xdL) != 0) {
                if (ycouponInfoListBeanShowDsc) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read ycouponInfoListBean.showDsc ? View.VISIBLE : View.GONE
            ycouponInfoListBeanShowDscViewVISIBLEViewGONE = ycouponInfoListBeanShowDsc ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x9L) != 0) {
            // ImageLoader draws the coupon colour string into ly as a circle; it receives null
            // when the bean is null.
            ImageLoader.loadCircle(this.ly, ycouponInfoListBeanCouponColor);
            // isShowTv and isShowNum return ints that go straight to setVisibility, so they must
            // hold View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mboundView2.setVisibility(ycouponInfoListBeanShowTv);
            this.mboundView3.setVisibility(ycouponInfoListBeanShowNum);
            TextViewBindingAdapter.setText(this.mboundView4, ycouponInfoListBeanCouponamt);
            TextViewBindingAdapter.setText(this.mboundView5, ycouponInfoListBeanCouponnm);
            TextViewBindingAdapter.setText(this.mboundView6, ycouponInfoListBeanTime);
            // Passing null, as happens with a null bean, removes any earlier click handler from
            // mboundView7.
            this.mboundView7.setOnClickListener(ycouponInfoListBeanShowDialogAndroidViewView);
            TextViewBindingAdapter.setText(this.mboundView9, ycouponInfoListBeanCouponDsc);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows the up arrow and makes the description visible when showDsc is true; otherwise
            // shows the down arrow and applies View.GONE.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, ycouponInfoListBeanShowDscMboundView8AndroidDrawableGrayArrowUpMboundView8AndroidDrawableGrayArrowDown);
            this.mboundView9.setVisibility(ycouponInfoListBeanShowDscViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates coupon_list_item into the optional parent and creates this
        // binding for its root.
        return DataBindingUtil.<CouponListItemBinding>inflate(inflater, R.layout.coupon_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, and then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.coupon_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static CouponListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/coupon_list_item_0". Any other view, including
        // an untagged one, throws a RuntimeException instead of being mapped by index.
        if (!"layout/coupon_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CouponListItemBinding(bindingComponent, view);
    }
    /**
     * Click listener that holds one bean and calls its showDialog with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CouponListBean.YcouponInfoListBean value;
        public OnClickListenerImpl setValue(CouponListBean.YcouponInfoListBean value) {
            this.value = value;
            // Returns null for a null bean, so a caller can use the result directly as "no
            // listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDialog(arg0);
        }
    }
}
