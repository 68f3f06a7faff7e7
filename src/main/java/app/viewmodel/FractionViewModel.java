/*
 * Holds the input, fraction and error LiveData. toFraction turns a double into a
 * numerator/denominator string. A negative value recurses on its absolute value and gets a leading
 * minus.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class FractionViewModel extends ViewModel {
    public final MutableLiveData input = new MutableLiveData();
    public final MutableLiveData fraction = new MutableLiveData();
    public final MutableLiveData error = new MutableLiveData();

    // continued fraction expansion until the convergent is within a relative error of 1e-6
    public static String toFraction(double value) {
        if (value < 0.0d) {
            return "-" + toFraction(-value);
        }
        double remainder = value;
        double numerator = 1.0d;
        double previousNumerator = 0.0d;
        double previousDenominator = 1.0d;
        double denominator = 0.0d;
        while (true) {
            double floor = Math.floor(remainder);
            // Convergent recurrence h = a·h1 + h2, k = a·k1 + k2. For 0.75 the passes give 0/1,
            // then 1/1, then 3/4. Both parts are doubles, so the returned string is "3.0/4.0".
            double nextNumerator = (floor * numerator) + previousNumerator;
            double nextDenominator = (floor * denominator) + previousDenominator;
            remainder = 1.0d / (remainder - floor);
            // The tolerance scales with the value. For 0 the threshold is 0: the first convergent
            // 0/1 matches exactly, and "0.0/1.0" is returned.
            if (!(Math.abs(value - (nextNumerator / nextDenominator)) > 1.0E-6d * value)) {
                return nextNumerator + "/" + nextDenominator;
            }
            previousDenominator = denominator;
            denominator = nextDenominator;
            previousNumerator = numerator;
            numerator = nextNumerator;
        }
    }
}
