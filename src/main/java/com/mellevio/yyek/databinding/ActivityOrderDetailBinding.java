/*
 * Binds an order detail screen by filling twelve views from an OrderDetailModelBean and delegating
 * to an included title bar binding. setOrderDetail stores the bean, raises a dirty bit and
 * schedules a rebind. executeBindings then snapshots and clears mDirtyFlags under the lock, reads
 * each getter once and pushes the values to the views. mDirtyFlags is shared by setOrderDetail,
 * invalidateAll and the title bar change callback, each writing a different bit. The static
 * inflate and bind helpers create an instance from the activity_order_detail layout. The
 * constructor maps every view before calling invalidateAll, so the first pass binds everything.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.OrderDetailBean;
import com.mellevio.yyek.utils.ImageLoader;
import com.mellevio.yyek.widget.EmptyLayout;

public class ActivityOrderDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView chatBtn;
    @NonNull
    public final TextView defultTv;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TextView exceptionRsn;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    private long mDirtyFlags;
    @Nullable
    private OrderDetailBean.OrderDetailModelBean mOrderDetail;
    @NonNull
    public final LinearLayout notPayLy;
    @NonNull
    public final TextView payBtn;
    @NonNull
    public final LinearLayout recordLy;
    @NonNull
    public final RecyclerView recordRv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout summaryLy;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView tvSummary;

    static {
        // The layout has 26 slots in all, and slot 13, directly under the root at index 0, holds
        // an inflated title_bar_view binding rather than a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{13}, new int[]{R.layout.title_bar_view});
        // Maps view ids to slots 14 to 25 so mapBindings can place those views in the array; slots
        // 1 to 12 are the tagged views that receive order data.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 14);
        sViewsWithIds.put(R.id.root, 15);
        sViewsWithIds.put(R.id.defult_tv, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.record_ly, 18);
        sViewsWithIds.put(R.id.record_rv, 19);
        sViewsWithIds.put(R.id.summary_ly, 20);
        sViewsWithIds.put(R.id.tvSummary, 21);
        sViewsWithIds.put(R.id.exceptionRsn, 22);
        sViewsWithIds.put(R.id.notPayLy, 23);
        sViewsWithIds.put(R.id.payBtn, 24);
        sViewsWithIds.put(R.id.chat_btn, 25);
    }

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observed-field slot, which onFieldChange sees as local id 0 for
        // the title bar.
        super(bindingComponent, root, 1);
        // All bits are set so the binding counts as pending from the start; the invalidateAll call
        // at the end of the constructor then replaces this with bit 4.
        this.mDirtyFlags = -1;
        // mapBindings walks the view tree once and returns an array indexed by slot number, so
        // every index read below must agree with the static tables.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.chatBtn = (TextView) bindings[25];
        this.defultTv = (TextView) bindings[16];
        this.emptyLayout = (EmptyLayout) bindings[14];
        this.exceptionRsn = (TextView) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag that marked each bound view for mapBindings leaves the view's tag free
        // once the mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.notPayLy = (LinearLayout) bindings[23];
        this.payBtn = (TextView) bindings[24];
        this.recordLy = (LinearLayout) bindings[18];
        this.recordRv = (RecyclerView) bindings[19];
        this.recyclerView = (RecyclerView) bindings[17];
        this.root = (LinearLayout) bindings[15];
        this.summaryLy = (LinearLayout) bindings[20];
        this.titleBarView = (TitleBarViewBinding) bindings[13];
        // Registering the child binding routes its change notifications to onFieldChange with
        // local id 0.
        setContainedBinding(this.titleBarView);
        this.tvSummary = (TextView) bindings[21];
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 4 means rebind everything, and executeBindings tests it through the mask 6 (2 plus 4).
     * The child is invalidated as well, so both bindings refresh on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local bit is set, and otherwise asks the title bar, so pending work that
     * exists only in the child is still reported.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBarView.hasPendingBindings();
    }

    /**
     * Only variable id 17, the order detail variable, is accepted, and any other id returns false
     * with no state changed. Passing a non-OrderDetailModelBean object for id 17 throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 != variableId) {
            return false;
        }
        setOrderDetail((OrderDetailBean.OrderDetailModelBean) variable);
        return true;
    }

    /**
     * Null is allowed; executeBindings then sets every text to null and shows mboundView11 with
     * visibility 0. Bit 2 marks the bean as new, notifyPropertyChanged(17) informs listeners, and
     * requestRebind schedules executeBindings instead of running it now.
     */
    public void setOrderDetail(@Nullable OrderDetailBean.OrderDetailModelBean OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public OrderDetailBean.OrderDetailModelBean getOrderDetail() {
        return this.mOrderDetail;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar registered in the constructor, is handled; any other id
     * reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the title bar dirty, and it sets bit 1. executeBindings does not test
     * bit 1 against its mask, so a title bar change rebinds only the child.
     */
    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderDetailBean.OrderDetailModelBean orderDetail = this.mOrderDetail;
        String headImg = null;
        String realName = null;
        String doctorLvl = null;
        String sectionTp = null;
        String hospital = null;
        String issu = null;
        String consultTp = null;
        String orderAmt = null;
        String orderAmtText = null;
        String crtTm = null;
        String orderSn = null;
        String lastUdtTm = null;
        int showEndTime = 0;
        // Mask 6 covers bit 2 from setOrderDetail and bit 4 from invalidateAll. For example, after
        // only a title bar change dirtyFlags is 1, 1 & 6 is 0, and every read and view write is
        // skipped.
        if ((dirtyFlags & 6) != 0) {
            if (orderDetail != null) {
                doctorLvl = orderDetail.getDoctorLvl();
                headImg = orderDetail.getHeadImg();
                // The value from showEndTime is later passed straight to setVisibility on
                // mboundView11.
                showEndTime = orderDetail.showEndTime();
                realName = orderDetail.getRealName();
                orderSn = orderDetail.getOrderSn();
                consultTp = orderDetail.getConsultTp();
                hospital = orderDetail.getHospital();
                crtTm = orderDetail.getCrtTm();
                sectionTp = orderDetail.getSectionTp();
                issu = orderDetail.getIssu();
                orderAmt = orderDetail.getOrderAmt();
                lastUdtTm = orderDetail.getLastUdtTm();
            }
            // Appends the yuan sign to the amount; for example, "88.00" becomes "88.00元".
            orderAmtText = orderAmt + "元";
        }
        // Uses the same mask as the read block, so views are written only in a pass where the
        // values were just read.
        if ((dirtyFlags & 6) != 0) {
            // headImg and the defult_docimg drawable from resources are both handed to
            // ImageLoader.loadCircle for mboundView1.
            ImageLoader.loadCircle(this.mboundView1, headImg, getDrawableFromResource(this.mboundView1, R.drawable.defult_docimg));
            TextViewBindingAdapter.setText(this.mboundView10, orderSn);
            // When no bean is set, showEndTime stays 0, which is View.VISIBLE, so the row stays
            // shown.
            this.mboundView11.setVisibility(showEndTime);
            TextViewBindingAdapter.setText(this.mboundView12, lastUdtTm);
            TextViewBindingAdapter.setText(this.mboundView2, realName);
            TextViewBindingAdapter.setText(this.mboundView3, doctorLvl);
            TextViewBindingAdapter.setText(this.mboundView4, sectionTp);
            TextViewBindingAdapter.setText(this.mboundView5, hospital);
            TextViewBindingAdapter.setText(this.mboundView6, issu);
            TextViewBindingAdapter.setText(this.mboundView7, consultTp);
            TextViewBindingAdapter.setText(this.mboundView8, orderAmtText);
            TextViewBindingAdapter.setText(this.mboundView9, crtTm);
        }
        // Runs after this binding's own views, so the title bar's pending work is flushed in the
        // same pass.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for it.
        return (ActivityOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view, so no
        // parent layout params apply.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_order_detail carries the tag "layout/activity_order_detail_0". Any
        // other view throws a RuntimeException that reports the tag it found.
        if ("layout/activity_order_detail_0".equals(view.getTag())) {
            return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
