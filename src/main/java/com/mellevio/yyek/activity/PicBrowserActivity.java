/*
 * A full-screen pager over a list of image URLs that opens at the image that was tapped. initData
 * reads the list and the tapped URL from the intent and finds that URL's index. It then attaches a
 * PagerAdapter that builds one zoomable PhotoView per page, loaded with Glide, and keeps a page
 * counter in step with the selected page.
 */
package com.mellevio.yyek.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.photoview.PhotoView;
import com.mellevio.yyek.GlideApp;
import com.mellevio.yyek.R;
import com.mellevio.yyek.databinding.PicBrowserBinding;

import java.util.ArrayList;

public class PicBrowserActivity extends BaseActivity<PicBrowserBinding> {
    ArrayList<String> imgUrs;
    int mPosition;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pic_browser;
    }

    @Override
    public void initData() {
        imgUrs = getIntent().getStringArrayListExtra("image");
        String imgUrl = getIntent().getStringExtra("img");

        // Uses the first URL equal to the tapped one. If none matches, mPosition keeps its default
        // of 0 and the pager opens on the first image.
        for (int i = 0; i < imgUrs.size(); i++) {
            if (imgUrl.equals(imgUrs.get(i))) {
                mPosition = i;
                break;
            }
        }
        // The counter is 1-based: index 2 of 5 images shows 3/5.
        binding.tvPage.setText((mPosition + 1) + "/" + imgUrs.size());
        // Converts a 15dp gap between pages to pixels; for example, a density of 2.0 gives 30px.
        binding.viewPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tvPage.setText((position + 1) + "/" + imgUrs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgUrs.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(PicBrowserActivity.this);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping an image closes the browser.
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                GlideApp.with(PicBrowserActivity.this).load(imgUrs.get(position))
                        .dontAnimate().into(photoView);
                container.addView(photoView);
                // The page object is the PhotoView itself, so isViewFromObject is an identity
                // check and destroyItem removes that same view from the container.
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // Selected after the adapter is attached so the index refers to its pages.
        binding.viewPager.setCurrentItem(mPosition);
    }
}
