/*
 * Serves CubicSolverBinding's two-way bindings. When a bound view changes, onChange reads that
 * view's current value from the owner binding and stores it in one MutableLiveData of the owner's
 * ConversionViewModel, chosen by index. The model and its fields are looked up on every call, so a
 * model set on the binding later is used from then on, and nothing is stored while either one is
 * null.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.ConversionViewModel;

/**
 * Pushes one view's current value into the matching ConversionViewModel field. The index fixed at
 * construction picks the pair.
 */
public final class CubicEquationTextListener implements InverseBindingListener {
  /**
   * Values 0 to 7 select a text view; any other value selects the seek bar.
   */
  public final int index;
  /**
   * Read on each call; the listener keeps no copy of the model.
   */
  public final CubicSolverBinding owner;

  public CubicEquationTextListener(CubicSolverBinding owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    CubicSolverBinding binding = this.owner;
    // Cases 0 to 7 send the text of xText, yText, aInput, bInput, cInput, dInput, precisionLabel and
    // resultLabel to leftOperand, isExpanded, rightOperand, operator, resultValue, history,
    // errorMessage and isLoading. A null model or null field drops the value.
    switch(this.index) {
      case 0: {
        String text = TextViewBindingAdapter.getTextString(binding.xText);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          // Each field is read into a local and null-checked, so a model whose LiveData is unset
          // ignores the edit instead of throwing.
          MutableLiveData leftOperand = model.leftOperand;
          if(leftOperand != null) {
            // setValue stores the value at once and must be called on the main thread, where view
            // changes are reported.
            leftOperand.setValue(text);
          }
        }

        // Each case returns as soon as its one field is written, so exactly one field changes per
        // call.
        return;
      }
      case 1: {
        String text = TextViewBindingAdapter.getTextString(binding.yText);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData isExpanded = model.isExpanded;
          if(isExpanded != null) {
            // The raw MutableLiveData type accepts the String without a cast.
            isExpanded.setValue(text);
          }
        }

        return;
      }
      case 2: {
        String text = TextViewBindingAdapter.getTextString(binding.aInput);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData rightOperand = model.rightOperand;
          if(rightOperand != null) {
            rightOperand.setValue(text);
          }
        }

        return;
      }
      case 3: {
        String text = TextViewBindingAdapter.getTextString(binding.bInput);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData operator = model.operator;
          if(operator != null) {
            operator.setValue(text);
          }
        }

        return;
      }
      case 4: {
        String text = TextViewBindingAdapter.getTextString(binding.cInput);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData resultValue = model.resultValue;
          if(resultValue != null) {
            resultValue.setValue(text);
          }
        }

        return;
      }
      case 5: {
        String text = TextViewBindingAdapter.getTextString(binding.dInput);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData history = model.history;
          if(history != null) {
            history.setValue(text);
          }
        }

        return;
      }
      case 6: {
        // The label's text goes to errorMessage; precision is written only by the seek bar branch.
        String text = TextViewBindingAdapter.getTextString(binding.precisionLabel);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData errorMessage = model.errorMessage;
          if(errorMessage != null) {
            errorMessage.setValue(text);
          }
        }

        return;
      }
      case 7: {
        String text = TextViewBindingAdapter.getTextString(binding.resultLabel);
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData isLoading = model.isLoading;
          if(isLoading != null) {
            isLoading.setValue(text);
          }
        }

        return;
      }
      default: {
        // Any index other than 0 to 7 lands here and sends the seek bar progress, an int rather
        // than text, to precision.
        int progress = binding.seekBar.getProgress();
        ConversionViewModel model = binding.viewModel;
        if(model != null) {
          MutableLiveData precision = model.precision;
          if(precision != null) {
            precision.setValue(progress);
          }
        }

        return;
      }
    }
  }
}
