/*
 * Robolectric UI tests for the finance calculator screens. Each test opens a tile, types values
 * into the shown input fields in layout order, sets seek bars, and presses Calculate. It then
 * checks one of four outputs: the title and message of the result dialog, the text of a single new
 * toast, the rows of the payment calendar, or strings found by scrolling the form. The helpers
 * walk the activity window's view tree and collect only shown views, depth first. Index-based
 * calls like fill and slide therefore depend on the screen's visible layout order, and that order
 * is why the values in each test are written as they are.
 */
package ru.quavilio.unitconverter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.FinanceCreditCalculationPaymentCalendarFragment;
import ru.quavilio.universalunitconverter.calculator.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FinanceTest extends AppTestCase {

    /** Scrolls the screen down from its top until the view is on screen. */
    private boolean seen(String key) {
        // Holds only shown scroll views; when the screen has none, the view must already be on
        // screen, so a single check decides.
        List<ScrollView> scrolls = all(ScrollView.class);
        if (scrolls.isEmpty()) {
            return shown(key);
        }
        // Only the first shown scroll view in layout order is scrolled, and the height of its
        // single child bounds the search.
        ScrollView scroll = scrolls.get(0);
        // Moves in 200 px steps. The extra 200 in the bound allows one step past the content
        // height, which ScrollView clamps to its bottom edge. For example, a 450 px child is
        // checked at 0, 200, 400 and 600.
        for (int y = 0; y < scroll.getChildAt(0).getHeight() + 200; y += 200) {
            scroll.scrollTo(0, y);
            if (shown(key)) {
                return true;
            }
        }
        // Reached only after the whole content has been passed, and the scroll position is left at
        // the bottom.
        return false;
    }

    private void press(String key) {
        // Fails with the key as its message when no scroll position brings the view on screen, so
        // the tap never runs on a view that cannot be reached.
        assertTrue(key, seen(key));
        tap(key);
    }

    private <T extends View> List<T> all(Class<T> type) {
        // Results follow depth-first layout order from the decor view, which is the order fill and
        // slide index into.
        List<T> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        // A view that is not shown is skipped along with its whole subtree, so fields of hidden
        // sections never take an index.
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    /** Types the values into the screen's fields in layout order. */
    private void fill(String... values) {
        // The i-th value goes to the i-th shown field. Fewer values leave the later fields as they
        // were, for instance still holding text from an earlier fill. More values than fields
        // throws IndexOutOfBoundsException.
        List<EditText> fields = all(EditText.class);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        idle();
    }

    private void slide(int index, int progress) {
        // The index counts shown seek bars in layout order, so 0 is the topmost one.
        all(SeekBar.class).get(index).setProgress(progress);
        idle();
    }

    /** The message of the result dialog, checked to be titled with the screen name when one is given. */
    private String result(String title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Every dialog read here is dismissed before returning, so a stale dialog left over from
        // an earlier step fails this check instead of passing.
        assertTrue(dialog.isShowing());
        // A null title skips the title check, as for the return-on-investment screen.
        if (title != null) {
            assertEquals(title, shadowOf(dialog).getTitle().toString());
        }
        String message = shadowOf(dialog).getMessage().toString();
        dialog.dismiss();
        return message;
    }

    private static void assertNumbers(String text, double... expected) {
        // Matches an optional minus sign, digits, an optional fraction and an optional exponent
        // such as E-5. Every digit in the text therefore counts, so this suits messages whose only
        // digits are the values themselves.
        Matcher m = Pattern.compile("-?\\d+(\\.\\d+)?(E-?\\d+)?").matcher(text);
        // Expected values are matched in order within 1e-6. The final find fails if the text holds
        // more numbers than were expected.
        for (double value : expected) {
            assertTrue(text, m.find());
            assertEquals(text, value, Double.parseDouble(m.group()), 1e-6);
        }
        assertFalse(text, m.find());
    }

    private void assertToast(String text) {
        // Comparing the count before and after demands exactly one new toast from this press, not
        // just an older toast that happens to have the same text.
        int before = ShadowToast.shownToastCount();
        press("Calculate");
        assertEquals(before + 1, ShadowToast.shownToastCount());
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compoundInterestListsAmountsByYear() {
        openTile(3, "Compound interest");
        // With principal 1000, rate 12 and term 2, the year values equal monthly compounding: 1000
        // × 1.01^12 ≈ 1126.83 and 1000 × 1.01^24 ≈ 1269.73.
        fill("1000", "12", "2");
        press("Calculate");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Term: 2 years", ((TextView) dialog.findViewById(R.id.tvTotal)).getText().toString());
        assertEquals("Year 1: 1126.83\r\nYear 2: 1269.73", ((TextView) dialog.findViewById(R.id.tvAmounts)).getText().toString());
        // The close button must dismiss the first result before the second run reuses the form.
        dialog.findViewById(R.id.btnClose).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // 100000000 × 1.01^12 must appear in plain digits with two decimals, not in exponent form.
        fill("100000000", "12", "1");
        press("Calculate");
        assertEquals("Year 1: 112682503.01", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvAmounts)).getText().toString());
    }

    @Test
    public void interestCalculatorSolvesThreePercentProblems() {
        openTile(3, "Interest calculator");
        // Three problems are checked. 50% of 200 gives 100.0. 30 out of 120 gives 25.0%. A change
        // from 80 to 100 is an increase of 25.0%.
        fill("50", "200", "30", "120", "80", "100");
        press("Calculate");
        assertTrue(seen("100.0"));
        assertTrue(seen("25.0%"));
        assertTrue(seen("Value increased by 25.0%"));
    }

    @Test
    public void returnOnInvestmentGivesAnnualIncome() {
        openTile(3, "Return on investment");
        fill("3000", "1000", "1", "0");
        press("Calculate");
        // 1000 / 3000 gives 33.33%.
        assertEquals("Annual income: 1000.0\nAnnual income, %: 33.33%", result(null));
        fill("0", "1000", "1", "0");
        assertToast("Values must not be zero");
    }

    @Test
    public void stockCalculatorGivesProfit() {
        openTile(3, "Stock calculator");
        // shares, purchase price, selling price, purchase fee, selling fee, months held
        fill("2", "10", "100", "20", "5", "10");
        press("Calculate");
        // The expected numbers equal 2 × (100 − 10) − 2 × (20 + 5) = 130 for profit, and 130 × 12
        // / 10 = 156 for the annualized figure.
        assertEquals("Profit: 130.0\nAnnual income: 156.0", result("Stock calculator"));
    }

    @Test
    public void pensionAddsPointsAndFixedPayment() {
        openTile(3, "Pension calculator");
        fill("2", "3", "4", "5");
        press("Calculate");
        assertEquals("26.0", result("Pension calculator"));
    }

    @Test
    public void simpleInterest() {
        openTile(3, "Simple interest");
        fill("1000", "5", "3");
        press("Calculate");
        assertEquals("150.0", result("Simple interest"));
    }

    @Test
    public void mortgageMonthlyPayment() {
        openTile(3, "Mortgage");
        fill("1200", "12", "12");
        press("Calculate");
        // Principal 1200 at 12% over 12 months gives 1200 × 0.01 / (1 − 1.01^−12) ≈ 106.6185.
        assertNumbers(result("Mortgage"), 106.61854641401);
    }

    @Test
    public void emiMonthlyPayment() {
        openTile(3, "EMI");
        fill("1200", "12", "18");
        press("Calculate");
        // The same formula over 18 months gives about 73.178.
        assertNumbers(result("EMI"), 73.17845747436154);
    }

    @Test
    public void taxAtSeekBarRate() {
        openTile(3, "Tax");
        fill("200");
        // Progress 15 acts as the rate, so 200 × 0.15 = 30 and the total is 230. The dialog title
        // differs from the tile name.
        slide(0, 15);
        press("Calculate");
        assertEquals("Tax: 30.0\nTotal cost: 230.0", result("Tax service"));
    }

    @Test
    public void discountThenTax() {
        openTile(3, "Discount");
        fill("200", "10", "5");
        press("Calculate");
        // The tax of 9.0 is 5% of 180, and the total of 189 is 180 + 9.
        assertEquals("Discount amount: 21.0\nTax: 9.0\nTotal payable: 189.0", result("Discount"));
    }

    @Test
    public void tipSplitAmongPeople() {
        openTile(3, "Tip calculator");
        fill("200");
        slide(0, 15);
        // The first seek bar sets a 15% tip and the second sets 3 people, giving 230 / 3 = 76.67.
        // The message keeps a trailing line break.
        slide(1, 3);
        press("Calculate");
        assertEquals("Tip amount: 30.0\nTotal invoice amount: 230.0\nTip per person: 10.0\nPayment per person: 76.67\n",
                result("Tip calculator"));
    }

    @Test
    public void creditCalculationWithExtraMonths() {
        openTile(3, "Credit calculation");
        fill("1200", "12", "1");
        // The results equal those of an 18-month loan of 1200 at 12%. The payment is 73.178, 18
        // payments total 1317.21, and subtracting 1200 leaves 117.21 of interest.
        slide(0, 6);
        assertTrue(seen("Credit term in months: 6"));
        press("Calculate");
        assertNumbers(result("Credit calculation"), 73.17845747436154, 1317.2122345385077, 117.2122345385077);
    }

    @Test
    public void paymentCalendarListsEveryMonth() {
        openTile(3, "Credit calculation");
        fill("1200", "12", "1");
        press("Payment calendar");
        assertTrue(screen() instanceof FinanceCreditCalculationPaymentCalendarFragment);
        assertTrue(shown("Month: 1"));
        // The first month's interest, 12.0, is 1% of 1200.
        assertTrue(shown("Interest amount: 12.0"));
        RecyclerView list = (RecyclerView) find("#recyclerview_payment_calendar");
        // The list holds 12 rows, and the last one must bring the balance to 0.0.
        list.scrollToPosition(11);
        idle();
        assertTrue(shown("Month: 12"));
        assertTrue(shown("Balance: 0.0"));
        press("#ivBack");
        // Returning from the calendar keeps the principal typed before.
        assertEquals("1200", all(EditText.class).get(0).getText().toString());
    }

    @Test
    public void cagr() {
        openTile(3, "CAGR");
        fill("100", "200", "2");
        press("Calculate");
        assertEquals("50.0%", result("CAGR"));
    }

    @Test
    public void carLoan() {
        openTile(3, "Car loan");
        fill("1200", "12", "12");
        press("Calculate");
        // 12 × 106.6185 ≈ 1279.42, and subtracting 1200 leaves 79.42.
        assertNumbers(result("Car loan"), 106.61854641401, 1279.42255696812, 79.42255696812);
    }

    @Test
    public void presentValue() {
        openTile(3, "Present value");
        // 150 / (1 + 0.10 × 5) = 100.
        fill("150", "10", "5");
        press("Calculate");
        assertEquals("100.0", result("Present value"));
    }

    @Test
    public void futureValue() {
        openTile(3, "Future value");
        // 100 × (1 + 0.10 × 5) = 150.
        fill("100", "10", "5");
        press("Calculate");
        assertEquals("150.0", result("Future value"));
    }

    @Test
    public void annuityPayment() {
        openTile(3, "Annuity");
        fill("1000", "10", "2");
        press("Calculate");
        // 1000 × 0.1 / (1 − 1.1^−2) ≈ 576.19.
        assertNumbers(result("Annuity"), 576.1904761904757);
    }

    @Test
    public void depositCompoundsMonthly() {
        openTile(3, "Deposit");
        fill("1000", "12", "1");
        press("Calculate");
        // 1000 × 1.01^12, the same figure as the first year of compound interest.
        assertNumbers(result("Deposit"), 1126.8250301319697);
    }

    @Test
    public void depositCertificateCompoundsPerPeriod() {
        openTile(3, "Deposit certificate");
        // With 4 as the fourth value, the result equals 1000 × (1 + 0.08 / 4)^(4 × 2) = 1000 ×
        // 1.02^8 ≈ 1171.66. A fourth value of 0 instead triggers the zero toast.
        fill("1000", "8", "2", "4");
        press("Calculate");
        assertNumbers(result("Deposit certificate"), 1171.6593810022657);
        fill("1000", "8", "2", "0");
        assertToast("Values must not be zero");
    }

    @Test
    public void fixedDepositCompoundsPerPeriod() {
        // Fixed deposit is the gated last type of its tab, so premium is needed to reach its form.
        grantPremium();
        openTile(3, "Fixed deposit");
        fill("1000", "8", "2", "4");
        press("Calculate");
        assertNumbers(result("Fixed deposit"), 1171.6593810022657);
    }

    @Test
    public void emptyFieldsAreReportedAndBackIconsReturnHome() {
        grantPremium();
        // The list includes the gated Fixed deposit, which is why premium is granted first. With
        // every field empty, each screen must report the same toast and then return to the
        // categories screen through its back icon.
        for (String tile : new String[]{"Return on investment", "Stock calculator", "Pension calculator", "Simple interest",
                "Mortgage", "EMI", "Tax", "Discount", "Tip calculator", "Credit calculation", "CAGR", "Car loan",
                "Present value", "Future value", "Annuity", "Deposit", "Deposit certificate", "Fixed deposit"}) {
            openTile(3, tile);
            assertToast("Fill in the field");
            press("#ivBack");
            assertTrue(tile, screen() instanceof CategoriesFragment);
        }
    }

    @Test
    public void zeroDivisorsAreReported() {
        grantPremium();
        for (String tile : new String[]{"Return on investment", "Stock calculator", "Mortgage", "EMI", "CAGR",
                "Present value", "Future value", "Annuity", "Deposit", "Deposit certificate", "Fixed deposit"}) {
            openTile(3, tile);
            // Sets every shown field, whatever its count, to zero before calculating.
            all(EditText.class).forEach(field -> field.setText("0"));
            assertToast("Values must not be zero");
            back();
        }
    }

    @Test
    public void aLoneSignOrPointIsReported() {
        grantPremium();
        for (String tile : new String[]{"Return on investment", "Stock calculator", "Pension calculator", "Mortgage", "EMI",
                "Tax", "Credit calculation", "Car loan", "Present value", "Future value", "Annuity", "Deposit",
                "Deposit certificate", "Fixed deposit"}) {
            openTile(3, tile);
            // A lone minus sign in every field must be treated as empty, not as a number.
            all(EditText.class).forEach(field -> field.setText("-"));
            assertToast("Fill in the field");
            back();
        }
        openTile(3, "Credit calculation");
        // A lone point as principal leaves the calendar empty, and the toast appears only once the
        // user is back on the form.
        fill(".", "12", "1");
        press("Payment calendar");
        assertEquals(0, ((RecyclerView) find("#recyclerview_payment_calendar")).getAdapter().getItemCount());
        back();
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zeroRateRepaysInEqualParts() {
        openTile(3, "EMI");
        fill("1200", "0", "12");
        press("Calculate");
        // A zero rate splits the principal evenly: 1200 / 12 = 100.
        assertEquals("100.0", result("EMI"));
        back();
        openTile(3, "Credit calculation");
        fill("1200", "0", "1");
        press("Calculate");
        assertEquals("Monthly payment: 100.0\nTotal payable: 1200.0\nTotal interest: 0.0\n", result("Credit calculation"));
        press("Payment calendar");
        assertTrue(shown("Principal amount: 100.0"));
        // The first calendar row repays 100 of principal and leaves 1100.
        assertTrue(shown("Balance: 1100.0"));
    }

    @Test
    public void compoundInterestNamesTheMissingValue() {
        openTile(3, "Compound interest");
        // The toast names whatever is missing, checked in order: nothing entered, then no rate,
        // then no term. A rate of 0 counts as missing, and a lone minus sign as the term gives a
        // number error.
        assertToast("Enter the principal and the interest rate");
        fill("1000");
        assertToast("Enter the interest rate");
        fill("1000", "5");
        assertToast("Enter the term");
        fill("1000", "0", "2");
        assertToast("Enter the interest rate");
        fill("1000", "5", "-");
        assertToast("Not a number");
    }

    @Test
    public void interestCalculatorShowsZeroWithoutValuesOrForZeroBase() {
        openTile(3, "Interest calculator");
        // The first problem is left empty and the second has a base of 0.
        fill("", "", "30", "0");
        press("Calculate");
        assertTrue(seen("0%"));
        // EditTexts are excluded because a field itself holds "0". The count of 2 covers only the
        // result labels.
        assertEquals(2, all(TextView.class).stream().filter(v -> !(v instanceof EditText) && "0".contentEquals(v.getText())).count());
    }

    @Test
    public void paymentCalendarWithEmptyFieldsIsEmptyAndReportsOnReturn() {
        openTile(3, "Credit calculation");
        // Opened with every field empty.
        press("Payment calendar");
        assertEquals(0, ((RecyclerView) find("#recyclerview_payment_calendar")).getAdapter().getItemCount());
        back();
        assertEquals("Fill in the field", ShadowToast.getTextOfLatestToast());
    }
}
