/*
 * Lists payments one row per month, labelling each figure with a string resource read through
 * App.instance. Each row shows the monthly payment, interest, principal and remaining balance of
 * the Payment at that position. The constructor keeps the given list itself, so later changes to
 * it show after the adapter is notified.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.LabelText;

import java.util.ArrayList;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Payment;
import ru.quavilio.universalunitconverter.calculator.R;

public final class PaymentAdapter extends RecyclerView.Adapter {
    public final ArrayList payments;

    public PaymentAdapter(ArrayList payments) {
        this.payments = payments;
    }

    @Override
    public final int getItemCount() {
        return this.payments.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) viewHolder;
        // Months are numbered from 1: position 0 shows the month label followed by ": 1".
        paymentViewHolder.monthText.setText(App.instance.getString(R.string.month) + ": " + (position + 1));
        StringBuilder monthPayment = new StringBuilder();
        // Each figure is built the same way: appendLabel gets the context, a string resource, the
        // builder and the ": " separator, then the Payment value is appended to the same builder.
        LabelText.appendLabel(App.instance, R.string.month_payment, monthPayment, ": ");
        paymentViewHolder.monthPaymentText.setText(monthPayment.append(((Payment) this.payments.get(position)).getMonthPayment()).toString());
        StringBuilder interestAmount = new StringBuilder();
        LabelText.appendLabel(App.instance, R.string.interest_amount, interestAmount, ": ");
        paymentViewHolder.percentSumText.setText(interestAmount.append(((Payment) this.payments.get(position)).getInterestAmount()).toString());
        StringBuilder principalAmount = new StringBuilder();
        LabelText.appendLabel(App.instance, R.string.principal_amount, principalAmount, ": ");
        paymentViewHolder.principalAmountText.setText(principalAmount.append(((Payment) this.payments.get(position)).getPrincipalAmount()).toString());
        StringBuilder balance = new StringBuilder();
        LabelText.appendLabel(App.instance, R.string.balance, balance, ": ");
        paymentViewHolder.balanceText.setText(balance.append(((Payment) this.payments.get(position)).getBalance()).toString());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates item_payment_per_month without attaching it; PaymentViewHolder then finds its
        // text views once.
        return new PaymentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_payment_per_month, viewGroup, false));
    }
}
