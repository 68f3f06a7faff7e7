/*
 * Robolectric tests that drive the calculator screen through its on-screen keys and check the
 * expression line (firstText) and the live result (secondText). open sets the shared repository's
 * panel flag and then opens the tile. keys finds each label in whichever panel is shown and taps
 * it. Expected numbers go through num, so they follow the default locale's decimal separator.
 */
package ru.quavilio.unitconverter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.binding.CalculatorInputBinding;
import repository.UnitRepository;
import ru.quavilio.unitconverter.ui.screens.fragments.CalculatorFragment;

import static org.junit.Assert.assertEquals;

public class Tools2CalculatorTest extends AppTestCase {

    private CalculatorInputBinding binding;

    /**
     * The flag is written before openTile, and binding is read only afterwards from the fragment
     * that screen() returns, so this order must hold.
     */
    private void open(boolean scientific) {
        UnitRepository.getInstance().scientificCalculator = scientific;
        openTile(1, "Calculator");
        binding = ((CalculatorFragment) screen()).binding;
    }

    /** Taps the keys of the shown panel, one key per string. */
    private void keys(String... names) {
        // The scientific panel is used whenever its root is shown; otherwise keys are looked up in
        // the basic panel.
        View panel = binding.calculatorPanelScientific.getRoot().isShown()
                ? binding.calculatorPanelScientific.getRoot() : binding.calculatorPanelBasic.getRoot();
        for (String name : names) {
            View key = key(panel, name);
            if (key == null) {
                throw new AssertionError("no key " + name);
            }
            key.performClick();
            idle();
        }
    }

    private static View key(View view, String name) {
        // && binds tighter than ||, so the content description is compared for every view, not
        // only TextViews, and a null description becomes the string "null". A parent is checked
        // before its children, and the first match in child order is returned.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())
                || name.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = key(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String expression() {
        return binding.firstText.getText().toString();
    }

    private String result() {
        return binding.secondText.getText().toString();
    }

    /**
     * Four decimals in the default locale: num(24) gives "24.0000" where the separator is a dot.
     */
    private static String num(double value) {
        return String.format(Locale.getDefault(), "%.4f", value);
    }

    @Test
    public void basicPanelCalculatesAsYouType() {
        open(false);
        // 12.5*2-1 = 24; the × key appears as * in the expression.
        keys("1", "2", ",", "5", "×", "2", "-", "1");
        assertEquals("12,5*2-1", expression());
        assertEquals(num(24), result());
        // Two deletes leave 12,5*2, so ÷4 gives 25/4 = 6.25.
        keys("Delete", "Delete", "÷", "4");
        assertEquals(num(6.25), result());
    }

    @Test
    public void scientificPanelEqualsAndCopy() {
        open(true);
        // = replaces the expression with the formatted 2*(3+4) = 14, and the next digit starts a
        // new expression instead of appending.
        keys("2", "×", "(", "3", "+", "4", ")", "=");
        assertEquals(num(14), expression());
        keys("7");
        assertEquals("7", expression());
        // 7^2+√9 = 49+3 = 52.
        keys("^", "2", "+", "√", "9", ")");
        assertEquals(num(52), result());
        binding.secondText.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(num(52), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void precedenceBracketsAndDivisionByZero() {
        open(true);
        keys("2", "+", "3", "×", "4");
        assertEquals(num(14), result());
        // The second + and the unmatched ) are not added, so the expression still ends in a single
        // +.
        keys("+", "+", ")");
        assertEquals("2+3*4+", expression());
        // Division by zero shows a plain "0", not a num-formatted value.
        keys("(", "1", "-", "3", ")", "÷", "0");
        assertEquals("0", result());
        // With the 0 erased and 4 typed: 2+12+(-2)/4 = 13.5.
        keys("⌫", "4");
        assertEquals(num(13.5), result());
        // After =, the 2 starts a new expression; nested brackets give 2*(1+2+3) = 12.
        keys("=", "2", "×", "(", "1", "+", "(", "2", ")", "+", "3", ")");
        assertEquals("2*(1+(2)+3)", expression());
        assertEquals(num(12), result());
    }
}
