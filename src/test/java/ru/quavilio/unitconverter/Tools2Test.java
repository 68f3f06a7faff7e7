/*
 * Robolectric tests for the non-calculator tool screens: password generator, square footage,
 * ruler, stopwatch, counter, calendar, body mass index and date calculator. Each test opens a
 * tile, fills fields with type and presses buttons with tap. It then checks a view in the
 * fragment's binding, the message of the latest AlertDialog or the latest toast. The bmi and
 * dateDifference helpers bundle the calculate step so each call yields one dialog message, and
 * pickDate drives the date picker dialog.
 */
package ru.quavilio.unitconverter;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.BmiFragmentBinding;
import app.binding.CalendarBinding;
import app.binding.LapBinding;
import app.binding.PasswordGeneratorBinding;
import app.binding.ShapeAreaBinding;
import app.binding.StepperBinding;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBodyMassIndexFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCalendarFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCountFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsPasswordGeneratorFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsRulerFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsSquareFootFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsStopwatchFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Tools2Test extends AppTestCase {

    /**
     * Reads the message of the most recent AlertDialog, so it must follow a tap that opens one.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private PasswordGeneratorBinding openPassword() {
        openTile(1, "Password generator");
        return (PasswordGeneratorBinding) ((ToolsPasswordGeneratorFragment) screen()).binding;
    }

    @Test
    public void passwordGeneratesCopiesAndClears() {
        PasswordGeneratorBinding b = openPassword();
        type(b.lengthInput, "12");
        tap("Generate");
        String password = b.passwordOutput.getText().toString();
        // Without the symbol option the password is exactly the typed length, in lowercase letters
        // only.
        assertTrue(password, password.matches("[a-z]{12}"));
        tap("Copy");
        assertEquals(password, clipboard());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
        tap("Clear");
        assertEquals("", b.passwordOutput.getText().toString());
    }

    @Test
    public void passwordLengthRulesAndSymbols() {
        PasswordGeneratorBinding b = openPassword();
        // An empty length gives the fill-in toast. 31 gives the limit toast and leaves the output
        // empty, so 30 is the largest accepted length.
        type(b.lengthInput, "");
        tap("Generate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        type(b.lengthInput, "31");
        tap("Generate");
        assertEquals("The maximum length is 30", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.passwordOutput.getText().toString());
        // A value past the int range still gives the limit toast rather than an error.
        type(b.lengthInput, "99999999999");
        tap("Generate");
        assertEquals("The maximum length is 30", ShadowToast.getTextOfLatestToast());
        type(b.lengthInput, "30");
        tap("Digits and symbols too");
        tap("Generate");
        String password = b.passwordOutput.getText().toString();
        // [0-z] accepts any character from '0' to 'z' in ASCII, which covers digits, both letter
        // cases and some punctuation such as ':' or '_'.
        assertTrue(password, password.matches("[0-z]{30}"));
    }

    private ShapeAreaBinding openSquareFoot() {
        openTile(1, "Square footage");
        return (ShapeAreaBinding) ((ToolsSquareFootFragment) screen()).binding;
    }

    @Test
    public void squareFootRectangleAreaAndCost() {
        ShapeAreaBinding b = openSquareFoot();
        type(b.firstInput, "10");
        type(b.fourthInput, "6");
        type(b.fifthInput, "8");
        type(b.sixthInput, "3");
        // The cost matches the area times the 1.5 typed here: 86.625 × 1.5 = 129.9375, shown
        // rounded to 129.94.
        type(b.thirdInput, "1.5");
        tap("Calculate");
        assertEquals("Square foot\n86.625\n\nTotal cost\n$ 129.94", dialogMessage());
    }

    @Test
    public void squareFootCircleTriangleAndEmptyField() {
        ShapeAreaBinding b = openSquareFoot();
        // Only thirdInput is filled, so Calculate stops with the fill-in toast.
        type(b.thirdInput, "10");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
        // Spinner position 1 swaps which option layout is visible; idle() lets the change take
        // effect before the check.
        b.unitSpinner.setSelection(1);
        idle();
        assertTrue(b.secondOptionLayout.isShown() && !b.firstOptionLayout.isShown());
        type(b.seventhInput, "2");
        type(b.eighthInput, "6");
        tap("Calculate");
        // thirdInput still holds 10, so the cost is 4.9087… × 10 = 49.087, rounded to 49.09, while
        // the area is printed unrounded.
        assertEquals("Square foot\n4.908738521234052\n\nTotal cost\n$ 49.09", dialogMessage());
        b.unitSpinner.setSelection(2);
        idle();
        type(b.ninthInput, "6");
        type(b.tenthInput, "0");
        type(b.eleventhInput, "4");
        type(b.secondInput, "6");
        tap("Calculate");
        // 13.5 × 10 = 135 appears as "135.0": the cost is rounded, not padded to two decimals.
        assertEquals("Square foot\n13.5\n\nTotal cost\n$ 135.0", dialogMessage());
    }

    @Test
    public void rulerSwapsUnitsAndTakesThemFromSettings() {
        openTile(1, "Ruler");
        assertEquals("cm | in", text("#textview_unit_left_to_right"));
        assertEquals("in | cm", text("#textview_unit_right_to_left"));
        tap("Swap");
        idle();
        ToolsRulerFragment ruler = (ToolsRulerFragment) screen();
        // The unit numbers are read straight from the two ruler views in the binding after Swap.
        assertEquals(2, ruler.binding.leftRuler.getLeftRulerUnit());
        assertEquals(1, ruler.binding.rightRuler.getRightRulerUnit());
        tap("#ivSettings");
        // Item 0 of the left-ruler list shows "None"; after back() both the label and the left
        // ruler's unit follow that setting.
        tap("Left ruler shows");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        assertTrue(shown("None"));
        back();
        assertEquals("none | in", text("#textview_unit_left_to_right"));
        assertEquals(0, ((ToolsRulerFragment) screen()).binding.leftRuler.getLeftRulerUnit());
    }

    @Test
    public void stopwatchRunsLapsAndResets() {
        openTile(1, "Stopwatch");
        LapBinding b = (LapBinding) ((ToolsStopwatchFragment) screen()).binding;
        assertEquals("00:00.0", b.titleText.getText().toString());
        tap("Start");
        // Only checks that the time has moved off zero after Start, not a particular value.
        assertNotEquals("00:00.0", b.titleText.getText().toString());
        tap("Lap");
        assertEquals("Lap 1", b.lapText.getText().toString());
        tap("Reset");
        assertEquals("00:00.0", b.titleText.getText().toString());
        assertEquals("Lap 0", b.lapText.getText().toString());
    }

    @Test
    public void counterCountsAndStopsAtZero() {
        openTile(1, "Counter");
        TextView count = ((StepperBinding) ((ToolsCountFragment) screen()).binding).countText;
        // Two increments and one decrement give 1; the two further decrements stop at 0 instead of
        // going negative.
        tap("+");
        tap("+");
        tap("−");
        assertEquals("1", count.getText().toString());
        tap("−");
        tap("−");
        assertEquals("0", count.getText().toString());
        tap("+");
        tap("Reset");
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void calendarShowsPickedDay() {
        openTile(1, "Calendar");
        CalendarBinding b = (CalendarBinding) ((ToolsCalendarFragment) screen()).binding;
        // The listener is called directly with a zero-based month, as CalendarView uses, so 1 is
        // February. 29 February exists because 2024 is a leap year, and it falls on a Thursday.
        b.dateChangeListener.onSelectedDayChange(b.calendarView, 2024, 1, 29);
        idle();
        assertEquals("Thu, 29 February", b.selectedDateText.getText().toString());
        assertEquals("2024", b.displayedDateText.getText().toString());
    }

    private BmiFragmentBinding openBmi() {
        openTile(1, "Body mass index");
        return (BmiFragmentBinding) ((ToolsBodyMassIndexFragment) screen()).binding;
    }

    private String bmi(BmiFragmentBinding b, String weight, String height) {
        type(b.etWeight, weight);
        type(b.etHeight, height);
        tap("Calculate");
        return dialogMessage();
    }

    @Test
    public void bmiShowsIndexAndCategory() {
        BmiFragmentBinding b = openBmi();
        // Height 175 is taken as 1.75 before squaring: 70 / 1.75² = 22.857…, shown as 22.86.
        assertEquals("22.86(Normal weight)", bmi(b, "70", "175"));
    }

    @Test
    public void bmiCategoryBoundsUnitsAndEmptyField() {
        BmiFragmentBinding b = openBmi();
        // Each pair sits on a category edge: 65/4 = 16.25, 66/4 = 16.5, 74/4 = 18.5, 100/4 = 25,
        // 3009/100 = 30.09, 3010/100 = 30.1, 140/4 = 35, 160/4 = 40. A value exactly at 16.5,
        // 18.5, 25, 35 or 40 goes to the higher category, and whole values keep one decimal, as in
        // 25.0.
        assertEquals("16.25(Severe underweight)", bmi(b, "65", "200"));
        assertEquals("16.5(Underweight)", bmi(b, "66", "200"));
        assertEquals("18.5(Normal weight)", bmi(b, "74", "200"));
        assertEquals("25.0(Overweight)", bmi(b, "100", "200"));
        assertEquals("30.09(Overweight)", bmi(b, "3009", "1000"));
        assertEquals("30.1(Obesity class 1)", bmi(b, "3010", "1000"));
        assertEquals("35.0(Obesity class 2 (heavy))", bmi(b, "140", "200"));
        assertEquals("40.0(Obesity class 3 (extreme))", bmi(b, "160", "200"));
        // With both unit spinners at position 1, the same formula gives 29.84 for 220 and 6.
        b.spWeightUnit.setSelection(1);
        b.spHeightUnit.setSelection(1);
        assertEquals("29.84(Overweight)", bmi(b, "220", "6"));
        type(b.etHeight, "");
        tap("Calculate");
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
    }

    /**
     * month is zero-based, as DatePickerDialog.updateDate expects; the positive button commits the
     * date to the tapped row.
     */
    private void pickDate(String row, int year, int month, int day) {
        tap(row);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private String dateDifference() {
        tap("Calculate");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        // Dismissed after reading, so the next Calculate's dialog is not opened over this one.
        dialog.dismiss();
        return message;
    }

    @Test
    public void dateCalculatorCountsAcrossMonths() {
        grantPremium();
        openTile(1, "Date calculator");
        pickDate("Start date", 2023, 0, 31);
        pickDate("End date", 2023, 2, 1);
        // Picked dates appear as day.month.year, with a one-based month and no zero padding.
        assertTrue(shown("31.1.2023") && shown("1.3.2023"));
        // 31 January to 1 March 2023 is 29 days and one whole month; no Years line appears when
        // that count is zero.
        assertEquals("1 Months\n29 Days", dateDifference());
    }

    @Test
    public void dateCalculatorYearsPickOrderAndEndBeforeStart() {
        grantPremium();
        openTile(1, "Date calculator");
        // End is picked before start, and the result is the same as picking in the usual order.
        pickDate("End date", 2024, 1, 10);
        pickDate("Start date", 2023, 0, 15);
        // Each line is a separate total, not a remainder: 15 January 2023 to 10 February 2024 is 1
        // year, 12 whole months and 365 + 26 = 391 days.
        assertEquals("1 Years\n12 Months\n391 Days", dateDifference());
        pickDate("End date", 2023, 0, 15);
        pickDate("Start date", 2023, 0, 15);
        assertEquals("0 Days", dateDifference());
        // An end one day before the start gives a toast instead of a dialog.
        pickDate("End date", 2023, 0, 14);
        tap("Calculate");
        assertEquals("The minimum is greater than the maximum", ShadowToast.getTextOfLatestToast());
    }
}
