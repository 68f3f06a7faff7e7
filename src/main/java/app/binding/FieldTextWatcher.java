package app.binding;

import adapters.BindingAdapters;
import databinding.ChangeCallback;
import app.viewmodel.AreaViewModel2;

/**
 * Copies the text of one input back into AreaViewModel2. Index 0 sends inputOne to areaUnitFrom,
 * index 1 sends inputTwo to areaUnitTo, and any other index sends inputThree to areaResult.
 */
public final class FieldTextWatcher implements ChangeCallback {
  public final int index;
  public final ThreeInputBindingImpl owner;

  public FieldTextWatcher(ThreeInputBindingImpl owner, int index) {
    super();
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void run() {
    int index = this.index;
    ThreeInputBinding bindingMapped = owner;
    switch(index) {
      case 0: {
        AreaViewModel2 viewModelNonNull;
        java.lang.String fieldValue;
        androidx.lifecycle.c0_2 viewModelField;
        fieldValue = BindingAdapters.getTextString(bindingMapped.inputOne);
        viewModelNonNull = bindingMapped.mViewModel;
        // With no view model or no LiveData field, the typed text is dropped.
        if (viewModelNonNull != null) {
          viewModelField = viewModelNonNull.areaUnitFrom;
          if (viewModelField != null) {
            viewModelField.i(fieldValue);
          }
        }
        return;
      }
      case 1: {
        AreaViewModel2 viewModelNonNull;
        androidx.lifecycle.c0_2 viewModelField;
        java.lang.String fieldValue;
        fieldValue = BindingAdapters.getTextString(bindingMapped.inputTwo);
        viewModelNonNull = bindingMapped.mViewModel;
        if (viewModelNonNull != null) {
          viewModelField = viewModelNonNull.areaUnitTo;
          if (viewModelField != null) {
            viewModelField.i(fieldValue);
          }
        }
        return;
      }
      // Catches every index other than 0 and 1, not only 2.
      default: {
        AreaViewModel2 viewModelNonNull;
        androidx.lifecycle.c0_2 viewModelField;
        java.lang.String fieldValue;
        fieldValue = BindingAdapters.getTextString(bindingMapped.inputThree);
        viewModelNonNull = bindingMapped.mViewModel;
        if (viewModelNonNull != null) {
          viewModelField = viewModelNonNull.areaResult;
          if (viewModelField != null) {
            viewModelField.i(fieldValue);
          }
        }
        return;
      }
    }
  }
}
