package units;

import java.math.BigDecimal;
import java.math.MathContext;

import u8.MathSettings;

public final class UnitConverter extends ConversionBase {

    // Multiplies the current value by the factor of the selected unit.
    private BigDecimal applyUnitFactor() {
        // The factor is picked by position, so unitIndex must be in 0..18 or the lookup throws
        // ArrayIndexOutOfBoundsException. The order of entries is the index-to-unit mapping, so
        // inserting or removing one shifts every later unit. The array is rebuilt on every call.
        BigDecimal factor = (new BigDecimal[] { BigDecimal.ONE, new BigDecimal("10000"),
                new BigDecimal("10.763910417"), new BigDecimal("1550.0031"), new BigDecimal("1000"),
                new BigDecimal("10000"), BigDecimal.ONE, new BigDecimal("10000"), new BigDecimal("10.763910417"),
                new BigDecimal("6830000"), BigDecimal.ONE, new BigDecimal("0.001"), new BigDecimal("3183.0988618"),
                new BigDecimal("3.1830988618"), new BigDecimal("3.4262590996"), new BigDecimal("0.3183098862"),
                new BigDecimal("0.3183098862"), new BigDecimal("3.183098861E-8"), new BigDecimal("0.0003183099") })[unitIndex];
        // The context is read on every call, so a change to MathSettings.mathContext applies to
        // the next conversion.
        MathContext mathContext = MathSettings.mathContext;
        // The product is rounded to that context. baseFactor is left unchanged because BigDecimal
        // is immutable.
        return baseFactor.multiply(factor, mathContext);
    }

    // Returns numerator / (divisor * divisor), or zero when the divisor is zero.
    public static BigDecimal divideBySquare(BigDecimal divisor, BigDecimal numerator) {
        // This guard stops divide from throwing ArithmeticException. Whether a value counts as
        // zero is decided by MathSettings.isZero. A zero result therefore cannot be told apart
        // from a zero numerator.
        if (MathSettings.isZero(divisor)) {
            return BigDecimal.ZERO;
        }
        // The square is computed exactly and rounding happens once, in the division. For example,
        // divisor 2 and numerator 10 give 10 / 4 = 2.5.
        return numerator.divide(divisor.multiply(divisor), MathSettings.mathContext);
    }

    /**
     * Each call returns a new 14-entry array, so callers may modify it freely. Callers address
     * entries by index, so the order must stay fixed.
     */
    public static BigDecimal[] angleConstants() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("57.295779513"),
                new BigDecimal("0.9"),
                new BigDecimal("0.0166666667"),
                new BigDecimal("0.0002777778"),
                new BigDecimal("0.9"),
                new BigDecimal("30"),
                new BigDecimal("0.05625"),
                new BigDecimal("360"),
                new BigDecimal("360"),
                new BigDecimal("360"),
                new BigDecimal("90"),
                new BigDecimal("90"),
                new BigDecimal("60") };
    }

    /**
     * This table has 22 entries. Entries 0..14 match powerOfTenPrefixesAlt, and the two differ
     * from index 15 onward. "10E-19" is numerically 1E-18 but has a different scale, so equals()
     * against 1E-18 is false while compareTo() returns 0.
     */
    public static BigDecimal[] powerOfTenPrefixes() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("1000000000000000000"),
                new BigDecimal("1000000000000000"),
                new BigDecimal("1000000000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1000000"),
                new BigDecimal("1000"),
                new BigDecimal("100"),
                BigDecimal.TEN,
                new BigDecimal("0.1"),
                new BigDecimal("0.01"),
                new BigDecimal("0.001"),
                new BigDecimal("0.000001"),
                new BigDecimal("1E-9"),
                new BigDecimal("1E-12"),
                new BigDecimal("1E-15"),
                new BigDecimal("10E-19"),
                BigDecimal.ONE,
                new BigDecimal("1000000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1.112650056E-12"),
                new BigDecimal("1.112650056E-12") };
    }

    /**
     * This is the 22-entry companion of powerOfTenPrefixes, and indices must stay aligned with it.
     * "10E-16" has the value 1E-15, with a different scale.
     */
    public static BigDecimal[] powerOfTenPrefixesAlt() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("1000000000000000000"),
                new BigDecimal("1000000000000000"),
                new BigDecimal("1000000000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1000000"),
                new BigDecimal("1000"),
                new BigDecimal("100"),
                BigDecimal.TEN,
                new BigDecimal("0.1"),
                new BigDecimal("0.01"),
                new BigDecimal("0.001"),
                new BigDecimal("0.000001"),
                new BigDecimal("1E-9"),
                new BigDecimal("1E-12"),
                new BigDecimal("10E-16"),
                new BigDecimal("1E-18"),
                BigDecimal.ONE,
                new BigDecimal("1E-9"),
                new BigDecimal("1E-9"),
                new BigDecimal("898755200000"),
                new BigDecimal("898755200000") };
    }

    /**
     * There are 14 entries. "1.E-7" parses to the value 1E-7.
     */
    public static BigDecimal[] forceConversions() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("0.0001"),
                new BigDecimal("0.000001"),
                new BigDecimal("1.E-7"),
                new BigDecimal("1E-9"),
                new BigDecimal("9.8066499998"),
                new BigDecimal("0.0980665"),
                new BigDecimal("0.00001829"),
                new BigDecimal("0.0070615519"),
                new BigDecimal("0.0421401101"),
                new BigDecimal("1.3558179619"),
                new BigDecimal("0.0002926397"),
                new BigDecimal("0.1129848302"),
                new BigDecimal("1.3558179619") };
    }

    public static BigDecimal[] areaConversions() {
        return new BigDecimal[] { BigDecimal.ONE,
                BigDecimal.ONE,
                new BigDecimal("10000"),
                new BigDecimal("10.763910417"),
                new BigDecimal("43.055641667"),
                new BigDecimal("10000"),
                new BigDecimal("0.001"),
                BigDecimal.ONE,
                BigDecimal.ONE,
                new BigDecimal("10000"),
                new BigDecimal("10.763910417"),
                new BigDecimal("6830000") };
    }

    public static BigDecimal[] magneticConversions() {
        return new BigDecimal[] { BigDecimal.ONE,
                BigDecimal.ONE,
                new BigDecimal("1000"),
                new BigDecimal("79.577471546") };
    }

    public static BigDecimal[] permeabilityConversions() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("0.001"),
                new BigDecimal("0.000001"),
                BigDecimal.ONE,
                new BigDecimal("1.256637061E-7"),
                new BigDecimal("0.01"),
                new BigDecimal("0.00001"),
                new BigDecimal("1E-8"),
                new BigDecimal("1E-8"),
                BigDecimal.ONE,
                new BigDecimal("0.0001"),
                new BigDecimal("1E-8"),
                new BigDecimal("2.067834609E-15") };
    }

    public static BigDecimal[] radiationConversions() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("5.721349999E-11"),
                new BigDecimal("5.745249999E-11"),
                new BigDecimal("1.453219999E-12"),
                new BigDecimal("1.459289999E-12") };
    }

    /**
     * The run of power-of-ten prefixes appears twice in this table. Any entry added or removed
     * shifts the index of everything after it, including the second run.
     */
    public static BigDecimal[] mixedConversionFactors() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("1000000000000000000"),
                new BigDecimal("1000000000000000"),
                new BigDecimal("1000000000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1000000"),
                new BigDecimal("1000"),
                new BigDecimal("100"),
                BigDecimal.TEN,
                new BigDecimal("0.1"),
                new BigDecimal("0.01"),
                new BigDecimal("0.001"),
                new BigDecimal("0.000001"),
                new BigDecimal("1E-9"),
                new BigDecimal("1E-12"),
                new BigDecimal("1E-15"),
                new BigDecimal("9.999999999E-19"),
                new BigDecimal("745.69987158"),
                new BigDecimal("745.69987158"),
                new BigDecimal("735.49875"),
                new BigDecimal("9809.5"),
                new BigDecimal("746"),
                new BigDecimal("746.043"),
                new BigDecimal("735.49875"),
                new BigDecimal("0.2930710702"),
                new BigDecimal("17.58426421"),
                new BigDecimal("1055.0558526"),
                new BigDecimal("0.292875"),
                new BigDecimal("17.5725"),
                new BigDecimal("1054.35"),
                new BigDecimal("293071.07017"),
                new BigDecimal("293.07107017"),
                new BigDecimal("3516.8528421"),
                new BigDecimal("1.163"),
                new BigDecimal("69.78"),
                new BigDecimal("4186.8"),
                new BigDecimal("1.1622222222"),
                new BigDecimal("69.733333333"),
                new BigDecimal("4184"),
                new BigDecimal("0.001163"),
                new BigDecimal("0.06978"),
                new BigDecimal("4.1868"),
                new BigDecimal("0.0011622222"),
                new BigDecimal("0.0697333333"),
                new BigDecimal("4.184"),
                new BigDecimal("0.0003766161"),
                new BigDecimal("0.0225969658"),
                new BigDecimal("1.3558179483"),
                new BigDecimal("0.0003766161"),
                new BigDecimal("0.0225969658"),
                new BigDecimal("1.3558179483"),
                new BigDecimal("1E-7"),
                new BigDecimal("1000"),
                BigDecimal.ONE,
                BigDecimal.ONE,
                BigDecimal.ONE,
                new BigDecimal("1000000000000000000"),
                new BigDecimal("1000000000000000"),
                new BigDecimal("1000000000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1000000"),
                new BigDecimal("1000"),
                new BigDecimal("100"),
                BigDecimal.TEN,
                new BigDecimal("0.1"),
                new BigDecimal("0.01"),
                new BigDecimal("0.001"),
                new BigDecimal("0.000001"),
                new BigDecimal("1E-9"),
                new BigDecimal("1E-12"),
                new BigDecimal("1E-15"),
                new BigDecimal("9.999999999E-19"),
                new BigDecimal("0.0002777778"),
                new BigDecimal("0.0166666667"),
                new BigDecimal("0.2777777778"),
                new BigDecimal("16.666666667") };
    }

    /**
     * There are 20 entries, written in a mix of "1E-n" and "10E-n" forms. For example, "10E-10"
     * equals 1E-9 in value but not in scale, so compare these entries with compareTo(), not
     * equals().
     */
    public static BigDecimal[] tinyPrefixes() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("0.001"),
                new BigDecimal("0.000001"),
                new BigDecimal("10E-10"),
                new BigDecimal("1E-12"),
                new BigDecimal("10E-16"),
                new BigDecimal("10E-19"),
                new BigDecimal("1E-21"),
                new BigDecimal("10E-23"),
                new BigDecimal("10E-24"),
                new BigDecimal("10E-26"),
                new BigDecimal("10E-27"),
                new BigDecimal("10E-28"),
                new BigDecimal("10E-31"),
                new BigDecimal("10E-34"),
                new BigDecimal("1E-36"),
                new BigDecimal("1E-39"),
                new BigDecimal("10E-43"),
                new BigDecimal("1E-45"),
                new BigDecimal("1E-48") };
    }

    /**
     * Each call returns a new 12-entry array, and positions are the contract with callers.
     */
    public static BigDecimal[] timeScaleFactors() {
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("1000"),
                new BigDecimal("1000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1000"),
                new BigDecimal("1000000"),
                new BigDecimal("1000000000"),
                new BigDecimal("1000000000000"),
                new BigDecimal("0.001"),
                BigDecimal.ONE,
                new BigDecimal("1000"),
                new BigDecimal("1000000") };
    }

    /**
     * This method is an instance method because entries 6..14 depend on baseFactor. They are
     * recomputed on each call, so a changed baseFactor changes them, while entries 0..5 are fixed.
     */
    public final BigDecimal[] calorieConversions() {
        BigDecimal[] calorieConversions = new BigDecimal[15];
        calorieConversions[0] = BigDecimal.ONE;
        calorieConversions[1] = new BigDecimal("1000");
        calorieConversions[2] = new BigDecimal("4186.8");
        calorieConversions[3] = new BigDecimal("4184");
        calorieConversions[4] = new BigDecimal("2326");
        calorieConversions[5] = new BigDecimal("2324.4444444");
        // Entries 6..11 pass the same constants as entries 0..5 to inverseRatio, in the same
        // order. A constant edited in one half must be edited in the other.
        calorieConversions[6] = inverseRatio(baseFactor, BigDecimal.ONE);
        calorieConversions[7] = inverseRatio(baseFactor, new BigDecimal("1000"));
        calorieConversions[8] = inverseRatio(baseFactor, new BigDecimal("4186.8"));
        calorieConversions[9] = inverseRatio(baseFactor, new BigDecimal("4184"));
        calorieConversions[10] = inverseRatio(baseFactor, new BigDecimal("2326"));
        calorieConversions[11] = inverseRatio(baseFactor, new BigDecimal("2324.4444444"));
        // Entries 12..14 have no fixed counterpart in the first half. They exist only in their
        // inverseRatio form.
        calorieConversions[12] = inverseRatio(baseFactor, new BigDecimal("5918352.5016"));
        calorieConversions[13] = inverseRatio(baseFactor, new BigDecimal("2647795500"));
        calorieConversions[14] = inverseRatio(baseFactor, new BigDecimal("3600000000"));
        return calorieConversions;
    }
}
