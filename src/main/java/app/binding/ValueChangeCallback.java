package app.binding;

import app.databind.ChangeCallback;
import app.util.BindingAdapters;
import app.viewmodel.ContainerViewModel;

/**
 * Copies edited text back into the view model. Index 0 targets firstValue, and any other index
 * targets secondValue.
 */
public final class ValueChangeCallback implements ChangeCallback {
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
            String text = BindingAdapters.getTextString(binding.firstValue);
            ContainerViewModel viewModel = binding.viewModel;
            // If the view model or its value is null, the edit is dropped.
            if (viewModel != null) {
               androidx.lifecycle.c0_2 firstValue = viewModel.firstValue;
               if (firstValue != null) {
                  firstValue.i(text);
               }
            }
            return;
         }
         default: {
            String text = BindingAdapters.getTextString(binding.secondValue);
            ContainerViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
               androidx.lifecycle.c0_2 secondValue = viewModel.secondValue;
               if (secondValue != null) {
                  secondValue.i(text);
               }
            }
            return;
         }
      }

   }
}
