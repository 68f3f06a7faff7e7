package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import adapters.BindingAdapters;
import app.viewmodel.DateViewModel2;
import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds four text inputs and a calculate button to a DateViewModel2. Dirty bits: 1 months, 2
 * weeks, 4 years, 8 days, 32 full rebind including listeners.
 */
public final class CompoundInterestBinding2 extends CalculatorBindingBase implements ClickHandler {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 6);
    VIEW_IDS.put(R.id.ivBack, 7);
    VIEW_IDS.put(R.id.tvTitle, 8);
  }

  public final CompoundInterestFieldListener input0Listener = new CompoundInterestFieldListener(this, 0);

  public final CompoundInterestFieldListener input1Listener = new CompoundInterestFieldListener(this, 1);

  public final CompoundInterestFieldListener input2Listener = new CompoundInterestFieldListener(this, 2);

  public final CompoundInterestFieldListener input3Listener = new CompoundInterestFieldListener(this, 3);

  /**
   * Starts with every bit set; the constructor's o() call then replaces this with 32.
   */
  public long dirtyFlags = -1L;

  public final MaterialButton calculateButton;

  public final ClickListener calculateListener;

  /**
   * Nine views in all; VIEW_IDS supplies indices 6 to 8, the views that have no binding tag.
   */
  public CompoundInterestBinding2(View root) {
    this(root, u0.o_2.q(root, 9, null, VIEW_IDS));
  }

  private CompoundInterestBinding2(View root, Object[] views) {
    super(null, root, (TextInputEditText) views[4], (TextInputEditText) views[2],
        (TextInputEditText) views[1], (TextInputEditText) views[3], (AppCompatImageView) views[7]);
    LinearLayout toolbar = (LinearLayout) views[6];
    AppCompatTextView titleView = (AppCompatTextView) views[8];
    this.input0.setTag(null);
    this.input1.setTag(null);
    this.input2.setTag(null);
    this.input3.setTag(null);
    ((ScrollView) views[0]).setTag(null);
    MaterialButton button = (MaterialButton) views[5];
    this.calculateButton = button;
    button.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed back to onClick, which ignores it.
    this.calculateListener = new ClickListener(this, 1);
    this.o();
  }

  /**
   * Called for local field 0, which is viewModel.months.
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
   * Called for local field 1, which is viewModel.weeks.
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

  /**
   * All four fields must be non-empty. Otherwise err_empty_field goes to startDate, and the result
   * goes to endDate.
   */
  @Override
  public final void onClick(View view, int sourceId) {
    DateViewModel2 viewModel = this.viewModel;
    if (viewModel != null) {
      c0_2 days = viewModel.days;
      boolean empty = TextUtils.isEmpty((CharSequence) days.d());
      c0_2 startDate = viewModel.startDate;
      if (!empty) {
        c0_2 weeks = viewModel.weeks;
        if (!TextUtils.isEmpty((CharSequence) weeks.d())) {
          c0_2 months = viewModel.months;
          if (!TextUtils.isEmpty((CharSequence) months.d())) {
            c0_2 years = viewModel.years;
            if (!TextUtils.isEmpty((CharSequence) years.d())) {
              // Field mapping: days is principal, weeks is percent rate, months is time, years is
              // periods per time unit.
              double principal = Double.parseDouble((String) days.d());
              double rate = Double.parseDouble((String) weeks.d()) / 100.0D;
              double time = Double.parseDouble((String) months.d());
              double periods = Double.parseDouble((String) years.d());
              // A zero time is rejected before the formula runs.
              if (time == 0.0D) {
                startDate.g(new Event<>(R.string.err_zero_fields));
                return;
              }

              // compound interest: principal * (1 + rate / periods) ^ (periods * time)
              double amount = Math.pow(rate / periods + 1.0D, periods * time) * principal;
              // Example: principal 1000, rate 5, time 2, periods 12 gives 1000 * (1 + 0.05 / 12) ^
              // 24, about 1104.94.
              Event event = new Event<>(String.valueOf(amount));
              viewModel.endDate.g(event);
              return;
            }
          }
        }
      }

      startDate.g(new Event<>(R.string.err_empty_field));
    }

  }

  // Re-binds the views whose dirty bits are set.
  @Override
  public final void j() {
    long dirty;
    // Bits are read and cleared together under the lock, so a change raised during this pass sets
    // a new bit for the next one.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DateViewModel2 viewModel = this.viewModel;
    String days = null;
    String months;
    String weeks;
    String years;
    if ((0x3fL & dirty) != 0L) {
      // Every mask includes 0x10 and 0x20, so a full rebind re-reads all four fields.
      if ((dirty & 0x31L) != 0L) {
        c0_2 monthsData;
        if (viewModel != null) {
          monthsData = viewModel.months;
        } else {
          monthsData = null;
        }
        this.x(0, monthsData);
        if (monthsData != null) {
          months = (String) monthsData.d();
        } else {
          months = null;
        }
      } else {
        months = null;
      }
      if ((dirty & 0x32L) != 0L) {
        c0_2 weeksData;
        if (viewModel != null) {
          weeksData = viewModel.weeks;
        } else {
          weeksData = null;
        }
        this.x(1, weeksData);
        if (weeksData != null) {
          weeks = (String) weeksData.d();
        } else {
          weeks = null;
        }
      } else {
        weeks = null;
      }
      if ((dirty & 0x34L) != 0L) {
        c0_2 yearsData;
        if (viewModel != null) {
          yearsData = viewModel.years;
        } else {
          yearsData = null;
        }
        this.x(2, yearsData);
        if (yearsData != null) {
          years = (String) yearsData.d();
        } else {
          years = null;
        }
      } else {
        years = null;
      }
      if ((dirty & 0x38L) != 0L) {
        c0_2 daysData;
        if (viewModel != null) {
          daysData = viewModel.days;
        } else {
          daysData = null;
        }
        this.x(3, daysData);
        if (daysData != null) {
          days = (String) daysData.d();
        }
      }
    } else {
      days = null;
      months = null;
      weeks = null;
      years = null;
    }
    // input0 shows years, input1 weeks, input2 days and input3 months.
    if ((0x34L & dirty) != 0L) {
      BindingAdapters.setText(this.input0, years);
    }
    // Watchers and the click listener are attached only on a full rebind, so they are not added
    // again on each field change.
    if ((0x20L & dirty) != 0L) {
      BindingAdapters.setTextWatcher(this.input0, this.input0Listener);
      BindingAdapters.setTextWatcher(this.input1, this.input1Listener);
      BindingAdapters.setTextWatcher(this.input2, this.input2Listener);
      BindingAdapters.setTextWatcher(this.input3, this.input3Listener);
      this.calculateButton.setOnClickListener(this.calculateListener);
    }
    if ((dirty & 0x32L) != 0L) {
      BindingAdapters.setText(this.input1, weeks);
    }
    if ((dirty & 0x38L) != 0L) {
      BindingAdapters.setText(this.input2, days);
    }
    if ((dirty & 0x31L) != 0L) {
      BindingAdapters.setText(this.input3, months);
    }
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void o() {
    synchronized (this) {
      // Assigns rather than ORs: pending field bits are dropped, since bit 32 already covers every
      // field.
      this.dirtyFlags = 32L;
    }
    this.t();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object object) {
    if (localFieldId != 0) {
      boolean changed = true;
      if (localFieldId != 1) {
        if (localFieldId != 2) {
          if (localFieldId != 3) {
            return false;
          }
          c0_2 daysData = (c0_2) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.dirtyFlags |= 8L;
            }
          } else {
            changed = false;
          }
          return changed;
        }
        c0_2 yearsData = (c0_2) object;
        return this.onChangeYears(fieldId);
      }
      c0_2 weeksData = (c0_2) object;
      return this.onChangeRate(fieldId);
    }
    c0_2 monthsData = (c0_2) object;
    return this.onChangeAmount(fieldId);
  }

}
