/*
 * Drives a six-field calculator screen from a WeightViewModel: six LiveData strings are shown in
 * six text inputs, six watchers report edits, and the action button runs a profit calculation.
 * Observer callbacks and setViewModel set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. executeBindings snapshots and clears those bits, then rereads, re-registers and
 * rewrites only the fields whose bits are set. On click the six values are checked, parsed and
 * combined, and either an error event or the result text is posted back to the view model.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.WeightViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class ProfitCalcBinding extends EditFieldsBindingBase implements ClickHandler {

    /**
     * Maps R.id.toolbar, R.id.ivBack and R.id.tvTitle to slots 8, 9 and 10 of the 11-slot array
     * mapBindings returns. Slot 9 is the image view handed to the base constructor.
     */
    public static final SparseIntArray viewIdSparse;
    /**
     * Each watcher carries its slot number, 0 to 5. During a bit-7 pass it is installed on the
     * input of the same ordinal.
     */
    public final StockCalculatorTextWatcher firstInputCallback;
    public final StockCalculatorTextWatcher secondInputCallback;
    public final StockCalculatorTextWatcher thirdInputCallback;
    public final StockCalculatorTextWatcher fourthInputCallback;
    public final StockCalculatorTextWatcher fifthInputCallback;
    public final StockCalculatorTextWatcher sixthInputCallback;
    public final ClickListener clickListener;

    // Bits 0-5 mark changed view-model fields, bit 7 requests a full rebind.
    public long mDirtyFlags;

    public ProfitCalcBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIdSparse));
    }

    private ProfitCalcBinding(View view, Object[] objects) {
        super(null, view, (MaterialButton) objects[7], (TextInputEditText) objects[5],
                (TextInputEditText) objects[6], (TextInputEditText) objects[4], (TextInputEditText) objects[1],
                (TextInputEditText) objects[2], (TextInputEditText) objects[3], (AppCompatImageView) objects[9]);
        firstInputCallback = new StockCalculatorTextWatcher(this, 0);
        secondInputCallback = new StockCalculatorTextWatcher(this, 1);
        thirdInputCallback = new StockCalculatorTextWatcher(this, 2);
        fourthInputCallback = new StockCalculatorTextWatcher(this, 3);
        fifthInputCallback = new StockCalculatorTextWatcher(this, 4);
        sixthInputCallback = new StockCalculatorTextWatcher(this, 5);
        // invalidateAll below replaces this with 128, bit 7 alone. Masks 193, 194, 196, 200, 208
        // and 224 all include 128, so the first pass still reads, registers and writes all six
        // inputs.
        mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        ((ScrollView) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll because the bit-7 pass installs it on actionButton. Its id
        // 1 is passed back to onClick, which ignores it.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WeightViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(WeightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 6 is in every per-field mask but is not tested by the 128 block. Swapping the
            // view model therefore rereads and re-registers all six LiveData fields and rewrites
            // all six texts, without reinstalling the watchers or the click listener.
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while this
            // pass runs sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WeightViewModel viewmodel = viewModel;
        String historyValue = null;
        String favoritesValue;
        String resultValue;
        String errorValue;
        String unitToValue;
        String unitFromValue;
        // 255 covers bits 0 to 7. When none is set, all six values stay null, and because every
        // write below has its own mask, nothing is written.
        if ((dirtyFlags & 255L) != 0L) {
            // 193 is bits 0, 6 and 7: favorites changed, the view model was replaced, or a full
            // rebind was asked for. The later masks swap bit 0 for bits 1 to 5, for example 194
            // for result and 224 for history.
            if ((dirtyFlags & 193L) != 0L) {
                MutableLiveData favorites;
                if (viewmodel != null) {
                    favorites = viewmodel.weightFavorites;
                } else {
                    favorites = null;
                }
                // Registering slot 0 with the current LiveData, or with null when there is no view
                // model, swaps the observer, so later changes come back through onFieldChange with
                // i equal to 0.
                updateLiveDataRegistration(0, favorites);
                if (favorites != null) {
                    favoritesValue = (String) favorites.getValue();
                } else {
                    favoritesValue = null;
                }
            } else {
                favoritesValue = null;
            }

            if ((dirtyFlags & 194L) != 0L) {
                MutableLiveData result;
                if (viewmodel != null) {
                    result = viewmodel.weightResult;
                } else {
                    result = null;
                }
                updateLiveDataRegistration(1, result);
                if (result != null) {
                    resultValue = (String) result.getValue();
                } else {
                    resultValue = null;
                }
            } else {
                resultValue = null;
            }

            if ((dirtyFlags & 196L) != 0L) {
                MutableLiveData error;
                if (viewmodel != null) {
                    error = viewmodel.weightError;
                } else {
                    error = null;
                }
                updateLiveDataRegistration(2, error);
                if (error != null) {
                    errorValue = (String) error.getValue();
                } else {
                    errorValue = null;
                }
            } else {
                errorValue = null;
            }

            if ((dirtyFlags & 200L) != 0L) {
                MutableLiveData unitTo;
                if (viewmodel != null) {
                    unitTo = viewmodel.weightUnitTo;
                } else {
                    unitTo = null;
                }
                updateLiveDataRegistration(3, unitTo);
                if (unitTo != null) {
                    unitToValue = (String) unitTo.getValue();
                } else {
                    unitToValue = null;
                }
            } else {
                unitToValue = null;
            }

            if ((dirtyFlags & 208L) != 0L) {
                MutableLiveData unitFrom;
                if (viewmodel != null) {
                    unitFrom = viewmodel.weightUnitFrom;
                } else {
                    unitFrom = null;
                }
                updateLiveDataRegistration(4, unitFrom);
                if (unitFrom != null) {
                    unitFromValue = (String) unitFrom.getValue();
                } else {
                    unitFromValue = null;
                }
            } else {
                unitFromValue = null;
            }

            if ((dirtyFlags & 224L) != 0L) {
                MutableLiveData history;
                if (viewmodel != null) {
                    history = viewmodel.weightHistory;
                } else {
                    history = null;
                }
                updateLiveDataRegistration(5, history);
                if (history != null) {
                    historyValue = (String) history.getValue();
                }
            }
        } else {
            historyValue = null;
            favoritesValue = null;
            resultValue = null;
            errorValue = null;
            unitToValue = null;
            unitFromValue = null;
        }

        // Listeners are installed only on a bit-7 pass. The adapter replaces any watcher it put on
        // an input earlier, so repeated full passes do not stack them. This runs before the
        // setText calls below, so the first fill goes through the new watchers.
        if ((dirtyFlags & 128L) != 0L) {
            actionButton.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputCallback);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputCallback);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdInputCallback);
            TextViewBindingAdapter.setTextWatcher(fourthInput, null, null, null, fourthInputCallback);
            TextViewBindingAdapter.setTextWatcher(fifthInput, null, null, null, fifthInputCallback);
            TextViewBindingAdapter.setTextWatcher(sixthInput, null, null, null, sixthInputCallback);
        }
        // The pairings are favorites to firstInput, error to secondInput, history to thirdInput,
        // unitFrom to fourthInput, unitTo to fifthInput and result to sixthInput. For example, a
        // weightError change sets bit 2; the next pass sees 4 & 196 != 0, and only secondInput is
        // rewritten.
        if ((dirtyFlags & 193L) != 0L) {
            TextViewBindingAdapter.setText(firstInput, favoritesValue);
        }
        if ((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(secondInput, errorValue);
        }
        if ((dirtyFlags & 224L) != 0L) {
            TextViewBindingAdapter.setText(thirdInput, historyValue);
        }
        if ((dirtyFlags & 208L) != 0L) {
            TextViewBindingAdapter.setText(fourthInput, unitFromValue);
        }
        if ((dirtyFlags & 200L) != 0L) {
            TextViewBindingAdapter.setText(fifthInput, unitToValue);
        }
        if ((dirtyFlags & 194L) != 0L) {
            TextViewBindingAdapter.setText(sixthInput, resultValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether a field bit, the view-model bit or the
            // full-rebind bit.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending field bits; bit 7 already rereads all
            // six fields.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {

        // i is the slot given to updateLiveDataRegistration. Slots 0 to 4 go to helpers, while
        // slot 5 (history) sets bit 5 inline. Only change id 0 counts, and a true return has the
        // base class schedule a rebind.
        switch (i) {
            default:
                return false;
            case 0:
                return onChangeViewModelWeightFavorites(j);
            case 1:
                return onChangeViewModelWeightResult(j);
            case 2:
                return onChangeViewModelWeightError(j);
            case 3:
                return onChangeViewModelWeightUnitTo(j);
            case 4:
                return onChangeViewModelWeightUnitFrom(j);
            case 5:
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
        }

    }

    /**
     * Marks bit 2 (4) so the next pass rereads weightError into secondInput; other change ids are
     * ignored.
     */
    public final boolean onChangeViewModelWeightError(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0 (1) for weightFavorites, which feeds firstInput.
     */
    public final boolean onChangeViewModelWeightFavorites(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 4 (16) for weightUnitFrom, which feeds fourthInput.
     */
    public final boolean onChangeViewModelWeightUnitFrom(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 1 (2) for weightResult, which feeds sixthInput.
     */
    public final boolean onChangeViewModelWeightResult(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 3 (8) for weightUnitTo, which feeds fifthInput.
     */
    public final boolean onChangeViewModelWeightUnitTo(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.toolbar, 8);
        viewIdSparse.put(R.id.ivBack, 9);
        viewIdSparse.put(R.id.tvTitle, 10);
    }

    @Override
    public final void onClick(View v, int id) {

        // With no view model, nothing happens. Otherwise the fields are checked in the order
        // weightUnitFrom, weightUnitTo, weightResult, weightHistory, weightFavorites, weightError.
        // The first null or empty one posts err_empty_field to weightInput and stops, so each
        // click reports at most one error.
        WeightViewModel model = viewModel;
        if (model != null) {
            String tax = (String) model.weightUnitFrom.getValue();
            if (TextUtils.isEmpty(tax)) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            String fee = (String) model.weightUnitTo.getValue();
            if (TextUtils.isEmpty(fee)) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            String total = (String) model.weightResult.getValue();
            if (TextUtils.isEmpty(total)) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            String expense = (String) model.weightHistory.getValue();
            if (TextUtils.isEmpty(expense)) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            String profit = (String) model.weightFavorites.getValue();
            if (TextUtils.isEmpty(profit)) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            String error = (String) model.weightError.getValue();
            if (TextUtils.isEmpty(error)) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            // parseDouble throws NumberFormatException on text that is not a number; such text is
            // reported like an empty field.
            double mtax, mfee, mtotal, mexpense, mprofit, merror;
            try {
                mtax = Double.parseDouble(tax);
                mfee = Double.parseDouble(fee);
                mtotal = Double.parseDouble(total);
                mexpense = Double.parseDouble(expense);
                mprofit = Double.parseDouble(profit);
                merror = Double.parseDouble(error);
            } catch (NumberFormatException e) {
                model.weightInput.postValue(new Event<>(R.string.err_empty_field));
                return;
            }

            // The favorites value is the divisor below, so zero stops here with err_zero_fields;
            // -0.0 also compares equal to 0.
            if (mprofit == 0) {
                model.weightInput.postValue(new Event<>(R.string.err_zero_fields));
                return;
            }
            // Worked example: mtotal 1000, mtax 100, mexpense 200, mfee 50 and merror 2 give 2 *
            // (1000 - 100 - 200 - 50) = 1300.
            double nprofit = merror * (mtotal - mtax - mexpense - mfee);

            // The text has two lines, each begun by appendLabel with a string id and a ": "
            // separator. append(double) prints the Double.toString form, so 1300 shows as 1300.0.
            StringBuilder builder = new StringBuilder();
            LabelText.appendLabel(App.instance, R.string.profit, builder, ": ");
            builder.append(nprofit);
            builder.append("\n");
            LabelText.appendLabel(App.instance, R.string.annual_income, builder, ": ");
            // The annual figure is nprofit / mprofit * 12. Continuing the example with mprofit 13
            // gives 1300 / 13 * 12 = 1200.0. postValue hands the event to the main thread, and if
            // several posts arrive before it runs, only the last is delivered.
            model.weightOutput.postValue(new Event<>(builder.append(nprofit / mprofit * 12.0).toString()));
        }
    }

}
