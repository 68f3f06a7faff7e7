/*
 * Checks the screen shown after launch: the categories screen with four tabs, the Converter title
 * and a Temperature tile, and tapping the menu icon opens the start-side drawer.
 */
package ru.quavilio.unitconverter;

import org.junit.Test;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestCase {

    @Test
    public void appStartsOnHomeWithFourTabsAndConverterTiles() {
        assertTrue(screen() instanceof CategoriesFragment);
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) find("#tab_category")).getTabCount());
        assertEquals("Converter", text("#tv_title"));
        assertTrue(shown("Temperature"));
        tap("#iv_menu");
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START));
    }
}
