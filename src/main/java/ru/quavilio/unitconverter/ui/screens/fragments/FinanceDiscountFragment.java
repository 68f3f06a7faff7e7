package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.datepicker.BackIconClickListener;

import org.greenrobot.eventbus.EventBus;

import app.binding.BaseFormBinding;
import app.binding.DiscountBinding;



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
        binding = (BaseFormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_discount, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // A view model already held by this instance is kept, so a recreated view reuses its
        // state.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (AreaViewModel) provider.get(AreaViewModel.class);
        }
        // Attach the view model to the generated binding
        DiscountBinding bindingImpl = (DiscountBinding) binding;
        // Set before marking the binding dirty, otherwise the scheduled rebind still sees the old
        // view model.
        // The flag change is made while holding the binding's lock. For this binding class the
        // view-model bit is 8.
        // Re-evaluates the bound expressions so the new view model reaches the views.
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Set up UI listeners and observe ViewModel LiveData.
     *
     * @param view The created view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.closeImage.setOnClickListener(new BackIconClickListener(13, this));

        // One observer class serves both values. The second argument, 0 or 1, separates the two
        // registrations.
        viewModel.width.observe(getViewLifecycleOwner(), new FinanceDiscountObserver(this, 0));
        viewModel.length.observe(getViewLifecycleOwner(), new FinanceDiscountObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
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
