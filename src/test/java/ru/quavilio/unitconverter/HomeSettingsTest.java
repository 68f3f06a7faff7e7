/*
 * Robolectric tests for the settings screen, the hidden debug dialog and the premium screen. Each
 * setting change is checked in up to three places: the widget's checked state, the value stored in
 * MultiTypeHolder, and the matching UnitRepository field. The settings screen is reached through
 * the drawer menu, and its binding is returned so tests can read its widgets directly. A Purchases
 * subscriber on the default EventBus records the plan messages that the premium screen posts when
 * its buttons are tapped.
 */
package ru.quavilio.unitconverter;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.binding.PremiumBaseBinding;
import app.binding.FragmentAppSettingsBindingBase;
import app.misc.MultiTypeHolder;
import repository.UnitRepository;
import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeSettingsTest extends AppTestCase {

    @Test
    public void initialValuesRowAndBoxToggleTheSetting() {
        FragmentAppSettingsBindingBase settings = openSettings();
        assertTrue(settings.initialValuesCheck.isChecked());
        // Tapping the row's label toggles the setting just as the checkbox does.
        tap("Initial values");
        assertFalse(settings.initialValuesCheck.isChecked());
        assertFalse(prefs().getBooleanPref("PREF_INITIAL_VALUES", true));
        settings.initialValuesCheck.performClick();
        idle();
        assertTrue(settings.initialValuesCheck.isChecked());
        assertTrue(UnitRepository.getInstance().initialValues);
    }

    @Test
    public void calculatorPanelChoiceReachesTheCalculator() {
        FragmentAppSettingsBindingBase settings = openSettings();
        assertTrue(settings.scientificModeCheck.isChecked());
        assertFalse(settings.standardModeCheck.isChecked());
        // Choosing Standard unticks Scientific. The calculator then shows digit keys but no "sin"
        // key.
        tap("Standard");
        assertTrue(settings.standardModeCheck.isChecked());
        assertFalse(settings.scientificModeCheck.isChecked());
        assertFalse(prefs().getBooleanPref("PREF_SCIENTIFIC_CALCULATOR", true));
        back();
        openTile(1, "Calculator");
        assertTrue(shown("7"));
        assertFalse(shown("sin"));
    }

    @Test
    public void numberFormatRowsAreExclusiveAndSaved() {
        FragmentAppSettingsBindingBase settings = openSettings();
        assertTrue(settings.decimalFormatCheck.isChecked());
        // Choosing Exponent stores 1 and Fraction stores 2, and the three format rows stay
        // mutually exclusive.
        tap("Exponent");
        assertTrue(settings.exponentFormatCheck.isChecked());
        assertFalse(settings.decimalFormatCheck.isChecked() || settings.fractionFormatCheck.isChecked());
        assertEquals(1, prefs().getIntPref(0, "PREF_NUMBER_FORMAT"));
        tap("Fraction");
        assertTrue(settings.fractionFormatCheck.isChecked());
        assertFalse(settings.decimalFormatCheck.isChecked() || settings.exponentFormatCheck.isChecked());
        assertEquals(2, UnitRepository.getInstance().numberFormat);
    }

    @Test
    public void decimalPlacesSliderShowsAndSavesItsValue() {
        FragmentAppSettingsBindingBase settings = openSettings();
        assertEquals("Decimal places: 3", text("#tvDecimalPlacesCurrent"));
        assertEquals(3, settings.decimalSeekBar.getProgress());
        // Touching the right edge moves the slider to its maximum of 10, and touching x = 0 moves
        // it to 0.
        drag(settings.decimalSeekBar, settings.decimalSeekBar.getWidth());
        assertEquals("Decimal places: 10", text("#tvDecimalPlacesCurrent"));
        assertEquals(10, prefs().getIntPref(3, "PREF_DECIMAL_PLACES"));
        drag(settings.decimalSeekBar, 0);
        assertEquals("Decimal places: 0", text("#tvDecimalPlacesCurrent"));
        assertEquals(0, UnitRepository.getInstance().decimalPlaces);
    }

    @Test
    public void fiveTapsOnTheVersionOpenTheDebugDialog() {
        openSettings();
        assertEquals("1.0.10 (10)", text("#tvVersion"));
        // Four taps on the version label show no dialog; the fifth opens one.
        for (int i = 0; i < 4; i++) {
            tap("#tvVersion");
        }
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        tap("#tvVersion");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        android.widget.CompoundButton toggle = dialog.findViewById(R.id.switch_debug_premium);
        assertFalse(toggle.isChecked());
        // Each click of the switch writes the preference straight away, so it is read back after
        // each one.
        toggle.performClick();
        assertTrue(prefs().getBooleanPref("PREF_DEBUG_PREMIUM", false));
        toggle.performClick();
        idle();
        assertFalse(prefs().getBooleanPref("PREF_DEBUG_PREMIUM", true));
        assertFalse(UnitRepository.getInstance().premiumActive);
        dialog.findViewById(R.id.btnCancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // After the dialog is cancelled, four more taps open no new dialog, so the tap count
        // starts over. The total stays at the single dialog shown earlier.
        for (int i = 0; i < 4; i++) {
            tap("#tvVersion");
        }
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void premiumScreenShowsPricesAndSelectsAPlan() {
        tap("#iv_premium");
        assertTrue(screen() instanceof PremiumVersionFragment);
        PremiumBaseBinding premium = ((PremiumVersionFragment) screen()).binding;
        assertEquals("0.99$", text("#tvPremiumWeekCost"));
        assertEquals("9.99$", text("#tvPremiumYearCost"));
        assertEquals("19.99$", text("#tvPremiumOneTimeCost"));
        // The yearly plan is selected by default. The buy button reads Buy for the one-time plan
        // and Subscribe for the subscription plans.
        assertTrue(premium.yearlyOption.isSelected());
        tap("One-time");
        assertTrue(premium.oneTimeOption.isSelected());
        assertFalse(premium.yearlyOption.isSelected() || premium.weeklyOption.isSelected());
        assertEquals("Buy", text("#btnPremiumBuy"));
        tap("Weekly");
        assertTrue(premium.weeklyOption.isSelected());
        assertFalse(premium.oneTimeOption.isSelected());
        assertEquals("Subscribe", text("#btnPremiumBuy"));
    }

    @Test
    public void buyPostsTheChosenPlanAndTheAppStaysUnpaid() {
        Purchases purchases = new Purchases();
        // Registered before the taps and unregistered before the checks, so only messages posted
        // during this sequence are recorded.
        EventBus.getDefault().register(purchases);
        tap("#iv_premium");
        // With yearly selected by default this posts 8, One-time then Buy posts 9, and Weekly then
        // Subscribe posts 7. The expected list keeps that posting order.
        tap("Subscribe");
        tap("One-time");
        tap("Buy");
        tap("Weekly");
        tap("Subscribe");
        EventBus.getDefault().unregister(purchases);
        assertEquals(List.of(8, 9, 7), purchases.ids);
        assertTrue(screen() instanceof PremiumVersionFragment);
        // Posting plan messages alone must leave both the repository flag and the stored
        // preference off.
        assertFalse(UnitRepository.getInstance().premiumActive);
        assertFalse(prefs().getBooleanPref("PREF_PREMIUM_ACTIVE", false));
    }

    /**
     * EventBus finds subscriber methods by the Subscribe annotation and requires them to be
     * public.
     */
    public static class Purchases {
        final List<Integer> ids = new ArrayList<>();

        @Subscribe
        public void onMessage(MessageEvent event) {
            // Any other message id is ignored, so only the three plan ids are counted.
            if (event.id() >= 7 && event.id() <= 9) {
                ids.add(event.id());
            }
        }
    }

    private FragmentAppSettingsBindingBase openSettings() {
        tap("#iv_menu");
        tap("Settings");
        return ((AppSettingsFragment) screen()).binding;
    }

    private static MultiTypeHolder prefs() {
        return MultiTypeHolder.getInstance();
    }

    /** A finger put down on the slider at x and lifted there. */
    private void drag(View slider, float x) {
        // Sends a down event and an up event at the same x, halfway up the slider. The slider
        // takes the progress that matches that position.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, slider.getHeight() / 2f, 0));
        }
        idle();
    }
}
