package app.binding;

import adapters.BindingAdapters;
import databinding.ChangeCallback;
import app.viewmodel.FractionViewModel;

/**
 * Copies the text of one input into a FractionViewModel live data. Selector 0 sends firstInput to
 * fraction; any other selector sends secondInput to error.
 */
public final class FieldTextUpdater2 implements ChangeCallback {
   public final ConverterInputBinding3 binding;
   public final int selector;


   public FieldTextUpdater2(ConverterInputBinding3 binding, int selector) {
      this.selector = selector;
      this.binding = binding;
   }

   @Override
   public final void syncFieldText() {
      switch(this.selector) {
      case 0:
         ConverterInputBaseBinding3 firstBinding = this.binding;
         String firstText = BindingAdapters.getTextValue(firstBinding.firstInput);
         FractionViewModel firstViewModel = firstBinding.viewModel;
         // With no view model or live data the text is dropped and nothing is written.
         if(firstViewModel != null) {
            androidx.lifecycle.c0_2 fraction = firstViewModel.fraction;
            if(fraction != null) {
               fraction.i(firstText);
               return;
            }
         }
         break;
      default:
         ConverterInputBaseBinding3 secondBinding = this.binding;
         String secondText = BindingAdapters.getTextValue(secondBinding.secondInput);
         FractionViewModel secondViewModel = secondBinding.viewModel;
         if(secondViewModel != null) {
            androidx.lifecycle.c0_2 error = secondViewModel.error;
            if(error != null) {
               error.i(secondText);
               return;
            }
         }
      }

   }
}
