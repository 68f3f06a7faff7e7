/*
 * Copies text typed into one of four input fields back into the matching LiveData of a
 * FinanceDepositCertificateViewModel, as the reverse direction of two-way data binding. Each
 * instance is fixed to one field by its index: 0 years, 1 weeks, 2 days, and any other value
 * months.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.FinanceDepositCertificateViewModel;
import androidx.databinding.InverseBindingListener;

public final class ValueUpdater implements InverseBindingListener {
	public final int index;
	public final FragmentFinanceDepositCertificateBinding owner;

	public ValueUpdater(FragmentFinanceDepositCertificateBinding binding, int idx) {
		index = idx;
		owner = binding;
	}

	@Override
	public final void onChange() {
		// The default label sits before case 0, but Java still matches case 0 exactly, so only
		// indices other than 0, 1 and 2 reach the months branch; for example, index 5 updates
		// months from input3.
		int i = this.index;
		FinanceDepositCertificateViewModel viewModel;
		// The owner is used through its InputFieldsBinding type, through which the input views and
		// viewModel are reached.
		InputFieldsBinding binding = owner;
		String text;
		switch (i) {
			case 1: {
				text = TextViewBindingAdapter.getTextString(binding.input1);
				viewModel = binding.viewModel;
				// If the view model or its LiveData is missing, the typed text is not stored and
				// no error is raised.
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData liveData = viewModel.weeks;
					if (liveData != null) {
						liveData.setValue(text);
					}
				}
				break;
			}
			case 2: {
				text = TextViewBindingAdapter.getTextString(binding.input2);
				viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData liveData = viewModel.days;
					if (liveData != null) {
						liveData.setValue(text);
					}
				}
				break;
			}
			default: {
				text = TextViewBindingAdapter.getTextString(binding.input3);
				viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData liveData = viewModel.months;
					if (liveData != null) {
						liveData.setValue(text);
					}
				}
				break;
			}
			case 0: {
				text = TextViewBindingAdapter.getTextString(binding.input0);
				viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.MutableLiveData liveData = viewModel.years;
					if (liveData != null) {
						liveData.setValue(text);
					}
				}
				break;
			}
		}
	}
}
