package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.datepicker.t_2;

import java.util.ArrayList;

import core.Services;

import ui.PaymentAdapter;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.data.entity.Payment;

import app.binding.ListBaseBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import z7.FormulaUtil;

import app.viewmodel.CreditViewModel;

/**
 * Builds a month-by-month payment schedule from the credit view model and hands it to the list.
 * The value read from years is used as the starting balance.
 */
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
        int staticId = ListBaseBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (ListBaseBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_credit_calculation_payment_calendar, container, false, null);
        binding.setLifecycleOwner(this);
        if (viewModel == null) {
            // The provider is built from O() rather than from this fragment, unlike the other
            // finance fragments.
            c_2 provider = new c_2((d1_2) O());
            viewModel = (CreditViewModel) provider.k(CreditViewModel.class);
        }
        return binding.root;
    }

    @Override
    public final void L(View view) {

        binding.imageView.setOnClickListener(new t_2(10, this));

        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));

        RecyclerView recyclerView = binding.recyclerView;
        ArrayList<Payment> payments = new ArrayList<>();
        if (!TextUtils.isEmpty((CharSequence) viewModel.years.d()) && !TextUtils.isEmpty((CharSequence) viewModel.monthly.d()) && !TextUtils.isEmpty((CharSequence) viewModel.total.d())) {
            // Only emptiness is checked above, so non-numeric text in any of the three fields
            // makes parseDouble throw here.
            double loanBalance = Double.parseDouble((String) viewModel.years.d());
            // Converts an annual percent to a monthly fraction: 12 becomes 12 / 1200 = 0.01.
            double monthlyInterestRate = Double.parseDouble((String) viewModel.monthly.d()) / 1200.0;
            // Years times twelve plus the extra months, e.g. 2 and 6 give 30. termMonths is
            // unboxed, so it must hold a value whenever the text fields are filled.
            double loanTenureMonths = Double.parseDouble((String) viewModel.total.d()) * 12.0 + ((Integer) viewModel.termMonths.d()).intValue();
            double monthlyPayment = FormulaUtil.calculatePayment(loanBalance, monthlyInterestRate, loanTenureMonths);
            // Each row's interest is charged on the balance left after the previous row, and the
            // rest of the fixed payment lowers that balance.
            for (int i = 0; i < loanTenureMonths; i++) {
                double interestPortion = loanBalance * monthlyInterestRate;
                double principalPortion = monthlyPayment - interestPortion;
                loanBalance -= principalPortion;
                payments.add(new Payment(monthlyPayment, interestPortion, principalPortion, loanBalance));
            }
            // The guard keeps a zero-month term from indexing an empty list. Forcing 0.0 hides the
            // floating-point remainder that repeated subtraction leaves.
            if (loanTenureMonths >= 1) {
                payments.get((int) loanTenureMonths - 1).setBalance(0.0);
            }
        } else {
            viewModel.amount.g(new Event<>(R.string.err_empty_field));
        }
        // Always set, so empty input replaces any earlier schedule with an empty list.
        recyclerView.setAdapter(new PaymentAdapter(payments));
    }
}
