package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.datepicker.t_2;

import core.Services;

import app.binding.CompoundInterestBinding;
import binding.FinanceDepositBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.DepositObserver;

import app.viewmodel.FuelViewModel;

/**
 * Fragment for handling the finance deposit feature.
 */
public class FinanceDepositFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public FuelViewModel viewModel;
    public FinanceDepositBinding binding;

    public FinanceDepositFragment() {
    }

    /**
     * Called when the fragment is created. Initializes the view and sets up data binding.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        int staticId = FinanceDepositBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (FinanceDepositBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_deposit, container, false, null);
        binding.setLifecycleOwner(this);
        // Created only when missing, so the same view model survives a second onCreateView on this
        // instance.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (FuelViewModel) provider.k(FuelViewModel.class);
        }
        // Attach the view model to the generated binding
        CompoundInterestBinding bindingImpl = (CompoundInterestBinding) binding;
        // Assigned first so that the flag and rebind below apply to this view model.
        bindingImpl.viewModel = viewModel;
        // 8 is this binding class's view-model bit. Copying the value from a sibling fragment with
        // a different binding would mark the wrong field.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        // Without this call the layout keeps its old values until some other change triggers a
        // rebind.
        bindingImpl.requestRebind();
        return binding.root;
    }

    /**
     * Called when the view is created. Sets up the views and observers.
     *
     * @param view The created view.
     */
    @Override
    public final void L(View view) {
        binding.calculateButton.setOnClickListener(new t_2(12, this));
        // The same observer class is used for consumption and distance, with 0 and 1 selecting
        // which one it handles.
        viewModel.consumption.e(q(), new DepositObserver(this, 0));
        viewModel.distance.e(q(), new DepositObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }

    /**
     * Clear input focus by hiding keyboard and clearing focus from the input fields.
     */
    public final void clearInputFocus() {
        // The list must match the inputs in this layout, three here.
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.secondInput.clearFocus();
        binding.firstInput.clearFocus();
        binding.thirdInput.clearFocus();

    }

}
