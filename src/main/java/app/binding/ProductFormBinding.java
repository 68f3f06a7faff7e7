/*
 * Binds a form of three edit texts and a result view to a ToggleViewModel's on, off, checked and
 * symbol string fields, and computes a result when the button is clicked. dirtyFlags bits 0 to 3
 * mark those fields, using the indices used for observer registration and onFieldChange; 0x10
 * marks a new view model and 0x20 a full refresh. Observers and setViewModel only set bits, and
 * executeBindings takes and clears them and copies the flagged fields into the views. onClick
 * posts either off × checked / on into symbol or an error Event into state.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import callback.ClickHandler;
import app.viewmodel.ToggleViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Implements ClickHandler so that onClick runs when calculateButton's listener fires.
 */
public final class ProductFormBinding extends InputFormBinding
implements ClickHandler {
  public final ClickListener clickListener;

  /**
   * Indices 0 to 3 go to the watchers on amountInput, interestInput, termInput and resultView,
   * installed only during a full refresh.
   */
  public final TermCallback firstFieldCallback =
      new TermCallback(this, 0);

  public final TermCallback secondFieldCallback =
      new TermCallback(this, 1);

  public final TermCallback thirdFieldCallback =
      new TermCallback(this, 2);

  public final TermCallback fourthFieldCallback =
      new TermCallback(this, 3);

  public final TextView resultView;

  /**
   * Starts as -1, but the constructor's invalidateAll replaces it with 0x20. Every access in this
   * class is inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  /**
   * Maps six id-found views to slots 6 to 11 of the 12-slot array from mapBindings.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    ProductFormBinding.VIEW_IDS.put(R.id.toolbar, 6);
    ProductFormBinding.VIEW_IDS.put(R.id.ivBack, 7);
    ProductFormBinding.VIEW_IDS.put(R.id.tvTitle, 8);
    ProductFormBinding.VIEW_IDS.put(R.id.tilInputA, 9);
    ProductFormBinding.VIEW_IDS.put(R.id.tilInputB, 10);
    ProductFormBinding.VIEW_IDS.put(R.id.tilInputX, 11);
  }

  public ProductFormBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 12, null, ProductFormBinding.VIEW_IDS));
  }

  private ProductFormBinding(View view, Object[] views) {
    // Slot 5 goes to the superclass as the button, slots 1 to 3 as the three edit texts, and slot
    // 7 (ivBack) as the image.
    super(null, view, ((MaterialButton)views[5]), ((TextInputEditText)views[1]), ((TextInputEditText)views[2]), ((TextInputEditText)views[3]), ((AppCompatImageView)views[7]));
    this.calculateButton.setTag(null);
    this.amountInput.setTag(null);
    this.interestInput.setTag(null);
    this.termInput.setTag(null);
    ((ScrollView)views[0]).setTag(null);
    this.resultView = (TextView)views[4];
    this.resultView.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    view.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    // Sets 0x20 so the first executeBindings reads all four fields and installs the listener and
    // watchers.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ToggleViewModel) variable);
      return true;
    }
    return false;
  }

  public final void setViewModel(ToggleViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x10 is in every field mask, so the next pass re-reads all four fields and moves the
      // observers to the new model.
      this.dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Snapshot and clear under the lock, so changes that arrive during binding set bits for the
    // next pass.
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ToggleViewModel model = this.viewModel;
    String symbolText = null;
    String onText;
    String offText;
    String checkedText;
    // The low bits track the observed LiveData fields; 0x20 is set by invalidateAll()
    if((flags & 0x3F) != 0) {
      // 0x31 is bit 0 (on) together with 0x10 and 0x20. For example, a change to on alone gives
      // flags 0x01, so only amountInput is rewritten.
      if((flags & 0x31) != 0) {
        MutableLiveData on;
        if(model != null) {
          on = model.on;
        }
        else {
          on = null;
        }

        // Registering a null field drops the observer on the previous model.
        this.updateLiveDataRegistration(0, on);
        if(on != null) {
          onText = (String)on.getValue();
        }
        else {
          onText = null;
        }
      }
      else {
        onText = null;
      }

      if((flags & 0x32) != 0) {
        MutableLiveData off;
        if(model != null) {
          off = model.off;
        }
        else {
          off = null;
        }

        this.updateLiveDataRegistration(1, off);
        if(off != null) {
          offText = (String)off.getValue();
        }
        else {
          offText = null;
        }
      }
      else {
        offText = null;
      }

      if((flags & 0x34) != 0) {
        MutableLiveData checked;
        if(model != null) {
          checked = model.checked;
        }
        else {
          checked = null;
        }

        this.updateLiveDataRegistration(2, checked);
        if(checked != null) {
          checkedText = (String)checked.getValue();
        }
        else {
          checkedText = null;
        }
      }
      else {
        checkedText = null;
      }

      if((flags & 0x38) != 0) {
        MutableLiveData symbol;
        if(model != null) {
          symbol = model.symbol;
        }
        else {
          symbol = null;
        }

        this.updateLiveDataRegistration(3, symbol);
        if(symbol != null) {
          symbolText = (String)symbol.getValue();
        }
      }
    }
    else {
      symbolText = null;
      onText = null;
      offText = null;
      checkedText = null;
    }

    // The click listener and text watchers are installed only on a full refresh, not on
    // setViewModel alone.
    if((flags & 0x20) != 0) {
      this.calculateButton.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, this.firstFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.interestInput, null, null, null, this.secondFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.termInput, null, null, null, this.thirdFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.resultView, null, null, null, this.fourthFieldCallback);
    }

    // The mapping is on→amountInput, off→interestInput, checked→termInput and symbol→resultView,
    // each guarded by the same mask as its read.
    if((flags & 0x31) != 0) {
      TextViewBindingAdapter.setText(this.amountInput, onText);
    }

    if((flags & 0x32) != 0) {
      TextViewBindingAdapter.setText(this.interestInput, offText);
    }

    if((flags & 0x34) != 0) {
      TextViewBindingAdapter.setText(this.termInput, checkedText);
    }

    if((flags & 0x38) != 0) {
      TextViewBindingAdapter.setText(this.resultView, symbolText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(this.dirtyFlags != 0) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning drops other pending bits, but 0x20 is inside every mask, so every field is still
      // refreshed.
      this.dirtyFlags = 0x20;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int idx, Object object, int state) {
    // Only state 0 marks a bit. Case 3 sets bit 3 for symbol, which is written to resultView.
    switch(idx) {
      case 0: {
        return this.onFirstFieldChanged(state);
      }
      case 1: {
        return this.onSecondFieldChanged(state);
      }
      case 2: {
        return this.onDirtyFlagChanged(state);
      }
      case 3: {
        if(state != 0) {
          return false;
        }

        synchronized(this) {
          this.dirtyFlags |= 8;
        }

        return true;
      }
    }

    return false;
  }

  public final boolean onDirtyFlagChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Sets bit 2, for checked, which is written to termInput.
      this.dirtyFlags |= 4;
    }

    return true;
  }

  public final boolean onFirstFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Sets bit 0, for on, which is written to amountInput.
      this.dirtyFlags |= 1;
    }

    return true;
  }

  public final boolean onSecondFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Sets bit 1, for off, which is written to interestInput.
      this.dirtyFlags |= 2;
    }

    return true;
  }

  @Override
  public final void onClick(View v, int state) {
    ToggleViewModel model = this.viewModel;
    // With no view model the click does nothing. Each path posts exactly one value and then stops.
    if(model != null) {
      MutableLiveData on = model.on;
      if(!TextUtils.isEmpty((CharSequence)on.getValue())) {
        MutableLiveData off = model.off;
        if(!TextUtils.isEmpty((CharSequence)off.getValue())) {
          MutableLiveData checked = model.checked;
          if(!TextUtils.isEmpty((CharSequence)checked.getValue())) {
            try {
              // on is the divisor. For example, on "4", off "10" and checked "6" give 10 × 6 / 4 =
              // 15.0, posted as "15.0". An on of zero is not checked, so double division yields
              // "Infinity" or "NaN".
              double divisor = Double.parseDouble((String)on.getValue());
              double first = Double.parseDouble((String)off.getValue());
              double second = Double.parseDouble((String)checked.getValue());
              model.symbol.postValue(String.valueOf(first * second / divisor));
              return;
            }
            catch(NumberFormatException e) {
              // Posted when any of the three non-empty values fails to parse.
              model.state.postValue(new Event(Integer.valueOf(R.string.err_not_numeric_fields)));
              return;
            }
          }
        }
      }

      // Reached when on, off or checked is empty or null.
      model.state.postValue(new Event(Integer.valueOf(R.string.err_empty_field)));
    }
  }
}
