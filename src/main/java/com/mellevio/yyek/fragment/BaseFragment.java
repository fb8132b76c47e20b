/*
 * Base for fragments whose layout comes from initContentView: onCreateView inflates it through
 * data binding, or with a plain inflate when no binding is returned, and onActivityCreated then
 * calls initData once the view exists. refresh and loadMore keep paging state for subclasses.
 */
package com.mellevio.yyek.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {
    protected T binding;
    private View mainView;
    protected Gson gson;
    //默认是刷新
    protected boolean isRefresh = true;
    protected int pageSize = 10;
    /**
     * Counts from 0; for example, refresh followed by two loadMore calls leaves page at 2 and
     * isRefresh false.
     */
    protected int page = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                initContentView(), container, false);
        if (binding != null) {
            mainView = binding.getRoot();
        } else {
            // Reached when DataBindingUtil returns null; binding then stays null for subclasses.
            mainView = LayoutInflater.from(getActivity()).inflate(initContentView(), null);
        }
        gson=new Gson();
        return mainView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }
    protected void refresh(){
        isRefresh = true;
        page = 0;
    }
    protected  void loadMore(){
        isRefresh = false;
        ++page;
    }
    public abstract int initContentView();

    public abstract void initData();
}
