/*
 * Robolectric tests for the home screen: tabs of category tiles, premium gating of each category's
 * last type, drawer navigation, back handling, favourites editing, the recent list and search. The
 * helpers read the items of shown lists straight from each RecyclerView's ListAdapter rather than
 * from bound rows, so tiles() sees every item, even those off-screen. Items are either UnitType or
 * SelectableUnitType wrapping one; names() reduces both to their names. The same function also
 * reads the favourites and recent lists saved in MultiTypeHolder.
 */
package ru.quavilio.unitconverter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.misc.MultiTypeHolder;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.SelectableUnitType;
import ru.quavilio.unitconverter.data.entity.UnitType;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.CalculatorFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ConverterFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FeaturedUnitTypesSelectFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCompoundInterestFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceDepositCertificateFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceFixedDepositFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathGcdLcmFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathPerimeterFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.MathSurfaceAreaFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.RecentUnitTypesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBodyMassIndexFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsDateCalculatorFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeTest extends AppTestCase {

    @Test
    public void aTileOfEachCategoryOpensItsScreen() {
        openTile(0, "Length");
        assertTrue(screen() instanceof ConverterFragment);
        // Opening Length sets the converter to type id 2.
        assertEquals(2, UnitRepository.getInstance().converter.getTypeId());
        back();
        openTile(1, "Calculator");
        assertTrue(screen() instanceof CalculatorFragment);
        back();
        openTile(2, "GCD and LCM");
        assertTrue(screen() instanceof MathGcdLcmFragment);
        back();
        openTile(3, "Compound interest");
        assertTrue(screen() instanceof FinanceCompoundInterestFragment);
        back();
        assertTrue(screen() instanceof CategoriesFragment);
    }

    @Test
    public void premiumTileShowsPremiumScreenUntilPremiumIsGranted() {
        openTab(0);
        // Scrolling first gets the tile bound, because badge reads its row views.
        scrollTo("Magnetic field strength");
        assertTrue(badge("Magnetic field strength"));
        assertFalse(badge("Electrical conductivity"));
        tap("Magnetic field strength");
        assertTrue(screen() instanceof PremiumVersionFragment);
        // Granting premium returns to the categories screen and hides the premium icon. The badge
        // disappears, and the tile then opens converter type 43.
        grantPremium();
        assertTrue(screen() instanceof CategoriesFragment);
        assertFalse(shown("#iv_premium"));
        scrollTo("Magnetic field strength");
        assertFalse(badge("Magnetic field strength"));
        tap("Magnetic field strength");
        assertTrue(screen() instanceof ConverterFragment);
        assertEquals(43, UnitRepository.getInstance().converter.getTypeId());
    }

    @Test
    public void onlyTheLastTypeOfEachCategoryIsGated() {
        // Each row is indexed by tab: the gated last type of that category and the type just
        // before it, which opens without premium. The first column of screens is checked only once
        // premium has been granted.
        String[][] lastAndBefore = {{"Magnetic field strength", "Electrical conductivity"},
                {"Date calculator", "Body mass index"}, {"Perimeter", "Surface area"},
                {"Fixed deposit", "Deposit certificate"}};
        Class<?>[][] screens = {{ConverterFragment.class, ConverterFragment.class},
                {ToolsDateCalculatorFragment.class, ToolsBodyMassIndexFragment.class},
                {MathPerimeterFragment.class, MathSurfaceAreaFragment.class},
                {FinanceFixedDepositFragment.class, FinanceDepositCertificateFragment.class}};
        for (int tab = 0; tab < 4; tab++) {
            openTile(tab, lastAndBefore[tab][0]);
            assertTrue(lastAndBefore[tab][0], screen() instanceof PremiumVersionFragment);
            back();
            openTile(tab, lastAndBefore[tab][1]);
            assertTrue(lastAndBefore[tab][1], screens[tab][1].isInstance(screen()));
            back();
        }
        grantPremium();
        for (int tab = 0; tab < 4; tab++) {
            openTile(tab, lastAndBefore[tab][0]);
            assertTrue(lastAndBefore[tab][0], screens[tab][0].isInstance(screen()));
            back();
        }
    }

    @Test
    public void drawerItemsOpenTheirDestinations() {
        // Choosing any drawer item must close the drawer, and back must then return home.
        String[] items = {"Favourites", "Recent", "Settings", "Premium"};
        Class<?>[] screens = {FeaturedUnitTypesFragment.class, RecentUnitTypesFragment.class,
                AppSettingsFragment.class, PremiumVersionFragment.class};
        for (int i = 0; i < items.length; i++) {
            tap("#iv_menu");
            tap(items[i]);
            assertTrue(items[i], screens[i].isInstance(screen()));
            assertFalse(drawer().isDrawerOpen(GravityCompat.START));
            back();
            assertTrue(screen() instanceof CategoriesFragment);
        }
        tap("#iv_menu");
        tap("Recent");
        // Opens the drawer over the Recent screen to check that Home leads back and closes it.
        drawer().openDrawer(GravityCompat.START);
        idle();
        tap("Home");
        assertTrue(screen() instanceof CategoriesFragment);
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backIconsAndSystemBackReturnHome() {
        // The premium screen is left through a close icon, not a back icon.
        String[][] itemAndIcon = {{"Favourites", "#ivBack"}, {"Recent", "#ivBack"}, {"Settings", "#ivBack"},
                {"Premium", "#ivClose"}};
        for (String[] pair : itemAndIcon) {
            tap("#iv_menu");
            tap(pair[0]);
            tap(pair[1]);
            assertTrue(pair[0], screen() instanceof CategoriesFragment);
        }
        tap("#iv_menu");
        tap("Favourites");
        tap("#fabAdd");
        // Leaving the selection screen returns to favourites, not home.
        tap("#ivBack");
        assertTrue(screen() instanceof FeaturedUnitTypesFragment);
        tap("#ivBack");
        openTile(2, "GCD and LCM");
        back();
        assertTrue(screen() instanceof CategoriesFragment);
        tap("#iv_menu");
        // Back with the drawer open only closes the drawer. The next back on the home screen
        // finishes the activity.
        back();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertTrue(screen() instanceof CategoriesFragment);
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tickedTypesAreSavedAsFavouritesAndATileOpensItsScreen() {
        tap("#iv_menu");
        tap("Favourites");
        assertTrue(shown("No favourites yet. Tap + to choose them."));
        tap("#fabAdd");
        assertTrue(screen() instanceof FeaturedUnitTypesSelectFragment);
        tap("Temperature");
        // Ticking order is kept, so the saved list is Temperature then Length, not the list's own
        // order.
        tap("Length");
        tap("#ivSave");
        assertTrue(screen() instanceof FeaturedUnitTypesFragment);
        assertFalse(shown("No favourites yet. Tap + to choose them."));
        assertEquals(List.of("Temperature", "Length"), tiles());
        assertEquals(List.of("Temperature", "Length"), names(MultiTypeHolder.getInstance().loadObjectList("PREF_FEATURED_UNIT_TYPES")));
        tap("Length");
        assertTrue(screen() instanceof ConverterFragment);
        assertEquals(2, UnitRepository.getInstance().converter.getTypeId());
    }

    @Test
    public void favouritesEditKeepsTicksUntilSavedAndGatesPremium() {
        tap("#iv_menu");
        tap("Favourites");
        tap("#fabAdd");
        tap("Temperature");
        tap("#ivSave");
        tap("#fabAdd");
        assertTrue(checked("Temperature"));
        tap("Weight");
        // Leaving through the back icon discards the new tick; only save stores changes.
        tap("#ivBack");
        assertEquals(List.of("Temperature"), tiles());
        tap("#fabAdd");
        assertFalse(checked("Weight"));
        // Temperature is unticked and the gated type ticked, so the saved list holds only the
        // gated type, and its tile leads to the premium screen without premium.
        tap("Temperature");
        scrollTo("Magnetic field strength");
        tap("Magnetic field strength");
        tap("#ivSave");
        assertEquals(List.of("Magnetic field strength"), tiles());
        tap("Magnetic field strength");
        assertTrue(screen() instanceof PremiumVersionFragment);
        back();
        tap("#fabAdd");
        scrollTo("Magnetic field strength");
        // Unticking the only favourite saves an empty list and brings back the empty-state text.
        tap("Magnetic field strength");
        tap("#ivSave");
        assertTrue(shown("No favourites yet. Tap + to choose them."));
        assertEquals(List.of(), MultiTypeHolder.getInstance().loadObjectList("PREF_FEATURED_UNIT_TYPES"));
    }

    @Test
    public void anOpenedTypeHeadsTheRecentListAndATileOpensIt() {
        openTile(0, "Temperature");
        back();
        openTile(1, "Calculator");
        back();
        tap("#iv_menu");
        tap("Recent");
        // The most recently opened type comes first.
        assertEquals(List.of("Calculator", "Temperature"), tiles());
        tap("Temperature");
        assertTrue(screen() instanceof ConverterFragment);
        assertEquals(0, UnitRepository.getInstance().converter.getTypeId());
    }

    @Test
    public void recentListHasNoDuplicatesAndSkipsGatedTypes() {
        openTile(0, "Temperature");
        back();
        openTile(0, "Length");
        back();
        openTile(0, "Temperature");
        back();
        // Opening Temperature again does not duplicate it, and the gated type is not recorded. The
        // expected order therefore puts Temperature ahead of Length.
        openTile(0, "Magnetic field strength");
        back();
        assertEquals(List.of("Temperature", "Length"), names(MultiTypeHolder.getInstance().loadObjectList("PREF_RECENT_UNIT_TYPES")));
        tap("#iv_menu");
        tap("Recent");
        assertEquals(List.of("Temperature", "Length"), tiles());
    }

    @Test
    public void searchFiltersTilesAndTheClearIconEndsIt() {
        tap("#iv_search");
        assertTrue(shown("#et_list_search"));
        assertFalse(shown("#tv_title"));
        // The drawer is locked closed while searching and unlocked once search ends.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer().getDrawerLockMode(GravityCompat.START));
        type("#et_list_search", "temp");
        assertEquals(List.of("Temperature"), tiles());
        View field = find("#et_list_search");
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A touch at the field's right edge, within its width, ends the search and brings back
            // the full, unfiltered tiles.
            field.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, field.getWidth() - 1, field.getHeight() / 2f, 0));
        }
        idle();
        assertFalse(shown("#et_list_search"));
        assertTrue(shown("#tv_title"));
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer().getDrawerLockMode(GravityCompat.START));
        assertTrue(shown("Temperature") && shown("Weight"));
    }

    @Test
    public void searchIgnoresCaseFiltersEveryTabAndMayMatchNothing() {
        tap("#iv_search");
        // Matching ignores case, finds nothing on the first tab, and filters each tab as it is
        // opened. Emptying the text restores the tiles.
        type("#et_list_search", "CALC");
        assertEquals(List.of(), tiles());
        openTab(1);
        assertEquals(List.of("Calculator", "Date calculator"), tiles());
        openTab(3);
        assertEquals(List.of("Interest calculator", "Stock calculator", "Pension calculator", "Tip calculator", "Credit calculation"), tiles());
        type("#et_list_search", "");
        assertTrue(shown("Compound interest"));
    }

    private DrawerLayout drawer() {
        return activity.binding.drawerLayout;
    }

    /** Titles of the tiles or rows the shown lists hold, in list order. */
    private List<String> tiles() {
        List<String> titles = new ArrayList<>();
        for (RecyclerView list : lists(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // getCurrentList holds every item of the list, not only the rows bound on screen.
            titles.addAll(names(((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()));
        }
        return titles;
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            // A SelectableUnitType is unwrapped; any other item is cast to UnitType, and a
            // different type would throw ClassCastException.
            names.add((item instanceof SelectableUnitType s ? s.getUnitType() : (UnitType) item).getName());
        }
        return names;
    }

    private void scrollTo(String name) {
        for (RecyclerView list : lists(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // indexOf gives -1 when the name is absent, so only lists that hold it are scrolled.
            int position = names(((ListAdapter<?, ?>) list.getAdapter()).getCurrentList()).indexOf(name);
            if (position >= 0) {
                list.scrollToPosition(position);
            }
        }
        idle();
    }

    private List<RecyclerView> lists(View view, List<RecyclerView> found) {
        // A shown RecyclerView with a ListAdapter ends the descent, so lists nested inside it are
        // not collected. A RecyclerView with any other adapter is searched like an ordinary
        // ViewGroup.
        if (view.isShown() && view instanceof RecyclerView list && list.getAdapter() instanceof ListAdapter) {
            found.add(list);
        } else if (view.isShown() && view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                lists(group.getChildAt(i), found);
            }
        }
        return found;
    }

    /** Whether the tile with this title shows its premium badge. */
    private boolean badge(String name) {
        // The title view's parent must also hold the badge, and the tile has to be bound, which is
        // why scrollTo runs first.
        return ((View) find(name).getParent()).findViewById(R.id.iv_premium).isShown();
    }

    private boolean checked(String name) {
        // The checkbox is found the same way, as a view under the title's parent.
        return ((android.widget.CompoundButton) ((View) find(name).getParent()).findViewById(R.id.cbSelected)).isChecked();
    }
}
