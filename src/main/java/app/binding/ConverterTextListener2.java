package app.binding;

import androidx.lifecycle.c0_2;

import app.adapters.BindingAdapters;
import app.databinding.ChangeCallback;
import app.viewmodel.CubicSolverViewModel;

/**
 * Pushes one view's current value into the matching CubicSolverViewModel field. The index fixed at
 * construction picks the pair.
 */
public final class ConverterTextListener2 implements ChangeCallback {
  public final int index;
  public final CubicSolverBinding owner;

  public ConverterTextListener2(CubicSolverBinding owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    CubicSolverBinding binding = this.owner;
    // Cases 0 to 7 send the text of xText, yText, aInput, bInput, cInput, dInput, resultLabel and
    // precisionLabel to leftOperand, isExpanded, rightOperand, operator, resultValue, history,
    // errorMessage and isLoading. A null model or null field drops the value.
    switch(this.index) {
      case 0: {
        String text = BindingAdapters.getTextString(binding.xText);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 leftOperand = model.leftOperand;
          if(leftOperand != null) {
            leftOperand.i(text);
          }
        }

        return;
      }
      case 1: {
        String text = BindingAdapters.getTextString(binding.yText);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 isExpanded = model.isExpanded;
          if(isExpanded != null) {
            isExpanded.i(text);
          }
        }

        return;
      }
      case 2: {
        String text = BindingAdapters.getTextString(binding.aInput);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 rightOperand = model.rightOperand;
          if(rightOperand != null) {
            rightOperand.i(text);
          }
        }

        return;
      }
      case 3: {
        String text = BindingAdapters.getTextString(binding.bInput);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 operator = model.operator;
          if(operator != null) {
            operator.i(text);
          }
        }

        return;
      }
      case 4: {
        String text = BindingAdapters.getTextString(binding.cInput);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 resultValue = model.resultValue;
          if(resultValue != null) {
            resultValue.i(text);
          }
        }

        return;
      }
      case 5: {
        String text = BindingAdapters.getTextString(binding.dInput);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 history = model.history;
          if(history != null) {
            history.i(text);
          }
        }

        return;
      }
      case 6: {
        String text = BindingAdapters.getTextString(binding.resultLabel);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 errorMessage = model.errorMessage;
          if(errorMessage != null) {
            errorMessage.i(text);
          }
        }

        return;
      }
      case 7: {
        String text = BindingAdapters.getTextString(binding.precisionLabel);
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 isLoading = model.isLoading;
          if(isLoading != null) {
            isLoading.i(text);
          }
        }

        return;
      }
      default: {
        // Any index other than 0 to 7 lands here and sends the seek bar progress, an int rather
        // than text, to precision.
        int progress = binding.seekBar.getProgress();
        CubicSolverViewModel model = binding.viewModel;
        if(model != null) {
          c0_2 precision = model.precision;
          if(precision != null) {
            precision.i(progress);
          }
        }

        return;
      }
    }
  }
}
