package smartpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Pages are the pager's own children, inflated from its layout: page i is child i. Pages are never
 * added or removed here, they stay in the pager (SmartViewPager keeps all of them alive).
 */
public final class SmartPagerAdapter extends SmartAdapter {
    private final ViewPager pager;

    public SmartPagerAdapter(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public int getCount() {
        return pager.getChildCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the existing child and adds nothing to container; position must be below
        // getChildCount.
        return pager.getChildAt(position);
    }

    /**
     * Does nothing, so the child stays in the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself, so an identity test is enough.
        return view == object;
    }
}
