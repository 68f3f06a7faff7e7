package units;

import java.math.BigDecimal;
import u8.MathSettings;

/**
 * Converts value, given in the unit at position index of one category, into that category's base
 * amount. Each category has its own table or switch, and every arithmetic step is rounded as
 * MathSettings.mathContext specifies.
 */
public final class UnitConverter extends ConversionBase {

    /**
     * This field is final, so every call on an instance uses the same branch. Values 0 to 28 have
     * their own branch; any other value uses the default table.
     */
    public final int category;

    // Scales the value by the factor of the selected unit within the current category.
    @Override
    public final BigDecimal toSiValue() {
        // The fields are read once into locals, and the table-backed branches work only from these
        // copies. Categories 0 to 3 instead call instance methods that take no arguments.
        int cat = this.category;
        BigDecimal v = this.value;
        int idx = this.index;
        // An index outside a table makes the array-backed categories throw
        // ArrayIndexOutOfBoundsException, and a negative index does the same. The categories
        // written as an inner switch (11, 13, 15, 21 and 28) return zero instead.
        switch (cat) {
            case 0:
                // Categories 0 to 3 use neither v nor idx here; the called methods produce the
                // whole result.
                return this.getFactor();
            case 1:
                return this.getTableFactor();
            case 2:
                return this.applyUnitScale();
            case 3:
                return this.scaleByFactor();
            case 4: {
                // Every category that looks up a table follows this pattern: the factor at idx is
                // multiplied with mathContext rounding. idx must lie within the length of the
                // array the method returns.
                BigDecimal factor = powerOfTenPrefixes()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 5: {
                BigDecimal factor = timeScaleFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 6: {
                BigDecimal factor = getPowerOfTenFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 7: {
                // The table is rebuilt on every call, and only the position identifies a unit.
                // Some values repeat (4.167 at 4 and 5, 0.062 at 10 and 11), so inserting or
                // removing an entry shifts every later index. For example, v = 3 at idx 1 gives 3
                // × 0.986 = 2.958.
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("0.986"), new BigDecimal("0.123"), new BigDecimal("0.004"),
                    new BigDecimal("4.167"), new BigDecimal("4.167"), new BigDecimal("0.004"), new BigDecimal("0.118"),
                    new BigDecimal("1.972"), new BigDecimal("1.89"), new BigDecimal("0.062"), new BigDecimal("0.062"),
                    new BigDecimal("0.021"), new BigDecimal("0.021")
                };
                // idx 14 or higher throws here, because the table holds 14 entries.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
            case 8: {
                BigDecimal factor = getUnitFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 9: {
                BigDecimal factor = getConstantFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 10: {
                BigDecimal factor = getSmallScaleFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 11: {
                BigDecimal converted;
                switch (idx) {
                    case 0:
                    // Indices 0 and 18 return v itself, with no multiplication. That means no
                    // rounding to mathContext is applied. Index 17 multiplies by 1, so its result
                    // is rounded to mathContext's precision and can carry fewer digits than v.
                    case 18: converted = v; break;
                    case 1: converted = v.multiply(new BigDecimal("1000000000"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("0.001"), MathSettings.mathContext); break;
                    case 5: converted = v.multiply(new BigDecimal("0.000001"), MathSettings.mathContext); break;
                    // The BigDecimal string constructor accepts "1.E-9", with a point before the
                    // exponent, and reads it as 1E-9.
                    case 6: converted = v.multiply(new BigDecimal("1.E-9"), MathSettings.mathContext); break;
                    case 7: converted = v.multiply(new BigDecimal("9.999999999E-19"), MathSettings.mathContext); break;
                    case 8: converted = v.multiply(new BigDecimal("1.602176633E-13"), MathSettings.mathContext); break;
                    case 9: converted = v.multiply(new BigDecimal("1.602176633E-16"), MathSettings.mathContext); break;
                    case 10: converted = v.multiply(new BigDecimal("1.602176633E-19"), MathSettings.mathContext); break;
                    case 11: converted = v.multiply(new BigDecimal("1.E-7"), MathSettings.mathContext); break;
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
                    case 51: converted = v.multiply(new BigDecimal("105480399999999"), MathSettings.mathContext); break;
                    // This index divides instead of multiplying, and divide with a MathContext
                    // rounds the quotient to that context's precision. With precision 0, a
                    // non-terminating quotient such as this one would throw ArithmeticException.
                    case 52: converted = v.divide(new BigDecimal("229371044869059970"), MathSettings.mathContext); break;
                    case 53: converted = v.multiply(new BigDecimal("2.179874099E-18"), MathSettings.mathContext); break;
                    // An unsupported index yields zero rather than an exception. A caller cannot
                    // tell this result apart from a converted zero input.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 12: {
                BigDecimal factor = getEnergyFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 13: {
                BigDecimal converted;
                switch (idx) {
                    case 0: converted = v; break;
                    case 1: converted = v.multiply(new BigDecimal("1000"), MathSettings.mathContext); break;
                    case 2: converted = v.multiply(new BigDecimal("0.00980665"), MathSettings.mathContext); break;
                    case 3: converted = v.multiply(new BigDecimal("9.80665"), MathSettings.mathContext); break;
                    case 4: converted = v.multiply(new BigDecimal("9806.65"), MathSettings.mathContext); break;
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
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 14: {
                // The whole array is built on every call, so every divideBySquare2(v, ...) entry
                // is evaluated whatever idx is. Any cost or exception from those calls therefore
                // occurs for every index in this category, including idx 0. The table has 35
                // entries, so idx must be 0 to 34.
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("1000000000000000000"), new BigDecimal("1000000000000000"),
                    new BigDecimal("1000000000000"), new BigDecimal("1000000000"), new BigDecimal("1000000"),
                    new BigDecimal("1000"), new BigDecimal("100"), new BigDecimal("10"), new BigDecimal("0.1"),
                    new BigDecimal("0.01"), new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("1.E-9"),
                    new BigDecimal("1.E-12"), new BigDecimal("1.E-15"), new BigDecimal("1.E-18"), BigDecimal.ONE,
                    divideBySquare2(v, new BigDecimal("2.99792458E-10")),
                    divideBySquare2(v, new BigDecimal("2.99792458E-7")),
                    divideBySquare2(v, new BigDecimal("0.0002997925")),
                    divideBySquare2(v, new BigDecimal("0.299792458")),
                    divideBySquare2(v, new BigDecimal("299.792458")),
                    divideBySquare2(v, new BigDecimal("299792.458")),
                    divideBySquare2(v, new BigDecimal("2997924.58")),
                    divideBySquare2(v, new BigDecimal("29979245.8")),
                    divideBySquare2(v, new BigDecimal("299792458")),
                    divideBySquare2(v, new BigDecimal("2997924580")),
                    divideBySquare2(v, new BigDecimal("29979245800")),
                    divideBySquare2(v, new BigDecimal("299792458000")),
                    divideBySquare2(v, new BigDecimal("299792458000000")),
                    divideBySquare2(v, new BigDecimal("299792458000000000")),
                    new BigDecimal("123558978999300000000"), new BigDecimal("2.268731532E+23"),
                    new BigDecimal("2.271858744E+23")
                };
                // Entries 18 to 31 were built from v through divideBySquare2. Here they are
                // multiplied by v once more, while every other entry is a constant factor.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
            case 15: {
                BigDecimal converted;
                switch (idx) {
                    // As in category 11, index 0 returns v unrounded. Index 21 multiplies by 1 and
                    // so is rounded.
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
                    case 29: converted = v.equals(BigDecimal.ZERO) ? BigDecimal.ZERO : new BigDecimal(1).divide(v, MathSettings.mathContext); break;
                    // The zero guard uses equals, which compares scale as well as value. Only a
                    // zero of scale 0 takes the guard. A zero such as new BigDecimal("0.0") or
                    // "0.00" fails it and reaches divide, which throws ArithmeticException. The
                    // same holds for cases 29 to 34. A non-zero value is used as a divisor, so a
                    // larger value gives a smaller result: v = 20 here gives 100000 / 20 = 5000,
                    // and v = 4 in case 29 gives 1 / 4 = 0.25.
                    case 30: converted = v.equals(BigDecimal.ZERO) ? BigDecimal.ZERO : new BigDecimal(100000).divide(v, MathSettings.mathContext); break;
                    case 31: converted = v.equals(BigDecimal.ZERO) ? BigDecimal.ZERO : new BigDecimal("425.1437075").divide(v, MathSettings.mathContext); break;
                    case 32: converted = v.equals(BigDecimal.ZERO) ? BigDecimal.ZERO : new BigDecimal("42514.37075").divide(v, MathSettings.mathContext); break;
                    case 33: converted = v.equals(BigDecimal.ZERO) ? BigDecimal.ZERO : new BigDecimal("354.00618996").divide(v, MathSettings.mathContext); break;
                    case 34: converted = v.equals(BigDecimal.ZERO) ? BigDecimal.ZERO : new BigDecimal("35400.618996").divide(v, MathSettings.mathContext); break;
                    // An index outside 0 to 34 returns zero, the same as for a zero input.
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            case 16: {
                BigDecimal factor = this.calorieConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 17: {
                BigDecimal factor = getHeatFactors()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 18: {
                // There are 15 entries, so idx must be 0 to 14. Several values repeat (15, 20 and
                // 240), so units are told apart only by position.
                BigDecimal[] factors = {
                    new BigDecimal("1"), new BigDecimal("56692.913386"), new BigDecimal("566.92913386"),
                    new BigDecimal("56.692913386"), new BigDecimal("120"), new BigDecimal("240"), new BigDecimal("15"),
                    new BigDecimal("15"), new BigDecimal("1440"), new BigDecimal("240"), new BigDecimal("239.10336"),
                    new BigDecimal("20"), new BigDecimal("20"), new BigDecimal("19.925280199"),
                    new BigDecimal("9.9626400996")
                };
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
            case 19: {
                BigDecimal factor = powerOfTenPrefixesAlt()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 20: {
                BigDecimal factor = forceConversions()[idx];
                return v.multiply(factor, MathSettings.mathContext);
            }
            case 21: {
                BigDecimal converted;
                switch (idx) {
                    case 0: converted = v; break;
                    // These exponent literals have a negative scale: "1E+3" is unscaled value 1
                    // with scale -3. That scale carries into the product. For example, 2 times
                    // 1E+3 is 2E+3 and prints in exponent form, while 2 times 1000 prints "2000".
                    // Both compare equal with compareTo, but equals between them is false.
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
                    // This divides by 1000000 rather than multiplying by 1E-6. The value is the
                    // same as idx 12, though the scale of the result can differ.
                    case 13: converted = v.divide(new BigDecimal("1000000"), MathSettings.mathContext); break;
                    case 14: converted = v.multiply(new BigDecimal("1E-9"), MathSettings.mathContext); break;
                    case 15: converted = v.multiply(new BigDecimal("1E-12"), MathSettings.mathContext); break;
                    case 16: converted = v.multiply(new BigDecimal("1E-15"), MathSettings.mathContext); break;
                    case 17: converted = v.multiply(new BigDecimal("1E-18"), MathSettings.mathContext); break;
                    // From here on, each constant is how many of the selected unit make one base
                    // unit, so the value is divided by it. For example, v = 10 at idx 56 gives 10
                    // / 39.37007874016, about 0.254. Lowercase "e" exponents parse the same as "E"
                    // in the BigDecimal string constructor.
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
                    // An index outside 0 to 91 returns zero instead of throwing.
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
                BigDecimal converted;
                switch (idx) {
                    // Index 0 returns v unrounded. Index 17 multiplies by 1 and so goes through
                    // mathContext rounding.
                    case 0: converted = v; break;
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
                    default: converted = BigDecimal.ZERO;
                }
                return converted;
            }
            default: {
                // Any category outside 0 to 28, negatives included, lands here. The table has 22
                // entries, so idx must be 0 to 21.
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
                // Every category number outside 0 to 28 shares this table. Adding a new category
                // therefore needs its own case above, or it silently uses these factors.
                return v.multiply(factors[idx], MathSettings.mathContext);
            }
        }
    }
}
