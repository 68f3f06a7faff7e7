/*
 * Builds a month-by-month repayment schedule from loan values held in the activity's
 * CreditViewModel and shows it in a RecyclerView. onCreateView inflates the layout and fetches the
 * view model. onViewCreated reads the value in years as the starting balance, the annual rate and
 * the term, then gets a fixed payment from FormulaUtil. It then walks the balance down one Payment
 * per month. The schedule is computed once from the values present when the view is created and is
 * not observed afterwards.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.BackIconClickListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ui.PaymentAdapter;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.data.entity.Payment;

import app.binding.ListBaseBinding;



import z7.FormulaUtil;

import app.viewmodel.CreditViewModel;

public class FinanceCreditCalculationPaymentCalendarFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public CreditViewModel viewModel;
    public ListBaseBinding binding;

    public FinanceCreditCalculationPaymentCalendarFragment() {
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        binding = (ListBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_credit_calculation_payment_calendar, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The field outlives the view, so a recreated view reuses the same view model.
        if (viewModel == null) {
            // The provider is built from requireActivity() rather than from this fragment, unlike
            // the other finance fragments.
            ViewModelProvider provider = new ViewModelProvider(requireActivity());
            viewModel = (CreditViewModel) provider.get(CreditViewModel.class);
        }
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        binding.imageView.setOnClickListener(new BackIconClickListener(10, this));

        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));

        RecyclerView recyclerView = binding.recyclerView;
        ArrayList<Payment> payments = new ArrayList<>();
        if (!TextUtils.isEmpty((CharSequence) viewModel.years.getValue()) && !TextUtils.isEmpty((CharSequence) viewModel.monthly.getValue()) && !TextUtils.isEmpty((CharSequence) viewModel.total.getValue())) {
            // Only emptiness is checked above, so non-numeric text in any of the three fields
            // posts the empty-field error and leaves the schedule empty.
            double loanBalance;
            double monthlyInterestRate;
            double loanTenureMonths;
            try {
                loanBalance = Double.parseDouble((String) viewModel.years.getValue());
                // Converts an annual percentage to a monthly fraction, so 12 becomes 12 / 1200 =
                // 0.01.
                monthlyInterestRate = Double.parseDouble((String) viewModel.monthly.getValue()) / 1200.0;
                // Term in months is whole years times 12 plus the extra months; 2 and 6 give 30.
                loanTenureMonths = Double.parseDouble((String) viewModel.total.getValue()) * 12.0 + ((Integer) viewModel.termMonths.getValue()).intValue();
            } catch (NumberFormatException e) {
                viewModel.amount.postValue(new Event<>(R.string.err_empty_field));
                recyclerView.setAdapter(new PaymentAdapter(payments));
                return;
            }
            double monthlyPayment = FormulaUtil.calculatePayment(loanBalance, monthlyInterestRate, loanTenureMonths);
            // The bound is compared as a double, so a term such as 2.5 months yields 3 rows.
            for (int i = 0; i < loanTenureMonths; i++) {
                // Interest is charged on the balance before this month's payment, and the rest of
                // the payment repays principal. For a balance of 1000, a rate of 0.01 and a
                // payment of 100, interest is 10, principal is 90 and the balance becomes 910.
                double interestPortion = loanBalance * monthlyInterestRate;
                double principalPortion = monthlyPayment - interestPortion;
                loanBalance -= principalPortion;
                payments.add(new Payment(monthlyPayment, interestPortion, principalPortion, loanBalance));
            }
            // Rounding leaves a small residue after repeated subtraction, so the last balance is
            // forced to zero. The check avoids index -1 when the term is zero.
            if (loanTenureMonths >= 1) {
                payments.get((int) loanTenureMonths - 1).setBalance(0.0);
            }
        } else {
            viewModel.amount.postValue(new Event<>(R.string.err_empty_field));
        }
        // The list is replaced even on the missing-input path, where it is empty.
        recyclerView.setAdapter(new PaymentAdapter(payments));
    }
}
