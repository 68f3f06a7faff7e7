package pager;

import androidx.viewpager2.widget.ViewPager2;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;

/** Case 2: colours the categories screen for the page that became current. */
public final class PageCallback extends ViewPager2.OnPageChangeCallback {

    public final int kind;
    public final CategoriesFragment fragment;

    public PageCallback(int kind, CategoriesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.updateTabColors(position);
    }
}
