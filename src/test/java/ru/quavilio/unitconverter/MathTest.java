/*
 * Drives the math tools screen by screen, each test opening one tile, filling fields found by
 * their hints, picking spinner items, moving a seek bar and tapping Calculate. Results are then
 * read from fields, toasts, shown texts or the latest dialog. The helpers at the end search only
 * views that are currently shown, walking the activity window's view tree, so fields hidden for
 * another shape or sequence type are not found. Fields keep their values between taps, and several
 * tests rely on this when they change only some inputs before calculating again.
 */
package ru.quavilio.unitconverter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ru.quavilio.universalunitconverter.calculator.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MathTest extends AppTestCase {

    /**
     * 255 is 15 × 16 + 15, and 15 is the hex digit F, so the Result field should read FF.
     */
    @Test
    public void numeralSystemConvertsDecimalToHexadecimal() {
        openTile(2, "Numeral systems");
        choose(0, "Decimal");
        choose(1, "Hexadecimal");
        enter("Number", "255");
        tap("Calculate");
        assertEquals("FF", value("Result"));
    }

    /**
     * A blank number gives the fill-in toast; 102 holds the digit 2, which the default system
     * refuses, so the toast quotes the input and Result stays empty.
     */
    @Test
    public void numeralSystemRejectsEmptyNumberAndDigitsOutsideTheSystem() {
        openTile(2, "Numeral systems");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Number", "102");
        tap("Calculate");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("102"));
        assertEquals("", value("Result"));
    }

    /**
     * Arithmetic terms are 2 + 3k for k = 0..3, giving 2, 5, 8, 11, and the header names the kind
     * and the count.
     */
    @Test
    public void sequenceListsArithmeticTerms() {
        openTile(2, "Sequences");
        enter("First number", "2");
        enter("Common difference", "3");
        enter("Number of terms", "4");
        tap("Calculate");
        assertEquals("Arithmetic sequence, 4 terms", dialogText(R.id.tvNum));
        assertEquals("2, 5, 8, 11", dialogText(R.id.tvSequence));
    }

    @Test
    public void sequenceTypesChangeTheFieldsAndTheRule() {
        openTile(2, "Sequences");
        // Geometric terms are 3 × 2^k for k = 0..3, giving 3, 6, 12, 24.
        choose(0, "Geometric sequence");
        enter("First number", "3");
        enter("Common ratio", "2");
        enter("Number of terms", "4");
        tap("Calculate");
        assertEquals("3, 6, 12, 24", dialogText(R.id.tvSequence));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        idle();
        choose(0, "Fibonacci sequence");
        // The Fibonacci type has no First number field, so the shown-view search cannot find it.
        assertFalse(shownField("First number"));
        // An empty term count puts an error on the field itself instead of the toast used
        // elsewhere in these tests.
        enter("Number of terms", "");
        tap("Calculate");
        assertEquals("Fill in the field", String.valueOf(field("Number of terms").getError()));
        enter("Number of terms", "6");
        tap("Calculate");
        // Six Fibonacci terms start from 0: 0, 1, 1, 2, 3, 5.
        assertEquals("0, 1, 1, 2, 3, 5", dialogText(R.id.tvSequence));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnClose).performClick();
        // A single term yields just the first value, 0.
        enter("Number of terms", "1");
        tap("Calculate");
        assertEquals("0", dialogText(R.id.tvSequence));
    }

    /**
     * 1994 = 1000 + 900 + 90 + 4, written M, CM, XC, IV.
     */
    @Test
    public void romanNumeralsWritesANumber() {
        openTile(2, "Roman numerals");
        enter("Number", "1994");
        tap("Calculate");
        assertEquals("MCMXCIV", value("Roman numerals"));
    }

    /**
     * 3000000000 is above Integer.MAX_VALUE (2147483647); the test expects the Not a number toast
     * and an empty result field.
     */
    @Test
    public void romanNumeralsRejectsEmptyAndOutOfRangeNumbers() {
        openTile(2, "Roman numerals");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Number", "3000000000");
        tap("Calculate");
        assertEquals("Not a number", ShadowToast.getTextOfLatestToast());
        assertEquals("", value("Roman numerals"));
    }

    /**
     * A : B = X : result, so the fourth term is 10 × 6 / 4 = 15, shown as the double 15.0
     * somewhere on screen.
     */
    @Test
    public void ratioFindsTheFourthTerm() {
        openTile(2, "Ratio");
        enter("A", "4");
        enter("B", "10");
        enter("X", "6");
        tap("Calculate");
        assertTrue(shown("15.0"));
    }

    /**
     * With only A filled the fill-in toast appears; a lone minus sign in B counts as filled but
     * not as a number, which gives a different toast.
     */
    @Test
    public void ratioRejectsEmptyAndNonNumericFields() {
        openTile(2, "Ratio");
        enter("A", "4");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("B", "-");
        enter("X", "6");
        tap("Calculate");
        assertEquals("Enter numbers only", ShadowToast.getTextOfLatestToast());
    }

    /**
     * 0.75 = 3/4, with numerator and denominator printed as doubles, hence 3.0/4.0.
     */
    @Test
    public void fractionsTurnADecimalIntoAFraction() {
        openTile(2, "Fractions");
        enter("Decimal number", "0.75");
        tap("Calculate");
        assertEquals("3.0/4.0", value("Fraction"));
    }

    @Test
    public void fractionsKeepTheSignAndAskForAnEmptyNumber() {
        openTile(2, "Fractions");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        // The sign goes on the numerator: -0.5 becomes -1.0/2.0.
        enter("Decimal number", "-0.5");
        tap("Calculate");
        assertEquals("-1.0/2.0", value("Fraction"));
    }

    /**
     * The first system x + y = 3, x − y = 1 gives x = 2 and y = 1.
     */
    @Test
    public void linearEquationSolvesTwoEquations() {
        openTile(2, "Linear equation");
        enter("a1", "1");
        enter("b1", "1");
        enter("c1", "3");
        enter("a2", "1");
        enter("b2", "-1");
        enter("c2", "1");
        tap("Calculate");
        assertTrue(shown("x= 2.0"));
        assertTrue(shown("y= 1.0"));
        // a2 is left at 1, so the second system is y = 2 and x + y = 3, giving x = 1 and y = 2.
        enter("a1", "0");
        enter("b1", "1");
        enter("c1", "2");
        enter("b2", "1");
        enter("c2", "3");
        tap("Calculate");
        assertTrue(shown("x= 1.0"));
        assertTrue(shown("y= 2.0"));
    }

    /**
     * x² − 3x + 2 = (x − 2)(x − 1) has roots 2 and 1 at three decimals; the vertex lies at x = 3 /
     * 2 = 1.5, where y = 2.25 − 4.5 + 2 = −0.25.
     */
    @Test
    public void quadraticEquationGivesRootsAndVertex() {
        openTile(2, "Quadratic equation");
        enter("a", "1");
        enter("b", "-3");
        enter("c", "2");
        tap("Calculate");
        assertTrue(shown("x1 = 2.000"));
        assertTrue(shown("x2 = 1.000"));
        assertTrue(shown("Vertex(1.5, -0.25)"));
        // With a still 1 this is x² + 1, whose vertex is (0, 1), so the old vertex text must no
        // longer be shown.
        enter("b", "0");
        enter("c", "1");
        tap("Calculate");
        assertFalse(shown("Vertex(1.5, -0.25)"));
    }

    /**
     * With b and c blank the fill-in toast appears; x² + 1 has no real roots, and count must find
     * exactly two shown texts reading None, one for each root.
     */
    @Test
    public void quadraticEquationWithoutRealRootsOrCoefficients() {
        openTile(2, "Quadratic equation");
        enter("a", "1");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("b", "0");
        enter("c", "1");
        tap("Calculate");
        assertEquals(2, count("None"));
    }

    /**
     * The seek bar sets the decimals to 2; x³ − 6x² + 11x − 6 = (x − 1)(x − 2)(x − 3), and the
     * roots are expected in the order 2, 1, 3.
     */
    @Test
    public void cubicEquationGivesThreeRootsAtTheChosenPrecision() {
        openTile(2, "Cubic equation");
        seek(2);
        assertTrue(shown("Precision: 2"));
        enter("a", "1");
        enter("b", "-6");
        enter("c", "11");
        enter("d", "-6");
        tap("Calculate");
        assertTrue(shown("x1 = 2.00"));
        assertTrue(shown("x2 = 1.00"));
        assertTrue(shown("x3 = 3.00"));
    }

    /**
     * x³ − 1 has the single real root 1 and the x3 slot reads 0.000; without a seek, results show
     * three decimals.
     */
    @Test
    public void cubicEquationWithOneRealOrARepeatedRoot() {
        openTile(2, "Cubic equation");
        enter("a", "1");
        enter("b", "0");
        enter("c", "0");
        enter("d", "-1");
        tap("Calculate");
        assertTrue(shown("x1 = 1.000"));
        assertTrue(shown("x3 = 0.000"));
        // With b still 0 this is x³ − 3x + 2 = (x − 1)²(x + 2): roots −2 and the repeated 1.
        enter("c", "-3");
        enter("d", "2");
        tap("Calculate");
        assertTrue(shown("x1 = -2.000"));
        assertTrue(shown("x2 = 1.000"));
        // a = 0 removes the cubic term and is refused with a toast.
        enter("a", "0");
        tap("Calculate");
        assertEquals("Values must not be zero", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomNumbersDrawTheChosenCountInRange() {
        openTile(2, "Random numbers");
        enter("Minimum", "1");
        enter("Maximum", "6");
        seek(5);
        // The count label follows the seek bar's progress.
        assertEquals("5", text("#mathrandomnumbers_textview_number_of_generated_numbers"));
        tap("Calculate");
        String result = resultStartingWith("Result: [");
        // substring(9) drops the nine characters of "Result: [" and the final character drops the
        // closing bracket; splitting on ", " must give five numbers, each inside the inclusive
        // range 1..6.
        String[] numbers = result.substring(9, result.length() - 1).split(", ");
        assertEquals(5, numbers.length);
        for (String number : numbers) {
            int n = Integer.parseInt(number);
            assertTrue(n >= 1 && n <= 6);
        }
    }

    /**
     * Minimum 7 with Maximum blank gives the fill-in toast; Maximum 6 then fails the order check,
     * and since no shown text starts with Result, resultStartingWith returns null.
     */
    @Test
    public void randomNumbersRejectEmptyFieldsAndMinimumOverMaximum() {
        openTile(2, "Random numbers");
        enter("Minimum", "7");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Maximum", "6");
        tap("Calculate");
        assertEquals("The minimum is greater than the maximum", ShadowToast.getTextOfLatestToast());
        assertEquals(null, resultStartingWith("Result"));
    }

    /**
     * LCM = 12 × 18 / 6 = 36. 100000 and 99999 are consecutive and so coprime, their LCM is the
     * full product 9999900000, beyond the int range, and the text must show it without overflow.
     */
    @Test
    public void gcdAndLcmOfTwoNumbers() {
        openTile(2, "GCD and LCM");
        enter("First number", "12");
        enter("Second number", "18");
        tap("Calculate");
        assertTrue(shown("GCD: 6\nLCM: 36"));
        enter("First number", "100000");
        enter("Second number", "99999");
        tap("Calculate");
        assertTrue(shown("GCD: 1\nLCM: 9999900000"));
    }

    /**
     * -18 gives the same 6 and 36 as 18, so the sign is dropped; 0 and 0 give 0 for both values.
     */
    @Test
    public void gcdAndLcmAreNotNegativeAndNeedBothNumbers() {
        openTile(2, "GCD and LCM");
        enter("First number", "12");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Second number", "-18");
        tap("Calculate");
        assertTrue(shown("GCD: 6\nLCM: 36"));
        enter("First number", "0");
        enter("Second number", "0");
        tap("Calculate");
        assertTrue(shown("GCD: 0\nLCM: 0"));
    }

    @Test
    public void areaOfARectangle() {
        openTile(2, "Area of shapes");
        choose(0, "Rectangle");
        // Choosing Rectangle updates the selected-shape label, and 3 × 4 gives 12.0 as the dialog
        // message.
        assertEquals("Rectangle", text("#textview_selected_shape"));
        enter("Height", "3");
        enter("Width", "4");
        tap("Calculate");
        assertEquals("12.0", dialogMessage());
    }

    @Test
    public void areaShowsTheChosenShapesFieldsAndAsksForEmptyOnes() {
        openTile(2, "Area of shapes");
        // The shape shown first asks for a Radius; radius 2 gives π × 4, compared through
        // String.valueOf, so the double must match to its last digit.
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Radius", "2");
        tap("Calculate");
        assertEquals(String.valueOf(Math.PI * 4), dialogMessage());
        // Trapezoid hides Radius; (3 + 5) / 2 × 4 = 16.
        choose(0, "Trapezoid");
        assertFalse(shownField("Radius"));
        enter("Top base", "3");
        enter("Bottom base", "5");
        enter("Height", "4");
        tap("Calculate");
        assertEquals("16.0", dialogMessage());
    }

    /**
     * With the first figure, radius 3 and height 4 give π r² h / 3 = 12π, matched again as an
     * exact double string.
     */
    @Test
    public void volumeOfACone() {
        openTile(2, "Volume of shapes");
        enter("Radius", "3");
        enter("Height", "4");
        tap("Calculate");
        assertEquals(String.valueOf(9 * Math.PI * 4 / 3), dialogMessage());
    }

    @Test
    public void volumeFiguresHaveTheirOwnFieldsAndRules() {
        openTile(2, "Volume of shapes");
        // Cube: 2 × 3 × 4 = 24.
        choose(0, "Cube");
        assertEquals("Cube", text("#textview_selected_figure"));
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Width", "2");
        enter("Length", "3");
        enter("Height", "4");
        tap("Calculate");
        assertEquals("24.0", dialogMessage());
        // Tent reuses the width, length and height still filled, and 12 is half of 24.
        choose(0, "Tent");
        tap("Calculate");
        assertEquals("12.0", dialogMessage());
        // Quonset gives π r² l / 2 with r = 2 and l = 5.
        choose(0, "Quonset");
        enter("Length", "5");
        enter("Radius", "2");
        tap("Calculate");
        assertEquals(String.valueOf(2 * 2 * 5 * Math.PI / 2), dialogMessage());
        // A lone minus sign counts as empty here, giving the fill-in toast rather than a
        // not-a-number one.
        enter("Radius", "-");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surfaceAreaOfARectangularPrism() {
        openTile(2, "Surface area");
        // 2(lw + lh + wh) = 2(6 + 8 + 12) = 52.
        choose(0, "Rectangular prism");
        enter("Length", "2");
        enter("Width", "3");
        enter("Height", "4");
        tap("Calculate");
        assertEquals("52.0", dialogMessage());
    }

    @Test
    public void surfaceAreaSolidsHaveTheirOwnFieldsAndRules() {
        openTile(2, "Surface area");
        // The first solid asks for an Edge, and edge 2 gives 6 × 2² = 24.
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        enter("Edge", "2");
        tap("Calculate");
        assertEquals("24.0", dialogMessage());
        // Sphere: 4πr² with r = 1.
        choose(0, "Sphere");
        assertFalse(shownField("Edge"));
        enter("Radius", "1");
        tap("Calculate");
        assertEquals(String.valueOf(4 * Math.PI), dialogMessage());
        // Cylinder: 2πr(r + h) = 2π × 2 × 5 with r = 2 and h = 3.
        choose(0, "Cylinder");
        enter("Radius", "2");
        enter("Height", "3");
        tap("Calculate");
        assertEquals(String.valueOf(2 * Math.PI * 2 * 5), dialogMessage());
        // A lone decimal point is treated as an empty field.
        enter("Radius", ".");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void perimeterOfARectangle() {
        grantPremium();
        openTile(2, "Perimeter");
        // 2 × (3 + 4) = 14.
        choose(0, "Rectangle");
        enter("Width", "3");
        enter("Height", "4");
        tap("Calculate");
        assertEquals("14.0", dialogMessage());
        // A view made again is handed the result event that was shown already.
        controller.recreate();
        idle();
        // getShownDialogs counts every dialog shown in the test, so a size of one means the
        // recreated screen did not show the result again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void perimeterShapesHaveTheirOwnFieldsAndRules() {
        grantPremium();
        openTile(2, "Perimeter");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        // The first shape asks for one Side: 4 × 3 = 12.
        enter("Side", "3");
        tap("Calculate");
        assertEquals("12.0", dialogMessage());
        // Triangle hides Side; 3 + 4 + 5 = 12.
        choose(0, "Triangle");
        assertFalse(shownField("Side"));
        enter("Side a", "3");
        enter("Side b", "4");
        enter("Side c", "5");
        tap("Calculate");
        assertEquals("12.0", dialogMessage());
        // Circle: 2πr with r = 1.
        choose(0, "Circle");
        enter("Radius", "1");
        tap("Calculate");
        assertEquals(String.valueOf(2 * Math.PI), dialogMessage());
    }

    /** Types into the visible field with this hint. */
    private void enter(String hint, String text) {
        field(hint).setText(text);
        // Idling after each change lets the screen react before the next lookup or tap.
        idle();
    }

    /**
     * Tests read "" here after a refused input.
     */
    private String value(String hint) {
        return field(hint).getText().toString();
    }

    /**
     * Returns the edit text of the first shown TextInputLayout, in depth-first order, whose hint
     * matches exactly, with a null hint compared as the string null; throws AssertionError when
     * none matches, which shownField turns into false.
     */
    private EditText field(String hint) {
        for (View view : visible(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof TextInputLayout layout && hint.contentEquals(String.valueOf(layout.getHint()))) {
                return layout.getEditText();
            }
        }
        throw new AssertionError("no visible field " + hint);
    }

    private boolean shownField(String hint) {
        try {
            field(hint);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Chooses an item by its text in the n-th visible drop-down list. */
    private void choose(int n, String item) {
        // Spinners are gathered in tree order among shown views, so n counts only visible lists;
        // an n past the end throws IndexOutOfBoundsException.
        List<Spinner> spinners = new ArrayList<>();
        for (View view : visible(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof Spinner spinner) {
                spinners.add(spinner);
            }
        }
        Spinner spinner = spinners.get(n);
        // The first item whose string form equals the text is selected, and a missing item fails
        // the test.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.contentEquals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private void seek(int progress) {
        // Only the first shown SeekBar in tree order is set; any later one on the same screen is
        // out of this helper's reach.
        for (View view : visible(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof android.widget.SeekBar seekBar) {
                seekBar.setProgress(progress);
                idle();
                return;
            }
        }
        throw new AssertionError("no seek bar");
    }

    /**
     * Counts shown TextViews whose whole text equals this one, including buttons and edit texts,
     * since they extend TextView.
     */
    private int count(String text) {
        int n = 0;
        for (View view : visible(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof TextView textView && text.contentEquals(textView.getText())) {
                n++;
            }
        }
        return n;
    }

    /**
     * Returns the first shown TextView whose text begins with the prefix, or null when none does.
     */
    private String resultStartingWith(String prefix) {
        for (View view : visible(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (view instanceof TextView textView && textView.getText().toString().startsWith(prefix)) {
                return textView.getText().toString();
            }
        }
        return null;
    }

    /**
     * Pre-order walk: a view is added before its children, and only when isShown, which needs it
     * and every ancestor to be visible, so a hidden group skips its whole subtree; views gather in
     * the passed list, which is also returned.
     */
    private static List<View> visible(View view, List<View> views) {
        if (view.isShown()) {
            views.add(view);
            if (view instanceof ViewGroup group) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    visible(group.getChildAt(i), views);
                }
            }
        }
        return views;
    }

    private String dialogText(int id) {
        // An id absent from the latest dialog leaves a null view, and reading its text throws
        // NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the latest dialog is still showing, then returns its standard message text and
     * dismisses it; because of the dismissal, a later call passes only when a new dialog has been
     * shown.
     */
    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = dialogText(android.R.id.message);
        dialog.dismiss();
        idle();
        return message;
    }
}
