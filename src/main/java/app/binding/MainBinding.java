/*
 * Holds the views of the main screen: a content container, a search row with its
 * CleanableEditText, header icons and title, and a TabLayout with its ViewPager2. Subclasses hand
 * all of them over in one constructor call. The base binding tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;
import ru.quavilio.unitconverter.ui.widget.CleanableEditText;

/**
 * Views of the main screen. The constructor arguments map by position, not by name: icon becomes
 * menuButton, layout2 becomes tabLayout and view becomes titleText.
 */
public abstract class MainBinding extends ViewDataBinding {
    public final FrameLayout container;

    public final CleanableEditText searchField;

    public final AppCompatImageView menuButton;

    public final AppCompatImageView premiumButton;

    public final AppCompatImageView actionButton;

    public final ViewPager2 pager;

    public final LinearLayout searchContainer;

    public final TabLayout tabLayout;

    public final LinearLayout header;

    public final AppCompatTextView titleText;

    /**
     * The first two arguments go to the base binding, and the other ten are stored one per final
     * field in order. Reordering parameters silently swaps views of the same type, such as the
     * three image views or the two LinearLayouts.
     */
    public MainBinding(Object c, View r, FrameLayout layout, CleanableEditText searchField, AppCompatImageView icon, AppCompatImageView right, AppCompatImageView action, ViewPager2 pager, LinearLayout searchContainer, TabLayout layout2, LinearLayout header, AppCompatTextView view) {
        super(c, r, 0);
        this.container = layout;
        this.searchField = searchField;
        this.menuButton = icon;
        this.premiumButton = right;
        this.actionButton = action;
        this.pager = pager;
        this.searchContainer = searchContainer;
        this.tabLayout = layout2;
        this.header = header;
        this.titleText = view;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

}
