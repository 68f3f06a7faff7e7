/*
 * Copies an edit from one of eight text views of a FragmentMathSquareBinding back into a
 * LoanViewModel LiveData field. The index, fixed at construction, picks both the view and the
 * field. Each case reads the view's text and then returns without writing if the view model or the
 * field is null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.LoanViewModel;
import androidx.databinding.InverseBindingListener;

public final class ValueUpdateTask implements InverseBindingListener {
    /**
     * Indexes 0 to 6 each have a case; any other value, negative ones included, takes the default
     * branch, which reads mboundView8.
     */
    public final int index;

    /**
     * The view model is read from the binding on every change, so one set on the binding later is
     * picked up without replacing this listener.
     */
    public final FragmentMathSquareBinding binding;
    public ValueUpdateTask(FragmentMathSquareBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    // Copies the edited text of the input selected by index back into its view model field.
    @Override
    public final void onChange() {
        // Cases 0 to 6 read mboundView1 to mboundView7 and write term, payment, interest, payment,
        // total, balance and schedule in that order; the default reads mboundView8 and writes
        // payment.
        switch (index) {
            case 0:
                // The text is read before the null checks, so an edit made while no view model is
                // set is read and then dropped.
                String val = TextViewBindingAdapter.getTextString(binding.mboundView1);
                LoanViewModel vm = binding.viewModel;
                if (vm == null) return;
                MutableLiveData<String> videoUri = vm.term;
                if (videoUri == null) return;
                // LiveData.setValue must run on the main thread and notifies active observers
                // before it returns.
                videoUri.setValue(val);
                break;
                
            case 1:
                String bilingualInput = TextViewBindingAdapter.getTextString(binding.mboundView2);
                LoanViewModel inputFields = binding.viewModel;
                if (inputFields == null) return;
                MutableLiveData<String> inputField = inputFields.payment;
                if (inputField == null) return;
                inputField.setValue(bilingualInput);
                break;

            case 2:
                String inputFieldInput = TextViewBindingAdapter.getTextString(binding.mboundView3);
                LoanViewModel viewModelInputFields = binding.viewModel;
                if (viewModelInputFields == null) return;
                MutableLiveData<String> liveDataString = viewModelInputFields.interest;
                if (liveDataString == null) return;
                liveDataString.setValue(inputFieldInput);
                break;
                
            case 3:
                String binding2ViewModel = TextViewBindingAdapter.getTextString(binding.mboundView4);
                LoanViewModel viewModelInputFields2 = binding.viewModel;
                if (viewModelInputFields2 == null) return;
                MutableLiveData<String> inputFieldString = viewModelInputFields2.payment;
                if (inputFieldString == null) return;
                inputFieldString.setValue(binding2ViewModel);
                break;

            case 4:
                String binding3ViewModel = TextViewBindingAdapter.getTextString(binding.mboundView5);
                LoanViewModel viewModelInputFields3 = binding.viewModel;
                if (viewModelInputFields3 == null) return;
                MutableLiveData<String> liveDataString2 = viewModelInputFields3.total;
                if (liveDataString2 == null) return;
                // The text is stored as typed, with no parsing or trimming, so an empty view
                // stores an empty string.
                liveDataString2.setValue(binding3ViewModel);
                break;

            case 5:
                String formattedInput = TextViewBindingAdapter.getTextString(binding.mboundView6);
                LoanViewModel viewModelInputField = binding.viewModel;
                if (viewModelInputField == null) return;
                MutableLiveData<String> videoViewModel = viewModelInputField.balance;
                if (videoViewModel == null) return;
                videoViewModel.setValue(formattedInput);
                break;

            case 6:
                String binding4ReceivedInput = TextViewBindingAdapter.getTextString(binding.mboundView7);
                LoanViewModel binding4InputFields = binding.viewModel;
                if (binding4InputFields == null) return;
                MutableLiveData<String> field = binding4InputFields.schedule;
                if (field == null) return;
                field.setValue(binding4ReceivedInput);
                break;

            default:
                String paymentAmount = TextViewBindingAdapter.getTextString(binding.mboundView8);
                LoanViewModel paymentInputFields = binding.viewModel;
                if (paymentInputFields == null) return;
                MutableLiveData<String> payment = paymentInputFields.payment;
                if (payment == null) return;
                payment.setValue(paymentAmount);
        }
    }
}
