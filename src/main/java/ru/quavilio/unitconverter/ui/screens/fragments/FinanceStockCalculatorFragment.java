package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.datepicker.t_2;

import core.Services;

import app.binding.EditFieldsBindingBase;
import app.binding.ProfitCalcBinding;

import u0.o_2;

import util.UiUtils;

import adapters.SeekBarBindingAdapters;

import app.ui.listeners.StockCalculatorObserver;

import app.viewmodel.WeightViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Stock-calculator screen backed by a WeightViewModel, with six input fields.
 */
public class FinanceStockCalculatorFragment extends Fragment {

    public EditFieldsBindingBase binding;
    public WeightViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (EditFieldsBindingBase) o_2.n(inflater, R.layout.fragment_finance_stock_calculator, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (WeightViewModel) new c_2((d1_2) this).k(WeightViewModel.class);
        // The cast requires binding to be a ProfitCalcBinding. Any other type throws
        // ClassCastException.
        ProfitCalcBinding bindingImpl = (ProfitCalcBinding) binding;
        bindingImpl.mViewModel = viewModel;
        // ORing under the binding's own lock keeps bits already set.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x40L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.imageView.setOnClickListener(new t_2(23, this));

        // Only the 0 and 1 arguments tell the input handler and the output handler apart.
        viewModel.weightInput.e(getViewLifecycleOwner(), new StockCalculatorObserver(this, 0));
        viewModel.weightOutput.e(getViewLifecycleOwner(), new StockCalculatorObserver(this, 1));

        my.t(2, UiUtils.build(0, Services.get()));
    }

    /**
     * All six inputs are handled because any one may hold focus. A field added to the layout must
     * go in both groups.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);
        SeekBarBindingAdapters.hideKeyboard(binding.sixthInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fourthInput);
        SeekBarBindingAdapters.hideKeyboard(binding.fifthInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();
        binding.sixthInput.clearFocus();
        binding.fourthInput.clearFocus();
        binding.fifthInput.clearFocus();
    }
}
