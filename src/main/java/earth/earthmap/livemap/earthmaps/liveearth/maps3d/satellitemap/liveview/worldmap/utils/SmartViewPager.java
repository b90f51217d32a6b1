/*
 * A ViewPager that builds a SmartPagerAdapter bound to itself at construction and attaches it once
 * layout inflation finishes, so pages declared as XML children are paged through that adapter.
 */
package earth.earthmap.livemap.earthmaps.liveearth.maps3d.satellitemap.liveview.worldmap.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import smartpager.SmartAdapter;
import smartpager.SmartPagerAdapter;

public final class SmartViewPager extends ViewPager {

    /**
     * Created in the constructor and never replaced; getMAdapter returns this same instance.
     */
    public final SmartPagerAdapter pageAdapter;

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageAdapter = new SmartPagerAdapter(this);
    }

    public final SmartAdapter getMAdapter() {
        return this.pageAdapter;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Keeps every inflated child attached offscreen: with 3 children the limit is 2, and
        // ViewPager raises values below 1 to its default of 1.
        setOffscreenPageLimit(getChildCount() - 1);
        setAdapter(this.pageAdapter);
    }
}
