/*
 * Keeps the premium screen's purchase options in step with view model data. Mode 0 takes the
 * selected product id and marks exactly one of the weekly, yearly and one-time option views as
 * selected. It sets the buy button to the subscribe text for the two subscriptions and to the buy
 * text for the one-time purchase. Any other mode fills the three price labels from a list of price
 * strings, or from fixed fallback prices.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import java.util.List;

import ru.quavilio.unitconverter.ui.screens.fragments.PremiumVersionFragment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class PremiumObserver implements Observer {

    public final PremiumVersionFragment fragment;
    public final int mode;

    public PremiumObserver(PremiumVersionFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        switch (mode) {
            case 0:
                String id = (String) o;

                if (id != null) {
                    // A null or unknown id leaves the selection and the button text as they were.
                    switch (id) {
                        case "sub_unlimited_weekly":
                            fragment.binding.weeklyOption.setSelected(true);
                            fragment.binding.yearlyOption.setSelected(false);
                            fragment.binding.oneTimeOption.setSelected(false);
                            fragment.binding.buyButton.setText(R.string.premium_subscribe);
                            break;
                        case "sub_unlimited_yearly":
                            fragment.binding.weeklyOption.setSelected(false);
                            fragment.binding.yearlyOption.setSelected(true);
                            fragment.binding.oneTimeOption.setSelected(false);
                            fragment.binding.buyButton.setText(R.string.premium_subscribe);
                            break;
                        case "unlimited_one_time":
                            fragment.binding.weeklyOption.setSelected(false);
                            fragment.binding.yearlyOption.setSelected(false);
                            fragment.binding.oneTimeOption.setSelected(true);
                            fragment.binding.buyButton.setText(R.string.premium_buy);
                            break;
                    }
                }
                break;
            default:
                // Prices are read by position: index 0 is weekly, 1 is yearly and 2 is one-time. A
                // non-empty list therefore has to hold at least three entries.
                List<String> priceList = (List<String>) o;
                if (priceList != null && !priceList.isEmpty()) {
                    fragment.binding.weeklyPrice.setText((priceList.get(0)));
                    fragment.binding.yearlyPrice.setText((priceList.get(1)));
                    fragment.binding.oneTimePrice.setText((priceList.get(2)));
                } else {
                    // A null or empty list shows fixed dollar prices instead.
                    fragment.binding.weeklyPrice.setText(("0.99$"));
                    fragment.binding.yearlyPrice.setText(("9.99$"));
                    fragment.binding.oneTimePrice.setText(("19.99$"));
                }
                break;
        }
    }
}
