package smartpager;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.functions.Function1;

/**
 * The app's pager adapter base: page titles come from a function of the page position, set by the
 * screen that owns the pager (HomeFragment as titleProvider, NearbyFragment as tabTitle: one
 * function under both names).
 */
public abstract class SmartAdapter extends PagerAdapter {
    private Function1<? super Integer, String> titleProvider;

    public final Function1<? super Integer, String> getTitleProvider() {
        return titleProvider;
    }

    public final void setTitleProvider(Function1<? super Integer, String> provider) {
        titleProvider = provider;
        // notifyDataSetChanged makes an attached pager and its tabs ask for the titles again.
        notifyDataSetChanged();
    }

    /**
     * This reads the same field as getTitleProvider.
     */
    public final Function1<? super Integer, String> getTabTitle() {
        return titleProvider;
    }

    /**
     * This goes through setTitleProvider, so both names refresh the pager the same way.
     */
    public final void setTabTitle(Function1<? super Integer, String> provider) {
        setTitleProvider(provider);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No provider set: no title, as PagerAdapter's default.
        return titleProvider == null ? null : titleProvider.invoke(position);
    }
}
