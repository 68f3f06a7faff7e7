package app.binding;

import androidx.lifecycle.c0_2;

import adapters.BindingAdapters;
import app.viewmodel.LoanViewModel;
import databinding.ChangeCallback;

/**
 * The change callback for one loan input; index picks which input is copied into which
 * LoanViewModel field.
 */
public final class ValueUpdateTask implements ChangeCallback {
    public final int index;

    public final ShapeCalculatorBinding2 binding;
    public ValueUpdateTask(ShapeCalculatorBinding2 binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    // Copies the edited text of the input selected by index back into its view model field.
    @Override
    public final void onChange() {
        // A null view model or a null field drops the edit without error.
        switch (index) {
            case 0:
                String val = BindingAdapters.getTextString(binding.termInput);
                LoanViewModel vm = binding.viewModel;
                if (vm == null) return;
                c0_2<String> videoUri = vm.term;
                if (videoUri == null) return;
                videoUri.i(val);
                break;
                
            case 1:
                // Indexes 1 and 3 and the default branch all write to vm.payment, so the last
                // edited of those three inputs sets it.
                String bilingualInput = BindingAdapters.getTextString(binding.paymentInput);
                LoanViewModel inputFields = binding.viewModel;
                if (inputFields == null) return;
                c0_2<String> inputField = inputFields.payment;
                if (inputField == null) return;
                inputField.i(bilingualInput);
                break;

            case 2:
                String inputFieldInput = BindingAdapters.getTextString(binding.interestInput);
                LoanViewModel viewModelInputFields = binding.viewModel;
                if (viewModelInputFields == null) return;
                c0_2<String> liveDataString = viewModelInputFields.interest;
                if (liveDataString == null) return;
                liveDataString.i(inputFieldInput);
                break;
                
            case 3:
                String binding2ViewModel = BindingAdapters.getTextString(binding.secondPaymentInput);
                LoanViewModel viewModelInputFields2 = binding.viewModel;
                if (viewModelInputFields2 == null) return;
                c0_2<String> inputFieldString = viewModelInputFields2.payment;
                if (inputFieldString == null) return;
                inputFieldString.i(binding2ViewModel);
                break;

            case 4:
                String binding3ViewModel = BindingAdapters.getTextString(binding.totalInput);
                LoanViewModel viewModelInputFields3 = binding.viewModel;
                if (viewModelInputFields3 == null) return;
                c0_2<String> liveDataString2 = viewModelInputFields3.total;
                if (liveDataString2 == null) return;
                liveDataString2.i(binding3ViewModel);
                break;

            case 5:
                String formattedInput = BindingAdapters.getTextString(binding.balanceInput);
                LoanViewModel viewModelInputField = binding.viewModel;
                if (viewModelInputField == null) return;
                c0_2<String> videoViewModel = viewModelInputField.balance;
                if (videoViewModel == null) return;
                videoViewModel.i(formattedInput);
                break;

            case 6:
                String binding4ReceivedInput = BindingAdapters.getTextString(binding.scheduleInput);
                LoanViewModel binding4InputFields = binding.viewModel;
                if (binding4InputFields == null) return;
                c0_2<String> field = binding4InputFields.schedule;
                if (field == null) return;
                field.i(binding4ReceivedInput);
                break;

            default:
                // Covers index 7 and any index outside 0-6.
                String paymentAmount = BindingAdapters.getTextString(binding.thirdPaymentInput);
                LoanViewModel paymentInputFields = binding.viewModel;
                if (paymentInputFields == null) return;
                c0_2<String> payment = paymentInputFields.payment;
                if (payment == null) return;
                payment.i(paymentAmount);
        }
    }
}
