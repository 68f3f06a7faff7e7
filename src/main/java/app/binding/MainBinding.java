package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.BindingMapper;
import ru.quavilio.unitconverter.ui.widget.CleanableEditText;

/**
 * Views of the main screen. The constructor arguments map by position, not by name: icon becomes
 * leftIcon, layout2 becomes tabs and view becomes title.
 */
public abstract class MainBinding extends BindingMapper {
    public final FrameLayout container;

    public final CleanableEditText inputField;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView actionIcon;

    public final ViewPager2 pager;

    public final LinearLayout bottomBar;

    public final TabLayout tabs;

    public final LinearLayout header;

    public final AppCompatTextView title;

    /**
     * Passing the twelve views out of order assigns them to the wrong fields, because several
     * share a type.
     */
    public MainBinding(Object c, View r, FrameLayout layout, CleanableEditText inputField, AppCompatImageView icon, AppCompatImageView right, AppCompatImageView action, ViewPager2 pager, LinearLayout bottomBar, TabLayout layout2, LinearLayout header, AppCompatTextView view) {
        super(r, 0, c);
        this.container = layout;
        this.inputField = inputField;
        this.leftIcon = icon;
        this.rightIcon = right;
        this.actionIcon = action;
        this.pager = pager;
        this.bottomBar = bottomBar;
        this.tabs = layout2;
        this.header = header;
        this.title = view;
    }

    public static final int LAYOUT_ID;

    static {
        // LAYOUT_ID is always 0.
        LAYOUT_ID = 0;
    }

}
