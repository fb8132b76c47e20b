/*
 * Binds one consult-order list row to an OdrerListModelListBean. Setting the bean or calling
 * invalidateAll sets dirty bits under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, reads each bean getter once, and in one pass pushes the avatar,
 * five texts, the click listener and the comment view's visibility. A single OnClickListenerImpl
 * is kept and re-pointed at the current bean on each bind, so a click reaches whichever bean was
 * bound last. The inflate and bind factories create instances after checking the layout tag.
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
import com.mellevio.yyek.bean.responseBean.MyConsultantsListBean;
import com.mellevio.yyek.utils.ImageLoader;

/**
 * Binds one consult order: doctor, state, consult type, question and time, and the "评价" button
 * to the bean's comment(View), shown only when showComment() is true.
 */
public class MyconsultDocItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView img;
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
    public final TextView comment;
    /**
     * Starts with every bit set, so the binding counts as pending from construction; the
     * invalidateAll call in the constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    /**
     * Holds the last bean passed to setOdrerListModelListBean. executeBindings reads it without
     * the lock, and when it is null the row is cleared.
     */
    @Nullable
    private MyConsultantsListBean.OdrerListModelListBean mOdrerListModelListBean;

    public MyconsultDocItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: only setOdrerListModelListBean or invalidateAll rebinds.
        super(bindingComponent, root, 0);
        // Collects the 8 views of the layout, indices 0 to 7, from their binding tags; the casts
        // below depend on that order matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag is only needed by mapBindings, so it is cleared once the view is
        // captured.
        this.mboundView0.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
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
        this.comment = (TextView) bindings[7];
        this.comment.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from a bean until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full refresh, 0x1 a new odrerListModelListBean; executeBindings checks both (0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit, including the initial -1, means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id this binding uses for the bean variable, the same id passed to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout lacks
        // that variable.
        if (16 == variableId) {
            setOdrerListModelListBean((MyConsultantsListBean.OdrerListModelListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOdrerListModelListBean(@Nullable MyConsultantsListBean.OdrerListModelListBean OdrerListModelListBean) {
        // The field is written before the bit is set, so the rebind that the bit requests reads
        // the new bean.
        this.mOdrerListModelListBean = OdrerListModelListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding, then requests a rebind; the views update
        // when that rebind runs, not inside this call.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public MyConsultantsListBean.OdrerListModelListBean getOdrerListModelListBean() {
        return mOdrerListModelListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the bean shows only after the
        // bean is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits together; a set call arriving while the views below are
        // updated sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String odrerListModelListBeanHeadImg = null;
        java.lang.String odrerListModelListBeanRealName = null;
        java.lang.String odrerListModelListBeanOrderSt = null;
        java.lang.String odrerListModelListBeanConsultTp = null;
        java.lang.String odrerListModelListBeanIssu = null;
        java.lang.String odrerListModelListBeanCrtTm = null;
        boolean odrerListModelListBeanShowComment = false;
        MyconsultDocItemBinding.OnClickListenerImpl odrerListModelListBeanCommentAndroidViewViewOnClickListener = null;
        int odrerListModelListBeanShowCommentViewVISIBLEViewGONE = 0;
        // The local copy keeps the bean fixed for this pass even if the field is replaced
        // meanwhile.
        MyConsultantsListBean.OdrerListModelListBean odrerListModelListBean = mOdrerListModelListBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: texts and image URL null, no
                // click listener, and showComment false.
                if (odrerListModelListBean != null) {
                    // read odrerListModelListBean.headImg
                    odrerListModelListBeanHeadImg = odrerListModelListBean.getHeadImg();
                    // read odrerListModelListBean.realName
                    odrerListModelListBeanRealName = odrerListModelListBean.getRealName();
                    // read odrerListModelListBean.orderSt
                    odrerListModelListBeanOrderSt = odrerListModelListBean.getOrderSt();
                    // read odrerListModelListBean.consultTp
                    odrerListModelListBeanConsultTp = odrerListModelListBean.getConsultTp();
                    // read odrerListModelListBean.issu
                    odrerListModelListBeanIssu = odrerListModelListBean.getIssu();
                    // read odrerListModelListBean.crtTm
                    odrerListModelListBeanCrtTm = odrerListModelListBean.getCrtTm();
                    // read odrerListModelListBean.showComment
                    odrerListModelListBeanShowComment = odrerListModelListBean.showComment();
                    // read odrerListModelListBean.comment(android.view.View)
                    odrerListModelListBeanCommentAndroidViewViewOnClickListener = (((mOdrerListModelListBeanCommentAndroidViewViewOnClickListener == null) ? (mOdrerListModelListBeanCommentAndroidViewViewOnClickListener = new MyconsultDocItemBinding.OnClickListenerImpl()) : mOdrerListModelListBeanCommentAndroidViewViewOnClickListener).setValue(odrerListModelListBean));
                }
                // Example: showComment() true gives VISIBLE; false, or a null bean, gives GONE,
                // which also removes the view's space from the row.
                odrerListModelListBeanShowCommentViewVISIBLEViewGONE = odrerListModelListBeanShowComment ? View.VISIBLE : View.GONE;
        }
        // Both checks use 0x3, so a new bean or a full refresh rewrites every view; there is no
        // per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's ImageLoader together with the defult_docimg
            // drawable, resolved from the img view's resources.
            ImageLoader.loadCircle(this.img, odrerListModelListBeanHeadImg, getDrawableFromResource(this.img, R.drawable.defult_docimg));
            TextViewBindingAdapter.setText(this.mboundView2, odrerListModelListBeanRealName);
            TextViewBindingAdapter.setText(this.mboundView3, odrerListModelListBeanOrderSt);
            TextViewBindingAdapter.setText(this.mboundView4, odrerListModelListBeanConsultTp);
            TextViewBindingAdapter.setText(this.mboundView5, odrerListModelListBeanIssu);
            TextViewBindingAdapter.setText(this.mboundView6, odrerListModelListBeanCrtTm);
            // The listener is null when the bean is null, which clears any listener left from an
            // earlier bean on a reused row.
            this.comment.setOnClickListener(odrerListModelListBeanCommentAndroidViewViewOnClickListener);
            this.comment.setVisibility(odrerListModelListBeanShowCommentViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bean whose comment(View) a click calls. It is replaced on each bind that has a
         * non-null bean.
         */
        private MyConsultantsListBean.OdrerListModelListBean value;
        public OnClickListenerImpl setValue(MyConsultantsListBean.OdrerListModelListBean value) {
            this.value = value;
            // Returns null for a null bean so the result can be handed straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.comment(arg0);
        }
    }
    /**
     * Created on the first bind with a non-null bean and reused after that, so a rebind needs no
     * new listener object.
     */
    private OnClickListenerImpl mOdrerListModelListBeanCommentAndroidViewViewOnClickListener;

    @NonNull
    public static MyconsultDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyconsultDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.myconsult_doc_item through DataBindingUtil, optionally attaching it to
        // root.
        return DataBindingUtil.<MyconsultDocItemBinding>inflate(inflater, R.layout.myconsult_doc_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyconsultDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyconsultDocItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params that need a parent are not applied, then
        // binds the result.
        return bind(inflater.inflate(R.layout.myconsult_doc_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyconsultDocItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyconsultDocItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views inflated from this layout carry this tag; a view from any other layout makes bind
        // throw instead of being cast wrongly.
        if (!"layout/myconsult_doc_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyconsultDocItemBinding(bindingComponent, view);
    }
}
