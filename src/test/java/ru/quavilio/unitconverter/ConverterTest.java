/*
 * Robolectric UI tests that open converter screens from their home tiles and check the input and
 * result, the unit picker, the table, copy and share, the round trip through the calculator, the
 * settings screen, and the home-screen widget. Keypad presses go through keys(), which searches
 * only the keypad panel. Every action ends with AppTestCase.idle(), so posted work and list diffs
 * finish before the asserts.
 */
package ru.quavilio.unitconverter;

import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import ru.quavilio.unitconverter.ui.appwidget.ConverterAppWidgetProvider;
import ru.quavilio.unitconverter.ui.screens.fragments.AppSettingsFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.CalculatorFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ConvertTableFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ConverterFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The converter's jobs, reached from the home tiles as a user does. */
public class ConverterTest extends AppTestCase {

    @Test
    public void typedValueIsConvertedAndSwapped() {
        openTile(0, "Temperature");
        // The screen opens with 1 in the input, as copyAndShareTheResult shows, so C is pressed
        // first to reach 100 instead of appending to that 1.
        keys("C", "1", "0", "0");
        assertEquals("100", input());
        assertEquals("212", result());
        // ⇅ swaps the units, so 100 is now read as Fahrenheit. (100 − 32) × 5 / 9 = 37.777…, which
        // is shown to three places as 37.778.
        keys("⇅");
        // Child 1 of the unit button row holds the unit's name.
        assertEquals("Fahrenheit", text("#btnValueFrom", 1));
        assertEquals("37.778", result());
    }

    @Test
    public void pickerChangesEitherUnit() {
        openTile(0, "Length");
        tap("#btnValueFrom");
        // Typing filters the picker's list so that the wanted row is shown and can be tapped.
        type("#etSearch", "mile");
        tap("Mile");
        tap("#btnValueTo");
        type("#etSearch", "kilometer");
        tap("Kilometer");
        assertEquals("Mile", text("#btnValueFrom", 1));
        assertEquals("1", input());
        // 1 mile is 1.609344 km, which is shown to three places.
        assertEquals("1.609", result());
    }

    @Test
    public void tableListsEveryUnitAndFollowsTheInput() {
        openTile(0, "Temperature");
        keys("C", "1", "0", "0");
        tap("#btnTable");
        assertTrue(screen() instanceof ConvertTableFragment);
        RecyclerView list = (RecyclerView) find("#rvList");
        // One row for each of the type's eight units.
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(shown("212"));
        type("#etInput", "0");
        // An input of 0 °C gives 273.15 in the Kelvin row.
        assertTrue(shown("273.15"));
        type("#etInput", "");
        // Both empty and non-numeric input leave the table empty.
        assertEquals(0, list.getAdapter().getItemCount());
        type("#etInput", "abc");
        assertEquals(0, list.getAdapter().getItemCount());
        // A comma is accepted as the decimal mark: 1,5 °C is 1.5 × 1.8 + 32 = 34.7 °F.
        type("#etInput", "1,5");
        assertEquals(8, list.getAdapter().getItemCount());
        assertTrue(shown("34.7"));
    }

    @Test
    public void copyAndShareTheResult() {
        openTile(0, "Temperature");
        keys("Copy");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The default 1 °C is 33.8 °F, and only the number is copied.
        assertEquals("33.8", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        keys("Share");
        // Share starts a chooser, and the wrapped intent carries the full "1 Celsius = 33.8
        // Fahrenheit" text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("1 Celsius = 33.8 Fahrenheit", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void calculatorResultComesBackIntoTheConverter() {
        openTile(0, "Temperature");
        keys("C", "5");
        tap("#btnCalculator");
        assertTrue(screen() instanceof CalculatorFragment);
        tap("×");
        tap("2");
        tap("#ivDone");
        assertTrue(screen() instanceof ConverterFragment);
        // The calculator hands back 5 × 2 as 10 with four places, and the mark is a point or a
        // comma depending on locale. 10 °C gives 50 °F.
        assertTrue(input().matches("10[.,]0000"));
        assertEquals("50", result());
    }

    @Test
    public void settingsOpenFromTheConverter() {
        openTile(0, "Temperature");
        tap("#ivSettings");
        assertTrue(screen() instanceof AppSettingsFragment);
    }

    @Test
    public void widgetConvertsWhatItsKeysType() {
        openTile(0, "Temperature");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(activity));
        int id = widgets.createWidget(ConverterAppWidgetProvider.class, R.layout.layout_widget_converter);
        // The widget is cleared first so that the three digits build 100 from an empty value.
        widgetKey(new Intent("ACTION_CLEAR"));
        for (int digit : new int[]{1, 0, 0}) {
            widgetKey(new Intent("ACTION_ADD").putExtra("EXTRA_DIGIT", digit));
        }
        // getViewFor renders the widget's RemoteViews as they currently stand.
        View view = widgets.getViewFor(id);
        assertEquals("Celsius", ((TextView) view.findViewById(R.id.converter_textview_unit_name_from)).getText().toString());
        assertEquals("100", ((TextView) view.findViewById(R.id.converter_textview_from)).getText().toString());
        assertEquals("212", ((TextView) view.findViewById(R.id.converter_textview_to)).getText().toString());
    }

    private void widgetKey(Intent intent) {
        // onReceive is called directly with the activity as the context, rather than through
        // broadcast delivery.
        new ConverterAppWidgetProvider().onReceive(activity, intent);
        idle();
    }

    /** Presses keys of the converter's keypad by their labels. */
    private void keys(String... labels) {
        // The search is limited to the keypad so that a label such as "1" cannot match the same
        // text elsewhere on screen.
        ViewGroup panel = (ViewGroup) find("#calculatorPanel");
        for (String label : labels) {
            View view = findText(panel, label);
            // Labels sit in non-clickable children, so the search walks up to the key that handles
            // the click.
            while (!view.isClickable()) {
                view = (View) view.getParent();
            }
            view.performClick();
            idle();
        }
    }

    /**
     * Unlike AppTestCase.first, this search does not skip views that are not shown.
     */
    private static View findText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads the given child of the row found by its id.
     */
    private String text(String row, int child) {
        return ((TextView) ((ViewGroup) find(row)).getChildAt(child)).getText().toString();
    }

    private String input() {
        // Reads the fragment's binding directly, so the field is found even when its text matches
        // other views.
        return ((ConverterFragment) screen()).binding.etInput.getText().toString();
    }

    private String result() {
        return ((ConverterFragment) screen()).binding.etResult.getText().toString();
    }
}
