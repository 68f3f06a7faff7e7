package math;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Locale;

import repository.UnitRepository;

/** Precision of the unit conversions and the number format of their results. */
public final class MathSettings {

    public static final MathContext mathContext = MathContext.DECIMAL128;

    public static boolean isZero(BigDecimal value) {
        return value.signum() == 0;
    }

    /**
     * Formats a result as the settings say: number format 0 rounds to the chosen decimal places,
     * 1 writes it in exponent form with that many places, 2 writes every fraction digit.
     */
    public static String format(BigDecimal value) {
        UnitRepository repository = UnitRepository.getInstance();
        int places = repository.decimalPlaces;
        switch (repository.numberFormat) {
            case 1:
                return String.format(Locale.US, "%." + places + "E", value);
            case 2:
                return value.stripTrailingZeros().toPlainString();
            default:
                return value.setScale(places, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
    }
}
