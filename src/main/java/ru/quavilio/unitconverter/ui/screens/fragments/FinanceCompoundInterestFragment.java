package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.datepicker.t_2;

import services.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ToolbarInputsBinding;
import app.binding.InterestFormBindingImpl;

import databinding.DataBindingUtil;
import databinding.ViewDataBinding;

import utils.UiUtils;

import views.SeekBarBindingAdapters;

import app.ui.listeners.CompoundInterestObserver;

import app.viewmodel.HistoryViewModel;

/**
 * Compound interest screen with three inputs, observing entries and selected.
 */
public class FinanceCompoundInterestFragment extends x_2 {
    public static final int initialMode = 0;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int defaultFlag = ToolbarInputsBinding.emptyIncludeIndex;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        binding = (ToolbarInputsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_finance_compound_interest, container, false, null);
        binding.setLifecycleOwner(this);
        if (viewModel == null)
            viewModel = (HistoryViewModel) new c_2((d1_2) this).k(HistoryViewModel.class);
        // The cast relies on this layout inflating to InterestFormBindingImpl. Bit 8 is set under
        // the binding's lock to flag the newly assigned view model.
        InterestFormBindingImpl bindingImpl = (InterestFormBindingImpl) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.i();
        bindingImpl.t();
        return binding.mRoot;
    }

    public ToolbarInputsBinding binding;
    public HistoryViewModel viewModel;

    @Override
    public final void C() {
        this.E = true;
        // Releases the binding; L and clearInputFocus must not run after this until A inflates a
        // new one.
        this.binding = null;
    }

    @Override
    public final void L(View view) {
        // Code 9 selects this screen's handler; keep it distinct from 6, 7 and 8 used elsewhere.
        binding.imageButton.setOnClickListener(new t_2(9, this));
        viewModel.entries.e(q(), new CompoundInterestObserver(this, 0));
        viewModel.selected.e(q(), new CompoundInterestObserver(this, 1));
        my.t(2, UiUtils.buildParams(0, Services.getInstance()));
    }

    /**
     * Hides the keyboard for all three inputs, then clears their focus.
     */
    public final void clearInputFocus() {
        SeekBarBindingAdapters.hideKeyboard(binding.inputTwo);
        SeekBarBindingAdapters.hideKeyboard(binding.inputOne);
        SeekBarBindingAdapters.hideKeyboard(binding.inputThree);

        binding.inputTwo.clearFocus();
        binding.inputOne.clearFocus();
        binding.inputThree.clearFocus();
    }
}
