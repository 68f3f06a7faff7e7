package units;

import java.math.BigDecimal;
import numeric.MathSettings;

/**
 * Unit converter: the category selects the conversion table or routine,
 * the index selects the unit inside it.
 */
public final class UnitConverter extends ConversionBase {
    /**
     * Selects the branch in convert. Values 0–28 have dedicated branches, and any other value
     * falls through to the default table. Being final, it cannot change after construction, so one
     * instance always converts within one category.
     */
    public final int category;

    /**
     * Returns the value converted by the category and index rules, rounded to
     * MathSettings.mathContext. That field is read on every call, so the precision in effect at
     * call time applies. A divide branch can return a negative scale: 5 divided by 0.1 comes back
     * as 5E+1, so toString shows exponent form where toPlainString would show 50.
     */
    @Override
    public final BigDecimal convert(BigDecimal value) {
        return switch (category) {
            // Categories 0, 2, 3, 7, 11, 13 and 15 delegate to routines of this class hierarchy
            // instead of a single division. Their index range and failure behaviour are set by
            // those routines.
            case 0 -> convertBaseCategory(value);
            // In every array branch, the index must lie inside that table or an
            // ArrayIndexOutOfBoundsException is thrown. The MathContext argument is needed because
            // BigDecimal.divide without one throws ArithmeticException for a quotient that does
            // not terminate, such as division by 0.299792458. With it, the quotient is rounded to
            // the context precision.
            case 1 -> value.divide(angleConversions()[index], MathSettings.mathContext);
            case 2 -> convertWithComplexUnit(value);
            case 3 -> convertByFormula(value);
            // The table returned here is indexed directly by index. Its length bounds the valid
            // indices, and an entry of zero would make divide throw ArithmeticException.
            case 4 -> value.divide(powerOfTenPrefixes()[index], MathSettings.mathContext);
            case 5 -> value.divide(timeFactors()[index], MathSettings.mathContext);
            case 6 -> value.divide(powerOfTenFactors()[index], MathSettings.mathContext);
            case 7 -> convertWithBaseUnit(value);
            case 8 -> value.divide(unitFactorsList()[index], MathSettings.mathContext);
            case 9 -> value.divide(getConstantFactors()[index], MathSettings.mathContext);
            case 10 -> value.divide(getSmallScaleFactors()[index], MathSettings.mathContext);
            case 11 -> convertToBaseUnit(value);
            case 12 -> value.divide(energyConversionFactors()[index], MathSettings.mathContext);
            case 13 -> applyConversionFactors(value);
            // This table is built anew on every call, and a unit's position is its index.
            // Inserting or removing an entry shifts every later unit. It has 35 entries, so valid
            // indices are 0–34, and both 0 and 17 divide by 1. A literal such as "1.E-9" is valid
            // BigDecimal syntax and equals 1E-9. For example, 3000 at index 6 gives 3.
            case 14 -> value.divide((new BigDecimal[]{new BigDecimal("1"), new BigDecimal("1000000000000000000"),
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
                    new BigDecimal("2.268731532E+23"), new BigDecimal("2.271858744E+23")})[index], MathSettings.mathContext);
            case 15 -> convertWithFactorArray(value);
            case 16 -> value.divide(calorieConversions()[index], MathSettings.mathContext);
            case 17 -> value.divide(getHeatFactors()[index], MathSettings.mathContext);
            // This table has 15 entries, so indices 0–14 are valid. Indices 6 and 7, and likewise
            // 11 and 12, share a factor and give the same result. For example, 480 at index 4
            // gives 4.
            case 18 -> value.divide((new BigDecimal[]{new BigDecimal("1"), new BigDecimal("56692.913386"),
                    new BigDecimal("566.92913386"), new BigDecimal("56.692913386"), new BigDecimal("120"),
                    new BigDecimal("240"), new BigDecimal("15"), new BigDecimal("15"), new BigDecimal("1440"),
                    new BigDecimal("240"), new BigDecimal("239.10336"), new BigDecimal("20"), new BigDecimal("20"),
                    new BigDecimal("19.925280199"), new BigDecimal("9.9626400996")})[index], MathSettings.mathContext);
            case 19 -> value.divide(powerOfTenPrefixesAlt()[index], MathSettings.mathContext);
            case 20 -> value.divide(forceConversions()[index], MathSettings.mathContext);
            case 21 -> {
                BigDecimal result = value;
                // Indices 0–17 divide by powers of ten and 18–91 multiply by fixed factors. Index
                // 0 returns the value object unchanged and unrounded, and a null value passes
                // through there. Any index outside 0–91, negative ones included, yields zero
                // instead of throwing.
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        // Each divisor is written as a power of ten. Dividing by 1E+18 raises the
                        // preferred scale by 18, so 7 gives 7E-18 rather than a long plain
                        // decimal.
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
                        // Dividing by 0.1 multiplies by ten, and the preferred scale drops by one.
                        // For example, 5 gives 5E+1, not 50.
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
                        result = value.multiply(new BigDecimal("1000000"), MathSettings.mathContext);
                        break;
                    case 14:
                        // Dividing by a negative power of ten scales the value up. For example, 2
                        // at index 14 gives 2E+9.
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
                        // From this index on, the branch multiplies rather than divides. An exact
                        // product's scale is the sum of both scales before rounding to the
                        // context. For example, 10 at index 47 gives 32.80839895013.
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
                        // This factor has only four significant digits, so it adds no rounding
                        // beyond the product. For example, 2 gives 78.74.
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
                        // Multiplying by an integer keeps the value's own scale. For example, 1.5
                        // gives 15000000000.0.
                        result = value.multiply(new BigDecimal("10000000000"), MathSettings.mathContext);
                        break;
                    case 62:
                        result = value.multiply(new BigDecimal("18897259885.79"), MathSettings.mathContext);
                        break;
                    case 63:
                        result = value.multiply(new BigDecimal("9.979243174198e+12"), MathSettings.mathContext);
                        break;
                    case 64:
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
                        // Products with large factors can exceed the context precision and come
                        // back rounded in exponent form. For example, 1 gives 6.187927353733E+34.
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
                        // An unknown index is reported as zero rather than as an error, unlike the
                        // array branches, which throw. A caller cannot tell this from a genuine
                        // zero input.
                        result = BigDecimal.ZERO;
                }
                // The value yielded is either the value itself, a context-rounded product or
                // quotient, or zero for an unknown index. It is never null unless a null value was
                // passed at index 0.
                yield result;
            }
            case 22 -> value.divide(areaFactors()[index], MathSettings.mathContext);
            case 23 -> value.divide(magneticFactors()[index], MathSettings.mathContext);
            case 24 -> value.divide(permeabilityFactors()[index], MathSettings.mathContext);
            case 25 -> value.divide(radiationFactors()[index], MathSettings.mathContext);
            case 26 -> value.divide(getMixedFactors()[index], MathSettings.mathContext);
            case 27 -> value.divide(smallPrefixFactors()[index], MathSettings.mathContext);
            // Unlike the divide branches, this one rounds three times: the factor, its reciprocal,
            // and then the product. A result can therefore differ in the last digit from
            // value.divide(factor, mathContext). For a value of 2500 at index 6, the reciprocal is
            // 0.001 and the result is 2.500, which keeps the summed scale of 3.
            case 28 -> {
                // multiplies by the reciprocal of the unit's factor
                BigDecimal result = value;
                // Index 0 returns the value object itself, unrounded and with its own scale, while
                // indices 1 to 51 round to the context. A null value passes through at index 0 but
                // throws a NullPointerException at any other valid index. Indices outside 0–51,
                // negative ones included, give zero rather than an exception.
                switch (index) {
                    case 0:
                        break;
                    case 1:
                        // The inner multiply by ONE only rounds the literal to the context before
                        // the reciprocal is taken. For a literal that fits within the precision,
                        // it leaves the factor unchanged.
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
                        // The factor 1 makes this index behave like index 0, except that the value
                        // is rounded to the context here.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    case 18:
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
                        // The reciprocal of this factor does not terminate. It is cut at the
                        // context precision before the multiply, which is where the extra rounding
                        // of this branch comes from.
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
                        // This is the last valid index. Any higher one reaches the default arm and
                        // yields zero.
                        result = value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("101325"), MathSettings.mathContext), MathSettings.mathContext), MathSettings.mathContext);
                        break;
                    default:
                        // As in category 21, an index out of range becomes zero instead of an
                        // exception.
                        result = BigDecimal.ZERO;
                }
                // The same three outcomes apply here as in category 21: the value itself at index
                // 0, a rounded product, or zero.
                yield result;
            }
            // Every category without its own branch lands here, including negatives and anything
            // above 28. The table is built per call and has 22 entries, so indices 0–21 are valid.
            // Indices 0, 18, 19 and 20 divide by 1, which only rounds the value to the context.
            default -> value.divide((new BigDecimal[]{new BigDecimal("1"), new BigDecimal("1000000000000000000"),
                    new BigDecimal("1000000000000000"), new BigDecimal("1000000000000"),
                    new BigDecimal("1000000000"), new BigDecimal("1000000"), new BigDecimal("1000"),
                    new BigDecimal("100"), new BigDecimal("10"), new BigDecimal("0.1"), new BigDecimal("0.01"),
                    new BigDecimal("0.001"), new BigDecimal("0.000001"), new BigDecimal("1.E-9"),
                    new BigDecimal("1.E-12"), new BigDecimal("1.E-15"), new BigDecimal("9.999999999E-19"),
                    new BigDecimal("0.01"), new BigDecimal("1"), new BigDecimal("1"), new BigDecimal("1"),
                    new BigDecimal("0.01")})[index], MathSettings.mathContext);
        };
    }

}
