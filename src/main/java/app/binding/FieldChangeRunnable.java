/*
 * Acts as the inverse-binding listener that copies the current text of one of four edit fields on
 * an AnnualIncomeBinding into a matching MutableLiveData on that binding's
 * FinanceReturnOnInvestmentViewModel. The index fixed at construction decides which field is read
 * and which LiveData is written on each change.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.FinanceReturnOnInvestmentViewModel;

public final class FieldChangeRunnable implements androidx.databinding.InverseBindingListener {

  /**
   * Selects the field. 0 reads etFrom and writes volumeUnitFrom, 1 reads etTo and writes
   * volumeHistory, 2 reads etFactor and writes volumeUnitTo. Any other value reads etExtra and
   * writes volumeResult.
   */
  public final int index;

  public final AnnualIncomeBinding owner;

  public FieldChangeRunnable(AnnualIncomeBinding owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onChange() {
    int index = this.index;
    String text;
    MutableLiveData liveData;
    AnnualIncomeBinding binding;
    // In every branch, a null view model or a null LiveData drops the edit without any error.
    if (index != 0) {
      if (index != 1) {
        if (index != 2) {
          text = TextViewBindingAdapter.getTextString(this.owner.etExtra);
          binding = this.owner;
          FinanceReturnOnInvestmentViewModel viewModel = binding.viewModel;
          if (viewModel != null) {
            liveData = viewModel.volumeResult;
            if (liveData != null) {
              // LiveData.setValue must run on the main thread and notifies observers before it
              // returns.
              liveData.setValue(text);
            }
          }
        } else {
          text = TextViewBindingAdapter.getTextString(this.owner.etFactor);
          binding = this.owner;
          FinanceReturnOnInvestmentViewModel viewModel = binding.viewModel;
          if (viewModel != null) {
            liveData = viewModel.volumeUnitTo;
            if (liveData != null) {
              liveData.setValue(text);
            }
          }
        }
      } else {
        text = TextViewBindingAdapter.getTextString(this.owner.etTo);
        binding = this.owner;
        FinanceReturnOnInvestmentViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
          liveData = viewModel.volumeHistory;
          if (liveData != null) {
            liveData.setValue(text);
          }
        }
      }
    } else {
      text = TextViewBindingAdapter.getTextString(this.owner.etFrom);
      binding = this.owner;
      FinanceReturnOnInvestmentViewModel viewModel = binding.viewModel;
      if (viewModel != null) {
        liveData = viewModel.volumeUnitFrom;
        if (liveData != null) {
          liveData.setValue(text);
        }
      }
    }

  }
}
