/*
 * Keeps four text inputs and four string LiveData fields of a FinanceReturnOnInvestmentViewModel
 * in step, and turns a button click into an annual-income message. Each LiveData has a fixed local
 * field id: 0 volumeHistory, 1 volumeResult, 2 volumeUnitTo, 3 volumeUnitFrom. Each id has a dirty
 * bit of the same number, which onFieldChange sets. executeBindings rereads a field only when its
 * own bit, the view-model bit or the full-invalidation bit is set. The four watchers carry edits
 * back the other way. onClick checks and parses all four values, then posts either an error Event
 * to volumeInput or a result Event to volumeOutput.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.FinanceReturnOnInvestmentViewModel;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds four FinanceReturnOnInvestmentViewModel text values to the four inputs and computes annual income when the
 * button is clicked.
 */
public final class AnnualIncomeBinding extends CalculatorBindingBase implements ClickHandler {

    /**
     * Layout ids mapped to binding-array slots 6 to 8; mapBindings fills slots 0 to 5 from the
     * layout's binding tags, which the constructor then clears.
     */
    public static final SparseIntArray VIEW_IDS;
        static {
            SparseIntArray viewIncludeIds = new SparseIntArray();
    VIEW_IDS = viewIncludeIds;

            VIEW_IDS.put(
                R.id.toolbar,6
            );
        VIEW_IDS.put(
                R.id.ivBack,7
            );
        VIEW_IDS.put(
                R.id.tvTitle,8
            );
        }

    /**
     * One watcher per input, numbered 0 to 3 in the order etFrom, etTo, etFactor, etExtra;
     * executeBindings passes each in the inverse-listener argument of setTextWatcher.
     */
    public final FieldChangeRunnable
                firstWatcher = new FieldChangeRunnable(this,0),
                    secondWatcher = new FieldChangeRunnable(this,1),
                    thirdWatcher = new FieldChangeRunnable(this,2),
                    fourthWatcher = new FieldChangeRunnable(this,3);

    /**
     * Click listener with id 1, the only one here; onClick does not look at the id it receives.
     */
    public final ClickListener mCallback2;

        // bits 0-3: observed input values, bit 5: listeners not yet attached
        public long mDirtyFlags = -1;

     public AnnualIncomeBinding(View _root) {
        // 9 is the size of the bindings array, one slot for each index 0 to 8 used below.
        this(_root, ViewDataBinding.mapBindings(null, _root, 9, null, VIEW_IDS));
  }

     private AnnualIncomeBinding(View _root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 5 is the button,
        // slots 1, 4, 2 and 3 are the inputs, and slot 7 is the back image.
        super(null, _root,
      (MaterialButton) bindings[5],
      (TextInputEditText) bindings[1],
      (TextInputEditText) bindings[4],
      (TextInputEditText) bindings[2],
      (TextInputEditText) bindings[3],
      (AppCompatImageView) bindings[7]);
        LinearLayout toolbar = (LinearLayout) bindings[6];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[8];
        btnAction.setTag(null);
        etFrom.setTag(null);
        etTo.setTag(null);
        etFactor.setTag(null);
        etExtra.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

      // Created before invalidateAll so the first pass attaches a non-null click listener.
      this.mCallback2 = new ClickListener(this,1);
        // Replaces the initial -1 with 0x20 alone; every read mask below contains 0x20, so the
        // first pass reads all four fields and attaches the listeners.
        invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Only the viewModel variable is accepted; any other id returns false and changes nothing.
      if (BR.viewModel == variableId) {
          setViewModel((FinanceReturnOnInvestmentViewModel) variable);
          return true;
      }
      return false;
  }

  public final void setViewModel(FinanceReturnOnInvestmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
          // 0x10 is in every read mask (0x31, 0x32, 0x34, 0x38), so a new view model makes the
          // next pass reread and re-register all four fields.
          mDirtyFlags |= 0x10;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
          synchronized (this) {
          if(mDirtyFlags != 0) {
              return true;
          }
    }
                  return false;
  }

      @Override
      public final void invalidateAll() {
          synchronized (this) {
            // Overwrites rather than ORs, dropping pending per-field bits; nothing is lost because
            // 0x20 alone rereads every field.
            mDirtyFlags = 32;
        }
          requestRebind();
      }

      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each case
    // sets the dirty bit with the same number (case 3 sets 8, bit 3, inline).
    switch (localFieldId) {
          case 0:
            return onIncomeChanged(
                    fieldId);
          case 1:
            return onTotalChanged(
                    fieldId);
          case 2:
            return onRateChanged(
                    fieldId);
          case 3:
            // Only fieldId 0 marks the field dirty; any other fieldId returns false and schedules
            // nothing.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags|=8;
                }
                return true;
            }
            return false;
      }
    return false;
      }

      /**
       * Local field 0 is volumeHistory, so bit 0 (0x1) refreshes etTo.
       */
      public final boolean onIncomeChanged(int fieldId) {
      switch (fieldId) {
          case 0 : {
          synchronized (this) {
              mDirtyFlags|=1;
          }
          return true;
          }
      }
      return false;
    }

     /**
      * Local field 1 is volumeResult; bit 1 (0x2) refreshes etExtra.
      */
     public final boolean onTotalChanged(int fieldId) {
      switch (fieldId) {
          case 0 : {
          synchronized (this) {
              mDirtyFlags|=2;
          }
          return true;
          }
      }
      return false;
    }

    /**
     * Local field 2 is volumeUnitTo; bit 2 (0x4) refreshes etFactor.
     */
    public final boolean onRateChanged(int fieldId) {
      switch (fieldId) {
          case 0 : {
          synchronized (this) {
              mDirtyFlags|=4;
          }
          return true;
          }
      }
      return false;
    }

    @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a change during this pass sets fresh bits
        // for the next one.
        synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
            java.lang.String viewModelVolumeResultD = null;
        java.lang.String viewModelVolumeUnitToD = null;
        java.lang.String viewModelVolumeHistoryD = null;
        MutableLiveData viewModelVolumeUnitFrom = null;
        MutableLiveData viewModelVolumeUnitTo = null;
        MutableLiveData viewModelVolumeResult = null;
        // Read once so every step of this pass sees the same view model even if setViewModel runs
        // meanwhile.
        FinanceReturnOnInvestmentViewModel viewModel = this.viewModel;
        java.lang.String viewModelVolumeUnitFromD = null;
        MutableLiveData viewModelVolumeHistory = null;

        // 0x3f covers bits 0 to 5; with none set, no LiveData is read and all the locals stay
        // null.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Mask 0x32 means bit 1 (volumeResult changed), bit 4 (new view model) or bit 5
                // (full invalidation). For example, after setViewModel, dirtyFlags 0x10 passes all
                // four masks.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.volumeResult
                            viewModelVolumeResult = viewModel.volumeResult;
                        }
                        // Moves observation slot 1 to the current LiveData, or drops it when the
                        // view model or field is null; later changes come back as onFieldChange
                        // with localFieldId 1.
                        updateLiveDataRegistration(1, viewModelVolumeResult);

                        if (viewModelVolumeResult != null) {
                            viewModelVolumeResultD = (java.lang.String) viewModelVolumeResult.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.volumeUnitTo
                            viewModelVolumeUnitTo = viewModel.volumeUnitTo;
                        }
                        updateLiveDataRegistration(2, viewModelVolumeUnitTo);

                        if (viewModelVolumeUnitTo != null) {
                            viewModelVolumeUnitToD = (java.lang.String) viewModelVolumeUnitTo.getValue();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.volumeHistory
                            viewModelVolumeHistory = viewModel.volumeHistory;
                        }
                        updateLiveDataRegistration(0, viewModelVolumeHistory);

                        if (viewModelVolumeHistory != null) {
                            viewModelVolumeHistoryD = (java.lang.String) viewModelVolumeHistory.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.volumeUnitFrom
                            viewModelVolumeUnitFrom = viewModel.volumeUnitFrom;
                        }
                        updateLiveDataRegistration(3, viewModelVolumeUnitFrom);

                        if (viewModelVolumeUnitFrom != null) {
                            viewModelVolumeUnitFromD = (java.lang.String) viewModelVolumeUnitFrom.getValue();
                        }
                }
        }
        // 0x20 is set only by invalidateAll, never by field or view-model changes, so the
        // listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAction.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.etFrom, null, null, null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTo, null, null, null, secondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etFactor, null, null, null, thirdWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etExtra, null, null, null, fourthWatcher);
        }
        // Each input is written only under the mask of the field it shows: etFrom volumeUnitFrom,
        // etTo volumeHistory, etFactor volumeUnitTo, etExtra volumeResult.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etFrom, viewModelVolumeUnitFromD);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etTo, viewModelVolumeHistoryD);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etFactor, viewModelVolumeUnitToD);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etExtra, viewModelVolumeResultD);
        }
  }

          @Override
          public final void onClick(android.view.View arg0,int arg1) {
            // Values come from the view model, not from the inputs, so they are whatever the
            // watchers last copied; a null view model makes the click do nothing.
            FinanceReturnOnInvestmentViewModel viewModel = this.viewModel;
                    if (viewModel != null) {

            final String fromText = (String) viewModel.volumeUnitFrom.getValue();
            // The fields are checked in the order from, to, result, history; the first empty or
            // null one posts err_empty_field and stops.
            if (TextUtils.isEmpty(fromText)) {
                final Integer error =  R.string.err_empty_field;
                viewModel.volumeInput.postValue(new Event(error));
                return;
            }

            final String toText = (String) viewModel.volumeUnitTo.getValue();
            if (TextUtils.isEmpty(toText)) {
                final Integer error1 =  R.string.err_empty_field;
                viewModel.volumeInput.postValue(new Event(error1));
                return;
            }

            final String resultText = (String) viewModel.volumeResult.getValue();
            if (TextUtils.isEmpty(resultText)) {
                final Integer error2 =  R.string.err_empty_field;
                viewModel.volumeInput.postValue(new Event(error2));
                return;
            }

            final String historyText = (String) viewModel.volumeHistory.getValue();
            if (TextUtils.isEmpty(historyText)) {
                final Integer error3 =  R.string.err_empty_field;
                viewModel.volumeInput.postValue(new Event(error3));
                return;
            }

            final double fromValue;
            final double toValue;
            final double resultValue;
            final double historyValue;
            // A value that is present but not a number also reports err_empty_field.
            try {
                fromValue = Double.parseDouble(fromText);

                toValue = Double.parseDouble(toText);

                resultValue = Double.parseDouble(resultText);

                historyValue = Double.parseDouble(historyText);
            } catch (NumberFormatException e) {
                final Integer error5 =  R.string.err_empty_field;
                viewModel.volumeInput.postValue(new Event(error5));
                return;
            }

            // If both are zero, the divisor resultValue * 12 + historyValue is zero; either one
            // alone may be zero.
            if (resultValue ==0.0 && historyValue == 0.0) {
                final Integer error4 =  R.string.err_zero_fields;
                viewModel.volumeInput.postValue(new Event(error4));
                return;
            }
            // fromValue is the divisor of the percentage below.
            if (fromValue == 0.0) {
                final Integer error6 =  R.string.err_zero_fields;
                viewModel.volumeInput.postValue(new Event(error6));
                return;
            }
            // Example: toValue 600, resultValue 2, historyValue 6 give 600 / (2 * 12 + 6) = 20;
            // times 12 is 240. Math.round on 24000 followed by division by 100.0 keeps two
            // decimals, giving 240.0.
            final double annualIncome = Math.round((toValue / (resultValue * 12.0 + historyValue)) * 12 * 100) / 100.0;
            // With fromValue 1200, 240 * 100 / 1200 = 20, rounded the same way to 20.0.
            final double annualIncomeInPercents = Math.round((annualIncome * 100 / fromValue) * 100) / 100.0;
            final StringBuilder builder = new StringBuilder();
            // The text has two lines: annualIncome, then annualIncomeInPercents with a trailing %.
            // Each value follows the LabelText.appendLabel call for its resource.
            LabelText.appendLabel(App.instance, R.string.annual_income, builder, ": ");
            builder.append(annualIncome);
            builder.append("\n");
            LabelText.appendLabel(App.instance, R.string.annual_income_in_percents, builder, ": ");
            final String value = builder.append(annualIncomeInPercents).append("%").toString();
            final Event outPut = new Event(value);
            // postValue delivers the Event on the main thread, so observers see it after this
            // click returns.
            viewModel.volumeOutput.postValue(outPut);
        }
  }
}
