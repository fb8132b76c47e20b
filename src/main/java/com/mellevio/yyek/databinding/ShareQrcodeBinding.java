/*
 * Holds the views of the share_qrcode layout: the root, the card with the QR image, the button,
 * and a nested TitleBarViewBinding from an included layout. It binds no variables of its own. Its
 * dirty-flag methods pass invalidation, pending checks, the lifecycle owner and execution on to
 * the nested title bar, which it observes in field slot 0. Callers work with cardView, img and btn
 * directly.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellevio.yyek.R;

/**
 * Binding for share_qrcode: the card holding the QR image (saved as a picture) and the save button.
 */
public class ShareQrcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btn;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to -1 in the constructor. Bit 2 marks a full refresh, and bit 1 marks a change reported
     * by the title bar.
     */
    private long mDirtyFlags;
    @Nullable
    public final TitleBarViewBinding titleBarView;

    static {
        // Slot 0 is the root, 1 the title_bar_view include, then the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 includes title_bar_view into slot 1, so mapBindings builds a
        // TitleBarViewBinding there rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }

    public ShareQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, used for the included title bar binding.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardView = (CardView) bindings[2];
        this.img = (ImageView) bindings[3];
        this.btn = (TextView) bindings[4];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers the title bar as a child binding, so its rebinds are tied to this binding.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included binding is invalidated too, so a full refresh reaches the title bar's
        // views.
        this.titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending when only the title bar has bindings left to run.
        return this.titleBarView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar uses the same lifecycle owner as this binding.
        this.titleBarView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        // Only fieldId 0, the id for all properties, sets bit 1; any other id is ignored and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings in the same pass; nothing else in this layout is
        // bound by expression.
        executeBindingsOn(this.titleBarView);
    }

    @NonNull
    public static ShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.share_qrcode through DataBindingUtil with the given parent.
        return (ShareQrcodeBinding) DataBindingUtil.inflate(inflater, R.layout.share_qrcode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.share_qrcode, null, false), bindingComponent);
    }

    @NonNull
    public static ShareQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShareQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from share_qrcode before the constructor casts
        // its slots.
        if ("layout/share_qrcode_0".equals(view.getTag())) {
            return new ShareQrcodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
