/*
 * Inverse-binding listener that reads the current text of one of two inputs on a
 * ToggleCalcBindingImpl and stores it in the binding's LengthViewModel. onChange reads
 * binding.viewModel on every call, so it writes to whichever model is bound at that moment.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.LengthViewModel;

/**
 * Copies edited text back into the view model. Index 0 targets fromUnitName, and any other index
 * targets toUnitName.
 */
public final class ValueChangeCallback implements InverseBindingListener {
   public final ToggleCalcBindingImpl binding;
   public final int index;

   public ValueChangeCallback(ToggleCalcBindingImpl binding, int index) {
      this.index = index;
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      int index = this.index;
      ToggleCalcBindingImpl binding = this.binding;
      switch (index) {
         case 0: {
            // Index 0 reads firstValue, and every other index reads secondValue.
            String text = TextViewBindingAdapter.getTextString(binding.firstValue);
            LengthViewModel viewModel = binding.viewModel;
            // With no view model or no LiveData, the edited text is dropped without being stored.
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData fromUnitName = viewModel.fromUnitName;
               if (fromUnitName != null) {
                  // setValue updates observers synchronously and, as with any LiveData, must be
                  // called on the main thread.
                  fromUnitName.setValue(text);
               }
            }
            return;
         }
         default: {
            String text = TextViewBindingAdapter.getTextString(binding.secondValue);
            LengthViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.MutableLiveData toUnitName = viewModel.toUnitName;
               if (toUnitName != null) {
                  toUnitName.setValue(text);
               }
            }
            return;
         }
      }

   }
}
