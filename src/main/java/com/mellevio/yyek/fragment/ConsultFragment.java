/*
 * Shows two child tabs, MyConsultFragment and MyDocFragment, in a ViewPager driven by a tab layout
 * whose labels come from title. initData builds the page list, attaches the adapter through the
 * child fragment manager, then styles the tabs and links them to the pager.
 */
package com.mellevio.yyek.fragment;

import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.mellevio.yyek.R;
import com.mellevio.yyek.adapter.TabFragmentPagerAdapter;
import com.mellevio.yyek.databinding.FragmentConsultBinding;

import java.util.ArrayList;

public class ConsultFragment extends BaseFragment<FragmentConsultBinding> {
    private ArrayList<Fragment> list;
    private TabFragmentPagerAdapter adapter;
    /**
     * The order must match the order of list: index 0 labels the first page.
     */
    private String[] title={"我的咨询","我的医生"};
    @Override
    public void initData() {
        binding.titleBarView.topBarView.configImg(R.mipmap.home_logo);
        list=new ArrayList<Fragment>();
        list.add(new MyConsultFragment());
        list.add(new MyDocFragment());
        // The child fragment manager ties the pages to this fragment's lifecycle.
        adapter=new TabFragmentPagerAdapter(getChildFragmentManager(),list);
        binding.viewPager.setAdapter(adapter);
        // Keeps one page on each side alive; with only two pages, both stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(0,false);

        //tablayout
        binding.tabLayout.setTextUnselectColor(Color.parseColor("#FF999999"));
        binding.tabLayout.setTextSelectColor(Color.parseColor("#FF2B1101"));
        binding.tabLayout.setIndicatorColor(Color.parseColor("#FFFF4A49"));
        binding.tabLayout.setTabSpaceEqual(true);
        binding.tabLayout.setIndicatorWidthEqualTitle(true);
        // Called last, once the pager has its adapter, so the two titles line up with the two
        // pages.
        binding.tabLayout.setViewPager(binding.viewPager,title);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_consult;
    }
}
