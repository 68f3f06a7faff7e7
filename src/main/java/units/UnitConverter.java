/*
 * Converts BigDecimal amounts between units by way of a base amount: convertToBase scales the
 * inherited value out of the unit at fromIndex, and convertFromBase scales a base amount it is
 * given into the unit at toIndex. The final category field picks the table or switch that both
 * directions use, and for most indexes the from-base step reverses the to-base step at the same
 * position. Each public static method that returns a table is read by both directions of one
 * category, while private helpers carry the longer switches. Indexes past a table's end throw
 * ArrayIndexOutOfBoundsException, and switch indexes with no case give zero.
 */
package units;

import static java.math.BigDecimal.ONE;

import java.math.BigDecimal;
import java.math.MathContext;
import math.MathSettings;

/**
 * <p>UnitConverter class to convert values between units.
 * Each unit group has its own set of conversion factors.</p>
 * ユニットコンバータークラス
 * Unit converter: the category selects the conversion table or routine,
 * the index selects the unit inside it.
 * Every division and product here is rounded to MathSettings.mathContext, so results are not exact
 * decimal expansions.
 */
public final class UnitConverter extends ConversionBase {
    /**
     * Additional index given at construction. Selects the branch in convertFromBase and
     * convertToBase. Values 0–28 have dedicated branches, and any other value falls through to the
     * default table. Being final, it cannot change after construction, so one instance always
     * converts within one category.
     */
    public final int category;

    /**
     * Hands value and both indexes to ConversionBase before category is stored, since the super
     * call has to come first. The inherited value, fromIndex and toIndex are only read in this
     * class, never assigned, so a converter's inputs stay fixed once it is built. ConversionBase
     * decides which of index and subIndex becomes fromIndex and which becomes toIndex.
     */
    public UnitConverter(BigDecimal value, int index, int subIndex, int category) {
        super(value, index, subIndex);
        this.category = category;
    }

    /** List of conversion factors. */
    public static BigDecimal[] getPowerOfTenFactors() {
        // Builds a new eight-entry array on every call, so a caller may change the returned array
        // without affecting later calls. Category 6 multiplies by the entry at fromIndex in
        // convertToBase and divides by the entry at toIndex in convertFromBase. For example, index
        // 3 turns 2 into 200 on the way into the base and 200 back into 2 on the way out. The
        // contents match getSmallScaleFactors entry for entry, but the arrays are separate, so
        // editing one leaves the other as it is.
        return new BigDecimal[]{
            new BigDecimal("1"),                new BigDecimal("1.E-12"),
            new BigDecimal("1"),                new BigDecimal("100"),
            new BigDecimal("1000000000"),       new BigDecimal("100000000000"),
            new BigDecimal("1.112653456E-12"),  new BigDecimal("1.112653456E-10")
        };
    }

    /** List of conversion factors, from powers of ten down to specific unit ratios. */
    public static BigDecimal[] getUnitFactors() {
        // There are forty-two entries, so category 8 accepts indexes 0 to 41, and anything else
        // throws ArrayIndexOutOfBoundsException in both directions. convertToBase multiplies by
        // the entry and convertFromBase divides by it, so index 25 (27679.90471) turns 2 into
        // 55359.80942 and back into 2. Indexes 0 to 24 are powers of ten apart from
        // 9.999999999E-16 at index 23. Indexes 1, 7 and 13 all hold 1000, and 3 and 19 both hold
        // 0.001, so the position, not the value, identifies the unit.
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
        // Seventeen entries, valid indexes 0 to 16, read by category 9 in both directions. Index
        // 12 holds 3600, so a value of 2 becomes 7200 in convertToBase, and 7200 becomes 2 again
        // in convertFromBase. Indexes 7 and 8 hold the same 10, and indexes 9 to 11 the same
        // 3.335640951E-10. Those units therefore convert identically, although they remain
        // distinct positions.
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
        // Read only by category 10. It lists the same eight constants in the same order as
        // getPowerOfTenFactors, but each method builds its own array, so a constant changed here
        // is not seen by category 6. Valid indexes are 0 to 7. Index 3 (100) turns 4 into 400 on
        // the way into the base, and 400 back into 4 on the way out.
        return new BigDecimal[]{
            new BigDecimal("1"),                new BigDecimal("1.E-12"),
            new BigDecimal("1"),                new BigDecimal("100"),
            new BigDecimal("1000000000"),       new BigDecimal("100000000000"),
            new BigDecimal("1.112653456E-12"),  new BigDecimal("1.112653456E-10")
        };
    }

    /** List of energy conversion factors. */
    public static BigDecimal[] getEnergyFactors() {
        // Fourteen entries for category 12, valid indexes 0 to 13. The to-base side multiplies and
        // the from-base side divides: index 4 (4186.8000005) turns 2 into 8373.600001, and
        // convertFromBase divides that by the same entry to give 2. Indexes 1, 3 and 12 all hold
        // 1000, and indexes 0 and 11 both hold 1, so those pairs give equal results.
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
        // Twenty entries for category 17, valid indexes 0 to 19. Many values repeat: 4186.8 sits
        // at 5, 6, 8, 10, 14 and 16, and 4184 at 7, 9, 11, 15 and 17, so several indexes give
        // identical results. Index 12 (9.80665) turns 3 into 29.41995 on the way into the base,
        // and convertFromBase divides by the same entry to return 3.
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
        // The first argument is the one squared and used as divisor, and the second is the
        // numerator, so divideBySquare(4, 32) is 32 / 16 = 2. Callers here pass the amount being
        // converted as base and a constant as value, which gives constant / amount². Multiplying
        // that by the amount again yields constant / amount. The square is formed exactly, with no
        // MathContext, and only the division is rounded. The MathSettings.isZero test runs before
        // the square is formed, so any base it accepts as zero never reaches divide.
        return MathSettings.isZero(base)
            ? BigDecimal.ZERO
            : value.divide(base.multiply(base), MathSettings.mathContext);
    }

    /**
     * Divides the given value by a factor selected by the index.
     * @param value The value to be divided by the selected factor.
     *              Must not be null, otherwise this will fail with exception.
     * @return The result of dividing the value by the selected factor.
     * @throws NullPointerException If the given value is null.
     */
    private BigDecimal divideByBaseFactor(final BigDecimal value) {
        // Holds the same ten constants, in the same order, as getFactor, which convertToBase uses
        // for category 0. The two arrays are written out separately, so an edit must be made in
        // both. Dividing here reverses getFactor's multiply: toIndex 1 turns a base of 5000 into
        // 5, and toIndex 6 (3.335641E-10) turns 1 into about 2.998E9. The array is rebuilt on
        // every call, and a toIndex outside 0 to 9 throws ArrayIndexOutOfBoundsException.
        return value.divide(new BigDecimal[] {
          new BigDecimal("1"),          new BigDecimal("1000"),     new BigDecimal("0.001"),
          new BigDecimal("10"),         new BigDecimal("10"),       new BigDecimal("10"),
          new BigDecimal("3.335641E-10"),new BigDecimal("3.335641E-10"), new BigDecimal("10"),
          new BigDecimal("3.335641E-10")
        }[toIndex], MathSettings.mathContext);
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
        // Each case is the inverse of the same-numbered case in applyUnitScale, which
        // convertToBase uses for category 2. Where one side multiplies by a constant, the other
        // multiplies by its reciprocal. Where this side divides (cases 1, 13, 22, 23, 27 and 31),
        // applyUnitScale multiplies by the same number. Changing a constant means changing both
        // switches. Reassigning the parameter changes only this local reference, never the
        // caller's BigDecimal.
        switch (toIndex) {
            // The arrow case needs a block to hold break. It leaves value as passed, so toIndex 0
            // returns the argument itself without rounding it to the context, while every other
            // handled index returns a rounded result.
            case 0 -> { break; }
            // Divides where most cases multiply. applyUnitScale case 1 multiplies by the same
            // 1000000, so a base of 3000000 becomes 3 here, and 3 becomes 3000000 there.
            case 1 -> value = value.divide(new BigDecimal(1000000), MathSettings.mathContext);
            // Cases 2 and 9 both apply 0.0001, and cases 3 and 10 both apply 0.01. applyUnitScale
            // repeats those pairs at the same indexes, so each pair converts identically in both
            // directions. A base of 30000 with toIndex 2 gives 3.
            case 2 -> value = value.multiply(new BigDecimal("0.0001"), MathSettings.mathContext);
            case 3 -> value = value.multiply(new BigDecimal("0.01"), MathSettings.mathContext);
            // Cases 4 to 8 raise the amount by powers of ten from 100 up to 1E18, so a base of
            // 0.05 with toIndex 5 gives 500.
            case 4 -> value = value.multiply(new BigDecimal(100), MathSettings.mathContext);
            case 5 -> value = value.multiply(new BigDecimal(10000), MathSettings.mathContext);
            case 6 -> value = value.multiply(new BigDecimal(1000000), MathSettings.mathContext);
            case 7 -> value = value.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext);
            case 8 -> value = value.multiply(new BigDecimal("1000000000000000000"), MathSettings.mathContext);
            case 9 -> value = value.multiply(new BigDecimal("0.0001"), MathSettings.mathContext);
            case 10 -> value = value.multiply(new BigDecimal("0.01"), MathSettings.mathContext);
            // The literal is passed as a string, so the BigDecimal keeps every digit. Only the
            // product is rounded, to the precision MathSettings.mathContext sets.
            case 11 -> value = value.multiply(new BigDecimal("9999999999999999583119736832"), MathSettings.mathContext);
            // Case 12 multiplies by 0.00000038610215854245, while case 13 divides by 2589998.47.
            // applyUnitScale reverses each in its own way: it multiplies by the reciprocal for
            // case 12 and by 2589998.47 itself for case 13.
            case 12 -> value = value.multiply(new BigDecimal("0.00000038610215854245"), MathSettings.mathContext);
            case 13 -> value = value.divide(new BigDecimal("2589998.47"), MathSettings.mathContext);
            case 14 -> value = value.multiply(new BigDecimal("1.1959900463011"), MathSettings.mathContext);
            // Cases 15, 16 and 32 hold 10.7639, 10.764 and 10.7639104167, three roundings at three
            // indexes, so their results differ in the later digits. A base of 100 gives 1076.39,
            // 1076.4 and 1076.39104167.
            case 15 -> value = value.multiply(new BigDecimal("10.7639"), MathSettings.mathContext);
            case 16 -> value = value.multiply(new BigDecimal("10.764"), MathSettings.mathContext);
            case 17 -> value = value.multiply(new BigDecimal("1550.0031000062"), MathSettings.mathContext);
            case 18 -> value = value.multiply(new BigDecimal("1973.5252414"), MathSettings.mathContext);
            case 19 -> value = value.multiply(new BigDecimal("1.0725e-8"), MathSettings.mathContext);
            case 20 -> value = value.multiply(new BigDecimal("3.86102e-7"), MathSettings.mathContext);
            case 21 -> value = value.multiply(new BigDecimal("0.00024710538146717"), MathSettings.mathContext);
            // Cases 22, 23, 27 and 31 divide by their constant, as case 13 does. In applyUnitScale
            // each of these becomes a multiply by the same constant through a double reciprocal.
            case 22 -> value = value.divide(new BigDecimal("4046.873"), MathSettings.mathContext);
            case 23 -> value = value.divide(new BigDecimal("1011.7141056"), MathSettings.mathContext);
            case 24 -> value = value.multiply(new BigDecimal("0.00247105"), MathSettings.mathContext);
            case 25 -> value = value.multiply(new BigDecimal("0.039536861034746"), MathSettings.mathContext);
            case 26 -> value = value.multiply(new BigDecimal("0.04"), MathSettings.mathContext);
            case 27 -> value = value.divide(new BigDecimal("25.2929"), MathSettings.mathContext);
            case 28 -> value = value.multiply(new BigDecimal("0.039536861"), MathSettings.mathContext);
            // The BigDecimal constructor accepts a lower-case e with a plus sign, so 1.55e+9 is
            // 1550000000, and a base of 2 gives 3100000000.
            case 29 -> value = value.multiply(new BigDecimal("1.55e+9"), MathSettings.mathContext);
            case 30 -> value = value.multiply(new BigDecimal("1973525241.39"), MathSettings.mathContext);
            case 31 -> value = value.divide(new BigDecimal("647497.027584"), MathSettings.mathContext);
            case 32 -> value = value.multiply(new BigDecimal("10.7639104167"), MathSettings.mathContext);
            case 33 -> value = value.multiply(new BigDecimal("0.000292505"), MathSettings.mathContext);
            case 34 -> value = value.multiply(new BigDecimal("0.0002544273"), MathSettings.mathContext);
            case 35 -> value = value.multiply(new BigDecimal("0.00015625"), MathSettings.mathContext);
            case 36 -> value = value.multiply(new BigDecimal("1.4311536386"), MathSettings.mathContext);
            case 37 -> value = value.multiply(new BigDecimal("0.159017071"), MathSettings.mathContext);
            // The product can be far larger than the argument. It is still rounded to the context,
            // so only the leading digits survive.
            case 38 -> value = value.multiply(new BigDecimal("1.503202964E+28"), MathSettings.mathContext);
            // Any toIndex outside 0 to 38, negative ones too, gives zero here instead of an
            // exception, unlike the categories that index an array.
            default -> value = BigDecimal.ZERO;
        }

        // The result is the untouched argument, a new rounded BigDecimal, or BigDecimal.ZERO. The
        // caller's object is never altered, because BigDecimal is immutable.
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
        // The same nineteen constants, in the same order, as the array in applyUnitFactor, which
        // convertToBase uses for category 3, so the two must be edited together. toIndex 1 turns a
        // base of 20000 into 2, and toIndex 12 (3183.0988618) turns 6366.1977236 into 2. Entries
        // 0, 6 and 10 are 1, but dividing by them still rounds to the context. This differs from
        // the untouched pass-through at index 0 in the switch-based helpers.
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
        }[toIndex], MathSettings.mathContext);
    }

    /**
     * Divides the value by a coefficient selected by the index.
     * @param value The value to be divided, must not be null.
     * @return The result of the division with the selected coefficient.
     * @throws NullPointerException If the given value is null.
     */
    private BigDecimal divideByCoefficient(BigDecimal value) {
        // Category 7's fourteen coefficients, also written out in convertToBase case 7 in the same
        // order, so both arrays must change together. toIndex 3 (0.004) turns a base of 0.02 into
        // 5, and convertToBase at index 3 turns 5 back into 0.020. Some pairs of indexes share
        // values (4 and 5, 3 and 6, 10 and 11, 12 and 13). An index outside 0 to 13 throws
        // ArrayIndexOutOfBoundsException.
        return value.divide(new BigDecimal[]{
            new BigDecimal("1"),        new BigDecimal("0.986"),        new BigDecimal("0.123"),
            new BigDecimal("0.004"),    new BigDecimal("4.167"),        new BigDecimal("4.167"),
            new BigDecimal("0.004"),    new BigDecimal("0.118"),        new BigDecimal("1.972"),
            new BigDecimal("1.89"),     new BigDecimal("0.062"),        new BigDecimal("0.062"),
            new BigDecimal("0.021"),    new BigDecimal("0.021")
        }[toIndex], MathSettings.mathContext);
    }

    // Final class: the per-unit factors live only in the switch below, so adding a unit means adding a
    // case here.
    // Divides the value by the factor of the unit chosen by toIndex; an unknown unit gives zero.
    private BigDecimal divideByEnergyFactor(BigDecimal value){
        // Each case multiplies by 1 / k instead of dividing by k. ONE.multiply(k) rounds k to the
        // context, ONE.divide forms the reciprocal rounded to the context, and the product is
        // rounded again, so up to three roundings apply. For k = 3600 the reciprocal 0.000277… is
        // cut before the multiply, so 7200 comes out as 2 only to the context's precision.
        // convertToBase case 11 multiplies by the same k at each index, which makes the two
        // directions inverse up to that rounding.
        switch(toIndex){
            // Returns the parameter as given, unrounded. Case 18 below also keeps the amount, but
            // still rounds it through a multiply by 1.
            case 0 ->{
                // value stays as given
            }
            case 1 ->{
                // Cases 1 to 6 use powers of ten, whose reciprocals terminate, so the reciprocal
                // step is exact and only the final product is rounded. A base of 5000000000 gives
                // 5 here.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 2 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 3 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 4 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.001"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 5 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.000001"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 6 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-9"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 7 ->{
                // 9.999999999E-19 is not a power of ten, so its reciprocal, a little over 1E18,
                // does not terminate and is cut to the context precision before the multiply. A
                // base of 1 becomes about 1.0000000001E18.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.999999999E-19"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 8 ->{
                // Cases 8, 9 and 10 share one mantissa at exponents -13, -16 and -19. For the same
                // base amount, each step up in index therefore multiplies the result by 1000.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.602176633E-13"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 9 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.602176633E-16"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 10 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.602176633E-19"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 11 ->{
                // Cases 11 and 36 use the same 1.E-7, so they give the same result: a base of 3
                // becomes 30000000 in both.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-7"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 12 ->{
                // Cases 12, 13 and 14 divide by 3600000000000, 3600000000 and 3600000, each a
                // thousandth of the one before, and case 16 divides by 3600. A base of 7200 gives
                // 2 in case 16, with the reciprocal of 3600 rounded first.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600000000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 13 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 14 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 15 ->{
                // Case 15 repeats case 3's 1000, so the two indexes convert identically.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 16 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 17 ->{
                // Multiplies by 1 / (1 × 1), which leaves the amount unchanged apart from rounding
                // it to the context.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 18 ->{
                // Skips the inner multiply and divides ONE by ONE directly, with the same outcome
                // as case 17.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE,MathSettings.mathContext),MathSettings.mathContext);
            }
            case 19 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2684519.5369"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 20 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2647795.5"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 21 ->{
                // Cases 21 and 25 both use 4186.8. Cases 23 and 24 use a thousandth of 4186.8 and
                // of case 22's 4184. A base of 8373.6 gives 2 in case 21 and 2000 in case 23.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4186.8"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 22 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4184"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 23 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4.1868"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 24 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4.184"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 25 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4186.8"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 26 ->{
                // The constants of cases 26 and 28 differ by a factor of 1000000 (1055.0558526
                // against 1055055852.6), and case 27 holds a nearby 1054.35. For one base amount,
                // case 26 therefore gives a million times the result of case 28.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1055.0558526"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 27 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1054.35"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 28 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1055055852.6"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 29 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("12660670.231"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 30 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("40197627985"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 31 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("6383087908.4"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 32 ->{
                // Cases 32 to 35 divide by very large constants. The 19-digit value in case 32 is
                // kept whole by the string constructor, and only the reciprocal and the product
                // are rounded.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4183999999999953000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 33 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4183999999999954"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 34 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4184000000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 35 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("4184000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 36 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-7"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 37 ->{
                // Cases 37, 38 and 39 use 0.00980665, 0.0000980665 and 0.0980665. For one base
                // amount, case 38 gives 100 times case 37, and case 39 a tenth of it: a base of
                // 0.0980665 gives 10, 1000 and 1.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.00980665"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 38 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.0000980665"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 39 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.0980665"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 40 ->{
                // Cases 40 and 41 share 9.8066499997, and likewise 42 pairs with 45, 43 with 46,
                // 44 with 47 and 49 with 50. Each pair returns the same result for the same input.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.8066499997"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 41 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.8066499997"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 42 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.3558179483"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 43 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.112984829"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 44 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.0070615518"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 45 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.3558179483"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 46 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.112984829"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 47 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.0070615518"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 48 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.04214011"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 49 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("105505600"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 50 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("105505600"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 51 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("105480399.999999"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 52 ->{
                // the factor here is already the reciprocal, so the value ends up multiplied by it
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.divide(new BigDecimal("229371044869059970"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 53 ->{
                // Case 53's constant is tiny, so its reciprocal is huge: a base of 2.179874099E-18
                // gives 1.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2.179874099E-18"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            default ->{
                // Every toIndex outside 0 to 53 lands here and yields zero, never an exception.
                value=BigDecimal.ZERO;
            }
        }
        // value is a local copy of the reference. Reassigning it in the cases leaves the caller's
        // BigDecimal untouched.
        return value;
    }


	/**
	 * 選択中の単位の係数で値を割る。未知の単位では 0 を返す。
	 */
	private BigDecimal applyScale(BigDecimal bd)
	{
		// toIndex comes from ConversionBase. Any value outside 0 to 32, negatives included,
		// reaches default. A null bd throws NullPointerException in every case except 0 and
		// default.
		switch (toIndex)
		{
			// The pass-through returns bd as given, with no rounding to the context.
			case 0:
				break;

			case 1:
				// Follows the same reciprocal pattern as divideByEnergyFactor: bd is multiplied by
				// 1 / (1 × k), and each step is rounded to the context. convertToBase case 13
				// multiplies by the same k at the same index. So a base of 5000 with toIndex 1
				// gives 5 here, and 5 with fromIndex 1 gives 5000 there.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000"),			//キロ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 2:
				// Cases 2, 3 and 4 divide by 0.00980665, 9.80665 and 9806.65, each 1000 times the
				// one before. A base of 19.6133 gives 2000, 2 and 0.002.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.00980665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 3:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9.80665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 4:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9806.65"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 5:
				// Cases 5 to 19 divide by a falling run of decimal factors from 1E18 down to
				// 9.999999999E-19, in the same order that convertToBase case 13 multiplies by
				// them. A base of 3000000 gives 3 in case 9.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000000000000"),			//エクサ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 6:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000000000"),			//ペタ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 7:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000000"),			//テラ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 8:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000000"),			//ギガ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 9:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1000000"),			//メガ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 10:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("100"),			//ヘクト
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 11:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("10"),			//デカ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 12:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.1"),			//デシ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 13:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.01"),			//センチ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 14:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.001"),			//ミリ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 15:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.000001"),			//マイクロ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 16:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1.E-9"),			//ナノ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 17:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1.E-12"),			//ピコ
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 18:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1.E-15"),			//フェムト
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 19:
				// The last factor of the run is not a power of ten, so its reciprocal is rounded
				// to the context before the multiply.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9.999999999E-19"),			//アト
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 20:
				// Case 20 (0.00001) and case 22 (0.01) come after the prefix run at their own
				// indexes. Case 22 repeats case 13's factor, so the two convert alike: a base of
				// 0.05 gives 5 in both.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.00001"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 21:
				// Divides by 1, which only rounds the amount to the context.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("1"),			//等倍
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 22:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.01"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 23:
				// Cases 23 to 27 use larger, non-decimal constants. Cases 25 and 26 share
				// 4448.2216153, and case 27's 4.4482216153 is a thousandth of it, so a base of
				// 8896.4432306 gives 2 in case 25 and 2000 in case 27.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("8896.4432305"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 24:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9964.0164182"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 25:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("4448.2216153"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 26:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("4448.2216153"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 27:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("4.4482216153"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 28:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.278013851"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 29:
				// Cases 29 and 30 share 0.1382549544, just as case 31 repeats case 2's factor and
				// case 32 repeats case 3's.
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.1382549544"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 30:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.1382549544"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 31:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("0.00980665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			case 32:
				bd = bd.multiply(
					new BigDecimal(1)					
					.divide(
						new BigDecimal(1)
						.multiply(
							new BigDecimal("9.80665"),
							MathSettings.mathContext),
						MathSettings.mathContext),
					MathSettings.mathContext);
				break;

			default:
				bd = BigDecimal.ZERO;
				break;
		}
		// bd now holds the argument, a rounded quotient, or zero.
		return bd;
	}


    // Kinds 1-28 divide the value by a unit factor, kinds 29-34 take a scaled reciprocal of it.
    private BigDecimal convertFactor(BigDecimal arg) {
        // divisor is set in every case that breaks out of the switch. Case 0, the reciprocal cases
        // and the default all return directly. The shared multiply at the end therefore only runs
        // for indexes 1 to 28, each with a divisor assigned.
        BigDecimal divisor;
        switch (toIndex) {
            case 0:
                // Returns the argument itself, unrounded. Every other handled index goes through
                // at least one rounded operation.
                return arg;
            // Cases 1 to 9 are decimal factors: a base of 3000 gives 3 at case 6 and 300000 at
            // case 9. Cases 6 and 19 both use 1000, so they match.
            case 1: divisor = new BigDecimal("1000000000000000000"); break;
            case 2: divisor = new BigDecimal("1000000000000000"); break;
            case 3: divisor = new BigDecimal("1000000000000"); break;
            case 4: divisor = new BigDecimal("1000000000"); break;
            case 5: divisor = new BigDecimal(1000000); break;
            case 6: divisor = new BigDecimal(1000); break;
            case 7: divisor = new BigDecimal(100); break;
            case 8: divisor = new BigDecimal(10); break;
            case 9: divisor = new BigDecimal("0.01"); break;
            // Cases 10 to 28 carry ratios that are not powers of ten, each paired with the same
            // constant in convertToBase case 15. A base of 3218.688 at case 10 gives 2, up to the
            // rounding of 1 / 1609.344.
            case 10: divisor = new BigDecimal("1609.344"); break;
            case 11: divisor = new BigDecimal("1853.24496"); break;
            case 12: divisor = new BigDecimal("489.5755247"); break;
            case 13: divisor = new BigDecimal("264.1720524"); break;
            case 14: divisor = new BigDecimal("0.2641720524"); break;
            case 15: divisor = new BigDecimal("0.2199687986"); break;
            case 16: divisor = new BigDecimal("425.1437075"); break;
            case 17: divisor = new BigDecimal("354.00619"); break;
            // Dividing by 0.001 raises the amount a thousandfold, so a base of 4 gives 4000. The
            // reciprocal of 0.001 is exact.
            case 18: divisor = new BigDecimal("0.001"); break;
            case 19: divisor = new BigDecimal(1000); break;
            case 20: divisor = new BigDecimal("0.0013079506"); break;
            case 21: divisor = new BigDecimal("0.0353146667"); break;
            case 22: divisor = new BigDecimal("61.02374409"); break;
            case 23: divisor = new BigDecimal("1.056688209"); break;
            case 24: divisor = new BigDecimal("2.113376419"); break;
            case 25: divisor = new BigDecimal("4.226752838"); break;
            case 26: divisor = new BigDecimal("3.519500777"); break;
            case 27: divisor = new BigDecimal("33.8140227"); break;
            case 28: divisor = new BigDecimal("35.19500777"); break;
            // The reciprocal cases step outside the multiply-and-divide pairing: both this method
            // and convertToBase return k / arg, so each direction undoes the other. In case 30 a
            // base of 5000 gives 100000 / 5000 = 20, and convertToBase turns 20 back into 5000.
            case 29:
                // The early return keeps divide from throwing ArithmeticException on a zero
                // divisor, so a zero base maps to zero instead.
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal(1).divide(arg, MathSettings.mathContext);
            case 30:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                // Case 30 scales the reciprocal by 100000, so it gives 100000 times case 29 for
                // the same argument: an argument of 4 gives 0.25 in case 29 and 25000 here.
                return new BigDecimal(100000).divide(arg, MathSettings.mathContext);
            case 31:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                // Case 31 uses case 16's 425.1437075 as a numerator, and case 32 uses 100 times
                // that value.
                return new BigDecimal("425.1437075").divide(arg, MathSettings.mathContext);
            case 32:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal("42514.37075").divide(arg, MathSettings.mathContext);
            case 33:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                // Cases 33 and 34 pair the same way around 354.00618996, which carries two more
                // digits than the 354.00619 of case 17.
                return new BigDecimal("354.00618996").divide(arg, MathSettings.mathContext);
            case 34:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal("35400.618996").divide(arg, MathSettings.mathContext);
            default:
                // Any other toIndex, negative ones included, gives zero rather than an exception.
                return BigDecimal.ZERO;
        }
        // The reciprocal of divisor is formed first and then multiplied in, with each step rounded
        // to the context. For a divisor such as 1609.344, whose reciprocal does not terminate, the
        // last digit can therefore differ from arg.divide(divisor).
        return arg.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(divisor, MathSettings.mathContext),
                MathSettings.mathContext), MathSettings.mathContext);
    }

    /**
     * fromIndex must be 0 to 9, or the array lookup throws ArrayIndexOutOfBoundsException. The array
     * is built anew on each call.
     */
    private BigDecimal getFactor() {
        // Reads the field value, not a parameter, so convertToBase case 0 converts whatever
        // ConversionBase holds. fromIndex 1 turns 5 into 5000, and divideByBaseFactor with toIndex
        // 1 takes 5000 back to 5. The entries must stay in the same order as that method's table.
        // Indexes 3, 4, 5 and 8 all hold 10, and 6, 7 and 9 all hold 3.335641E-10.
        return value.multiply(new BigDecimal[] {
            new BigDecimal("1"),
            new BigDecimal("1000"),
            new BigDecimal("0.001"),
            new BigDecimal("10"),
            new BigDecimal("10"),
            new BigDecimal("10"),
            new BigDecimal("3.335641E-10"),
            new BigDecimal("3.335641E-10"),
            new BigDecimal("10"),
            new BigDecimal("3.335641E-10")}[fromIndex], MathSettings.mathContext);
    }

    /**
     * fromIndex must fall within the array that angleConstants returns.
     */
    private BigDecimal getTableFactor() {
        // Category 1 multiplies by the angleConstants entry here, and convertFromBase case 1
        // divides by the entry at toIndex. fromIndex 8 (360) turns 0.5 into 180. toIndex 1
        // (57.295779513) then turns that 180 into about 3.14159. angleConstants builds a fresh
        // array on each call.
        return value.multiply(angleConstants()[fromIndex], MathSettings.mathContext);
    }


	// Scales value by the factor of the unit selected in fromIndex; an unknown unit gives zero.
	private BigDecimal applyUnitScale()
	{
		// toRet is assigned on every path, the default included, so the single return at the end
		// always has a value.
		BigDecimal toRet;
		// The three constants are built on each call and reused: dec1e6 by cases 1 and 6, dec1e12
		// by case 7 and dec1e18 by case 8. They are locals, so nothing is shared between calls.
		final BigDecimal dec1e6 = new BigDecimal(1000000);
		final BigDecimal dec1e12 = new BigDecimal("1000000000000");
		final BigDecimal dec1e18 = new BigDecimal("1000000000000000000");
		
		
		switch (fromIndex)
		{
			case 0:
				// nothing to be done.
				toRet = value;
				break;

			case 1:
				// ONE.divide is nested in ONE.divide, and 1 / (1 / 1000000) is 1000000, so this
				// case multiplies by a million. That is the inverse of convertUnit case 1, which
				// divides by it: 3 becomes 3000000.
				toRet = value.multiply(ONE.divide(ONE.divide(dec1e6, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 2:
				// The usual pattern multiplies by 1 / (1 × k), which in effect divides by k.
				// fromIndex 2 with 0.0001 turns 0.0003 into 3, the inverse of convertUnit case 2.
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.0001"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 3:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.01"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 4:
				// Cases 4 to 8 divide by 100, 10000, 1000000, 1E12 and 1E18 in turn. Their
				// reciprocals are exact, so 3000000 at case 6 gives 3.
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal(100), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 5:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal(10000), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 6:
				toRet = value.multiply(ONE.divide(ONE.multiply(dec1e6, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 7:
				toRet = value.multiply(ONE.divide(ONE.multiply(dec1e12, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 8:
				toRet = value.multiply(ONE.divide(ONE.multiply(dec1e18, MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 9:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.0001"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 10:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.01"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 11:
				// The reciprocal of this 28-digit constant does not terminate and is rounded to
				// the context before the multiply, so the result is exact only to that precision.
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("9999999999999999583119736832"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 12:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00000038610215854245"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 13:
				// The double reciprocal makes this case multiply by 2589998.47, which undoes
				// convertUnit case 13's division by the same number. Cases 22, 23, 27 and 31
				// follow the same pattern.
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("2589998.47"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 14:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.1959900463011"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 15:
				// Cases 15 and 16 divide by 10.7639 and 10.764, and case 32 by 10.7639104167, so
				// the three give slightly different results for one input. For example, 107.639
				// gives 10 at case 15 and about 9.9999 at case 16.
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("10.7639"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 16:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("10.764"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 17:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1550.0031000062"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 18:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1973.5252414"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 19:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.0725e-8"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 20:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("3.86102e-7"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 21:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00024710538146717"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 22:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("4046.873"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 23:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("1011.7141056"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 24:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00247105"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 25:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.039536861034746"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 26:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.04"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 27:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("25.2929"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 28:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.039536861"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 29:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.55e+9"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 30:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1973525241.39"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 31:
				toRet = value.multiply(ONE.divide(ONE.divide(new BigDecimal("647497.027584"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 32:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("10.7639104167"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 33:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.000292505"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 34:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.0002544273"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 35:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.00015625"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;
			case 36:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.4311536386"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 37:
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("0.159017071"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			case 38:
				// The reciprocal of 1.503202964E+28 is very small and is rounded, so the result is
				// tiny for ordinary inputs.
				toRet = value.multiply(ONE.divide(ONE.multiply(new BigDecimal("1.503202964E+28"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
				break;

			default:
				// Any fromIndex outside 0 to 38 ends here, including negative values.
				toRet = BigDecimal.ZERO;
				break;
		}
		// A new BigDecimal is returned except at index 0, where the field value itself comes back.
		return toRet;
	}


    // Multiplies the current value by the factor of the selected unit.
    private BigDecimal applyUnitFactor() {
        // The factor is picked by position, so fromIndex must be in 0..18 or the lookup throws
        // ArrayIndexOutOfBoundsException. The order of entries is the index-to-unit mapping, so
        // inserting or removing one shifts every later unit. The array is rebuilt on every call.
        BigDecimal factor = (new BigDecimal[] { BigDecimal.ONE, new BigDecimal("10000"),
                new BigDecimal("10.763910417"), new BigDecimal("1550.0031"), new BigDecimal("1000"),
                new BigDecimal("10000"), BigDecimal.ONE, new BigDecimal("10000"), new BigDecimal("10.763910417"),
                new BigDecimal("6830000"), BigDecimal.ONE, new BigDecimal("0.001"), new BigDecimal("3183.0988618"),
                new BigDecimal("3.1830988618"), new BigDecimal("3.4262590996"), new BigDecimal("0.3183098862"),
                new BigDecimal("0.3183098862"), new BigDecimal("3.183098861E-8"), new BigDecimal("0.0003183099") })[fromIndex];
        // fromIndex 3 (1550.0031) turns 2 into 3100.0062, and divideByFactorTable with toIndex 3
        // turns that back into 2. The two tables must list the same 19 constants in the same
        // order.
        MathContext mathContext = MathSettings.mathContext;
        // The product is rounded to that context. value is left unchanged because BigDecimal
        // is immutable.
        return value.multiply(factor, mathContext);
    }

    /**
     * A fresh 14-entry array is built on each call. getTableFactor reads it at fromIndex and
     * convertFromBase case 1 reads it at toIndex, so valid indexes are 0 to 13, and anything else
     * throws ArrayIndexOutOfBoundsException.
     */
    public static BigDecimal[] angleConstants() {
        // Some entries repeat: 0.9 at 2 and 5, 360 at 8 to 10, and 90 at 11 and 12, so different
        // indexes can convert identically. 0.0166666667 and 0.0002777778 are rounded to ten
        // decimals, so 60 units at index 3 give 1.000000002 rather than exactly 1.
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
     * Twenty-two entries shared by both directions of category 4. An index outside 0 to 21 throws
     * ArrayIndexOutOfBoundsException. Index 5 (1000000) turns 3 into 3000000 on the way into the
     * base.
     */
    public static BigDecimal[] powerOfTenPrefixes() {
        // 10E-19 has the same numeric value as 1E-18 but a different scale, so compareTo treats
        // them as equal while equals does not. Entries 0 and 17 are both 1, and entries 18 and 19
        // are both 1000000000.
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
     * Category 19's table has the same length as powerOfTenPrefixes and equals it in value at
     * indexes 0 to 17. It differs at 18 to 21, where it holds 1E-9 and 898755200000.
     */
    public static BigDecimal[] powerOfTenPrefixesAlt() {
        // Entries 15 and 16 are written 10E-16 and 1E-18, the same values as the other table's
        // 1E-15 and 10E-19. Only the notation and scale differ, not the conversion.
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
     * Fourteen entries for category 20. Indexes 10 and 13 hold the same 1.3558179619 and convert
     * alike.
     */
    public static BigDecimal[] forceConversions() {
        // Index 5 (9.8066499998) turns 2 into 19.6132999996 on the way into the base, and
        // convertFromBase divides by the same entry to return 2.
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

    /**
     * Twelve entries for category 22. The value 1 appears at indexes 0, 1, 7 and 8, and 10000 at
     * 2, 5 and 9.
     */
    public static BigDecimal[] areaConversions() {
        // Index 4 (43.055641667) turns 2 into 86.111283334 on the way in, and index 6 (0.001)
        // shrinks the amount a thousandfold.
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

    /**
     * Four entries for category 23, indexes 0 to 3. The first two are both 1.
     */
    public static BigDecimal[] magneticConversions() {
        // Index 3 (79.577471546) turns 2 into 159.154943092 on the way into the base.
        return new BigDecimal[] { BigDecimal.ONE,
                BigDecimal.ONE,
                new BigDecimal("1000"),
                new BigDecimal("79.577471546") };
    }

    /**
     * Thirteen entries for category 24. The value 1 sits at indexes 0, 3 and 9, and 1E-8 at 7, 8
     * and 11.
     */
    public static BigDecimal[] permeabilityConversions() {
        // Dividing a base amount by the tiny entry at index 12 yields a very large result, which
        // is still rounded to the context.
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

    /**
     * Five entries for category 25, indexes 0 to 4.
     */
    public static BigDecimal[] radiationConversions() {
        // Entries 1 and 2, like 3 and 4, are close but distinct, so they give slightly different
        // results. A base of 5.721349999E-11 gives 1 at index 1.
        return new BigDecimal[] { BigDecimal.ONE,
                new BigDecimal("5.721349999E-11"),
                new BigDecimal("5.745249999E-11"),
                new BigDecimal("1.453219999E-12"),
                new BigDecimal("1.459289999E-12") };
    }

    /**
     * Seventy-six entries for category 26, so valid indexes are 0 to 75. Positions, not values,
     * identify units, because many values repeat across the table.
     */
    public static BigDecimal[] mixedConversionFactors() {
        // Indexes 55 to 71 repeat indexes 0 to 16 value for value, and 48 to 50 repeat 45 to 47.
        // Indexes 33, 34 and 35 grow by a factor of 60: 1.163 × 60 = 69.78, and 69.78 × 60 =
        // 4186.8. Indexes 39 to 41 are a thousandth of those three. Index 35 turns 2 into 8373.6
        // on the way in.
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
     * Twenty entries for category 27, all at or below 1.
     */
    public static BigDecimal[] tinyPrefixes() {
        // Entries written 10E-n equal 1E-(n-1), so 10E-10 is 1E-9. The list mostly falls by 1000
        // per step, but runs 1E-21, 1E-22 and 1E-23, then 1E-25, 1E-26 and 1E-27, in smaller
        // steps.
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
     * Twelve entries for category 5. The values 1000, 1000000 and 1000000000 recur, and index 8
     * (0.001) is the only entry below 1.
     */
    public static BigDecimal[] timeScaleFactors() {
        // Index 3 turns 2 into 2000000000 on the way into the base. Indexes 1, 4 and 10 give the
        // same result, since each holds 1000.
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
     * Entries 6..14 depend on the value passed: times that value they give the reciprocal unit's
     * k / value, in either direction. Entries 0..5 are fixed.
     */
    public final BigDecimal[] calorieConversions(BigDecimal value) {
        // A new array is built per call, so the entries reflect the value passed each time. Every
        // divideBySquare entry is computed even when the caller reads only a fixed one.
        BigDecimal[] calorieConversions = new BigDecimal[15];
        // Entries 0 to 5 are plain factors: convertToBase multiplies by them and convertFromBase
        // divides. Index 2 turns 2 into 8373.6 and back.
        calorieConversions[0] = BigDecimal.ONE;
        calorieConversions[1] = new BigDecimal("1000");
        calorieConversions[2] = new BigDecimal("4186.8");
        calorieConversions[3] = new BigDecimal("4184");
        calorieConversions[4] = new BigDecimal("2326");
        calorieConversions[5] = new BigDecimal("2324.4444444");
        // Entries 6..11 pass the same constants as entries 0..5 to divideBySquare, in the same
        // order. A constant edited in one half must be edited in the other.
        calorieConversions[6] = divideBySquare(value, BigDecimal.ONE);
        // With value 10 this entry is 1000 / 100 = 10, and the caller's multiply by 10 gives 100,
        // which is 1000 / 10.
        calorieConversions[7] = divideBySquare(value, new BigDecimal("1000"));
        calorieConversions[8] = divideBySquare(value, new BigDecimal("4186.8"));
        calorieConversions[9] = divideBySquare(value, new BigDecimal("4184"));
        calorieConversions[10] = divideBySquare(value, new BigDecimal("2326"));
        calorieConversions[11] = divideBySquare(value, new BigDecimal("2324.4444444"));
        // Entries 12..14 have no fixed counterpart in the first half. They exist only in their
        // divideBySquare form.
        calorieConversions[12] = divideBySquare(value, new BigDecimal("5918352.5016"));
        // For a value of zero, divideBySquare returns zero for this entry and every entry from 6
        // up, so those indexes map zero to zero instead of dividing by it.
        calorieConversions[13] = divideBySquare(value, new BigDecimal("2647795500"));
        calorieConversions[14] = divideBySquare(value, new BigDecimal("3600000000"));
        // Callers index the result directly, so an index above 14 throws
        // ArrayIndexOutOfBoundsException.
        return calorieConversions;
    }


    /**
     * Inside this method, value means the parameter, which hides the inherited field. Each
     * category reverses the convertToBase case with the same number, looking up toIndex instead of
     * fromIndex.
     */
    @Override
    public final BigDecimal convertFromBase(BigDecimal value) {
        // The switch expression must produce a value on every path, so each block case ends in
        // yield. The default arm covers every category outside 0 to 28.
        return switch (category) {
            // Category 0 goes through divideByBaseFactor, the inverse of getFactor.
            case 0 -> divideByBaseFactor(value);
            // Divides by the angleConstants entry, so toIndex 11 (90) turns a base of 180 into 2.
            case 1 -> value.divide(angleConstants()[toIndex], MathSettings.mathContext);
            case 2 -> convertUnit(value);
            case 3 -> divideByFactorTable(value);
            // toIndex 5 (1000000) turns a base of 3000000 into 3.
            case 4 -> value.divide(powerOfTenPrefixes()[toIndex], MathSettings.mathContext);
            // toIndex 8 holds 0.001, so dividing by it enlarges: a base of 2 gives 2000.
            case 5 -> value.divide(timeScaleFactors()[toIndex], MathSettings.mathContext);
            // Categories 6 and 10 draw on two identical tables, so they convert identically index
            // for index.
            case 6 -> value.divide(getPowerOfTenFactors()[toIndex], MathSettings.mathContext);
            case 7 -> divideByCoefficient(value);
            // getUnitFactors has 42 entries, so toIndex must be 0 to 41 here.
            case 8 -> value.divide(getUnitFactors()[toIndex], MathSettings.mathContext);
            // toIndex 12 (3600) turns a base of 7200 into 2.
            case 9 -> value.divide(getConstantFactors()[toIndex], MathSettings.mathContext);
            case 10 -> value.divide(getSmallScaleFactors()[toIndex], MathSettings.mathContext);
            // Category 11 uses a switch, so an unknown toIndex gives zero, whereas the
            // array-backed category 12 throws.
            case 11 -> divideByEnergyFactor(value);
            case 12 -> value.divide(getEnergyFactors()[toIndex], MathSettings.mathContext);
            // Category 13 goes through applyScale, which reverses the multiplications of
            // convertToBase case 13.
            case 13 -> applyScale(value);
            case 14 -> {
                // The array is indexed before the branch is chosen. For toIndex 18 to 31,
                // divideBySquare(value, factor) is factor / value², so the product is factor /
                // value. With toIndex 26 (299792458) and a base of 2, that gives 74948114.5 × 2 =
                // 149896229, and a zero base gives zero. Other indexes divide normally: toIndex 6
                // turns 5000 into 5.
                BigDecimal factor = (new BigDecimal[]{new BigDecimal("1"), new BigDecimal("1000000000000000000"),
                    new BigDecimal("1000000000000000"), new BigDecimal("1000000000000"),
                    new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000"),
                    new BigDecimal("100"), new BigDecimal("10"), new BigDecimal("0.1"), new BigDecimal("0.01"),
                    new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("1.E-9"),
                    new BigDecimal("1.E-12"), new BigDecimal("1.E-15"), new BigDecimal("1.E-18"),
                    new BigDecimal("1"), new BigDecimal("2.99792458E-10"), new BigDecimal("2.99792458E-7"),
                    new BigDecimal("0.0002997925"), new BigDecimal("0.299792458"), new BigDecimal("299.792458"),
                    new BigDecimal("299792.458"), new BigDecimal("2997924.58"), new BigDecimal("29979245.8"),
                    new BigDecimal("299792458"), new BigDecimal("2997924580"), new BigDecimal("29979245800"),
                    new BigDecimal("299792458000"), new BigDecimal("299792458000000"),
                    new BigDecimal("299792458000000000"), new BigDecimal("123558978999300000000"),
                    new BigDecimal("2.268731532E+23"), new BigDecimal("2.271858744E+23")})[toIndex];
                // A wavelength (18 to 31) is c / f, the same reciprocal convertToBase takes.
                yield toIndex >= 18 && toIndex <= 31 ? value.multiply(divideBySquare(value, factor), MathSettings.mathContext) : value.divide(factor, MathSettings.mathContext);
            }
            // Category 15 uses convertFactor, whose reciprocal cases 29 to 34 return k / value
            // just as convertToBase does.
            case 15 -> convertFactor(value);
            // Below 6 the fixed entries are divisors, as usual. From 6 up, the entry already holds
            // k / value², so multiplying by value gives k / value, the same formula convertToBase
            // applies. At toIndex 7, value 10 gives 1000 / 100 × 10 = 100, and convertToBase with
            // 100 at fromIndex 7 gives 10. Only the branch taken calls calorieConversions.
            case 16 -> toIndex < 6 ? value.divide(calorieConversions(value)[toIndex], MathSettings.mathContext) : value.multiply(calorieConversions(value)[toIndex], MathSettings.mathContext);
            // toIndex 12 (9.80665) turns a base of 29.41995 into 3.
            case 17 -> value.divide(getHeatFactors()[toIndex], MathSettings.mathContext);
            // Fifteen entries, the same list as convertToBase case 18, rebuilt on each evaluation.
            // toIndex 4 (120) turns a base of 240 into 2.
            case 18 -> value.divide((new BigDecimal[]{new BigDecimal("1"), new BigDecimal("56692.913386"),
                    new BigDecimal("566.92913386"), new BigDecimal("56.692913386"), new BigDecimal("120"),
                    new BigDecimal("240"), new BigDecimal("15"), new BigDecimal("15"), new BigDecimal("1440"),
                    new BigDecimal("240"), new BigDecimal("239.10336"), new BigDecimal("20"), new BigDecimal("20"),
                    new BigDecimal("19.925280199"), new BigDecimal("9.9626400996")})[toIndex], MathSettings.mathContext);
            // Divides by the powerOfTenPrefixesAlt entry. toIndex 18 holds 1E-9, so a base of 2
            // gives 2000000000.
            case 19 -> value.divide(powerOfTenPrefixesAlt()[toIndex], MathSettings.mathContext);
            // toIndex 5 (9.8066499998) turns a base of 19.6132999996 into 2.
            case 20 -> value.divide(forceConversions()[toIndex], MathSettings.mathContext);
            // Pairs with convertToBase case 21, index by index. Indexes 1 to 12 and 14 to 17
            // divide by a power of ten here. Index 13 and indexes 18 onwards multiply by the
            // constant that convertToBase divides by.
            case 21 -> {
                // result starts as the argument, so case 0 returns it unrounded and needs no
                // assignment.
                BigDecimal result = value;
                switch (toIndex) {
                    case 0:
                        break;
                    case 1:
                        // These powers of ten reverse convertToBase's multiply: a base of 5E9
                        // gives 5 at index 4.
                        result = value.divide(new BigDecimal("1E+18"), MathSettings.mathContext);
                        break;
                    case 2:
                        result = value.divide(new BigDecimal("1E+15"), MathSettings.mathContext);
                        break;
                    case 3:
                        result = value.divide(new BigDecimal("1E+12"), MathSettings.mathContext);
                        break;
                    case 4:
                        result = value.divide(new BigDecimal("1E+9"), MathSettings.mathContext);
                        break;
                    case 5:
                        result = value.divide(new BigDecimal("1E+6"), MathSettings.mathContext);
                        break;
                    case 6:
                        result = value.divide(new BigDecimal("1E+3"), MathSettings.mathContext);
                        break;
                    case 7:
                        result = value.divide(new BigDecimal("1E+2"), MathSettings.mathContext);
                        break;
                    case 8:
                        result = value.divide(new BigDecimal("10"), MathSettings.mathContext);
                        break;
                    case 9:
                        result = value.divide(new BigDecimal("0.1"), MathSettings.mathContext);
                        break;
                    case 10:
                        result = value.divide(new BigDecimal("1E-2"), MathSettings.mathContext);
                        break;
                    case 11:
                        result = value.divide(new BigDecimal("1E-3"), MathSettings.mathContext);
                        break;
                    case 12:
                        result = value.divide(new BigDecimal("1E-6"), MathSettings.mathContext);
                        break;
                    case 13:
                        // Multiplies by 1000000 where its neighbours divide by a power of ten.
                        // convertToBase case 21 divides by 1000000 at this index, so the pair is
                        // still inverse: 0.000002 becomes 2 here.
                        result = value.multiply(new BigDecimal("1000000"), MathSettings.mathContext);
                        break;
                    case 14:
                        result = value.divide(new BigDecimal("1E-9"), MathSettings.mathContext);
                        break;
                    case 15:
                        result = value.divide(new BigDecimal("1E-12"), MathSettings.mathContext);
                        break;
                    case 16:
                        result = value.divide(new BigDecimal("1E-15"), MathSettings.mathContext);
                        break;
                    case 17:
                        result = value.divide(new BigDecimal("1E-18"), MathSettings.mathContext);
                        break;
                    case 18:
                        // From index 18 on, this side multiplies by the constant and convertToBase
                        // divides by it. Index 46 (1.093613298338) turns a base of 100 into
                        // 109.3613298338, and dividing that by the same constant gives 100 again.
                        result = value.multiply(new BigDecimal("3.240779289666E-23"), MathSettings.mathContext);
                        break;
                    case 19:
                        result = value.multiply(new BigDecimal("3.240779289666e-20"), MathSettings.mathContext);
                        break;
                    case 20:
                        result = value.multiply(new BigDecimal("3.240779289666e-17"), MathSettings.mathContext);
                        break;
                    case 21:
                        result = value.multiply(new BigDecimal("1.057000834E-16"), MathSettings.mathContext);
                        break;
                    case 22:
                        result = value.multiply(new BigDecimal("6.684587122E-12"), MathSettings.mathContext);
                        break;
                    case 23:
                        result = value.multiply(new BigDecimal("0.0002071237"), MathSettings.mathContext);
                        break;
                    case 24:
                        result = value.multiply(new BigDecimal("0.0001798706"), MathSettings.mathContext);
                        break;
                    case 25:
                        result = value.multiply(new BigDecimal("0.0001799856011519"), MathSettings.mathContext);
                        break;
                    case 26:
                        result = value.multiply(new BigDecimal("0.0002071233164983"), MathSettings.mathContext);
                        break;
                    case 27:
                        result = value.multiply(new BigDecimal("0.0006213711922373"), MathSettings.mathContext);
                        break;
                    case 28:
                        result = value.multiply(new BigDecimal("0.0005396118248377"), MathSettings.mathContext);
                        break;
                    case 29:
                        result = value.multiply(new BigDecimal("0.0005399568034557"), MathSettings.mathContext);
                        break;
                    case 30:
                        result = value.multiply(new BigDecimal("0.000621369949495"), MathSettings.mathContext);
                        break;
                    case 31:
                        // Indexes 30 and 31 share a constant. So do the groups 39, 41 and 42; 71
                        // and 72; 76 and 77; 80 and 81; 88 and 89; and 62 and 87. Each group
                        // returns the same result for one input.
                        result = value.multiply(new BigDecimal("0.000621369949495"), MathSettings.mathContext);
                        break;
                    case 32:
                        result = value.multiply(new BigDecimal("0.0006757651689007"), MathSettings.mathContext);
                        break;
                    case 33:
                        result = value.multiply(new BigDecimal("0.001093613298338"), MathSettings.mathContext);
                        break;
                    case 34:
                        result = value.multiply(new BigDecimal("0.004970969537899"), MathSettings.mathContext);
                        break;
                    case 35:
                        result = value.multiply(new BigDecimal("0.00497095959596"), MathSettings.mathContext);
                        break;
                    case 36:
                        result = value.multiply(new BigDecimal("0.04970969537899"), MathSettings.mathContext);
                        break;
                    case 37:
                        result = value.multiply(new BigDecimal("0.0497095959596"), MathSettings.mathContext);
                        break;
                    case 38:
                        result = value.multiply(new BigDecimal("0.1640419947507"), MathSettings.mathContext);
                        break;
                    case 39:
                        result = value.multiply(new BigDecimal("0.1988387815159"), MathSettings.mathContext);
                        break;
                    case 40:
                        result = value.multiply(new BigDecimal("0.1988383838384"), MathSettings.mathContext);
                        break;
                    case 41:
                        result = value.multiply(new BigDecimal("0.1988387815159"), MathSettings.mathContext);
                        break;
                    case 42:
                        result = value.multiply(new BigDecimal("0.1988387815159"), MathSettings.mathContext);
                        break;
                    case 43:
                        result = value.multiply(new BigDecimal("0.5468066491689"), MathSettings.mathContext);
                        break;
                    case 44:
                        result = value.multiply(new BigDecimal("0.5468055555556"), MathSettings.mathContext);
                        break;
                    case 45:
                        result = value.multiply(new BigDecimal("0.8748906386702"), MathSettings.mathContext);
                        break;
                    case 46:
                        result = value.multiply(new BigDecimal("1.093613298338"), MathSettings.mathContext);
                        break;
                    case 47:
                        result = value.multiply(new BigDecimal("3.280839895013"), MathSettings.mathContext);
                        break;
                    case 48:
                        result = value.multiply(new BigDecimal("3.280833333333"), MathSettings.mathContext);
                        break;
                    case 49:
                        result = value.multiply(new BigDecimal("4.970969537899"), MathSettings.mathContext);
                        break;
                    case 50:
                        result = value.multiply(new BigDecimal("4.97095959596"), MathSettings.mathContext);
                        break;
                    case 51:
                        result = value.multiply(new BigDecimal("2.187226596675"), MathSettings.mathContext);
                        break;
                    case 52:
                        result = value.multiply(new BigDecimal("9.842519685039"), MathSettings.mathContext);
                        break;
                    case 53:
                        result = value.multiply(new BigDecimal("4.374453193351"), MathSettings.mathContext);
                        break;
                    case 54:
                        result = value.multiply(new BigDecimal("8.748906386702"), MathSettings.mathContext);
                        break;
                    case 55:
                        result = value.multiply(new BigDecimal("17.4978127734"), MathSettings.mathContext);
                        break;
                    case 56:
                        result = value.multiply(new BigDecimal("39.37007874016"), MathSettings.mathContext);
                        break;
                    case 57:
                        result = value.multiply(new BigDecimal("39.37"), MathSettings.mathContext);
                        break;
                    case 58:
                        result = value.multiply(new BigDecimal("118.1102362205"), MathSettings.mathContext);
                        break;
                    case 59:
                        result = value.multiply(new BigDecimal("39370.07874016"), MathSettings.mathContext);
                        break;
                    case 60:
                        result = value.multiply(new BigDecimal("39370078.74016"), MathSettings.mathContext);
                        break;
                    case 61:
                        result = value.multiply(new BigDecimal("10000000000"), MathSettings.mathContext);
                        break;
                    case 62:
                        result = value.multiply(new BigDecimal("18897259885.79"), MathSettings.mathContext);
                        break;
                    case 63:
                        result = value.multiply(new BigDecimal("9.979243174198e+12"), MathSettings.mathContext);
                        break;
                    case 64:
                        // The lower-case exponent in 1e+15 parses the same as 1E+15.
                        result = value.multiply(new BigDecimal("1e+15"), MathSettings.mathContext);
                        break;
                    case 65:
                        result = value.multiply(new BigDecimal("0.01708770778653"), MathSettings.mathContext);
                        break;
                    case 66:
                        result = value.multiply(new BigDecimal("236.2204724409"), MathSettings.mathContext);
                        break;
                    case 67:
                        result = value.multiply(new BigDecimal("2834.645669291"), MathSettings.mathContext);
                        break;
                    case 68:
                        result = value.multiply(new BigDecimal("56692.91338583"), MathSettings.mathContext);
                        break;
                    case 69:
                        result = value.multiply(new BigDecimal("1.684131736527"), MathSettings.mathContext);
                        break;
                    case 70:
                        result = value.multiply(new BigDecimal("0.561377245509"), MathSettings.mathContext);
                        break;
                    case 71:
                        result = value.multiply(new BigDecimal("3937.007874016"), MathSettings.mathContext);
                        break;
                    case 72:
                        result = value.multiply(new BigDecimal("3937.007874016"), MathSettings.mathContext);
                        break;
                    case 73:
                        result = value.multiply(new BigDecimal("0.4720632942465"), MathSettings.mathContext);
                        break;
                    case 74:
                        result = value.multiply(new BigDecimal("1.40607424072"), MathSettings.mathContext);
                        break;
                    case 75:
                        result = value.multiply(new BigDecimal("0.02818590975097"), MathSettings.mathContext);
                        break;
                    case 76:
                        result = value.multiply(new BigDecimal("0.3991289409992"), MathSettings.mathContext);
                        break;
                    case 77:
                        result = value.multiply(new BigDecimal("0.3991289409992"), MathSettings.mathContext);
                        break;
                    case 78:
                        result = value.multiply(new BigDecimal("1.197386822997"), MathSettings.mathContext);
                        break;
                    case 79:
                        result = value.multiply(new BigDecimal("2.160816615815"), MathSettings.mathContext);
                        break;
                    case 80:
                        result = value.multiply(new BigDecimal("0.3124609423822"), MathSettings.mathContext);
                        break;
                    case 81:
                        result = value.multiply(new BigDecimal("0.3124609423822"), MathSettings.mathContext);
                        break;
                    case 82:
                        result = value.multiply(new BigDecimal("1.874765654293"), MathSettings.mathContext);
                        break;
                    case 83:
                        result = value.multiply(new BigDecimal("13.12335958005"), MathSettings.mathContext);
                        break;
                    case 84:
                        result = value.multiply(new BigDecimal("52.49343832021"), MathSettings.mathContext);
                        break;
                    case 85:
                        // The product with this very large constant is rounded to the context like
                        // the rest.
                        result = value.multiply(new BigDecimal("6.187927353733e+34"), MathSettings.mathContext);
                        break;
                    case 86:
                        result = value.multiply(new BigDecimal("3.548690438833e+14"), MathSettings.mathContext);
                        break;
                    case 87:
                        result = value.multiply(new BigDecimal("18897259885.79"), MathSettings.mathContext);
                        break;
                    case 88:
                        result = value.multiply(new BigDecimal("1.567850289112e-7"), MathSettings.mathContext);
                        break;
                    case 89:
                        result = value.multiply(new BigDecimal("1.567850289112e-7"), MathSettings.mathContext);
                        break;
                    case 90:
                        result = value.multiply(new BigDecimal("6.684491978609e-12"), MathSettings.mathContext);
                        break;
                    case 91:
                        result = value.multiply(new BigDecimal("1.436781609195e-9"), MathSettings.mathContext);
                        break;
                    default:
                        // Any toIndex outside 0 to 91 gives zero.
                        result = BigDecimal.ZERO;
                }
                yield result;
            }
            // toIndex 4 (43.055641667) turns a base of 86.111283334 into 2.
            case 22 -> value.divide(areaConversions()[toIndex], MathSettings.mathContext);
            // There are four entries, and toIndex 3 turns a base of 159.154943092 into 2.
            case 23 -> value.divide(magneticConversions()[toIndex], MathSettings.mathContext);
            case 24 -> value.divide(permeabilityConversions()[toIndex], MathSettings.mathContext);
            case 25 -> value.divide(radiationConversions()[toIndex], MathSettings.mathContext);
            // mixedConversionFactors has 76 entries, so toIndex must be 0 to 75. Index 35 (4186.8)
            // turns a base of 8373.6 into 2.
            case 26 -> value.divide(mixedConversionFactors()[toIndex], MathSettings.mathContext);
            // Dividing by the small entries of tinyPrefixes enlarges the amount: toIndex 1 (0.001)
            // turns a base of 2 into 2000.
            case 27 -> value.divide(tinyPrefixes()[toIndex], MathSettings.mathContext);
            case 28 -> {
                // multiplies by the reciprocal of the unit's factor
                BigDecimal result = value;
                // Pairs with convertToBase case 28, which multiplies by the same constant at each
                // index. Cases 23 and 24 share 0.1, cases 26 and 50 share 98066.5, cases 33 and 34
                // share 6894757.2932, and cases 36 and 37 share 6894.7572932.
                switch (toIndex) {
                    case 0:
                        break;
                    case 1:
                        // Multiplies by the exact reciprocal of 1000000, so a base of 3000000
                        // gives 3.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000000000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 2:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 3:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 4:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 5:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 6:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 7:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("100"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 8:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("10"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 9:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.1"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 10:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.01"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 11:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.001"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 12:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.000001"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 13:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-9"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 14:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-12"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 15:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-15"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 16:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.999999999E-19"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 17:
                        // Multiplies by 1, so this case only rounds to the context.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 18:
                        // Cases 18 to 22 use 10000, 1000000, 1000, 100000 and 100, so a base of
                        // 50000 at case 21 gives 0.5.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("10000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 19:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 20:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 21:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("100000"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 22:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("100"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 23:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.1"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 24:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.1"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 25:
                        // Cases 25 to 28 use 9.80665 scaled by powers of ten: a base of 19.6133
                        // gives 2 at case 25 and 0.2 at case 28.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.80665"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 26:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("98066.5"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 27:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9806650"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 28:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("98.0665"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 29:
                        // From here on the constants are not powers of ten, so their reciprocals
                        // are rounded to the context before the multiply.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("95760.517961"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 30:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("13789514.586"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 31:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("107251.78012"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 32:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("15444256.337"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 33:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("6894757.2932"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 34:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("6894757.2932"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 35:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("47.88025898"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 36:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("6894.7572932"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 37:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("6894.7572932"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 38:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.4881639436"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 39:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("133.32236842"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 40:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1333.22"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 41:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("133.322"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 42:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3386.38"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 43:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3376.85"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 44:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("98.0638"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 45:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.80638"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 46:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("249.082"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 47:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2988.98"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 48:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("248.843"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 49:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2986.116"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 50:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("98066.5"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 51:
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("101325"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    default:
                        // Any toIndex outside 0 to 51 gives zero.
                        result = BigDecimal.ZERO;
                }
                yield result;
            }
            // Twenty-two entries, the same list as the default arm of convertToBase. Indexes 17
            // and 21 hold 0.01, and indexes 18 to 20 hold 1. toIndex 17 turns a base of 3 into
            // 300.
            default -> value.divide((new BigDecimal[]{new BigDecimal("1"), new BigDecimal("1000000000000000000"),
                    new BigDecimal("1000000000000000"), new BigDecimal("1000000000000"),
                    new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000"),
                    new BigDecimal("100"), new BigDecimal("10"), new BigDecimal("0.1"), new BigDecimal("0.01"),
                    new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("1.E-9"),
                    new BigDecimal("1.E-12"), new BigDecimal("1.E-15"), new BigDecimal("9.999999999E-19"),
                    new BigDecimal("0.01"), new BigDecimal("1"), new BigDecimal("1"), new BigDecimal("1"),
                    new BigDecimal("0.01")})[toIndex], MathSettings.mathContext);
        };
    }


    // Converts value, given in the unit at position fromIndex of one category, into that category's
    // base amount. Each category has its own table or switch, and every arithmetic step is rounded as
    // MathSettings.mathContext specifies.
    // Scales the value by the factor of the selected unit within the current category.
    @Override
    public final BigDecimal convertToBase() {
        // The fields are copied into locals once, and nothing here assigns them, so the copies and
        // the fields agree throughout. The helpers called for categories 0 to 3 read the fields
        // directly rather than these locals.
        int cat = this.category;
        BigDecimal v = this.value;
        // What a bad idx does depends on the category: array-backed categories throw
        // ArrayIndexOutOfBoundsException, while switch-backed ones (11, 13, 15, 21 and 28) return
        // zero.
        int idx = this.fromIndex;
        switch (cat) {
            case 0:
                // getFactor reads the field value, so v is not passed to it.
                return this.getFactor();
            case 1:
                return this.getTableFactor();
            case 2:
                // applyUnitScale is the inverse of convertUnit, which convertFromBase uses for
                // category 2.
                return this.applyUnitScale();
            case 3:
                // applyUnitFactor's array matches that of divideByFactorTable, which
                // convertFromBase uses for category 3.
                return this.applyUnitFactor();
            case 4: {
                // fromIndex 5 (1000000) turns 3 into 3000000.
                BigDecimal factor = powerOfTenPrefixes()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 5: {
                // fromIndex 8 (0.001) turns 2000 into 2.
                BigDecimal factor = timeScaleFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 6: {
                BigDecimal factor = getPowerOfTenFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 7: {
                // The same fourteen coefficients as divideByCoefficient, rebuilt on each call.
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("0.986"), new BigDecimal("0.123"), new BigDecimal("0.004"),
                    new BigDecimal("4.167"), new BigDecimal("4.167"), new BigDecimal("0.004"), new BigDecimal("0.118"),
                    new BigDecimal("1.972"), new BigDecimal("1.89"), new BigDecimal("0.062"), new BigDecimal("0.062"),
                    new BigDecimal("0.021"), new BigDecimal("0.021")
                };
                // fromIndex 3 (0.004) turns 5 into 0.020.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
            case 8: {
                // fromIndex 25 (27679.90471) turns 2 into 55359.80942.
                BigDecimal factor = getUnitFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 9: {
                // fromIndex 12 (3600) turns 2 into 7200.
                BigDecimal factor = getConstantFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 10: {
                BigDecimal factor = getSmallScaleFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 11: {
                // Pairs with divideByEnergyFactor. Each index here multiplies by the constant that
                // method divides by through a reciprocal, so a round trip returns the start value
                // up to rounding.
                BigDecimal converted;
                switch (idx) {
                    case 0:
                    // Index 18 returns v unchanged, like index 0, without rounding to the context.
                    // Index 17 multiplies by 1 and therefore does round.
                    case 18: converted = v; break;
                    case 1: converted = v.multiply(new BigDecimal("1000000000"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("0.001"), MathSettings.mathContext); break;
                    case 5: converted = v.multiply(new BigDecimal("0.000001"), MathSettings.mathContext); break;
                    case 6: converted = v.multiply(new BigDecimal("1.E-9"), MathSettings.mathContext); break;
                    // Multiplying by 9.999999999E-19 directly, with no reciprocal, means this side
                    // rounds once, while divideByEnergyFactor rounds up to three times at the same
                    // index.
                    case 7: converted = v.multiply(new BigDecimal("9.999999999E-19"), MathSettings.mathContext); break;
                    case 8: converted = v.multiply(new BigDecimal("1.602176633E-13"), MathSettings.mathContext); break;
                    case 9: converted = v.multiply(new BigDecimal("1.602176633E-16"), MathSettings.mathContext); break;
                    case 10: converted = v.multiply(new BigDecimal("1.602176633E-19"), MathSettings.mathContext); break;
                    case 11: converted = v.multiply(new BigDecimal("1.E-7"), MathSettings.mathContext); break;
                    // fromIndex 16 (3600) turns 2 into 7200. Indexes 12 to 14 use 3600 times
                    // 1000000000, 1000000 and 1000.
                    case 12: converted = v.multiply(new BigDecimal("3600000000000"), MathSettings.mathContext); break;
                    case 13: converted = v.multiply(new BigDecimal("3600000000"), MathSettings.mathContext); break;
                    case 14: converted = v.multiply(new BigDecimal("3600000"), MathSettings.mathContext); break;
                    case 15: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 16: converted = v.multiply(new BigDecimal("3600"), MathSettings.mathContext); break;
                    case 17: converted = v.multiply(new BigDecimal("1"), MathSettings.mathContext); break;
                    case 19: converted = v.multiply(new BigDecimal("2684519.5369"), MathSettings.mathContext); break;
                    case 20: converted = v.multiply(new BigDecimal("2647795.5"), MathSettings.mathContext); break;
                    case 21: converted = v.multiply(new BigDecimal("4186.8"), MathSettings.mathContext); break;
                    case 22: converted = v.multiply(new BigDecimal("4184"), MathSettings.mathContext); break;
                    case 23: converted = v.multiply(new BigDecimal("4.1868"), MathSettings.mathContext); break;
                    case 24: converted = v.multiply(new BigDecimal("4.184"), MathSettings.mathContext); break;
                    case 25: converted = v.multiply(new BigDecimal("4186.8"), MathSettings.mathContext); break;
                    case 26: converted = v.multiply(new BigDecimal("1055.0558526"), MathSettings.mathContext); break;
                    case 27: converted = v.multiply(new BigDecimal("1054.35"), MathSettings.mathContext); break;
                    case 28: converted = v.multiply(new BigDecimal("1055055852.6"), MathSettings.mathContext); break;
                    case 29: converted = v.multiply(new BigDecimal("12660670.231"), MathSettings.mathContext); break;
                    case 30: converted = v.multiply(new BigDecimal("40197627985"), MathSettings.mathContext); break;
                    case 31: converted = v.multiply(new BigDecimal("6383087908.4"), MathSettings.mathContext); break;
                    case 32: converted = v.multiply(new BigDecimal("4183999999999953000"), MathSettings.mathContext); break;
                    case 33: converted = v.multiply(new BigDecimal("4183999999999954"), MathSettings.mathContext); break;
                    case 34: converted = v.multiply(new BigDecimal("4184000000000"), MathSettings.mathContext); break;
                    case 35: converted = v.multiply(new BigDecimal("4184000000"), MathSettings.mathContext); break;
                    case 36: converted = v.multiply(new BigDecimal("1.E-7"), MathSettings.mathContext); break;
                    case 37: converted = v.multiply(new BigDecimal("0.00980665"), MathSettings.mathContext); break;
                    case 38: converted = v.multiply(new BigDecimal("0.0000980665"), MathSettings.mathContext); break;
                    case 39: converted = v.multiply(new BigDecimal("0.0980665"), MathSettings.mathContext); break;
                    case 40: converted = v.multiply(new BigDecimal("9.8066499997"), MathSettings.mathContext); break;
                    case 41: converted = v.multiply(new BigDecimal("9.8066499997"), MathSettings.mathContext); break;
                    case 42: converted = v.multiply(new BigDecimal("1.3558179483"), MathSettings.mathContext); break;
                    case 43: converted = v.multiply(new BigDecimal("0.112984829"), MathSettings.mathContext); break;
                    case 44: converted = v.multiply(new BigDecimal("0.0070615518"), MathSettings.mathContext); break;
                    case 45: converted = v.multiply(new BigDecimal("1.3558179483"), MathSettings.mathContext); break;
                    case 46: converted = v.multiply(new BigDecimal("0.112984829"), MathSettings.mathContext); break;
                    case 47: converted = v.multiply(new BigDecimal("0.0070615518"), MathSettings.mathContext); break;
                    case 48: converted = v.multiply(new BigDecimal("0.04214011"), MathSettings.mathContext); break;
                    case 49: converted = v.multiply(new BigDecimal("105505600"), MathSettings.mathContext); break;
                    case 50: converted = v.multiply(new BigDecimal("105505600"), MathSettings.mathContext); break;
                    case 51: converted = v.multiply(new BigDecimal("105480399.999999"), MathSettings.mathContext); break;
                    // The only divide in this switch; divideByEnergyFactor multiplies by the same
                    // constant at index 52. A v equal to 229371044869059970 gives 1.
                    case 52: converted = v.divide(new BigDecimal("229371044869059970"), MathSettings.mathContext); break;
                    case 53: converted = v.multiply(new BigDecimal("2.179874099E-18"), MathSettings.mathContext); break;
                    // Any fromIndex outside 0 to 53 gives zero.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 12: {
                BigDecimal factor = getEnergyFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 13: {
                // Pairs with applyScale, which divides by each of these constants: fromIndex 4
                // (9806.65) turns 2 into 19613.3.
                BigDecimal converted;
                switch (idx) {
                    case 0: converted = v; break;
                    case 1: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("0.00980665"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("9.80665"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("9806.65"), MathSettings.mathContext); break;
                    // Indexes 5 to 19 run the decimal factors down from 1E18, so fromIndex 9 turns
                    // 3 into 3000000.
                    case 5: converted = v.multiply(new BigDecimal("1000000000000000000"), MathSettings.mathContext); break;
                    case 6: converted = v.multiply(new BigDecimal("1000000000000000"), MathSettings.mathContext); break;
                    case 7: converted = v.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext); break;
                    case 8: converted = v.multiply(new BigDecimal("1000000000"), MathSettings.mathContext); break;
                    case 9: converted = v.multiply(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 10: converted = v.multiply(new BigDecimal("100"), MathSettings.mathContext); break;
                    case 11: converted = v.multiply(new BigDecimal("10"), MathSettings.mathContext); break;
                    case 12: converted = v.multiply(new BigDecimal("0.1"), MathSettings.mathContext); break;
                    case 13: converted = v.multiply(new BigDecimal("0.01"), MathSettings.mathContext); break;
                    case 14: converted = v.multiply(new BigDecimal("0.001"), MathSettings.mathContext); break;
                    case 15: converted = v.multiply(new BigDecimal("0.000001"), MathSettings.mathContext); break;
                    case 16: converted = v.multiply(new BigDecimal("1.E-9"), MathSettings.mathContext); break;
                    case 17: converted = v.multiply(new BigDecimal("1.E-12"), MathSettings.mathContext); break;
                    case 18: converted = v.multiply(new BigDecimal("1.E-15"), MathSettings.mathContext); break;
                    case 19: converted = v.multiply(new BigDecimal("9.999999999E-19"), MathSettings.mathContext); break;
                    case 20: converted = v.multiply(new BigDecimal("0.00001"), MathSettings.mathContext); break;
                    case 21: converted = v.multiply(new BigDecimal("1"), MathSettings.mathContext); break;
                    case 22: converted = v.multiply(new BigDecimal("0.01"), MathSettings.mathContext); break;
                    // Indexes 25 and 26 share 4448.2216153, and indexes 29 and 30 share
                    // 0.1382549544.
                    case 23: converted = v.multiply(new BigDecimal("8896.4432305"), MathSettings.mathContext); break;
                    case 24: converted = v.multiply(new BigDecimal("9964.0164182"), MathSettings.mathContext); break;
                    case 25: converted = v.multiply(new BigDecimal("4448.2216153"), MathSettings.mathContext); break;
                    case 26: converted = v.multiply(new BigDecimal("4448.2216153"), MathSettings.mathContext); break;
                    case 27: converted = v.multiply(new BigDecimal("4.4482216153"), MathSettings.mathContext); break;
                    case 28: converted = v.multiply(new BigDecimal("0.278013851"), MathSettings.mathContext); break;
                    case 29: converted = v.multiply(new BigDecimal("0.1382549544"), MathSettings.mathContext); break;
                    case 30: converted = v.multiply(new BigDecimal("0.1382549544"), MathSettings.mathContext); break;
                    case 31: converted = v.multiply(new BigDecimal("0.00980665"), MathSettings.mathContext); break;
                    case 32: converted = v.multiply(new BigDecimal("9.80665"), MathSettings.mathContext); break;
                    // Any fromIndex outside 0 to 32 gives zero.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 14: {
                // The whole array is built on every call, so every divideBySquare(v, ...) entry
                // is evaluated whatever idx is. Any cost or exception from those calls therefore
                // occurs for every index in this category, including idx 0. The table has 35
                // entries, so idx must be 0 to 34.
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("1000000000000000000"), new BigDecimal("1000000000000000"),
                    new BigDecimal("1000000000000"), new BigDecimal("1000000000"), new BigDecimal("1000000"),
                    new BigDecimal("1000"), new BigDecimal("100"), new BigDecimal("10"), new BigDecimal("0.1"),
                    new BigDecimal("0.01"), new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("1.E-9"),
                    new BigDecimal("1.E-12"), new BigDecimal("1.E-15"), new BigDecimal("1.E-18"), BigDecimal.ONE,
                    divideBySquare(v, new BigDecimal("2.99792458E-10")),
                    divideBySquare(v, new BigDecimal("2.99792458E-7")),
                    divideBySquare(v, new BigDecimal("0.0002997925")),
                    divideBySquare(v, new BigDecimal("0.299792458")),
                    divideBySquare(v, new BigDecimal("299.792458")),
                    divideBySquare(v, new BigDecimal("299792.458")),
                    divideBySquare(v, new BigDecimal("2997924.58")),
                    divideBySquare(v, new BigDecimal("29979245.8")),
                    divideBySquare(v, new BigDecimal("299792458")),
                    divideBySquare(v, new BigDecimal("2997924580")),
                    divideBySquare(v, new BigDecimal("29979245800")),
                    divideBySquare(v, new BigDecimal("299792458000")),
                    divideBySquare(v, new BigDecimal("299792458000000")),
                    divideBySquare(v, new BigDecimal("299792458000000000")),
                    new BigDecimal("123558978999300000000"), new BigDecimal("2.268731532E+23"),
                    new BigDecimal("2.271858744E+23")
                };
                // For idx 26 and v = 2, the entry is 299792458 / 4 = 74948114.5, and the product
                // is 149896229. For idx 32 and v = 1, the result is 123558978999300000000. For idx
                // 0, the result is v rounded to the context.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
            case 15: {
                // Pairs with convertFactor. Indexes 1 to 28 multiply here by the divisor that
                // method uses, and indexes 29 to 34 take the same reciprocal in both directions.
                BigDecimal converted;
                switch (idx) {
                    case 0: converted = v; break;
                    case 1: converted = v.multiply(new BigDecimal("1000000000000000000"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("1000000000000000"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("1000000000"), MathSettings.mathContext); break;
                    case 5: converted = v.multiply(new BigDecimal(1000000), MathSettings.mathContext); break;
                    case 6: converted = v.multiply(new BigDecimal(1000), MathSettings.mathContext); break;
                    case 7: converted = v.multiply(new BigDecimal(100), MathSettings.mathContext); break;
                    case 8: converted = v.multiply(new BigDecimal(10), MathSettings.mathContext); break;
                    case 9: converted = v.multiply(new BigDecimal("0.01"), MathSettings.mathContext); break;
                    // fromIndex 10 turns 2 into 3218.688, which convertFactor at toIndex 10 brings
                    // back to 2.
                    case 10: converted = v.multiply(new BigDecimal("1609.344"), MathSettings.mathContext); break;
                    case 11: converted = v.multiply(new BigDecimal("1853.24496"), MathSettings.mathContext); break;
                    case 12: converted = v.multiply(new BigDecimal("489.5755247"), MathSettings.mathContext); break;
                    case 13: converted = v.multiply(new BigDecimal("264.1720524"), MathSettings.mathContext); break;
                    case 14: converted = v.multiply(new BigDecimal("0.2641720524"), MathSettings.mathContext); break;
                    case 15: converted = v.multiply(new BigDecimal("0.2199687986"), MathSettings.mathContext); break;
                    case 16: converted = v.multiply(new BigDecimal("425.1437075"), MathSettings.mathContext); break;
                    case 17: converted = v.multiply(new BigDecimal("354.00619"), MathSettings.mathContext); break;
                    case 18: converted = v.multiply(new BigDecimal("0.001"), MathSettings.mathContext); break;
                    case 19: converted = v.multiply(new BigDecimal(1000), MathSettings.mathContext); break;
                    case 20: converted = v.multiply(new BigDecimal("0.0013079506"), MathSettings.mathContext); break;
                    case 21: converted = v.multiply(new BigDecimal("0.0353146667"), MathSettings.mathContext); break;
                    case 22: converted = v.multiply(new BigDecimal("61.02374409"), MathSettings.mathContext); break;
                    case 23: converted = v.multiply(new BigDecimal("1.056688209"), MathSettings.mathContext); break;
                    case 24: converted = v.multiply(new BigDecimal("2.113376419"), MathSettings.mathContext); break;
                    case 25: converted = v.multiply(new BigDecimal("4.226752838"), MathSettings.mathContext); break;
                    case 26: converted = v.multiply(new BigDecimal("3.519500777"), MathSettings.mathContext); break;
                    case 27: converted = v.multiply(new BigDecimal("33.8140227"), MathSettings.mathContext); break;
                    case 28: converted = v.multiply(new BigDecimal("35.19500777"), MathSettings.mathContext); break;
                    // Reciprocal units: a zero value stays zero instead of being divided by.
                    case 29: converted = v.signum() == 0 ? BigDecimal.ZERO : new BigDecimal(1).divide(v, MathSettings.mathContext); break;
                    // The zero guard uses signum, which ignores scale, so a zero such as
                    // new BigDecimal("0.0") or "0.00" also takes the guard and never reaches
                    // divide. The same holds for cases 29 to 34. A non-zero value is used as a
                    // divisor, so a larger value gives a smaller result: v = 20 here gives 100000 /
                    // 20 = 5000, and v = 4 in case 29 gives 1 / 4 = 0.25.
                    case 30: converted = v.signum() == 0 ? BigDecimal.ZERO : new BigDecimal(100000).divide(v, MathSettings.mathContext); break;
                    // Cases 32 and 34 use 100 times the constants of cases 31 and 33, so for the
                    // same v their results differ by that factor: v = 5 gives 85.0287415 in case
                    // 31 and 8502.87415 in case 32.
                    case 31: converted = v.signum() == 0 ? BigDecimal.ZERO : new BigDecimal("425.1437075").divide(v, MathSettings.mathContext); break;
                    case 32: converted = v.signum() == 0 ? BigDecimal.ZERO : new BigDecimal("42514.37075").divide(v, MathSettings.mathContext); break;
                    case 33: converted = v.signum() == 0 ? BigDecimal.ZERO : new BigDecimal("354.00618996").divide(v, MathSettings.mathContext); break;
                    case 34: converted = v.signum() == 0 ? BigDecimal.ZERO : new BigDecimal("35400.618996").divide(v, MathSettings.mathContext); break;
                    // Any fromIndex outside 0 to 34 gives zero.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 16: {
                // Indexes 0 to 5 multiply by a fixed entry: fromIndex 2 turns 2 into 8373.6. For
                // indexes 6 to 14 the entry is k / v², so the product is k / v: with fromIndex 7
                // and v = 100, the entry is 0.1, and the result is 10.
                BigDecimal factor = this.calorieConversions(v)[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 17: {
                // fromIndex 12 (9.80665) turns 3 into 29.41995.
                BigDecimal factor = getHeatFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 18: {
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("56692.913386"), new BigDecimal("566.92913386"),
                    new BigDecimal("56.692913386"), new BigDecimal("120"), new BigDecimal("240"), new BigDecimal("15"),
                    new BigDecimal("15"), new BigDecimal("1440"), new BigDecimal("240"), new BigDecimal("239.10336"),
                    new BigDecimal("20"), new BigDecimal("20"), new BigDecimal("19.925280199"),
                    new BigDecimal("9.9626400996")
                };
                // fromIndex 4 (120) turns 2 into 240.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
            case 19: {
                // fromIndex 18 (1E-9) turns 2000000000 into 2.
                BigDecimal factor = powerOfTenPrefixesAlt()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 20: {
                // fromIndex 5 (9.8066499998) turns 2 into 19.6132999996.
                BigDecimal factor = forceConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 21: {
                // Reverses convertFromBase case 21. Indexes 1 to 12 and 14 to 17 multiply by
                // powers of ten, while index 13 and indexes 18 onwards divide.
                BigDecimal converted;
                switch (idx) {
                    case 0: converted = v; break;
                    case 1: converted = v.multiply(new BigDecimal("1E+18"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("1E+15"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("1E+12"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("1E+9"), MathSettings.mathContext); break;
                    case 5: converted = v.multiply(new BigDecimal("1E+6"), MathSettings.mathContext); break;
                    case 6: converted = v.multiply(new BigDecimal("1E+3"), MathSettings.mathContext); break;
                    case 7: converted = v.multiply(new BigDecimal("1E+2"), MathSettings.mathContext); break;
                    case 8: converted = v.multiply(new BigDecimal("10"), MathSettings.mathContext); break;
                    case 9: converted = v.multiply(new BigDecimal("0.1"), MathSettings.mathContext); break;
                    case 10: converted = v.multiply(new BigDecimal("1E-2"), MathSettings.mathContext); break;
                    case 11: converted = v.multiply(new BigDecimal("1E-3"), MathSettings.mathContext); break;
                    case 12: converted = v.multiply(new BigDecimal("1E-6"), MathSettings.mathContext); break;
                    // Divides by 1000000 where its neighbours multiply. convertFromBase multiplies
                    // by 1000000 at this index, so 2 here becomes 0.000002.
                    case 13: converted = v.divide(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 14: converted = v.multiply(new BigDecimal("1E-9"), MathSettings.mathContext); break;
                    case 15: converted = v.multiply(new BigDecimal("1E-12"), MathSettings.mathContext); break;
                    case 16: converted = v.multiply(new BigDecimal("1E-15"), MathSettings.mathContext); break;
                    case 17: converted = v.multiply(new BigDecimal("1E-18"), MathSettings.mathContext); break;
                    // From index 18 on, v is divided by the constant that convertFromBase
                    // multiplies by, so constants below 1 enlarge the value: index 33
                    // (0.001093613298338) turns 1 into about 914.4.
                    case 18: converted = v.divide(new BigDecimal("3.240779289666E-23"), MathSettings.mathContext); break;
                    case 19: converted = v.divide(new BigDecimal("3.240779289666e-20"), MathSettings.mathContext); break;
                    case 20: converted = v.divide(new BigDecimal("3.240779289666e-17"), MathSettings.mathContext); break;
                    case 21: converted = v.divide(new BigDecimal("1.057000834025e-16"), MathSettings.mathContext); break;
                    case 22: converted = v.divide(new BigDecimal("6.684587122671e-12"), MathSettings.mathContext); break;
                    case 23: converted = v.divide(new BigDecimal("0.0002071237"), MathSettings.mathContext); break;
                    case 24: converted = v.divide(new BigDecimal("0.0001798706"), MathSettings.mathContext); break;
                    case 25: converted = v.divide(new BigDecimal("0.0001799856011519"), MathSettings.mathContext); break;
                    case 26: converted = v.divide(new BigDecimal("0.0002071233164983"), MathSettings.mathContext); break;
                    case 27: converted = v.divide(new BigDecimal("0.0006213711922373"), MathSettings.mathContext); break;
                    case 28: converted = v.divide(new BigDecimal("0.0005396118248377"), MathSettings.mathContext); break;
                    case 29: converted = v.divide(new BigDecimal("0.0005399568034557"), MathSettings.mathContext); break;
                    case 30: converted = v.divide(new BigDecimal("0.000621369949495"), MathSettings.mathContext); break;
                    case 31: converted = v.divide(new BigDecimal("0.000621369949495"), MathSettings.mathContext); break;
                    case 32: converted = v.divide(new BigDecimal("0.0006757651689007"), MathSettings.mathContext); break;
                    case 33: converted = v.divide(new BigDecimal("0.001093613298338"), MathSettings.mathContext); break;
                    case 34: converted = v.divide(new BigDecimal("0.004970969537899"), MathSettings.mathContext); break;
                    case 35: converted = v.divide(new BigDecimal("0.00497095959596"), MathSettings.mathContext); break;
                    case 36: converted = v.divide(new BigDecimal("0.04970969537899"), MathSettings.mathContext); break;
                    case 37: converted = v.divide(new BigDecimal("0.0497095959596"), MathSettings.mathContext); break;
                    case 38: converted = v.divide(new BigDecimal("0.1640419947507"), MathSettings.mathContext); break;
                    case 39: converted = v.divide(new BigDecimal("0.1988387815159"), MathSettings.mathContext); break;
                    case 40: converted = v.divide(new BigDecimal("0.1988383838384"), MathSettings.mathContext); break;
                    case 41: converted = v.divide(new BigDecimal("0.1988387815159"), MathSettings.mathContext); break;
                    case 42: converted = v.divide(new BigDecimal("0.1988387815159"), MathSettings.mathContext); break;
                    case 43: converted = v.divide(new BigDecimal("0.5468066491689"), MathSettings.mathContext); break;
                    case 44: converted = v.divide(new BigDecimal("0.5468055555556"), MathSettings.mathContext); break;
                    case 45: converted = v.divide(new BigDecimal("0.8748906386702"), MathSettings.mathContext); break;
                    case 46: converted = v.divide(new BigDecimal("1.093613298338"), MathSettings.mathContext); break;
                    case 47: converted = v.divide(new BigDecimal("3.280839895013"), MathSettings.mathContext); break;
                    case 48: converted = v.divide(new BigDecimal("3.280833333333"), MathSettings.mathContext); break;
                    case 49: converted = v.divide(new BigDecimal("4.970969537899"), MathSettings.mathContext); break;
                    case 50: converted = v.divide(new BigDecimal("4.97095959596"), MathSettings.mathContext); break;
                    case 51: converted = v.divide(new BigDecimal("2.187226596675"), MathSettings.mathContext); break;
                    case 52: converted = v.divide(new BigDecimal("9.842519685039"), MathSettings.mathContext); break;
                    case 53: converted = v.divide(new BigDecimal("4.374453193351"), MathSettings.mathContext); break;
                    case 54: converted = v.divide(new BigDecimal("8.748906386702"), MathSettings.mathContext); break;
                    case 55: converted = v.divide(new BigDecimal("17.4978127734"), MathSettings.mathContext); break;
                    case 56: converted = v.divide(new BigDecimal("39.37007874016"), MathSettings.mathContext); break;
                    case 57: converted = v.divide(new BigDecimal("39.37"), MathSettings.mathContext); break;
                    case 58: converted = v.divide(new BigDecimal("118.1102362205"), MathSettings.mathContext); break;
                    case 59: converted = v.divide(new BigDecimal("39370.07874016"), MathSettings.mathContext); break;
                    case 60: converted = v.divide(new BigDecimal("39370078.74016"), MathSettings.mathContext); break;
                    case 61: converted = v.divide(new BigDecimal("10000000000"), MathSettings.mathContext); break;
                    case 62: converted = v.divide(new BigDecimal("18897259885.79"), MathSettings.mathContext); break;
                    case 63: converted = v.divide(new BigDecimal("9.979243174198e+12"), MathSettings.mathContext); break;
                    case 64: converted = v.divide(new BigDecimal("1e+15"), MathSettings.mathContext); break;
                    case 65: converted = v.divide(new BigDecimal("0.01708770778653"), MathSettings.mathContext); break;
                    case 66: converted = v.divide(new BigDecimal("236.2204724409"), MathSettings.mathContext); break;
                    case 67: converted = v.divide(new BigDecimal("2834.645669291"), MathSettings.mathContext); break;
                    case 68: converted = v.divide(new BigDecimal("56692.91338583"), MathSettings.mathContext); break;
                    case 69: converted = v.divide(new BigDecimal("1.684131736527"), MathSettings.mathContext); break;
                    case 70: converted = v.divide(new BigDecimal("0.561377245509"), MathSettings.mathContext); break;
                    case 71: converted = v.divide(new BigDecimal("3937.007874016"), MathSettings.mathContext); break;
                    case 72: converted = v.divide(new BigDecimal("3937.007874016"), MathSettings.mathContext); break;
                    case 73: converted = v.divide(new BigDecimal("0.4720632942465"), MathSettings.mathContext); break;
                    case 74: converted = v.divide(new BigDecimal("1.40607424072"), MathSettings.mathContext); break;
                    case 75: converted = v.divide(new BigDecimal("0.02818590975097"), MathSettings.mathContext); break;
                    case 76: converted = v.divide(new BigDecimal("0.3991289409992"), MathSettings.mathContext); break;
                    case 77: converted = v.divide(new BigDecimal("0.3991289409992"), MathSettings.mathContext); break;
                    case 78: converted = v.divide(new BigDecimal("1.197386822997"), MathSettings.mathContext); break;
                    case 79: converted = v.divide(new BigDecimal("2.160816615815"), MathSettings.mathContext); break;
                    case 80: converted = v.divide(new BigDecimal("0.3124609423822"), MathSettings.mathContext); break;
                    case 81: converted = v.divide(new BigDecimal("0.3124609423822"), MathSettings.mathContext); break;
                    case 82: converted = v.divide(new BigDecimal("1.874765654293"), MathSettings.mathContext); break;
                    case 83: converted = v.divide(new BigDecimal("13.12335958005"), MathSettings.mathContext); break;
                    case 84: converted = v.divide(new BigDecimal("52.49343832021"), MathSettings.mathContext); break;
                    case 85: converted = v.divide(new BigDecimal("6.187927353733e+34"), MathSettings.mathContext); break;
                    case 86: converted = v.divide(new BigDecimal("3.548690438833e+14"), MathSettings.mathContext); break;
                    case 87: converted = v.divide(new BigDecimal("18897259885.79"), MathSettings.mathContext); break;
                    case 88: converted = v.divide(new BigDecimal("1.567850289112e-7"), MathSettings.mathContext); break;
                    case 89: converted = v.divide(new BigDecimal("1.567850289112e-7"), MathSettings.mathContext); break;
                    case 90: converted = v.divide(new BigDecimal("6.684491978609e-12"), MathSettings.mathContext); break;
                    case 91: converted = v.divide(new BigDecimal("1.436781609195e-9"), MathSettings.mathContext); break;
                    // Any fromIndex outside 0 to 91 gives zero.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 22: {
                BigDecimal factor = areaConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 23: {
                BigDecimal factor = magneticConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 24: {
                BigDecimal factor = permeabilityConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 25: {
                BigDecimal factor = radiationConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 26: {
                BigDecimal factor = mixedConversionFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 27: {
                BigDecimal factor = tinyPrefixes()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 28: {
                // Pairs with convertFromBase case 28, which multiplies by the reciprocal of each
                // constant used here.
                BigDecimal converted;
                switch (idx) {
                    case 0: converted = v; break;
                    // fromIndex 1 turns 3 into 3000000000000000000.
                    case 1: converted = v.multiply(new BigDecimal("1000000000000000000"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("1000000000000000"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("1000000000000"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("1000000000"), MathSettings.mathContext); break;
                    case 5: converted = v.multiply(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 6: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 7: converted = v.multiply(new BigDecimal("100"), MathSettings.mathContext); break;
                    case 8: converted = v.multiply(new BigDecimal("10"), MathSettings.mathContext); break;
                    case 9: converted = v.multiply(new BigDecimal("0.1"), MathSettings.mathContext); break;
                    case 10: converted = v.multiply(new BigDecimal("0.01"), MathSettings.mathContext); break;
                    case 11: converted = v.multiply(new BigDecimal("0.001"), MathSettings.mathContext); break;
                    case 12: converted = v.multiply(new BigDecimal("0.000001"), MathSettings.mathContext); break;
                    case 13: converted = v.multiply(new BigDecimal("1.E-9"), MathSettings.mathContext); break;
                    case 14: converted = v.multiply(new BigDecimal("1.E-12"), MathSettings.mathContext); break;
                    case 15: converted = v.multiply(new BigDecimal("1.E-15"), MathSettings.mathContext); break;
                    case 16: converted = v.multiply(new BigDecimal("9.999999999E-19"), MathSettings.mathContext); break;
                    case 17: converted = v.multiply(new BigDecimal("1"), MathSettings.mathContext); break;
                    case 18: converted = v.multiply(new BigDecimal("10000"), MathSettings.mathContext); break;
                    case 19: converted = v.multiply(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 20: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 21: converted = v.multiply(new BigDecimal("100000"), MathSettings.mathContext); break;
                    case 22: converted = v.multiply(new BigDecimal("100"), MathSettings.mathContext); break;
                    case 23: converted = v.multiply(new BigDecimal("0.1"), MathSettings.mathContext); break;
                    case 24: converted = v.multiply(new BigDecimal("0.1"), MathSettings.mathContext); break;
                    // fromIndex 25 turns 2 into 19.6133, and fromIndex 51 turns 1 into 101325.
                    case 25: converted = v.multiply(new BigDecimal("9.80665"), MathSettings.mathContext); break;
                    case 26: converted = v.multiply(new BigDecimal("98066.5"), MathSettings.mathContext); break;
                    case 27: converted = v.multiply(new BigDecimal("9806650"), MathSettings.mathContext); break;
                    case 28: converted = v.multiply(new BigDecimal("98.0665"), MathSettings.mathContext); break;
                    case 29: converted = v.multiply(new BigDecimal("95760.517961"), MathSettings.mathContext); break;
                    case 30: converted = v.multiply(new BigDecimal("13789514.586"), MathSettings.mathContext); break;
                    case 31: converted = v.multiply(new BigDecimal("107251.78012"), MathSettings.mathContext); break;
                    case 32: converted = v.multiply(new BigDecimal("15444256.337"), MathSettings.mathContext); break;
                    case 33: converted = v.multiply(new BigDecimal("6894757.2932"), MathSettings.mathContext); break;
                    case 34: converted = v.multiply(new BigDecimal("6894757.2932"), MathSettings.mathContext); break;
                    case 35: converted = v.multiply(new BigDecimal("47.88025898"), MathSettings.mathContext); break;
                    case 36: converted = v.multiply(new BigDecimal("6894.7572932"), MathSettings.mathContext); break;
                    case 37: converted = v.multiply(new BigDecimal("6894.7572932"), MathSettings.mathContext); break;
                    case 38: converted = v.multiply(new BigDecimal("1.4881639436"), MathSettings.mathContext); break;
                    case 39: converted = v.multiply(new BigDecimal("133.32236842"), MathSettings.mathContext); break;
                    case 40: converted = v.multiply(new BigDecimal("1333.22"), MathSettings.mathContext); break;
                    case 41: converted = v.multiply(new BigDecimal("133.322"), MathSettings.mathContext); break;
                    case 42: converted = v.multiply(new BigDecimal("3386.38"), MathSettings.mathContext); break;
                    case 43: converted = v.multiply(new BigDecimal("3376.85"), MathSettings.mathContext); break;
                    case 44: converted = v.multiply(new BigDecimal("98.0638"), MathSettings.mathContext); break;
                    case 45: converted = v.multiply(new BigDecimal("9.80638"), MathSettings.mathContext); break;
                    case 46: converted = v.multiply(new BigDecimal("249.082"), MathSettings.mathContext); break;
                    case 47: converted = v.multiply(new BigDecimal("2988.98"), MathSettings.mathContext); break;
                    case 48: converted = v.multiply(new BigDecimal("248.843"), MathSettings.mathContext); break;
                    case 49: converted = v.multiply(new BigDecimal("2986.116"), MathSettings.mathContext); break;
                    case 50: converted = v.multiply(new BigDecimal("98066.5"), MathSettings.mathContext); break;
                    case 51: converted = v.multiply(new BigDecimal("101325"), MathSettings.mathContext); break;
                    // Any fromIndex outside 0 to 51 gives zero.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            default: {
                // The same twenty-two constants, in the same order, as the default arm of
                // convertFromBase, so both must change together. Any category outside 0 to 28
                // lands here.
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("1000000000000000000"),
                    new BigDecimal("1000000000000000"), new BigDecimal("1000000000000"),
                    new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000"),
                    new BigDecimal("100"), new BigDecimal("10"), new BigDecimal("0.1"), new BigDecimal("0.01"),
                    new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("1.E-9"),
                    new BigDecimal("1.E-12"), new BigDecimal("1.E-15"), new BigDecimal("9.999999999E-19"),
                    new BigDecimal("0.01"), new BigDecimal("1"), new BigDecimal("1"), new BigDecimal("1"),
                    new BigDecimal("0.01")
                };
                // idx must be 0 to 21, or the lookup throws ArrayIndexOutOfBoundsException.
                // fromIndex 17 (0.01) turns 300 into 3, the inverse of the default arm of
                // convertFromBase.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
        }
    }
}
