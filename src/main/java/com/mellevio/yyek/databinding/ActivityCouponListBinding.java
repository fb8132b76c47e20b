/*
 * Binds the activity_coupon_list layout: a root LinearLayout with an included title bar, a
 * SmartRefreshLayout and a RecyclerView. The refresh layout and the list carry no expressions and
 * are only exposed as fields found by id, so all dirty tracking concerns the title bar. Callers
 * get an instance through inflate or bind, and bind rejects views that lack this layout's root
 * tag. After that, invalidation, pending-binding checks, the lifecycle owner and execution are
 * each passed on to the title bar binding.
 */
package com.mellevio.yyek.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.mellevio.yyek.R;

public class ActivityCouponListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views without expressions to their binding slots, so mapBindings
     * can store them for the constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    @Nullable
    public final TitleBarViewBinding titleBarView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bit 0x1 means the title bar reported a change, and bit 0x2 means everything is invalid. The
     * initial -1 leaves every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    // containing views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // 解析include layout xml
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // There are four slots: 0 is the root, 1 is the title bar binding from the include, and 2
        // and 3 are the id-only views mapped below.
        sIncludes.setIncludes(0, new String[]{"title_bar_view"}, new int[]{1}, new int[]{R.layout.title_bar_view});
        // view ids
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[2] and bindings[3] casts in the constructor,
        // or the casts fail.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityCouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, stands for the title bar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The id-only views keep their tags; only the root, which carried the layout tag, is
        // cleared.
        this.recyclerView = (RecyclerView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.titleBarView = (TitleBarViewBinding) bindings[1];
        // Registers this binding as the title bar's container, so the title bar's rebind requests
        // are routed here.
        setContainedBinding(this.titleBarView);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so a pending 0x1 is folded into the full
            // invalidation.
            mDirtyFlags = 0X2L;
        }
        // The included binding tracks its own dirty state, so it needs its own invalidation.
        titleBarView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone is enough to report true.
        if (titleBarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar, so both bindings observe against one lifecycle.
        titleBarView.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id returns false and causes
                // no rebind.
                return onChangeTitleBarView((TitleBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBarView(TitleBarViewBinding TitleBarView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A title bar change with field id 0 is recorded as bit 0x1, and returning
                    // true asks the framework to rebind; other field ids are dropped.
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
            // Taking a copy and zeroing the flags inside one lock prevents a concurrent change
            // from being cleared without being bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 调用除了viewmodel以外的layout执行绑定
        executeBindingsOn(titleBarView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id returns true and nothing is stored.
        return true;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and returns the binding for this layout
        // id.
        return DataBindingUtil.<ActivityCouponListBinding>inflate(inflater, R.layout.activity_coupon_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind so the root tag is checked the same way as
        // for an existing view.
        return bind(inflater.inflate(R.layout.activity_coupon_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view) {
        // Uses the default binding component that was set globally on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one with no
        // tag, throws before any mapping.
        if (!"layout/activity_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponListBinding(bindingComponent, view);
    }

}
