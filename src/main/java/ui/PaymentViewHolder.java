/*
 * Looks up the five text views of one payment row once, at creation. PaymentAdapter can then set
 * month, payment, interest, principal and balance text on each bind without calling findViewById
 * again.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.quavilio.universalunitconverter.calculator.R;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final TextView balanceText;
    public final TextView monthPaymentText;
    public final TextView monthText;
    public final TextView percentSumText;
    public final TextView principalAmountText;

    public PaymentViewHolder(View view) {
        super(view);
        this.monthText = (TextView) view.findViewById(R.id.textview_month);
        this.monthPaymentText = (TextView) view.findViewById(R.id.textview_month_payment);
        // Despite its name, this view shows the interest amount.
        this.percentSumText = (TextView) view.findViewById(R.id.textview_percent_sum);
        this.principalAmountText = (TextView) view.findViewById(R.id.textview_principal_amount);
        this.balanceText = (TextView) view.findViewById(R.id.textview_balance);
    }
}
