/*
 * Binds the doctor home page layout to a DoctorPageBean. The bean's head image, name, level,
 * section, hospital, buy number, score, resume and star rating are pushed into fixed views, while
 * buttons, price rows, the comment list and the empty layout are only exposed as fields.
 * setDoctorPageBean, or setVariable with id 12, stores the bean and sets a dirty bit.
 * executeBindings then reads every bean getter and writes all nine views whenever the bean bit or
 * the full-invalidation bit is set. The included title bar has its own binding, which is handled
 * alongside this one.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;
import com.mellevio.yyek.bean.responseBean.DoctorPageBean;
import com.mellevio.yyek.utils.ImageLoader;
import com.mellevio.yyek.widget.EmptyLayout;

public class ActivityDocHomepageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to slots 11 through 25. mapBindings fills
     * those slots, and the constructor casts them into the public fields.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView commentsRv;
    @NonNull
    public final TextView counselBtn;
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final TextView itemCall;
    @NonNull
    public final RelativeLayout itemCallLy;
    @NonNull
    public final TextView priceInfo;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final TextView attentBtn;
    @NonNull
    public final TextView feedback;
    @NonNull
    public final TextView itemBase;
    @NonNull
    public final RelativeLayout itemBaseLy;
    /**
     * Bit 0x1 means the title bar changed, 0x2 means a new DoctorPageBean was set, and 0x4 means
     * full invalidation. The initial -1 sets all bits until the constructor's invalidateAll
     * replaces them with 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private DoctorPageBean mDoctorPageBean;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 2 to 7 and 9 receive bean text in executeBindings and are kept private, since callers
     * only reach them through the bean.
     */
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
    private final TextView mboundView9;
    /**
     * The image at slot 1 and the rating bar at slot 8 are bound like the private views but are
     * also exposed publicly.
     */
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView itemBaseImg;
    @NonNull
    public final TextView itemBasePrice;
    @NonNull
    public final ImageView itemCallImg;
    @NonNull
    public final TextView itemCallPrice;
    @NonNull
    public final RatingBar ratingBar;

    static {
        // There are 26 slots: 0 is the root, 1 to 9 are views with bound expressions, 10 is the
        // title bar binding from the include, and 11 to 25 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{10}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 11);
        sViewsWithIds.put(R.id.root, 12);
        sViewsWithIds.put(R.id.item_call_ly, 13);
        sViewsWithIds.put(R.id.item_call, 14);
        sViewsWithIds.put(R.id.item_call_price, 15);
        sViewsWithIds.put(R.id.item_call_img, 16);
        sViewsWithIds.put(R.id.item_base_ly, 17);
        sViewsWithIds.put(R.id.item_base, 18);
        sViewsWithIds.put(R.id.item_base_price, 19);
        sViewsWithIds.put(R.id.item_base_img, 20);
        sViewsWithIds.put(R.id.feedback, 21);
        sViewsWithIds.put(R.id.price_info, 22);
        sViewsWithIds.put(R.id.comments_rv, 23);
        sViewsWithIds.put(R.id.attent_btn, 24);
        sViewsWithIds.put(R.id.counsel_btn, 25);
    }

    public ActivityDocHomepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: id 0 is the title bar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.attentBtn = (TextView) bindings[24];
        this.commentsRv = (RecyclerView) bindings[23];
        this.counselBtn = (TextView) bindings[25];
        this.emptyLayout = (EmptyLayout) bindings[11];
        this.feedback = (TextView) bindings[21];
        this.img = (ImageView) bindings[1];
        // Each view that receives an expression, slots 0 to 9 except the include, has its binding
        // tag cleared after mapping; the id-only views keep theirs.
        this.img.setTag(null);
        this.itemBase = (TextView) bindings[18];
        this.itemBaseImg = (ImageView) bindings[20];
        this.itemBaseLy = (RelativeLayout) bindings[17];
        this.itemBasePrice = (TextView) bindings[19];
        this.itemCall = (TextView) bindings[14];
        this.itemCallImg = (ImageView) bindings[16];
        this.itemCallLy = (RelativeLayout) bindings[13];
        this.itemCallPrice = (TextView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.priceInfo = (TextView) bindings[22];
        // The rating bar takes slot 8, between the text views, and is cleared the same way because
        // it is bound to the star value.
        this.ratingBar = (RatingBar) bindings[8];
        this.ratingBar.setTag(null);
        this.root = (LinearLayout) bindings[12];
        this.titleBarView = (TitleBarViewBinding) bindings[10];
        // Makes this binding the title bar's container, so the title bar's rebind requests come
        // through here.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        // Sets flags to 0x4, so the first pass writes every bean-driven view, with null values
        // until a bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask 0x6 includes 0x4, so after this call the next executeBindings rewrites
            // every bean-driven view.
            mDirtyFlags = 0X4L;
        }
        titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to report true, even when this binding's
        // own flags are 0.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 12 is the variable id for the bean, the same id later passed to
            // notifyPropertyChanged. A value that is not a DoctorPageBean fails the cast, and
            // unknown ids return false.
            case 12: {
                setDoctorPageBean((DoctorPageBean) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setDoctorPageBean(@Nullable DoctorPageBean DoctorPageBean) {
        // Null is allowed; executeBindings then writes null text, a zero rating and the
        // placeholder image.
        this.mDoctorPageBean = DoctorPageBean;
        synchronized (this) {
            mDirtyFlags |= 0X2L;
        }
        // Notifies property observers of this binding that variable 12 changed, before scheduling
        // the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public DoctorPageBean getDoctorPageBean() {
        return mDoctorPageBean;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title bar the same owner, so both bindings share one lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title bar binding; other local ids return false and cause
                // no rebind.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Sets bit 0x1, which the mask 0x6 in executeBindings leaves out, so a title
                    // bar change never rewrites the bean views.
                    mDirtyFlags |= 0X1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking a copy and clearing the flags under one lock means a bean set during this
            // pass sets 0x2 again and causes another pass.
            mDirtyFlags = 0;
        }
        // These are the defaults written when the bean is null: star 0 and null strings.
        int doctorPageBeanStar = 0;
        String doctorPageBeanHeadImg = null;
        String doctorPageBeanDoctorLvl = null;
        String doctorPageBeanResume = null;
        String doctorPageBeanHospital = null;
        String doctorPageBeanBuyNum = null;
        String doctorPageBeanScore = null;
        String doctorPageBeanSectionTp = null;
        String doctorPageBeanRealName = null;
        DoctorPageBean doctorPageBean = mDoctorPageBean;

        // The mask 0x6 covers a new bean (0x2) and full invalidation (0x4). For example, after
        // setDoctorPageBean the flags are 0x2, and 0x2 & 0x6 = 0x2, so the views are rewritten. A
        // lone title bar change gives 0x1 & 0x6 = 0 and goes straight to the included binding.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each getter is called once, so the write phase below uses one set of values read
            // from the bean.
            if (doctorPageBean != null) {
                // read doctorPageBean.star
                doctorPageBeanStar = doctorPageBean.getStar();
                // read doctorPageBean.headImg
                doctorPageBeanHeadImg = doctorPageBean.getHeadImg();
                // read doctorPageBean.doctorLvl
                doctorPageBeanDoctorLvl = doctorPageBean.getDoctorLvl();
                // read doctorPageBean.resume
                doctorPageBeanResume = doctorPageBean.getResume();
                // read doctorPageBean.hospital
                doctorPageBeanHospital = doctorPageBean.getHospital();
                // read doctorPageBean.buyNum
                doctorPageBeanBuyNum = doctorPageBean.getBuyNum();
                // read doctorPageBean.score
                doctorPageBeanScore = doctorPageBean.getScore();
                // read doctorPageBean.sectionTp
                doctorPageBeanSectionTp = doctorPageBean.getSectionTp();
                // read doctorPageBean.realName
                doctorPageBeanRealName = doctorPageBean.getRealName();
            }
        }
        // This is the same condition as the read phase, so views are written only in passes where
        // values were read or reset to their defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            // The head image URL may be null. ImageLoader.loadCircle receives it together with the
            // defult_docimg drawable loaded from resources.
            ImageLoader.loadCircle(this.img, doctorPageBeanHeadImg, getDrawableFromResource(this.img, R.drawable.defult_docimg));
            // The slots map as 2 name, 3 level, 4 section, 5 hospital, 6 buy number, 7 score and 9
            // resume; a null string is passed to the adapter unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, doctorPageBeanRealName);
            TextViewBindingAdapter.setText(this.mboundView3, doctorPageBeanDoctorLvl);
            TextViewBindingAdapter.setText(this.mboundView4, doctorPageBeanSectionTp);
            TextViewBindingAdapter.setText(this.mboundView5, doctorPageBeanHospital);
            TextViewBindingAdapter.setText(this.mboundView6, doctorPageBeanBuyNum);
            TextViewBindingAdapter.setText(this.mboundView7, doctorPageBeanScore);
            TextViewBindingAdapter.setText(this.mboundView9, doctorPageBeanResume);

            // The int star value is widened to the float rating, and it is 0 when there is no
            // bean.
            RatingBarBindingAdapter.setRating(this.ratingBar, doctorPageBeanStar);
        }
        // 调用除了viewmodel以外的layout执行绑定
        executeBindingsOn(titleBarView);
    }

    @NonNull
    public static ActivityDocHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding built for this
        // layout id.
        return DataBindingUtil.<ActivityDocHomepageBinding>inflate(inflater, R.layout.activity_doc_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDocHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs bind so the root tag is checked before the 26 slots
        // are mapped.
        return bind(inflater.inflate(R.layout.activity_doc_homepage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDocHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDocHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including null, before the
        // constructor casts slots into typed fields.
        if (!"layout/activity_doc_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDocHomepageBinding(bindingComponent, view);
    }


}
