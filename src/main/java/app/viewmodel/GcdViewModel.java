/*
 * Holds fraction input and result LiveData. gcd is Euclid's recursion, for example gcd(12, 18) →
 * gcd(18, 12) → gcd(12, 6) → gcd(6, 0) = 6. The absolute value is taken only at the end.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class GcdViewModel extends ViewModel {
    public final MutableLiveData numerator = new MutableLiveData();
    public final MutableLiveData denominator = new MutableLiveData();
    public final MutableLiveData gcdResult = new MutableLiveData();
    public final MutableLiveData status = new MutableLiveData();

    public static int gcd(int first, int second) {
        return second == 0 ? Math.abs(first) : gcd(second, first % second);
    }
}
