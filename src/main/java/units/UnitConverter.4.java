package units;

import java.math.BigDecimal;
import u8.MathSettings;

/**
 * Every division and product here is rounded to MathSettings.context, so results are not exact
 * decimal expansions.
 */
public final class UnitConverter extends ConversionBase {

    // Kinds 1-28 divide the value by a unit factor, kinds 29-34 take a scaled reciprocal of it.
    private BigDecimal convertFactor(BigDecimal arg) {
        BigDecimal divisor;
        switch (kind) {
            // Kind 0 returns the value unchanged and unrounded.
            case 0:
                return arg;
            case 1: divisor = new BigDecimal("1000000000000000000"); break;
            case 2: divisor = new BigDecimal("1000000000000000"); break;
            case 3: divisor = new BigDecimal("1000000000000"); break;
            case 4: divisor = new BigDecimal("1000000000"); break;
            case 5: divisor = new BigDecimal(1000000); break;
            case 6: divisor = new BigDecimal(1000); break;
            case 7: divisor = new BigDecimal(100); break;
            case 8: divisor = new BigDecimal(10); break;
            case 9: divisor = new BigDecimal("0.01"); break;
            case 10: divisor = new BigDecimal("1609.344"); break;
            case 11: divisor = new BigDecimal("1853.24496"); break;
            case 12: divisor = new BigDecimal("489.5755247"); break;
            case 13: divisor = new BigDecimal("264.1720524"); break;
            case 14: divisor = new BigDecimal("0.2641720524"); break;
            case 15: divisor = new BigDecimal("0.2199687986"); break;
            case 16: divisor = new BigDecimal("425.1437075"); break;
            case 17: divisor = new BigDecimal("354.00619"); break;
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
            case 29:
                // A zero argument returns zero instead of reaching divide, which would throw
                // ArithmeticException. The reciprocal kinds below all do the same. For example,
                // kind 30 with 4 gives 100000 / 4 = 25000.
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal(1).divide(arg, MathSettings.context);
            case 30:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal(100000).divide(arg, MathSettings.context);
            case 31:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal("425.1437075").divide(arg, MathSettings.context);
            case 32:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal("42514.37075").divide(arg, MathSettings.context);
            case 33:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal("354.00618996").divide(arg, MathSettings.context);
            case 34:
                if (arg.signum() == 0) {
                    return BigDecimal.ZERO;
                }
                return new BigDecimal("35400.618996").divide(arg, MathSettings.context);
            // Unknown kinds, including negative ones, return zero instead of failing.
            default:
                return BigDecimal.ZERO;
        }
        // The reciprocal of the divisor is rounded first and then multiplied by the value. For
        // example, kind 7 with 250 gives 250 × 0.01 = 2.5.
        return arg.multiply(new BigDecimal(1).divide(new BigDecimal(1).multiply(divisor, MathSettings.context),
                MathSettings.context), MathSettings.context);
    }

    /**
     * index must be 0 to 9, or the array lookup throws ArrayIndexOutOfBoundsException. The array
     * is built anew on each call.
     */
    private BigDecimal getFactor() {
        return baseFactor.multiply(new BigDecimal[] {
            new BigDecimal("1"),
            new BigDecimal("1000"),
            new BigDecimal("0.001"),
            new BigDecimal("10"),
            new BigDecimal("10"),
            new BigDecimal("10"),
            new BigDecimal("3.335641E-10"),
            new BigDecimal("3.335641E-10"),
            new BigDecimal("10"),
            new BigDecimal("3.335641E-10")}[index], MathSettings.context);
    }

    /**
     * index must fall within the array that angleConstants returns.
     */
    private BigDecimal getTableFactor() {
        return baseFactor.multiply(angleConstants()[index], MathSettings.context);
    }
}
