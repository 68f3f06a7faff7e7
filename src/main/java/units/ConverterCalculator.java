package units;

import java.math.BigInteger;
import java.util.Locale;

import mode.ModeItem;

/**
 * Rewrites a whole number from one numeral system into another. The five modes follow the order of
 * R.array.numeralSystems: binary, ternary, octal, decimal, hexadecimal.
 */
public final class ConverterCalculator {

    public static final ModeItem firstMode = new ModeItem(2);
    public static final ModeItem secondMode = new ModeItem(3);
    public static final ModeItem thirdMode = new ModeItem(8);
    public static final ModeItem fourthMode = new ModeItem(10);
    public static final ModeItem fifthMode = new ModeItem(16);

    public final ModeItem from;
    public final ModeItem to;

    public ConverterCalculator(ModeItem from, ModeItem to) {
        this.from = from;
        this.to = to;
    }

    /** Throws NumberFormatException when the text is not a number in the from system. */
    public String convert(String number) {
        return new BigInteger(number.trim(), from.radix).toString(to.radix).toUpperCase(Locale.US);
    }
}
