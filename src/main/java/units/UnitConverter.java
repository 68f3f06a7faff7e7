package units;

import java.math.BigDecimal;
import u8.MathSettings;

/**
 * <p>UnitConverter class to convert values between units.
 * Each unit group has its own set of conversion factors.</p>
 */
public final class UnitConverter extends ConversionBase {
    /** Additional index given at construction. */
    public final int category;

    public UnitConverter(BigDecimal value, int index, int subIndex, int category) {
        // The index is not range-checked here. A bad index surfaces only when a conversion method
        // runs, either as zero or as an exception, depending on the method.
        super(value, index, subIndex);
        // The category is fixed after construction and is not range-checked.
        this.category = category;
    }

    /** List of conversion factors. */
    public static BigDecimal[] getPowerOfTenFactors() {
        // A new array is built on each call, so a caller may change its copy without affecting
        // later calls. It holds the same eight values in the same order as getSmallScaleFactors;
        // editing one method leaves the other unchanged.
        return new BigDecimal[]{
            new BigDecimal("1"),                new BigDecimal("1.E-12"),
            new BigDecimal("1"),                new BigDecimal("100"),
            new BigDecimal("1000000000"),       new BigDecimal("100000000000"),
            new BigDecimal("1.112653456E-12"),  new BigDecimal("1.112653456E-10")
        };
    }

    /** List of conversion factors, from powers of ten down to specific unit ratios. */
    public static BigDecimal[] getUnitFactors() {
        // Callers select a factor by position, so entries must keep their order. There are 42
        // entries, indexes 0 to 41.
        return new BigDecimal[]{
            new BigDecimal("1"),            new BigDecimal("1000"),             new BigDecimal("1000000"),
            new BigDecimal("0.001"),        new BigDecimal("1000000"),
            new BigDecimal("0.000001"),     new BigDecimal("1"),                new BigDecimal("1000"),
            new BigDecimal("1000000000000000000"), new BigDecimal("1000000000000000"),
            new BigDecimal("1000000000000"), new BigDecimal("1000000000"),      new BigDecimal("1000000"),
            new BigDecimal("1000"),         new BigDecimal("100"),              new BigDecimal("10"),
            new BigDecimal("1"),            new BigDecimal("0.1"),              new BigDecimal("0.01"),
            new BigDecimal("0.001"),        new BigDecimal("0.000001"),         new BigDecimal("1.E-9"),
            new BigDecimal("1.E-12"),       new BigDecimal("9.999999999E-16"),  new BigDecimal("1.E-18"),
            new BigDecimal("27679.90471"),  new BigDecimal("16.018463374"),     new BigDecimal("0.5932764213"),
            new BigDecimal("119.82642732"), new BigDecimal("99.776372663"),     new BigDecimal("1729.9940444"),
            new BigDecimal("1.0011539609"), new BigDecimal("7.4891517073"),     new BigDecimal("6.2360232914"),
            new BigDecimal("0.017118061"),  new BigDecimal("0.0142537675"),     new BigDecimal("0.0022883519"),
            new BigDecimal("1186.5528425"), new BigDecimal("1328.9391836"),     new BigDecimal("515.37881839"),
            new BigDecimal("2.3066587258"), new BigDecimal("5518")
        };
    }

    /** List of conversion factors, including time factors (3600, 60) and charge constants. */
    public static BigDecimal[] getConstantFactors() {
        // There are 17 entries, indexes 0 to 16. The time factors sit at 12 (3600) and 13 (60);
        // inserting an entry shifts every later index.
        return new BigDecimal[]{
            new BigDecimal("1"),            new BigDecimal("1000000"),      new BigDecimal("1000"),
            new BigDecimal("0.001"),        new BigDecimal("0.000001"),
            new BigDecimal("1.E-9"),        new BigDecimal("1.E-12"),
            new BigDecimal("10"),           new BigDecimal("10"),           new BigDecimal("3.335640951E-10"),
            new BigDecimal("3.335640951E-10"), new BigDecimal("3.335640951E-10"), new BigDecimal("3600"),
            new BigDecimal("60"), new BigDecimal("1"), new BigDecimal("96485.309"), new BigDecimal("1.60217733E-19")
        };
    }

    /** List of conversion factors. */
    public static BigDecimal[] getSmallScaleFactors() {
        // Eight entries, indexes 0 to 7, built fresh on each call.
        return new BigDecimal[]{
            new BigDecimal("1"),                new BigDecimal("1.E-12"),
            new BigDecimal("1"),                new BigDecimal("100"),
            new BigDecimal("1000000000"),       new BigDecimal("100000000000"),
            new BigDecimal("1.112653456E-12"),  new BigDecimal("1.112653456E-10")
        };
    }

    /** List of energy conversion factors. */
    public static BigDecimal[] getEnergyFactors() {
        // There are 14 entries, indexes 0 to 13. The array is built fresh on each call.
        return new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("1000"),
            new BigDecimal("1000000"),
            new BigDecimal("1000"),             new BigDecimal("4186.8000005"),         new BigDecimal("4186800.0005"),
            new BigDecimal("3725894617.3"),     new BigDecimal("23207984510"),          new BigDecimal("37258.945808"),
            new BigDecimal("37234.028198"),     new BigDecimal("67066.103122"),         new BigDecimal("1"),
            new BigDecimal("1000"),             new BigDecimal("709175035.87")
        };
    }

    /** List of heat-related conversion factors. */
    public static BigDecimal[] getHeatFactors() {
        // There are 20 entries, indexes 0 to 19. The array is built fresh on each call.
        return new BigDecimal[]{
            new BigDecimal("1"),
            new BigDecimal("1"),
            new BigDecimal("1000"),
            new BigDecimal("1000"),
            new BigDecimal("1000"),              new BigDecimal("4186.8"),              new BigDecimal("4186.8"),
            new BigDecimal("4184"),
            new BigDecimal("4186.8"),            new BigDecimal("4184"),                new BigDecimal("4186.8"),
            new BigDecimal("4184"),              new BigDecimal("9.80665"),             new BigDecimal("5.380320456"),
            new BigDecimal("4186.8"),            new BigDecimal("4184"),                new BigDecimal("4186.8"),
            new BigDecimal("4184"),              new BigDecimal("2326.0000002"),        new BigDecimal("4186.8000005")
        };
    }

    /**
     * Squares the divisor and then divides the numerator by this squared value.
     * If the divisor, or base, is zero the result is always zero.
     * @param base The divisor that is squared.
     * @param value The numerator will be divided by the squared value.
     * @return The result of division, or zero if base is zero.
     */
    public static BigDecimal divideBySquare(BigDecimal base, BigDecimal value) {
        // The zero check runs before squaring because BigDecimal.divide throws ArithmeticException
        // on a zero divisor. A zero base returns zero without reading value, even if value is
        // null. Otherwise the square is positive, so the sign follows value: base -2 and value 12
        // give 12 / 4 = 3.
        return MathSettings.isZero(base)
            ? BigDecimal.ZERO
            : value.divide(base.multiply(base), MathSettings.MATH_CONTEXT);
    }

    /**
     * Divides the given value by a factor selected by the index.
     * @param value The value to be divided by the selected factor.
     *              Must not be null, otherwise this will fail with exception.
     * @return The result of dividing the value by the selected factor.
     * @throws NullPointerException If the given value is null.
     */
    private BigDecimal divideByBaseFactor(final BigDecimal value) {
        // The divisor table is rebuilt on every call and indexed before dividing. An index outside
        // 0 to 9 throws ArrayIndexOutOfBoundsException. Every entry is nonzero, so the division
        // itself cannot fail. Example: index 1 with value 5000 gives 5.
        return value.divide(new BigDecimal[] {
          new BigDecimal("1"),          new BigDecimal("1000"),     new BigDecimal("0.001"),
          new BigDecimal("10"),         new BigDecimal("10"),       new BigDecimal("10"),
          new BigDecimal("3.335641E-10"),new BigDecimal("3.335641E-10"), new BigDecimal("10"),
          new BigDecimal("3.335641E-10")
        }[super.index], MathSettings.MATH_CONTEXT);
    }

    /**
     * Converts the value based on the selected unit.
     * The value must not be null, otherwise this fails with exception.
     * @param value The value to be converted, must not be null.
     * @return The converted value according to the unit.
     *         The unit that is not listed is zero (0).
     * @throws NullPointerException If the given value is null.
     */
    private BigDecimal convertUnit(BigDecimal value) {
        // Indexes 0 to 38 are handled. Any other index, negative ones included, falls to the
        // default and yields zero instead of throwing. This differs from the array-backed methods,
        // which throw on a bad index.
        switch (super.index) {
            // Index 0 returns the value unchanged and unrounded. Every other listed case rounds
            // its result to MATH_CONTEXT. Example: index 3 with value 250 gives 2.5.
            case 0 -> { break; }
            case 1 -> value = value.divide(new BigDecimal(1000000), MathSettings.MATH_CONTEXT);
            case 2 -> value = value.multiply(new BigDecimal("0.0001"), MathSettings.MATH_CONTEXT);
            case 3 -> value = value.multiply(new BigDecimal("0.01"), MathSettings.MATH_CONTEXT);
            case 4 -> value = value.multiply(new BigDecimal(100), MathSettings.MATH_CONTEXT);
            case 5 -> value = value.multiply(new BigDecimal(10000), MathSettings.MATH_CONTEXT);
            case 6 -> value = value.multiply(new BigDecimal(1000000), MathSettings.MATH_CONTEXT);
            case 7 -> value = value.multiply(new BigDecimal("1000000000000"), MathSettings.MATH_CONTEXT);
            case 8 -> value = value.multiply(new BigDecimal("1000000000000000000"), MathSettings.MATH_CONTEXT);
            case 9 -> value = value.multiply(new BigDecimal("0.0001"), MathSettings.MATH_CONTEXT);
            case 10 -> value = value.multiply(new BigDecimal("0.01"), MathSettings.MATH_CONTEXT);
            // The string constructor keeps all digits of this literal exactly as written; only the
            // product is rounded.
            case 11 -> value = value.multiply(new BigDecimal("9999999999999999583119736832"), MathSettings.MATH_CONTEXT);
            case 12 -> value = value.multiply(new BigDecimal("0.00000038610215854245"), MathSettings.MATH_CONTEXT);
            case 13 -> value = value.divide(new BigDecimal("2589998.47"), MathSettings.MATH_CONTEXT);
            case 14 -> value = value.multiply(new BigDecimal("1.1959900463011"), MathSettings.MATH_CONTEXT);
            case 15 -> value = value.multiply(new BigDecimal("10.7639"), MathSettings.MATH_CONTEXT);
            case 16 -> value = value.multiply(new BigDecimal("10.764"), MathSettings.MATH_CONTEXT);
            case 17 -> value = value.multiply(new BigDecimal("1550.0031000062"), MathSettings.MATH_CONTEXT);
            case 18 -> value = value.multiply(new BigDecimal("1973.5252414"), MathSettings.MATH_CONTEXT);
            case 19 -> value = value.multiply(new BigDecimal("1.0725e-8"), MathSettings.MATH_CONTEXT);
            case 20 -> value = value.multiply(new BigDecimal("3.86102e-7"), MathSettings.MATH_CONTEXT);
            case 21 -> value = value.multiply(new BigDecimal("0.00024710538146717"), MathSettings.MATH_CONTEXT);
            case 22 -> value = value.divide(new BigDecimal("4046.873"), MathSettings.MATH_CONTEXT);
            case 23 -> value = value.divide(new BigDecimal("1011.7141056"), MathSettings.MATH_CONTEXT);
            case 24 -> value = value.multiply(new BigDecimal("0.00247105"), MathSettings.MATH_CONTEXT);
            case 25 -> value = value.multiply(new BigDecimal("0.039536861034746"), MathSettings.MATH_CONTEXT);
            case 26 -> value = value.multiply(new BigDecimal("0.04"), MathSettings.MATH_CONTEXT);
            case 27 -> value = value.divide(new BigDecimal("25.2929"), MathSettings.MATH_CONTEXT);
            case 28 -> value = value.multiply(new BigDecimal("0.039536861"), MathSettings.MATH_CONTEXT);
            case 29 -> value = value.multiply(new BigDecimal("1.55e+9"), MathSettings.MATH_CONTEXT);
            case 30 -> value = value.multiply(new BigDecimal("1973525241.39"), MathSettings.MATH_CONTEXT);
            case 31 -> value = value.divide(new BigDecimal("647497.027584"), MathSettings.MATH_CONTEXT);
            case 32 -> value = value.multiply(new BigDecimal("10.7639104167"), MathSettings.MATH_CONTEXT);
            case 33 -> value = value.multiply(new BigDecimal("0.000292505"), MathSettings.MATH_CONTEXT);
            case 34 -> value = value.multiply(new BigDecimal("0.0002544273"), MathSettings.MATH_CONTEXT);
            case 35 -> value = value.multiply(new BigDecimal("0.00015625"), MathSettings.MATH_CONTEXT);
            case 36 -> value = value.multiply(new BigDecimal("1.4311536386"), MathSettings.MATH_CONTEXT);
            case 37 -> value = value.multiply(new BigDecimal("0.159017071"), MathSettings.MATH_CONTEXT);
            case 38 -> value = value.multiply(new BigDecimal("1.503202964E+28"), MathSettings.MATH_CONTEXT);
            // A zero result can mean either a zero input or an unlisted index; callers cannot tell
            // the two apart from the return value.
            default -> value = BigDecimal.ZERO;
        }

        return value;
    }

    /**
     * Divides the value by a factor selected by the index.
     * Value must not be null, otherwise this will crash.
     * @param value The value to divide, must not be null.
     * @return The result of dividing by the selected factor.
     * @throws NullPointerException If the given value is null.
     */
    private BigDecimal divideByFactorTable(BigDecimal value) {
        // Valid indexes are 0 to 18; any other index throws ArrayIndexOutOfBoundsException.
        // Example: index 4 with value 5000 gives 5.
        return value.divide(new BigDecimal[]{
            new BigDecimal("1"),               new BigDecimal("10000"),
            new BigDecimal("10.763910417"),    new BigDecimal("1550.0031"),
            new BigDecimal("1000"),            new BigDecimal("10000"),
            new BigDecimal("1"),               new BigDecimal("10000"),
            new BigDecimal("10.763910417"),    new BigDecimal("6830000"),
            new BigDecimal("1"),               new BigDecimal("0.001"),
            new BigDecimal("3183.0988618"),    new BigDecimal("3.1830988618"),
            new BigDecimal("3.4262590996"),    new BigDecimal("0.3183098862"),
            new BigDecimal("0.3183098862"),    new BigDecimal("3.183098861E-8"),
            new BigDecimal("0.0003183099")
        }[super.index], MathSettings.MATH_CONTEXT);
    }

    /**
     * Divides the value by a coefficient selected by the index.
     * @param value The value to be divided, must not be null.
     * @return The result of the division with the selected coefficient.
     * @throws NullPointerException If the given value is null.
     */
    private BigDecimal divideByCoefficient(BigDecimal value) {
        // Valid indexes are 0 to 13; any other index throws ArrayIndexOutOfBoundsException.
        // Example: index 3 with value 0.02 gives 0.02 / 0.004 = 5.
        return value.divide(new BigDecimal[]{
            new BigDecimal("1"),        new BigDecimal("0.986"),        new BigDecimal("0.123"),
            new BigDecimal("0.004"),    new BigDecimal("4.167"),        new BigDecimal("4.167"),
            new BigDecimal("0.004"),    new BigDecimal("0.118"),        new BigDecimal("1.972"),
            new BigDecimal("1.89"),     new BigDecimal("0.062"),        new BigDecimal("0.062"),
            new BigDecimal("0.021"),    new BigDecimal("0.021")
        }[super.index], MathSettings.MATH_CONTEXT);
    }

}
