package app.binding;

import adapters.BindingAdapters;
import app.viewmodel.DateViewModel2;
import bindings.ChangeCallback;

/**
 * Pushes the text of one input field back into its view model LiveData. index picks the field: 0
 * is years, 1 weeks, 2 days. Any other index, 3 included, goes to months.
 */
public final class ValueUpdater implements ChangeCallback {
	public final int index;
	public final CompoundInterestBinding2 owner;

	public ValueUpdater(CompoundInterestBinding2 binding, int idx) {
		index = idx;
		owner = binding;
	}

	@Override
	public final void run() {
		int i = this.index;
		DateViewModel2 viewModel;
		InputFieldsBinding binding = owner;
		String text;
		switch (i) {
			case 1: {
				text = BindingAdapters.getTextString(binding.input1);
				viewModel = binding.viewModel;
				// With no view model or no LiveData, the edited text is dropped.
				if (viewModel != null) {
					androidx.lifecycle.c0_2 liveData = viewModel.weeks;
					if (liveData != null) {
						liveData.i(text);
					}
				}
				break;
			}
			case 2: {
				text = BindingAdapters.getTextString(binding.input2);
				viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.c0_2 liveData = viewModel.days;
					if (liveData != null) {
						liveData.i(text);
					}
				}
				break;
			}
			default: {
				text = BindingAdapters.getTextString(binding.input3);
				viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.c0_2 liveData = viewModel.months;
					if (liveData != null) {
						liveData.i(text);
					}
				}
				break;
			}
			case 0: {
				text = BindingAdapters.getTextString(binding.input0);
				viewModel = binding.viewModel;
				if (viewModel != null) {
					androidx.lifecycle.c0_2 liveData = viewModel.years;
					if (liveData != null) {
						liveData.i(text);
					}
				}
				break;
			}
		}
	}
}
