/*
 * Checks SeekBarBindingAdapters.convert against known values for each converter type, and checks
 * MathSettings.format under several settings. Every table row is converted into unit 0 and back
 * out of it, and each result must match to within a millionth of the expected value.
 * numberFormatAndDecimalPlaces changes UnitRepository's settings in place, which AppTestCase.close
 * undoes for the next test by clearing UnitRepository.instance.
 */
package ru.quavilio.unitconverter;

import org.junit.Test;

import java.math.BigDecimal;

import math.MathSettings;
import repository.UnitRepository;
import widgets.SeekBarBindingAdapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The conversion rules the converter, its table and the widget rest on. */
public class ConversionRulesTest extends AppTestCase {

    // "type unit amount amount-in-unit-0": one known value per type, plus the units that were mis-converted.
    private static final String[] SCALE_TYPES = {
            "0 7 0 100",
            "1 23 1 0.45359237", "1 19 1 453.59237", "1 27 1 0.0140867196", "1 30 1 0.02916667",
            "1 31 1 0.0326666667", "1 35 1 45.359237", "1 36 1 50.8", "1 57 1 0.00385",
            "3 3 3.6 1", "4 26 1 0.003785411784", "5 10 1 86400", "10 9 1 8192", "14 1 10 1",
            "19 1 1 1000000", "21 11 1000 1", "25 15 1000 1", "26 7 1 9.80665", "33 3 1000 1",
            "34 2 1 39.37007874", "41 1 1000 1"};
    /**
     * Rows in the same format for the types that convert.ConversionBase through UnitConverter.
     */
    private static final String[] CONVERTER_TYPES = {
            "2 27 1 1609.344", "6 21 1 4046.8564224", "7 16 1 425.1437075", "7 30 5 20000",
            "8 21 1 100000", "8 51 1 101325", "9 14 1 3600000", "9 51 1 105480400", "11 27 1 4.4482216153",
            "12 1 1 1000", "13 5 1 10000", "15 6 1 1000", "15 26 2 149896229", "16 8 1 1440",
            "17 4 1 4.167", "18 17 100 1", "20 17 1 745.69987158", "22 1 1 1000", "23 1 1 57.295779513",
            "24 8 100000000 1", "27 1 1 1000", "28 6 4 0.25", "28 14 2 1800000000", "29 3 1 100",
            "30 11 1000 1", "31 12 1 0.000001", "32 1 1 1000", "35 1 1 5.72135E-11", "36 1 10000 1",
            "37 12 1 3600", "38 3 1 10.763910417", "39 3 1 1000", "40 1 1000 1", "42 4 1 1000000000",
            "43 3 1 79.577471546"};

    @Test
    public void unitScaleToBase() {
        // toBase converts the row's amount from its unit to unit 0 and compares the result with
        // the fourth field.
        check(SCALE_TYPES, true);
    }

    @Test
    public void unitScaleFromBase() {
        // The reverse direction converts the fourth field from unit 0 back to the row's unit and
        // compares the result with the amount.
        check(SCALE_TYPES, false);
    }

    @Test
    public void unitConverterToBase() {
        check(CONVERTER_TYPES, true);
        // l/100 km to m/l: a zero typed as "0.0" stays zero too.
        assertEquals(0, SeekBarBindingAdapters.convert(new BigDecimal("0.0"), 7, 30, 0).signum());
    }

    @Test
    public void unitConverterFromBase() {
        check(CONVERTER_TYPES, false);
        // Hz to a wavelength, m/l to l/100 km, J/kg to kg/J: zero stays zero.
        assertEquals(0, SeekBarBindingAdapters.convert(BigDecimal.ZERO, 15, 0, 26).signum());
        assertEquals(0, SeekBarBindingAdapters.convert(BigDecimal.ZERO, 7, 0, 30).signum());
        assertEquals(0, SeekBarBindingAdapters.convert(BigDecimal.ZERO, 28, 0, 6).signum());
    }

    @Test
    public void numberFormatAndDecimalPlaces() {
        UnitRepository settings = UnitRepository.getInstance();
        BigDecimal mile = new BigDecimal("1.609344");
        // With the settings as the app starts, three places are kept and trailing zeros are
        // dropped. 1.609344 gives "1.609", 2.50000 gives "2.5", and 1E+3 is printed without an
        // exponent as "1000".
        assertEquals("1.609", MathSettings.format(mile));
        assertEquals("2.5", MathSettings.format(new BigDecimal("2.50000")));
        assertEquals("1000", MathSettings.format(new BigDecimal("1E+3")));
        // With zero places, 1.609344 rounds to "2".
        settings.decimalPlaces = 0;
        assertEquals("2", MathSettings.format(mile));
        settings.numberFormat = 1;
        settings.decimalPlaces = 2;
        // numberFormat 1 with two places gives scientific notation: "1.61E+00".
        assertEquals("1.61E+00", MathSettings.format(mile));
        settings.numberFormat = 2;
        // numberFormat 2 prints the full value even though decimalPlaces is still 2.
        assertEquals("1.609344", MathSettings.format(mile));
    }

    private static void check(String[] rows, boolean toBase) {
        for (String row : rows) {
            String[] f = row.split(" ");
            int type = Integer.parseInt(f[0]), unit = Integer.parseInt(f[1]);
            BigDecimal amount = new BigDecimal(f[2]), base = new BigDecimal(f[3]);
            BigDecimal expected = toBase ? base : amount;
            // Both directions pass through unit 0, and the row's unit is the other end.
            BigDecimal actual = toBase ? SeekBarBindingAdapters.convert(amount, type, unit, 0)
                    : SeekBarBindingAdapters.convert(base, type, 0, unit);
            // The tolerance is relative. For an expected value of 1609.344, movePointLeft(6) gives
            // 0.001609344. A zero expected value uses 1E-9 instead, because a relative bound would
            // be zero.
            BigDecimal tolerance = expected.signum() == 0 ? new BigDecimal("1E-9") : expected.abs().movePointLeft(6);
            assertTrue(row + " gave " + actual, actual.subtract(expected).abs().compareTo(tolerance) <= 0);
        }
    }
}
