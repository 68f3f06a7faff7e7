/*
 * Two-way binds four text inputs to the String LiveData fields months, weeks, years and days of a
 * FinanceDepositCertificateViewModel, and computes a compound-interest result from them when the
 * button is clicked. Observed LiveData changes reach onFieldChange, which sets dirty bits under
 * the instance lock. executeBindings takes and clears those bits, rereads only the affected
 * LiveData, re-registers it and writes the text into the inputs. onClick posts either a result
 * Event to endDate or an error Event to startDate.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.FinanceDepositCertificateViewModel;
import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds four text inputs and a calculate button to a FinanceDepositCertificateViewModel. Dirty bits: 1 months, 2
 * weeks, 4 years, 8 days, 32 full rebind including listeners.
 */
public final class FragmentFinanceDepositCertificateBinding extends InputFieldsBinding implements ClickHandler {

  /**
   * Holds views without binding expressions, keyed to their slots in the array that mapBindings
   * fills: 6 toolbar, 7 back icon, 8 title.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 6);
    VIEW_IDS.put(R.id.ivBack, 7);
    VIEW_IDS.put(R.id.tvTitle, 8);
  }

  /**
   * One updater per input, with indexes matching input0 to input3; all four are attached as text
   * watchers only on a full rebind.
   */
  public final ValueUpdater input0Listener = new ValueUpdater(this, 0);

  public final ValueUpdater input1Listener = new ValueUpdater(this, 1);

  public final ValueUpdater input2Listener = new ValueUpdater(this, 2);

  public final ValueUpdater input3Listener = new ValueUpdater(this, 3);

  /**
   * Starts with every bit set; the constructor's invalidateAll() call then replaces this with 32.
   */
  public long dirtyFlags = -1L;

  public final MaterialButton calculateButton;

  /**
   * Created with source id 1, but onClick does not branch on the source id.
   */
  public final ClickListener calculateListener;

  public FragmentFinanceDepositCertificateBinding(View root) {
    // mapBindings walks the root and fills a 9-slot array: tagged views at their binding indexes 0
    // to 5, and the others at their VIEW_IDS slots.
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
  }

  private FragmentFinanceDepositCertificateBinding(View root, Object[] views) {
    super(null, root, (TextInputEditText) views[4], (TextInputEditText) views[2],
        (TextInputEditText) views[1], (TextInputEditText) views[3], (AppCompatImageView) views[7]);
    LinearLayout toolbar = (LinearLayout) views[6];
    AppCompatTextView titleView = (AppCompatTextView) views[8];
    // Layout tags are only needed while mapBindings locates views, so they are cleared once the
    // views are held.
    this.input0.setTag(null);
    this.input1.setTag(null);
    this.input2.setTag(null);
    this.input3.setTag(null);
    ((ScrollView) views[0]).setTag(null);
    MaterialButton button = (MaterialButton) views[5];
    this.calculateButton = button;
    button.setTag(null);
    // Lets DataBindingUtil.getBinding(root) return this instance.
    root.setTag(R.id.dataBinding, this);
    this.calculateListener = new ClickListener(this, 1);
    // Must come last, after every field is set. It marks bit 32, so the first pass reads all four
    // LiveData and installs the listeners.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller the variable was not handled.
    if (BR.viewModel == variableId) {
      this.setViewModel((FinanceDepositCertificateViewModel) variable);
      return true;
    }
    return false;
  }

  public final void setViewModel(FinanceDepositCertificateViewModel viewModel) {
    // Bit 0x10 appears in every LiveData mask in executeBindings, so all four values are reread
    // from the new view model. The listeners are not reinstalled, because bit 32 stays clear.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    this.notifyPropertyChanged(BR.viewModel);
    this.requestRebind();
  }

  /**
   * A fieldId of 0 means the LiveData value itself changed and sets bit 1; any other id is ignored
   * and returns false.
   */
  public final boolean onChangeAmount(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 1L;
        return true;
      }
    }

    return false;
  }

  /**
   * Same pattern as onChangeAmount, but sets bit 4.
   */
  public final boolean onChangeYears(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 4L;
        return true;
      }
    }

    return false;
  }

  /**
   * Same pattern, but sets bit 2.
   */
  public final boolean onChangeRate(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 2L;
        return true;
      }
    }

    return false;
  }

  @Override
  public final void onClick(View view, int sourceId) {
    FinanceDepositCertificateViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      MutableLiveData days = viewModel.days;
      // Requires all four values to be non-empty and non-null; otherwise control falls through to
      // err_empty_field.
      boolean empty = TextUtils.isEmpty((CharSequence) days.getValue());
      MutableLiveData startDate = viewModel.startDate;
      if (!empty) {
        MutableLiveData weeks = viewModel.weeks;
        if (!TextUtils.isEmpty((CharSequence) weeks.getValue())) {
          MutableLiveData months = viewModel.months;
          if (!TextUtils.isEmpty((CharSequence) months.getValue())) {
            MutableLiveData years = viewModel.years;
            if (!TextUtils.isEmpty((CharSequence) years.getValue())) {
              try {
              // days is used as the principal, weeks as a percentage rate, months as the time and
              // years as the periods per time.
              double principal = Double.parseDouble((String) days.getValue());
              double rate = Double.parseDouble((String) weeks.getValue()) / 100.0D;
              double time = Double.parseDouble((String) months.getValue());
              double periods = Double.parseDouble((String) years.getValue());
              // A zero time or period count is rejected before the formula runs.
              if (time == 0.0D || periods == 0.0D) {
                startDate.postValue(new Event<>(R.string.err_zero_fields));
                return;
              }

              // compound interest: principal * (1 + rate / periods) ^ (periods * time)
              double amount = Math.pow(rate / periods + 1.0D, periods * time) * principal;
              // Example: days 1000, weeks 5, months 2, years 4 give rate 0.05, base 1.0125 and
              // exponent 8, so the amount is about 1104.49. String.valueOf keeps the double's full
              // digits without rounding.
              Event event = new Event<>(String.valueOf(amount));
              // postValue may be called from any thread and delivers on the main thread; if it is
              // posted twice before delivery, only the last value reaches observers.
              viewModel.endDate.postValue(event);
              return;
              } catch (NumberFormatException e) {
                // Unparsable input falls through to the error posted below.
              }
            }
          }
        }
      }

      // Reached on an empty field or a NumberFormatException; with a null view model the click
      // does nothing.
      startDate.postValue(new Event<>(R.string.err_empty_field));
    }

  }

  // Re-binds the views whose dirty bits are set.
  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FinanceDepositCertificateViewModel viewModel = this.viewModel;
    String days = null;
    String months;
    String weeks;
    String years;
    // 0x3f covers every bit; with none set, no LiveData is read and all four values stay null.
    if ((0x3fL & dirty) != 0L) {
      // 0x31 is months (1), view model (16) and full rebind (32). Example: dirty 0x2 skips this
      // branch and only the weeks branch runs.
      if ((dirty & 0x31L) != 0L) {
        MutableLiveData monthsData;
        if (viewModel != null) {
          monthsData = viewModel.months;
        } else {
          monthsData = null;
        }
        // Slot 0 ties this LiveData to localFieldId 0 in onFieldChange; passing null drops the
        // earlier registration.
        this.updateLiveDataRegistration(0, monthsData);
        if (monthsData != null) {
          months = (String) monthsData.getValue();
        } else {
          months = null;
        }
      } else {
        months = null;
      }
      if ((dirty & 0x32L) != 0L) {
        MutableLiveData weeksData;
        if (viewModel != null) {
          weeksData = viewModel.weeks;
        } else {
          weeksData = null;
        }
        this.updateLiveDataRegistration(1, weeksData);
        if (weeksData != null) {
          weeks = (String) weeksData.getValue();
        } else {
          weeks = null;
        }
      } else {
        weeks = null;
      }
      if ((dirty & 0x34L) != 0L) {
        MutableLiveData yearsData;
        if (viewModel != null) {
          yearsData = viewModel.years;
        } else {
          yearsData = null;
        }
        this.updateLiveDataRegistration(2, yearsData);
        if (yearsData != null) {
          years = (String) yearsData.getValue();
        } else {
          years = null;
        }
      } else {
        years = null;
      }
      if ((dirty & 0x38L) != 0L) {
        MutableLiveData daysData;
        if (viewModel != null) {
          daysData = viewModel.days;
        } else {
          daysData = null;
        }
        this.updateLiveDataRegistration(3, daysData);
        if (daysData != null) {
          days = (String) daysData.getValue();
        }
      }
    } else {
      days = null;
      months = null;
      weeks = null;
      years = null;
    }
    // input0 shows years, under mask 0x34 (years, view model, full).
    if ((0x34L & dirty) != 0L) {
      TextViewBindingAdapter.setText(this.input0, years);
    }
    // Only a full rebind, as set by invalidateAll, attaches the watchers and the click listener.
    if ((0x20L & dirty) != 0L) {
      TextViewBindingAdapter.setTextWatcher(this.input0, null, null, null, this.input0Listener);
      TextViewBindingAdapter.setTextWatcher(this.input1, null, null, null, this.input1Listener);
      TextViewBindingAdapter.setTextWatcher(this.input2, null, null, null, this.input2Listener);
      TextViewBindingAdapter.setTextWatcher(this.input3, null, null, null, this.input3Listener);
      this.calculateButton.setOnClickListener(this.calculateListener);
    }
    if ((dirty & 0x32L) != 0L) {
      TextViewBindingAdapter.setText(this.input1, weeks);
    }
    if ((dirty & 0x38L) != 0L) {
      TextViewBindingAdapter.setText(this.input2, days);
    }
    if ((dirty & 0x31L) != 0L) {
      TextViewBindingAdapter.setText(this.input3, months);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means a pass is still due.
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR'd: bit 32 alone is enough, because every mask in executeBindings
      // includes it.
      this.dirtyFlags = 32L;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the registration slots: 0 months (bit 1), 1 weeks (bit 2), 2 years (bit 4), 3
    // days (bit 8, set inline below). Any other id returns false.
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          MutableLiveData daysData = (MutableLiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.dirtyFlags |= 8L;
            }
          } else {
            // A fieldId other than 0 leaves the flags untouched and reports no change.
            changed = false;
          }
          return changed;
        }
        MutableLiveData yearsData = (MutableLiveData) object;
        return this.onChangeYears(fieldId);
      }
      MutableLiveData weeksData = (MutableLiveData) object;
      return this.onChangeRate(fieldId);
    }
    MutableLiveData monthsData = (MutableLiveData) object;
    return this.onChangeAmount(fieldId);
  }

}
