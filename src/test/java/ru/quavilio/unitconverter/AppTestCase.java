package ru.quavilio.unitconverter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Predicate;

import app.misc.MultiTypeHolder;
import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;
import ru.quavilio.universalunitconverter.calculator.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the framework does (App from the manifest, MainActivity as the launcher) and
 * drives it as a user would: tap views by text or id name, type into fields, go back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        // App.onCreate keeps these when set, so the next test's app would see this test's state.
        UnitRepository.instance = null;
        MultiTypeHolder.sInstance = null;
    }

    /**
     * Runs posted work and animations (frames are drawn) for at least a second of app time, and on
     * until the lists' background diffs are done.
     */
    protected void idle() {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 100; i++) {
            boolean diffing = diffing();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (root.getWidth() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
            if (i >= 9 && !diffing && !diffing()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a ListAdapter's diff is running on the shared background executor. */
    private static boolean diffing() {
        try {
            Field field = AsyncDifferConfig.Builder.class.getDeclaredField("sDiffExecutor");
            field.setAccessible(true);
            ThreadPoolExecutor executor = (ThreadPoolExecutor) field.get(null);
            return executor != null && (executor.getActiveCount() > 0 || !executor.getQueue().isEmpty());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the visible view with this text, hint (or "#id_name"), through its clickable ancestor. */
    protected void tap(String key) {
        tap(find(key));
    }

    protected void tap(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    protected void type(String key, String text) {
        type((TextView) find(key), text);
    }

    protected void type(TextView field, String text) {
        field.setText(text);
        idle();
    }

    protected void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Opens a home tab: 0 converter, 1 tools, 2 mathematics, 3 finance. */
    protected void openTab(int position) {
        ((TabLayout) find("#tab_category")).getTabAt(position).select();
        idle();
    }

    /** Opens a type's screen from its home tile, scrolling the tab's grid down to it as a user would. */
    protected void openTile(int tab, String name) {
        openTab(tab);
        ViewPager2 pager = (ViewPager2) find("#pager_category");
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(tab).itemView;
        RecyclerView grid = (RecyclerView) first(page, v -> v.getId() == R.id.rvList);
        Predicate<View> tile = v -> v instanceof TextView && name.contentEquals(((TextView) v).getText());
        for (int i = 0; i < 10 && first(grid, tile) == null; i++) {
            grid.scrollBy(0, 500);
            idle();
        }
        tap(first(grid, tile));
    }

    protected String text(String id) {
        return ((TextView) find(id)).getText().toString();
    }

    protected boolean shown(String key) {
        return findOrNull(key) != null;
    }

    /** The fragment the navigation shows now. */
    protected Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** What a verified store purchase grants. */
    protected void grantPremium() {
        activity.activatePremium();
        idle();
    }

    protected View find(String key) {
        View view = findOrNull(key);
        if (view == null) {
            throw new AssertionError("no visible view " + key);
        }
        return view;
    }

    private View findOrNull(String key) {
        View root = activity.getWindow().getDecorView();
        if (key.startsWith("#")) {
            int id = activity.getResources().getIdentifier(key.substring(1), "id", activity.getPackageName());
            return first(root, v -> v.getId() == id);
        }
        View view = first(root, v -> v instanceof TextView && key.contentEquals(((TextView) v).getText()));
        if (view == null) {
            view = first(root, v -> v instanceof TextView && key.contentEquals(String.valueOf(((TextView) v).getHint())));
        }
        return view != null ? view : first(root, v -> key.contentEquals(String.valueOf(v.getContentDescription())));
    }

    private static View first(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
