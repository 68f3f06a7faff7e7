/*
 * Exercises the tool tiles under Robolectric: sensors are registered on the shadow SensorManager
 * and fed events, fields are filled and buttons tapped through bindings or view ids, and results
 * are read from view text, toasts, alert dialogs, the clipboard, shared preferences and the
 * SoundPool shadow. Tests that need a sensor add it before opening the tile. feed idles after each
 * event, so the screen has handled the reading before the assertions run. The static level sensor
 * is cleared before every test, so support detection starts fresh each time.
 */
package ru.quavilio.unitconverter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.appcompat.widget.SearchView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import app.binding.FuelCostBinding;
import app.enums.Enums;
import app.level.BubbleLevelSensor;
import app.ui.listeners.DecryptFragment;
import app.ui.listeners.EncryptFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCryptographyFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsFuelCostFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsMetronomeFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsTimezoneFragment;
import ru.quavilio.unitconverter.ui.widget.bubblelevel.LevelView;
import ru.quavilio.universalunitconverter.calculator.R;
import ui.ToolsPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Tools1Test extends AppTestCase {

    /**
     * Runs before each test, so the test without an accelerometer and the tests that add one each
     * start with no stored level sensor.
     */
    @Before
    public void forgetLevelSensor() {
        // The level sensor is kept across screens (and so across tests), with its cached support flag.
        BubbleLevelSensor.instance = null;
    }

    /**
     * Gravity lies along z, so the device is flat, and the magnetic reading has x = −30 and z =
     * −40 with nothing on y; the test expects a heading of 90.00°.
     */
    @Test
    public void compassShowsHeadingOfSensors() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(Sensor.TYPE_MAGNETIC_FIELD);
        openTile(1, "Compass");
        feed(accelerometer, 0f, 0f, 9.81f);
        feed(magnetometer, -30f, 0f, -40f);
        assertEquals("90.00°", text("#tvDegree"));
    }

    /**
     * No sensors are registered, so both lookups fail; showedToast checks every toast shown, not
     * only the latest.
     */
    @Test
    public void compassWithoutSensorsToastsEachMissingOne() {
        openTile(1, "Compass");
        assertTrue(ShadowToast.showedToast("Accelerometer not found"));
        assertTrue(ShadowToast.showedToast("Magnetometer not found"));
    }

    @Test
    public void bubbleLevelFollowsAccelerometerAndCalibrates() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        openTile(1, "Bubble level");
        LevelView level = (LevelView) find("#levelView");
        // 2.92 is atan(0.5 / 9.81) in degrees, and this tilt is expected to report the LEFT
        // orientation.
        feed(accelerometer, 9.81f, 0.5f, 0f);
        assertEquals(Enums.LEFT, level.orientation);
        assertEquals(2.92f, level.balance, 0.01f);

        // Calibrating after a flat reading makes the same tilt read 0 and stores 2.92 under
        // balance.LEFT in the bubble_level preferences.
        feed(accelerometer, 0f, 0f, 9.81f);
        calibrationButton(R.id.btnCalibrate);
        feed(accelerometer, 9.81f, 0.5f, 0f);
        assertEquals(0f, level.balance, 0.01f);
        assertEquals(2.92f, activity.getSharedPreferences("bubble_level", 0).getFloat("balance.LEFT", 0f), 0.01f);

        // Reset removes the stored key, so the same tilt reads 2.92 again.
        calibrationButton(R.id.btnReset);
        feed(accelerometer, 0f, 0f, 9.81f);
        feed(accelerometer, 9.81f, 0.5f, 0f);
        assertEquals(2.92f, level.balance, 0.01f);
        assertFalse(activity.getSharedPreferences("bubble_level", 0).contains("balance.LEFT"));
    }

    @Test
    public void bubbleLevelWithoutAccelerometerToastsNotSupported() {
        openTile(1, "Bubble level");
        assertEquals("Not supported on this device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bubbleLevelSettingsTakeEffectOnTheLevel() {
        Sensor accelerometer = addSensor(Sensor.TYPE_ACCELEROMETER);
        openTile(1, "Bubble level");
        tap("Settings");
        tap("Display type");
        // Choosing roof pitch enables the viscosity button; Eco mode then disables it, and Sound
        // effects is toggled before leaving settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.rbTypeRoofPitch).performClick();
        idle();
        assertEquals("Roof pitch", text("#tvDisplayTypeDesc"));
        assertTrue(find("#btnViscosity").isEnabled());
        tap("Eco mode");
        assertFalse(find("#btnViscosity").isEnabled());
        tap("Sound effects");
        back();

        // In roof pitch, 45° means tan 45° = 1, a rise of 12.0 per 12 run.
        assertEquals("12.0/12", ((LevelView) find("#levelView")).format(45f));
        // With sound effects on, a flat reading is expected to play the signal sound through the
        // fragment's SoundPool.
        feed(accelerometer, 0f, 0f, 9.81f);
        assertTrue(shadowOf(((ToolsBubbleLevelFragment) screen()).soundPool).wasResourcePlayed(R.raw.signal));
    }

    @Test
    public void resistorCodesGiveResistanceAndTolerance() {
        openTile(1, "Resistor codes");
        // The default bands read 10 at 1%. Yellow 4 and purple 7 with a red ×100 multiplier give
        // 47 × 100 = 4700 with gold 5% tolerance; gold as the multiplier, ×0.1, gives 4.7.
        assertEquals("10.0 + 1.0%", text("#tools_resistor_codes_textview_resistance"));
        tap("#tools_resistor_codes_yellow1");
        tap("#tools_resistor_codes_purple2");
        tap("#tools_resistor_codes_red3");
        tap("#tools_resistor_codes_gold2");
        assertEquals("4700.0 + 5.0%", text("#tools_resistor_codes_textview_resistance"));
        tap("#tools_resistor_codes_gold1");
        assertEquals("4.7 + 5.0%", text("#tools_resistor_codes_textview_resistance"));
    }

    @Test
    public void cryptographyEncryptsCopiesAndDecrypts() {
        openTile(1, "Cryptography");
        // The cipher is read from the encrypt dialog's message, and its positive button copies
        // that text to the clipboard.
        type(encryptPage().binding.input, "hello");
        tap(encryptPage().binding.button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String cipher = shadowOf(dialog).getMessage().toString();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(cipher, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());

        // Page 1 is the decrypt page; the false argument switches pages without smooth scrolling.
        cryptography().binding.viewPager.setCurrentItem(1, false);
        idle();
        type(decryptPage().binding.inputField, cipher);
        tap(decryptPage().binding.button);
        assertEquals("hello", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cryptographyRejectsEmptyLongAndNonCipherText() {
        openTile(1, "Cryptography");
        // Empty input and 256 characters are both refused before encrypting, and "abc" is not a
        // valid cipher, so decryption fails with a toast.
        tap(encryptPage().binding.button);
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        type(encryptPage().binding.input, "a".repeat(256));
        tap(encryptPage().binding.button);
        assertEquals("The text is too long", ShadowToast.getTextOfLatestToast());

        cryptography().binding.viewPager.setCurrentItem(1, false);
        idle();
        type(decryptPage().binding.inputField, "abc");
        tap(decryptPage().binding.button);
        assertEquals("Decryption failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fuelCostGivesCostAndLitres() {
        openTile(1, "Fuel cost");
        FuelCostBinding binding = (FuelCostBinding) ((ToolsFuelCostFragment) screen()).binding;
        // 300 at 15 per litre needs 300 / 15 = 20 litres, and 20 × 2 = 40 cost.
        type(binding.firstInput, "300");
        type(binding.secondInput, "15");
        type(binding.thirdInput, "2");
        tap(binding.actionButton);
        assertEquals("Fuel cost: 40\nRequired fuel, liters: 20", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void fuelCostConvertsMilesMpgAndPricePerGallon() {
        openTile(1, "Fuel cost");
        FuelCostBinding binding = (FuelCostBinding) ((ToolsFuelCostFragment) screen()).binding;
        // Index 1 of each spinner selects miles, mpg and price per gallon: 100 / 25 = 4 gallons, 4
        // × 4 = 16 cost, and 4 US gallons × 3.785 L ≈ 15.142 litres.
        binding.firstSpinner.setSelection(1);
        binding.secondSpinner.setSelection(1);
        binding.thirdSpinner.setSelection(1);
        type(binding.firstInput, "100");
        type(binding.secondInput, "25");
        type(binding.thirdInput, "4");
        tap(binding.actionButton);
        String[] lines = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().split("\n");
        assertEquals(16, number(lines[0]), 0.001);
        assertEquals(15.142, number(lines[1]), 0.001);
    }

    @Test
    public void fuelCostRejectsEmptyFields() {
        openTile(1, "Fuel cost");
        FuelCostBinding binding = (FuelCostBinding) ((ToolsFuelCostFragment) screen()).binding;
        type(binding.firstInput, "300");
        tap(binding.actionButton);
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeZonesComparesZonesPickedInWorldTime() {
        openTile(1, "Time zones");
        // Tapping the primary zone text opens a searchable list, in which Tokyo finds the GMT 9:00
        // zone.
        tap(((ToolsTimezoneFragment) screen()).binding.primaryText);
        ((SearchView) find("#search_timezone")).setQuery("Tokyo", false);
        idle();
        assertTrue(shown("GMT 9:00"));
        tap("Japan Standard Time");
        assertEquals("Japan Standard Time", ((ToolsTimezoneFragment) screen()).binding.primaryText.getText().toString());
        tap(((ToolsTimezoneFragment) screen()).binding.secondaryText);
        pickZone("Kolkata", "India Standard Time");
        assertEquals("India Standard Time", ((ToolsTimezoneFragment) screen()).binding.secondaryText.getText().toString());
        // Japan at +9:00 and India at +5:30 are 3.5 hours apart, and the text is expected to read
        // 3 hours.
        assertTrue(shown("Time difference: 3 hours"));
    }

    @Test
    public void metronomeSliderSetsBeatsPerMinute() {
        openTile(1, "Metronome");
        // The slider starts at 200 BPM, and progress 40 gives 160 on both the label and the
        // fragment's bpm field.
        assertEquals("200 BPM", text("#textview_metronomeValue"));
        ((ToolsMetronomeFragment) screen()).binding.seekBar.seekBar.setProgress(40);
        idle();
        assertEquals("160 BPM", text("#textview_metronomeValue"));
        assertEquals(160, ((ToolsMetronomeFragment) screen()).bpm);
    }

    /**
     * Registers a new sensor of this type with the shadow SensorManager; tests call it before
     * openTile so the screen they open can find it.
     */
    private Sensor addSensor(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    /**
     * Delivers one event with these values to every listener registered on the shadow manager,
     * then idles so the screen has handled it.
     */
    private void feed(Sensor sensor, float... values) {
        shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        idle();
    }

    /**
     * Opens the calibration dialog, presses the given button in it and checks that the press
     * closed the dialog.
     */
    private void calibrationButton(int id) {
        tap("Calibrate");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private ToolsCryptographyFragment cryptography() {
        return (ToolsCryptographyFragment) screen();
    }

    /**
     * Pages come straight from the adapter's fragments array: index 0 is the encrypt page and
     * index 1 the decrypt page.
     */
    private EncryptFragment encryptPage() {
        return (EncryptFragment) ((ToolsPagerAdapter) cryptography().binding.viewPager.getAdapter()).fragments[0];
    }

    private DecryptFragment decryptPage() {
        return (DecryptFragment) ((ToolsPagerAdapter) cryptography().binding.viewPager.getAdapter()).fragments[1];
    }

    /**
     * Parses what follows the first ": ", e.g. "Fuel cost: 16.0" gives 16.0; a tail that is not a
     * number throws NumberFormatException.
     */
    private static double number(String line) {
        return Double.parseDouble(line.substring(line.indexOf(": ") + 2));
    }

    /**
     * Searches the zone list for the query, then taps the entry with that display name.
     */
    private void pickZone(String query, String name) {
        ((SearchView) find("#search_timezone")).setQuery(query, false);
        idle();
        tap(name);
    }
}
