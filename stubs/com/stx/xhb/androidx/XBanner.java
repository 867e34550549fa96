// Stand-in for XBanner (com.stx.xhb.androidx, not served): a ViewPager of banner pages with
// indicator dots, auto play on a Handler timer and item clicks.
package com.stx.xhb.androidx;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private static final long AUTO_PLAY_MS = 5000L;

    private final ViewPager pager;
    private final LinearLayout points;
    private final List<BaseBannerInfo> data = new ArrayList<>();
    private int itemLayoutId;
    private boolean autoPlayAble = true;
    private boolean playing;
    private boolean pointsVisible = true;
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (!playing || data.size() < 2) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size(), true);
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public XBanner(Context context) {
        this(context, null, 0);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs reach only FrameLayout. XBanner reads its own styleable attributes from them, such
        // as auto play, interval and indicator look. This stub ignores them, so those settings
        // come only from the setters and constants here.
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        points.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        points.setPadding(pad, pad, pad, pad);
        addView(points, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePoints();
            }
        });
    }

    public int getRealCount() {
        return data.size();
    }

    public void setAutoPlayAble(boolean able) {
        autoPlayAble = able;
        if (!able) stopAutoPlay();
    }

    /**
     * XBanner also pauses auto play while the banner is touched. This stub has no touch handling,
     * so the timer keeps advancing pages during a swipe.
     */
    public void startAutoPlay() {
        stopAutoPlay();
        if (!autoPlayAble || data.size() < 2) return;
        playing = true;
        postDelayed(advance, AUTO_PLAY_MS);
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(advance);
    }

    public void loadImage(XBannerAdapter adapter) {
        loader = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setPointsIsVisible(boolean visible) {
        pointsVisible = visible;
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    /** Each page inflates layoutResId (0: a plain ImageView) and is filled by the image loader. */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        itemLayoutId = layoutResId;
        data.clear();
        if (models != null) data.addAll(models);
        pager.setAdapter(new Pages());
        points.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            points.addView(dot, lp);
        }
        points.setVisibility(pointsVisible ? VISIBLE : GONE);
        updatePoints();
    }

    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        if (position >= 0 && position < data.size()) pager.setCurrentItem(position, smoothScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private void updatePoints() {
        int current = pager.getCurrentItem();
        for (int i = 0; i < points.getChildCount(); i++) {
            ((GradientDrawable) points.getChildAt(i).getBackground())
                    .setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page;
            if (itemLayoutId != 0) {
                page = LayoutInflater.from(getContext()).inflate(itemLayoutId, container, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            BaseBannerInfo model = data.get(position);
            page.setOnClickListener(v -> {
                if (clickListener != null) clickListener.onItemClick(XBanner.this, model, v, position);
            });
            container.addView(page);
            if (loader != null) loader.loadBanner(XBanner.this, model, page, position);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
