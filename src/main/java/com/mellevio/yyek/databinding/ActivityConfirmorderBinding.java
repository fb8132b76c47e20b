/*
 * Binds the views of the order-confirmation layout: a consult type label, order price, coupon row
 * details, a total, a balance view, two payment RadioButtons, a pay price, a pay button and an
 * included title bar with its own binding. The constructor maps the inflated tree into fifteen
 * slots in one pass and casts each slot into a final field, so callers use the fields directly.
 * One dirty-flag word, guarded by the object's lock, is the only shared state. The title bar's
 * change callback sets a bit in it, invalidateAll sets the full-invalidation bit, and
 * executeBindings clears it. Lifecycle, pending-work checks and rebinding all reach the title bar
 * binding as well.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

public class ActivityConfirmorderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: 0 is the root layout, 1 is the included title bar binding, and 2 to 14
        // are the thirteen views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The title bar layout is included under the root (slot 0), and its binding fills slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to its slot. For example, R.id.pay_btn maps to 14, so bindings[14]
        // becomes payBtn.
        sViewsWithIds.put(R.id.consultTypeString, 2);
        sViewsWithIds.put(R.id.orderPrice, 3);
        sViewsWithIds.put(R.id.coupon_ly, 4);
        sViewsWithIds.put(R.id.coupon_use, 5);
        sViewsWithIds.put(R.id.coupon_num, 6);
        sViewsWithIds.put(R.id.coupon_price, 7);
        sViewsWithIds.put(R.id.coupon_name, 8);
        sViewsWithIds.put(R.id.orderPriceCount, 9);
        sViewsWithIds.put(R.id.balance, 10);
        sViewsWithIds.put(R.id.pay_balance, 11);
        sViewsWithIds.put(R.id.pay_wechat, 12);
        sViewsWithIds.put(R.id.pay_price, 13);
        sViewsWithIds.put(R.id.pay_btn, 14);
    }

    @NonNull
    public final TextView balance;
    @NonNull
    public final TextView consultTypeString;
    @NonNull
    public final LinearLayout couponLy;
    @NonNull
    public final TextView couponName;
    @NonNull
    public final TextView couponNum;
    @NonNull
    public final TextView couponPrice;
    @NonNull
    public final TextView couponUse;
    // bit 0: included title bar changed, bit 1: full invalidation
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderPriceCount;
    @NonNull
    public final RadioButton payBalance;
    @NonNull
    public final RelativeLayout payBtn;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final RadioButton payWechat;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    public ActivityConfirmorderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 is the count of observed local fields; the title bar binding at
        // local id 0 is the only one.
        super(bindingComponent, root, 1);
        // -1 sets every bit as a start value until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        // Another trace: pay_balance is mapped to 11, so bindings[11] is cast to RadioButton for
        // payBalance. The put order above need not match the field order below, because each field
        // reads a fixed slot.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.balance = (TextView) bindings[10];
        this.consultTypeString = (TextView) bindings[2];
        this.couponLy = (LinearLayout) bindings[4];
        this.couponName = (TextView) bindings[8];
        this.couponNum = (TextView) bindings[6];
        this.couponPrice = (TextView) bindings[7];
        this.couponUse = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that mapping is done.
        this.rootLayout.setTag(null);
        this.orderPrice = (TextView) bindings[3];
        this.orderPriceCount = (TextView) bindings[9];
        this.payBalance = (RadioButton) bindings[11];
        this.payBtn = (RelativeLayout) bindings[14];
        this.payPrice = (TextView) bindings[13];
        this.payWechat = (RadioButton) bindings[12];
        // Slot 1 holds the child binding built for the included layout rather than a view.
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child binding so it joins this binding's rebind cycle.
        setContainedBinding(this.titleBarView);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Has to come after titleBarView is set, because invalidateAll calls
        // titleBarView.invalidateAll; calling it earlier would hit an unassigned field.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local id 0, the title bar, is observed; any other id returns false and
                // causes no rebind.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding titleBarViewBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all id, so any title bar change sets bit 0 and returns true
            // to schedule a rebind; specific field ids return false.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The title bar is invalidated too, so the next pass rebinds it completely.
        this.titleBarView.invalidateAll();
        // Schedules a pass instead of binding at once.
        requestRebind();
    }

    /**
     * Checks this binding's own flags first and only then asks the title bar; for example, own
     * flags of 0 with a title bar still pending give true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending title bar makes the whole binding pending, since this binding's pass runs the
        // title bar's bindings.
        if (this.titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with a matching lifecycle.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing the flags in one locked block means a change reported during the
            // pass sets new bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // Runs the title bar's pending bindings now, within this pass.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class by layout id, and the cast expects that
        // lookup to yield this class.
        return (ActivityConfirmorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_confirmorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root to bind so its tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_confirmorder, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfirmorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfirmorderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this exact layout string; a root from a different
        // layout, or with a null tag, goes to the exception.
        if ("layout/activity_confirmorder_0".equals(view.getTag())) {
            return new ActivityConfirmorderBinding(bindingComponent, view);
        }
        // The message shows the tag that was actually found on the view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * This binding declares no variables, so any id is accepted, nothing is stored, and true is
     * returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
