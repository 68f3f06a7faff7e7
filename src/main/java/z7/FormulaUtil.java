package z7;

/**
 * Finance formulas shared by the loan and annuity screens.
 */
public final class FormulaUtil {

    /**
     * Annuity payment per period: P·r·(1+r)^n / ((1+r)^n − 1), with r the rate per period as a
     * fraction and n the number of periods. A zero rate repays the principal in equal parts.
     */
    public static double calculatePayment(double principal, double rate, double periods) {
        if (rate == 0.0d) {
            return principal / periods;
        }
        double factor = Math.pow(1.0d + rate, periods);
        return principal * rate * factor / (factor - 1.0d);
    }
}
