/*
 * Inverse binding listener that writes the current text of one of two inputs back into a
 * FractionViewModel LiveData, chosen by selector.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.FractionViewModel;

public final class MathDecimalTextUpdater implements InverseBindingListener {
   public final FragmentMathDecimalBindingBase binding;
   /**
    * 0 copies firstInput into fraction; any other value copies secondInput into error.
    */
   public final int selector;


   public MathDecimalTextUpdater(FragmentMathDecimalBindingBase binding, int selector) {
      this.selector = selector;
      this.binding = binding;
   }

   @Override
   public final void onChange() {
      switch(this.selector) {
      case 0:
         FragmentMathDecimalBindingBase firstBinding = this.binding;
         String firstText = TextViewBindingAdapter.getTextString(firstBinding.firstInput);
         FractionViewModel firstViewModel = firstBinding.viewModel;
         // If there is no view model or the LiveData is null, the text is dropped without error.
         if(firstViewModel != null) {
            androidx.lifecycle.MutableLiveData fraction = firstViewModel.fraction;
            if(fraction != null) {
               // setValue, not postValue, so active observers receive the new text before onChange
               // returns.
               fraction.setValue(firstText);
               return;
            }
         }
         break;
      default:
         FragmentMathDecimalBindingBase secondBinding = this.binding;
         String secondText = TextViewBindingAdapter.getTextString(secondBinding.secondInput);
         FractionViewModel secondViewModel = secondBinding.viewModel;
         if(secondViewModel != null) {
            androidx.lifecycle.MutableLiveData error = secondViewModel.error;
            if(error != null) {
               error.setValue(secondText);
               return;
            }
         }
      }

   }
}
