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

import app.binding.BaseFormBinding;
import app.binding.DiscountBinding;

import databinding.BindingBase;
import databinding.BindingMapper;

import helpers.UiUtils;

import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.FinanceDiscountObserver;

import app.viewmodel.AreaViewModel;

/**
 * Binds the discount layout to an AreaViewModel and registers observers for its width and length
 * values.
 */
public class FinanceDiscountFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public AreaViewModel viewModel;
    public BaseFormBinding binding;

    public FinanceDiscountFragment() {
    }

    /**
     * Inflate the fragment's UI layout, create the binding object, and set up the ViewModel.
     *
     * @param inflater           The LayoutInflater object to inflate the layout.
     * @param container          The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root View for the fragment's UI.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        int staticId = BaseFormBinding.STATIC_ID;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (BaseFormBinding) BindingBase.inflate(inflater, R.layout.fragment_finance_discount, container, false, null);
        binding.setLifecycleOwner(this);
        // A view model already held by this instance is kept, so a recreated view reuses its
        // state.
        if (viewModel == null) {
            c_2 provider = new c_2((d1_2) this);
            viewModel = (AreaViewModel) provider.k(AreaViewModel.class);
        }
        // Attach the view model to the generated binding
        DiscountBinding bindingImpl = (DiscountBinding) binding;
        // Set before marking the binding dirty, otherwise the scheduled rebind still sees the old
        // view model.
        bindingImpl.viewModel = viewModel;
        // The flag change is made while holding the binding's lock. For this binding class the
        // view-model bit is 8.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyChange();
        // Re-evaluates the bound expressions so the new view model reaches the views.
        bindingImpl.requestRebind();
        return binding.root;
    }

    /**
     * Set up UI listeners and observe ViewModel LiveData.
     *
     * @param view The created view.
     */
    @Override
    public final void L(View view) {
        binding.closeImage.setOnClickListener(new t_2(13, this));

        // One observer class serves both values. The second argument, 0 or 1, separates the two
        // registrations.
        viewModel.width.e(q(), new FinanceDiscountObserver(this, 0));
        viewModel.length.e(q(), new FinanceDiscountObserver(this, 1));
        // Forward to the ads module
        my.t(2, UiUtils.create(0, Services.getInstance()));
    }

    // Clear input focus by hiding keyboard and clearing focus from the input fields.
    public final void clearInputFocus() {
        // Each of the three inputs is handled, first hiding its keyboard and then dropping its
        // focus.
        SeekBarBindingAdapters.hideKeyboard(binding.firstInput);
        SeekBarBindingAdapters.hideKeyboard(binding.secondInput);
        SeekBarBindingAdapters.hideKeyboard(binding.thirdInput);

        binding.firstInput.clearFocus();
        binding.secondInput.clearFocus();
        binding.thirdInput.clearFocus();

    }
}
