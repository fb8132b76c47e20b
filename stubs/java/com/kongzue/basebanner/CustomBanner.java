// Stand-in for Kongzue BaseBanner's CustomBanner (not served by any registry): an internal ViewPager with one page per
// item, each inflated from the given layout and filled by the caller's BindView; no auto-play, no indicator.
package com.kongzue.basebanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * setData inflates and binds every item at once, and the adapter only attaches and detaches those
 * prebuilt pages. An empty list gives an empty pager, and each setData call replaces the adapter.
 */
public class CustomBanner<T> extends FrameLayout {
    private final ViewPager viewPager;

    public interface BindView<T> {
        void bind(T data, View view);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setData(List<T> datas, int layoutId, BindView<T> bindView) {
        final List<View> pages = new ArrayList<>();
        for (T data : datas) {
            View page = LayoutInflater.from(getContext()).inflate(layoutId, viewPager, false);
            bindView.bind(data, page);
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
