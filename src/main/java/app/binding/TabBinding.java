/*
 * Holds the back icon, tab layout and ViewPager2 of a tabbed screen for subclasses. The
 * constructor stores them in argument order and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabBinding(Object c, View r, AppCompatImageView image, TabLayout layout, ViewPager2 pager) {
        super(c, r, 0);
        this.backIcon = image;
        this.tabLayout = layout;
        this.viewPager = pager;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

}
