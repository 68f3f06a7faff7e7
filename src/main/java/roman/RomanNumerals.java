package roman;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.TreeMap;

/** The Roman numeral values, largest first, and the text of the terms of a sequence. */
public final class RomanNumerals {

    public static final TreeMap<Integer, String> NUMERALS = new TreeMap<>(Collections.reverseOrder());

    static {
        NUMERALS.put(1000, "M");
        NUMERALS.put(900, "CM");
        NUMERALS.put(500, "D");
        NUMERALS.put(400, "CD");
        NUMERALS.put(100, "C");
        NUMERALS.put(90, "XC");
        NUMERALS.put(50, "L");
        NUMERALS.put(40, "XL");
        NUMERALS.put(10, "X");
        NUMERALS.put(9, "IX");
        NUMERALS.put(5, "V");
        NUMERALS.put(4, "IV");
        NUMERALS.put(1, "I");
    }

    /** A term as plain decimal text without trailing zeros: 8.0 gives "8", 2.50 gives "2.5". */
    public static String toRoman(double term) {
        return BigDecimal.valueOf(term).stripTrailingZeros().toPlainString();
    }

    public static String toRoman(long term) {
        return String.valueOf(term);
    }
}
