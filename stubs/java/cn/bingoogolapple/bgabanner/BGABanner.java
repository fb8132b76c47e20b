// Stand-in for BGABanner (not served by any registry): an internal ViewPager of ImageViews decoded from drawable
// resources (downsampled to the BGALocalImageSize bound); a tap reports to the Delegate. No auto-play, no indicator.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page is built up front in setData and kept in views, so the adapter only attaches and
 * detaches those same ImageViews. The tap listener reads delegate at click time, so setDelegate
 * works before or after setData.
 */
public class BGABanner extends FrameLayout {
    private final ViewPager viewPager;
    private final List<ImageView> views = new ArrayList<>();
    private Delegate delegate;

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public void setData(BGALocalImageSize size, ImageView.ScaleType scaleType, int... resIds) {
        views.clear();
        for (int i = 0; i < resIds.length; i++) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), resIds[i], opts);
            opts.inSampleSize = 1;
            // Example: a 1600×1200 image with a 720×720 bound doubles to 2 (800 wide, still too
            // large), then to 4 (400×300), so it decodes at a quarter size.
            while (opts.outWidth / opts.inSampleSize > size.maxWidth || opts.outHeight / opts.inSampleSize > size.maxHeight) {
                opts.inSampleSize *= 2;
            }
            opts.inJustDecodeBounds = false;
            ImageView view = new ImageView(getContext());
            view.setScaleType(scaleType);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resIds[i], opts);
            if (bitmap != null) view.setImageBitmap(bitmap);
            else view.setImageResource(resIds[i]); // not a bitmap (e.g. an XML drawable)
            final int position = i;
            view.setOnClickListener(v -> {
                if (delegate != null) delegate.onBannerItemClick(this, (ImageView) v, null, position);
            });
            views.add(view);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.setOnPageChangeListener(listener);
    }
}
