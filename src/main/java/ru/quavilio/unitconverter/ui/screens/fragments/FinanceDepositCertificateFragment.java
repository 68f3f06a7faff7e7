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

import app.binding.FragmentFinanceDepositCertificateBinding;
import app.binding.InputFieldsBinding;



import ru.quavilio.universalunitconverter.calculator.R;

import widgets.SeekBarBindingAdapters;

import app.ui.listeners.DepositCertificateObserver;

import app.viewmodel.FinanceDepositCertificateViewModel;

/**
 * This class represents a fragment responsible for handling deposit certificate-related functionality
 * in the application. It extends the {@link Fragment} class and implements the necessary
 * lifecycle methods and functionality for displaying and interacting with the deposit certificate.
 */
public class FinanceDepositCertificateFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public InputFieldsBinding binding;
    public FinanceDepositCertificateViewModel viewModel;

    public FinanceDepositCertificateFragment() {
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment.
     * @param container          If non-null, this is the parent view that the fragment's UI should be attached to.
     *                           The fragment should not add the view itself, but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root data binding view.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Static reads that load the binding classes before inflating
        binding = (InputFieldsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_finance_deposit_certificate, container, false);
        // With a lifecycle owner set, LiveData used in the layout updates the views while this
        // fragment is active.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is looked up once per fragment instance and reused when the view is
        // inflated again.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this);
            viewModel = (FinanceDepositCertificateViewModel) provider.get(FinanceDepositCertificateViewModel.class);
        }
        // Attach the view model to the generated binding
        FragmentFinanceDepositCertificateBinding bindingImpl = (FragmentFinanceDepositCertificateBinding) binding;
        // The view model must be assigned before the dirty bit is raised, or the rebind would read
        // the old one.
        // The bit is raised under the binding's own lock. 0x10 is the view-model flag of this
        // binding class, and other bindings use other bits.
        // Schedules the layout expressions to run again against the view model just attached.
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Sets up the click listener and the observers.
     *
     * @param view The created view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.imageView.setOnClickListener(new BackIconClickListener(11, this));
        // Both dates share one observer class, and its second argument tells the two registrations
        // apart.
        viewModel.startDate.observe(getViewLifecycleOwner(), new DepositCertificateObserver(this, 0));
        viewModel.endDate.observe(getViewLifecycleOwner(), new DepositCertificateObserver(this, 1));
        // Forward to the ads module
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    // Clear input focus by hiding keyboard and clearing focus from the input fields.
    public final void clearInputFocus() {
        // Every input in the layout must be listed here. A field left out keeps its focus and its
        // keyboard.
        SeekBarBindingAdapters.hideKeyboard(binding.input1);
        SeekBarBindingAdapters.hideKeyboard(binding.input0);
        SeekBarBindingAdapters.hideKeyboard(binding.input3);
        SeekBarBindingAdapters.hideKeyboard(binding.input2);
        binding.input1.clearFocus();
        binding.input0.clearFocus();
        binding.input3.clearFocus();
        binding.input2.clearFocus();

    }

}
