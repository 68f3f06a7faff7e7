package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c0_2;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.R;

public final class CreditViewModel extends ViewModel {

    public final c0_2<String> amount = new c0_2<>();
    public final c0_2<String> rate = new c0_2<>();
    public final c0_2<String> years = new c0_2<>();
    public final c0_2<String> monthly = new c0_2<>();
    public final c0_2<String> total = new c0_2<>();
    /**
     * This is built once, with ": 0" to match termMonths' starting 0. Changing either one means
     * updating the other.
     */
    public final c0_2<String> termText = new c0_2<>(App.instance.getString(R.string.credit_term_in_months) + ": 0");
    public final c0_2<Integer> termMonths = new c0_2<>(0);


}
