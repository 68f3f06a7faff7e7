package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;

public final class GcdViewModel extends ViewModel {
    public final c0_2 numerator = new c0_2();
    public final c0_2 denominator = new c0_2();
    public final c0_2 gcdResult = new c0_2();
    public final c0_2 status = new c0_2();

    public static int gcd(int first, int second) {
        // Euclid's algorithm: gcd(12, 18) runs gcd(18, 12), gcd(12, 6), gcd(6, 0) and returns 6.
        return second == 0 ? first : gcd(second, first % second);
    }
}
