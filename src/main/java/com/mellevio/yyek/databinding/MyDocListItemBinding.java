/*
 * Shows one doctor from a DoctorListBean.MyDoctorModelListBean as a row with a circular head image
 * and four texts: real name, level, section and hospital. The bean arrives through setDoctorBean,
 * or through setVariable with id 11, either of which stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then claims the flags under the lock, calls the five getters when the
 * bean is non-null, and writes the image and texts. HomeDocListItemBinding uses the same variable
 * id, but this row takes a different bean type and has no bought-count view. bind checks the
 * my_doc_list_item tag before constructing.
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
import com.mellevio.yyek.bean.responseBean.DoctorListBean;
import com.mellevio.yyek.utils.ImageLoader;

/**
 * Binds one followed doctor: round head image, name, level, section and hospital.
 */
public class MyDocListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so callers can reach the image view, but each refresh reloads it from the bean's
     * headImg.
     */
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
    /**
     * All bits are set until invalidateAll stores 0x2. It is cleared to zero at the start of each
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private DoctorListBean.MyDoctorModelListBean mDoctorBean;

    public MyDocListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: only setDoctorBean or invalidateAll rebinds.
        super(bindingComponent, root, 0);
        // Six slots: the root row, the head image, then the name, level, section and hospital
        // TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.img = (ImageView) bindings[1];
        // Each view's mapping tag is cleared once the view is held in its field.
        this.img.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts the first refresh, so an unbound row shows the default image and blank texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full refresh, 0x1 a new doctorBean; executeBindings checks both (0x3).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and any later set bit both mean a refresh is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is handled, and other ids return false. Passing a DoctorListBean.DoctorBean
        // here, the type HomeDocListItemBinding takes for the same id, throws ClassCastException.
        if (11 == variableId) {
            setDoctorBean((DoctorListBean.MyDoctorModelListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDoctorBean(@Nullable DoctorListBean.MyDoctorModelListBean DoctorBean) {
        // Null is accepted, and the next refresh then sends a null URL to the loader and null text
        // to all four TextViews.
        this.mDoctorBean = DoctorBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 11, that setVariable checks.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public DoctorListBean.MyDoctorModelListBean getDoctorBean() {
        return mDoctorBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset are one locked step, so a bean set while the views are
            // updating raises its bit again and gets a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String doctorBeanHeadImg = null;
        java.lang.String doctorBeanRealName = null;
        java.lang.String doctorBeanDoctorLvl = null;
        java.lang.String doctorBeanSectionTp = null;
        java.lang.String doctorBeanHospital = null;
        DoctorListBean.MyDoctorModelListBean doctorBean = mDoctorBean;

        // Either 0x1 or 0x2 passes the 0x3 mask. For example, 0x1 & 0x3 = 0x1, which is non-zero,
        // so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean all five values stay null, which clears the views instead of
                // leaving a previous doctor's data.
                if (doctorBean != null) {
                    // read doctorBean.headImg
                    doctorBeanHeadImg = doctorBean.getHeadImg();
                    // read doctorBean.realName
                    doctorBeanRealName = doctorBean.getRealName();
                    // read doctorBean.doctorLvl
                    doctorBeanDoctorLvl = doctorBean.getDoctorLvl();
                    // read doctorBean.sectionTp
                    doctorBeanSectionTp = doctorBean.getSectionTp();
                    // read doctorBean.hospital
                    doctorBeanHospital = doctorBean.getHospital();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The defult_docimg drawable is resolved from the image view's resources and passed
            // with the head image URL to ImageLoader.loadCircle, and the URL may be null.
            ImageLoader.loadCircle(this.img, doctorBeanHeadImg, getDrawableFromResource(this.img, R.drawable.defult_docimg));
            TextViewBindingAdapter.setText(this.mboundView2, doctorBeanRealName);
            TextViewBindingAdapter.setText(this.mboundView3, doctorBeanDoctorLvl);
            TextViewBindingAdapter.setText(this.mboundView4, doctorBeanSectionTp);
            // This row has no bought-count text, so the bean has no buyNum to read.
            TextViewBindingAdapter.setText(this.mboundView5, doctorBeanHospital);
        }
    }

    @NonNull
    public static MyDocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates my_doc_list_item, attaching to root only when attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<MyDocListItemBinding>inflate(inflater, R.layout.my_doc_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyDocListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, and bind then checks the new root's tag.
        return bind(inflater.inflate(R.layout.my_doc_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static MyDocListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root carrying any other tag, or none, makes bind throw a RuntimeException before any
        // binding is created.
        if (!"layout/my_doc_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyDocListItemBinding(bindingComponent, view);
    }
}
