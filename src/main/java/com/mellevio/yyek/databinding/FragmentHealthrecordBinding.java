/*
 * Binds fragment_healthrecord to typed views and copies one health record item bean into three
 * text views and one container's visibility. The constructor takes seven views from mapBindings:
 * slots 0 to 4 are tagged views, and scrollview and recyclerView are found through the id table in
 * the static block. setBean, or setVariable with id 4, stores the bean, sets dirty bit 1 and
 * requests a rebind. executeBindings later writes the bean's values onto the views. mDirtyFlags is
 * read and written only while holding the binding's lock.
 */
package com.mellevio.yyek.databinding;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.HealthRecordDetail;
import com.mellevio.yyek.widget.EmptyLayout;

public class FragmentHealthrecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private HealthRecordDetail.CstVisitorArchivesDetailListModelListBean mBean;
    private long mDirtyFlags;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScrollView scrollview;

    public FragmentHealthrecordBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // No observed local fields: the bean is a plain object, so changes inside it reach the
        // views only when setBean is called again.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: 0 the root EmptyLayout, 1 to 4 the bound views, 5 scrollview, 6
        // recyclerView.
        Object[] bindings = FragmentHealthrecordBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.emptyLayout = (EmptyLayout)bindings[0];
        this.emptyLayout.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView)bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (RecyclerView)bindings[6];
        this.scrollview = (ScrollView)bindings[5];
        this.setRootTag(view);
        this.invalidateAll();
    }

    @NonNull
    public static FragmentHealthrecordBinding bind(@NonNull View view) {
        return FragmentHealthrecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthrecordBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A view without this layout's tag is rejected with an exception that shows the tag found.
        if ("layout/fragment_healthrecord_0".equals(view.getTag())) {
            return new FragmentHealthrecordBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragmentHealthrecordBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        return FragmentHealthrecordBinding.bind(layoutInflater.inflate(R.layout.fragment_healthrecord, null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return FragmentHealthrecordBinding.inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHealthrecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent dataBindingComponent) {
        return (FragmentHealthrecordBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_healthrecord, viewGroup, attachToParent, dataBindingComponent);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object object) {
        // Variable id 4 is the bean; any other id returns false to show the value was not taken.
        if (4 == variableId) {
            this.setBean((HealthRecordDetail.CstVisitorArchivesDetailListModelListBean)object);
            return true;
        }
        return false;
    }

    @Nullable
    public HealthRecordDetail.CstVisitorArchivesDetailListModelListBean getBean() {
        return this.mBean;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String doctorSummarize = null;
        int docSumVisibility = 0;
        String crtTm = null;
        String issu = null;
        HealthRecordDetail.CstVisitorArchivesDetailListModelListBean bean = this.mBean;
        // Mask 3 covers bit value 1, set by setBean, and bit value 2, set by invalidateAll. For
        // example, flags 1 give 1 & 3 = 1 and the views update, while flags 0 give 0 and nothing
        // is written.
        long changed = dirtyFlags & 3;
        // With a null bean the locals keep their defaults, so the texts are set to null and the
        // container gets visibility 0, which is View.VISIBLE.
        if (changed != 0 && bean != null) {
            // The int goes straight to setVisibility, so it has to be View.VISIBLE, INVISIBLE or
            // GONE.
            int showDocSum = bean.showDocSum();
            String summarize = bean.getDoctorSummarize();
            String issue = bean.getIssu();
            crtTm = bean.getCrtTm();
            docSumVisibility = showDocSum;
            issu = issue;
            doctorSummarize = summarize;
        }
        // With no relevant bit set, the views keep what they show.
        if (changed == 0) return;
        TextViewBindingAdapter.setText(this.mboundView1, crtTm);
        TextViewBindingAdapter.setText(this.mboundView2, issu);
        // Shows or hides the whole doctor summary container, not just its text.
        this.mboundView3.setVisibility(docSumVisibility);
        TextViewBindingAdapter.setText(this.mboundView4, doctorSummarize);
    }

    public void setBean(@Nullable HealthRecordDetail.CstVisitorArchivesDetailListModelListBean bean) {
        // The bean is stored before the flag is set, so a pass that picks up the flag reads the
        // new bean.
        this.mBean = bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 4 changed; requestRebind schedules
        // executeBindings instead of running it at once.
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so only this binding's own flags matter.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 passes the mask 3, so the next pass rewrites every view even when the
            // bean is null.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    static {
        // No included layouts; only scrollview and recyclerView are found by id, and the other
        // slots come from view tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
}
