/*
 * Shows one comment from a DocCommentBean.DoctorBean in a LinearLayout row. The content TextView
 * gets getEvalCntnt(), time gets getTime() and username gets formatMobile(). setCommentBean, or
 * setVariable with id 6, stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll,
 * called from the constructor, sets bit 0x2. executeBindings takes and clears those bits under the
 * lock on this. When either bit is set, it copies the three strings into the views, which are
 * public fields that callers can reach directly.
 */
package com.mellevio.yyek.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellevio.yyek.bean.responseBean.DocCommentBean;

public class DocCommentListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView username;
    // variables
    @Nullable
    private DocCommentBean.DoctorBean mCommentBean;

    // status bit flags
    private long mDirtyFlags = -1;
    public DocCommentListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 4 views: index 0 is the LinearLayout, 1 username, 2 time and 3 content.
        // This order differs from the order the fields are declared in.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[3];
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        this.username = (android.widget.TextView) bindings[1];
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags with 0x2 instead of OR-ing them in. It still forces a
                // full pass, since 0x2 passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 6 returns false and leaves mCommentBean untouched. A value for id 6
        // that is not a DoctorBean fails at the cast.
        if (6 == variableId) {
            setCommentBean((DocCommentBean.DoctorBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views change only later, when requestRebind leads to executeBindings, which reads
     * whatever bean is stored at that moment.
     */
    public void setCommentBean(@Nullable DocCommentBean.DoctorBean CommentBean) {
        this.mCommentBean = CommentBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public DocCommentBean.DoctorBean getCommentBean() {
        return mCommentBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared inside the same lock as the read. A concurrent setCommentBean
        // therefore re-marks the flags and causes another pass instead of losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field bindings
        java.lang.String commentBeanFormatMobile = null;
        java.lang.String commentBeanEvalCntnt = null;
        com.mellevio.yyek.bean.responseBean.DocCommentBean.DoctorBean commentBean = mCommentBean;
        java.lang.String commentBeanGetTime = null;

        // For example, after setCommentBean on an already-bound row the flags are 0x1, and 0x1 &
        // 0x3 = 1, so all three getters run once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the three strings null, and each view is given null text.
                if (commentBean != null) {
                    // read commentBean.formatMobile()
                    commentBeanFormatMobile = commentBean.formatMobile();
                    // read commentBean.evalCntnt
                    commentBeanEvalCntnt = commentBean.getEvalCntnt();
                    // read commentBean.getTime()
                    commentBeanGetTime = commentBean.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentBeanEvalCntnt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, commentBeanGetTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, commentBeanFormatMobile);
        }
    }

    @NonNull
    public static DocCommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocCommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DocCommentListItemBinding>inflate(inflater, com.mellevio.yyek.R.layout.doc_comment_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DocCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocCommentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, then validates the root tag through bind.
        return bind(inflater.inflate(com.mellevio.yyek.R.layout.doc_comment_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static DocCommentListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DocCommentListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged by doc_comment_list_item passes. Anything else throws a
        // RuntimeException with the tag in its message.
        if (!"layout/doc_comment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DocCommentListItemBinding(bindingComponent, view);
    }
}
