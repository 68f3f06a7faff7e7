package units;

import java.math.BigDecimal;
import java.math.MathContext;
import u8.MathSettings;

/**
 * Final class: the per-unit factors live only in the switch below, so adding a unit means adding a
 * case here.
 */
public final class UnitConverter extends ConversionBase{
    // Divides the value by the factor of the unit chosen by unitType; an unknown unit gives zero.
    private BigDecimal convertToBase(BigDecimal value){
        switch(unitType){
            // This is the only path that leaves value unrounded. Cases 17 and 18 also use a factor
            // of 1, but they round value to the context precision.
            case 0 ->{
                // value stays as given
            }
            case 1 ->{
                // BigDecimal.ONE.multiply(factor, mathContext) only rounds the factor to the
                // context precision before the reciprocal is taken.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 2 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 3 ->{
                // Worked number: 2500 becomes 2500 × 0.001 = 2.5.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 4 ->{
                // A factor below one scales the value up: 2 becomes 2 × 1000 = 2000.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.001"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 5 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.000001"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 6 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-9"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 7 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("9.999999999E-19"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 8 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.602176633E-13"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 9 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.602176633E-16"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 10 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.602176633E-19"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 11 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1.E-7"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 12 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600000000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 13 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600000000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 14 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 15 ->{
                // Cases with the same factor give identical results. The pairs are 3/15, 11/36,
                // 21/25, 40/41, 42/45, 43/46, 44/47 and 49/50. Each index still needs its own
                // case, because an index without one falls to the default and yields zero.
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1000"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 16 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("3600"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 17 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("1"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 18 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE,MathSettings.mathContext),MathSettings.mathContext);
            }
            case 19 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2684519.5369"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 20 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2647795.5"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 21 ->{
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
                // This factor has 19 digits. Under a context precision below 19 it is rounded
                // before the reciprocal, so the conversion uses a slightly different factor than
                // the one written.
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
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.00980665"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 38 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.0000980665"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 39 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("0.0980665"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 40 ->{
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
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("105480399999999"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 52 ->{
                // the factor here is already the reciprocal, so the value ends up multiplied by it
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.divide(new BigDecimal("229371044869059970"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            case 53 ->{
                value=value.multiply(BigDecimal.ONE.divide(BigDecimal.ONE.multiply(new BigDecimal("2.179874099E-18"),MathSettings.mathContext),MathSettings.mathContext),MathSettings.mathContext);
            }
            default ->{
                // Zero is also returned for negative indices and any index above 53. The input
                // value is discarded.
                value=BigDecimal.ZERO;
            }
        }
        // BigDecimal is immutable, so the caller's argument is never changed. Only the returned
        // instance carries the converted, rounded value.
        return value;
    }

}
