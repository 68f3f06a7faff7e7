/*
 * Turns an edit in one of PercentCalcBinding's three inputs into a write on the matching LiveData
 * of its FinancePresentValueViewModel, forming the inverse half of a two-way text binding.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.viewmodel.FinancePresentValueViewModel;

/**
 * Copies the text of one input back into FinancePresentValueViewModel. Index 0 sends inputOne to areaUnitFrom,
 * index 1 sends inputTwo to areaUnitTo, and any other index sends inputThree to areaResult.
 */
public final class FieldTextWatcher implements InverseBindingListener {
  public final int index;
  public final PercentCalcBinding owner;

  public FieldTextWatcher(PercentCalcBinding owner, int index) {
    super();
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    int index = this.index;
    // The owner is used through its ThreeInputBinding type, which exposes the inputs and
    // mViewModel read below.
    ThreeInputBinding bindingMapped = owner;
    switch(index) {
      case 0: {
        FinancePresentValueViewModel viewModelNonNull;
        java.lang.String fieldValue;
        androidx.lifecycle.MutableLiveData viewModelField;
        fieldValue = TextViewBindingAdapter.getTextString(bindingMapped.inputOne);
        viewModelNonNull = bindingMapped.mViewModel;
        if (viewModelNonNull != null) {
          viewModelField = viewModelNonNull.areaUnitFrom;
          if (viewModelField != null) {
            // setValue updates the LiveData synchronously and must run on the main thread, where
            // text-change callbacks arrive.
            viewModelField.setValue(fieldValue);
          }
        }
        return;
      }
      case 1: {
        FinancePresentValueViewModel viewModelNonNull;
        androidx.lifecycle.MutableLiveData viewModelField;
        java.lang.String fieldValue;
        fieldValue = TextViewBindingAdapter.getTextString(bindingMapped.inputTwo);
        viewModelNonNull = bindingMapped.mViewModel;
        if (viewModelNonNull != null) {
          viewModelField = viewModelNonNull.areaUnitTo;
          if (viewModelField != null) {
            viewModelField.setValue(fieldValue);
          }
        }
        return;
      }
      default: {
        FinancePresentValueViewModel viewModelNonNull;
        androidx.lifecycle.MutableLiveData viewModelField;
        java.lang.String fieldValue;
        fieldValue = TextViewBindingAdapter.getTextString(bindingMapped.inputThree);
        viewModelNonNull = bindingMapped.mViewModel;
        if (viewModelNonNull != null) {
          viewModelField = viewModelNonNull.areaResult;
          if (viewModelField != null) {
            viewModelField.setValue(fieldValue);
          }
        }
        return;
      }
    }
  }
}
