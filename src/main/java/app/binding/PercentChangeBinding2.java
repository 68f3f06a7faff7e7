package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.c0_2;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.adapters.BindingAdapters;
import app.databinding.BindingMapper;
import app.listener.ClickListener;
import app.listener.OnClickHandler;
import app.viewmodel.ExchangeRateViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Binds nine LiveData fields of an ExchangeRateViewModel to six inputs and three result views, and
 * computes the three percentage results on a button click. Each field owns one dirty bit, 0x1 to
 * 0x100, in the order the fields are registered below.
 */
public final class PercentChangeBinding2 extends MultiInputBinding
implements OnClickHandler {
  public final ClickListener clickListener;

  /**
   * Callback indexes 0 to 8 follow the order in which views get text listeners on a full rebind:
   * the six inputs first, then the three result views.
   */
  public final ConverterCallback firstFieldCallback =
      new ConverterCallback(this, 0);

  public final ConverterCallback secondFieldCallback =
      new ConverterCallback(this, 1);

  public final ConverterCallback thirdFieldCallback =
      new ConverterCallback(this, 2);

  public final ConverterCallback fourthFieldCallback =
      new ConverterCallback(this, 3);

  public final ConverterCallback fifthFieldCallback =
      new ConverterCallback(this, 4);

  public final ConverterCallback sixthFieldCallback =
      new ConverterCallback(this, 5);

  public final ConverterCallback seventhFieldCallback =
      new ConverterCallback(this, 6);

  public final ConverterCallback eighthFieldCallback =
      new ConverterCallback(this, 7);

  public final ConverterCallback ninthFieldCallback =
      new ConverterCallback(this, 8);

  public final MaterialButton convertButton;

  public final TextView firstResultView;

  public final TextView secondResultView;

  public final TextView thirdResultView;

  /**
   * The constructor's call to invalidateAll() replaces this -1 with 0x400.
   */
  public long dirtyFlags = -1L;

  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // These views take slots 11 to 13 of the 14-slot view array. Slot 12 (ivBack) is handed to the
    // superclass.
    PercentChangeBinding2.VIEW_IDS.put(R.id.toolbar, 11);
    PercentChangeBinding2.VIEW_IDS.put(R.id.ivBack, 12);
    PercentChangeBinding2.VIEW_IDS.put(R.id.tvTitle, 13);
  }

  public PercentChangeBinding2(View view) {
    this(view, BindingMapper.mapBindings(view, 14, null, PercentChangeBinding2.VIEW_IDS));
  }

  private PercentChangeBinding2(View view, Object[] views) {
    // The inputs come from slots 1, 4, 7, 2, 5 and 8 in that order, so inputOne to inputSix do not
    // follow slot order. The result views sit in slots 3, 6 and 9, and the button in slot 10.
    super(null, view, ((TextInputEditText)views[1]), ((TextInputEditText)views[4]), ((TextInputEditText)views[7]), ((TextInputEditText)views[2]), ((TextInputEditText)views[5]), ((TextInputEditText)views[8]), ((AppCompatImageView)views[12]));
    this.inputOne.setTag(null);
    this.inputTwo.setTag(null);
    this.inputThree.setTag(null);
    this.inputFour.setTag(null);
    this.inputFive.setTag(null);
    this.inputSix.setTag(null);
    ((ScrollView)views[0]).setTag(null);
    this.convertButton = (MaterialButton)views[10];
    this.convertButton.setTag(null);
    this.firstResultView = (TextView)views[3];
    this.firstResultView.setTag(null);
    this.secondResultView = (TextView)views[6];
    this.secondResultView.setTag(null);
    this.thirdResultView = (TextView)views[9];
    this.thirdResultView.setTag(null);
    // Tags the root with this binding under R.id.dataBinding so the binding can be reached from
    // the view.
    view.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    // This must run last, because the first executeBindings() needs every field above assigned.
    this.invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // The flags are read and cleared under the lock. A change that arrives during this pass then
    // sets bits for the next pass instead of being lost.
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ExchangeRateViewModel model = this.viewModel;
    // This starts as null because its branch below has no else.
    String selectedCategoryText = null;
    String favoritesText;
    String loadingText;
    String historyText;
    String unitToText;
    String formulaText;
    String errorMessageText;
    String outputValueText;
    String inputValueText;
    // The low bits track the observed LiveData fields; 0x400 is set by invalidateAll()
    if((flags & 0x7FF) != 0) {
      // Every mask is the field's own bit plus 0x600, so a full invalidation re-reads and
      // re-registers all nine fields.
      if((flags & 0x601) != 0) {
        c0_2 favorites;
        if(model != null) {
          favorites = model.favorites;
        }
        else {
          favorites = null;
        }

        // Registers under index 0, the same index onFieldChange routes to onFirstFieldChanged,
        // which sets bit 0x1.
        this.updateLiveDataRegistration(0, favorites);
        if(favorites != null) {
          favoritesText = (String)favorites.d();
        }
        else {
          favoritesText = null;
        }
      }
      else {
        favoritesText = null;
      }

      if((flags & 0x602) != 0) {
        c0_2 loading;
        if(model != null) {
          loading = model.loading;
        }
        else {
          loading = null;
        }

        this.updateLiveDataRegistration(1, loading);
        if(loading != null) {
          loadingText = (String)loading.d();
        }
        else {
          loadingText = null;
        }
      }
      else {
        loadingText = null;
      }

      if((flags & 0x604) != 0) {
        c0_2 history;
        if(model != null) {
          history = model.history;
        }
        else {
          history = null;
        }

        this.updateLiveDataRegistration(2, history);
        if(history != null) {
          historyText = (String)history.d();
        }
        else {
          historyText = null;
        }
      }
      else {
        historyText = null;
      }

      if((flags & 0x608) != 0) {
        c0_2 unitTo;
        if(model != null) {
          unitTo = model.unitTo;
        }
        else {
          unitTo = null;
        }

        this.updateLiveDataRegistration(3, unitTo);
        if(unitTo != null) {
          unitToText = (String)unitTo.d();
        }
        else {
          unitToText = null;
        }
      }
      else {
        unitToText = null;
      }

      if((flags & 0x610) != 0) {
        c0_2 formula;
        if(model != null) {
          formula = model.formula;
        }
        else {
          formula = null;
        }

        this.updateLiveDataRegistration(4, formula);
        if(formula != null) {
          formulaText = (String)formula.d();
        }
        else {
          formulaText = null;
        }
      }
      else {
        formulaText = null;
      }

      if((flags & 0x620) != 0) {
        c0_2 errorMessage;
        if(model != null) {
          errorMessage = model.errorMessage;
        }
        else {
          errorMessage = null;
        }

        this.updateLiveDataRegistration(5, errorMessage);
        if(errorMessage != null) {
          errorMessageText = (String)errorMessage.d();
        }
        else {
          errorMessageText = null;
        }
      }
      else {
        errorMessageText = null;
      }

      if((flags & 0x640) != 0) {
        c0_2 outputValue;
        if(model != null) {
          outputValue = model.outputValue;
        }
        else {
          outputValue = null;
        }

        this.updateLiveDataRegistration(6, outputValue);
        if(outputValue != null) {
          outputValueText = (String)outputValue.d();
        }
        else {
          outputValueText = null;
        }
      }
      else {
        outputValueText = null;
      }

      if((flags & 0x680) != 0) {
        c0_2 inputValue;
        if(model != null) {
          inputValue = model.inputValue;
        }
        else {
          inputValue = null;
        }

        this.updateLiveDataRegistration(7, inputValue);
        if(inputValue != null) {
          inputValueText = (String)inputValue.d();
        }
        else {
          inputValueText = null;
        }
      }
      else {
        inputValueText = null;
      }

      if((flags & 0x700) != 0) {
        c0_2 selectedCategory;
        if(model != null) {
          selectedCategory = model.selectedCategory;
        }
        else {
          selectedCategory = null;
        }

        this.updateLiveDataRegistration(8, selectedCategory);
        if(selectedCategory != null) {
          selectedCategoryText = (String)selectedCategory.d();
        }
      }
    }
    else {
      selectedCategoryText = null;
      favoritesText = null;
      loadingText = null;
      historyText = null;
      unitToText = null;
      formulaText = null;
      errorMessageText = null;
      inputValueText = null;
      outputValueText = null;
    }

    // Each view is written only when its source field's bit or 0x600 is set. A null model writes
    // null text.
    if((flags & 0x608) != 0) {
      BindingAdapters.setText(this.inputOne, unitToText);
    }

    // Listeners and the click handler are attached only on a full invalidation, not on every field
    // change.
    if((flags & 0x400) != 0) {
      BindingAdapters.setTextListener(this.inputOne, this.firstFieldCallback);
      BindingAdapters.setTextListener(this.inputTwo, this.secondFieldCallback);
      BindingAdapters.setTextListener(this.inputThree, this.thirdFieldCallback);
      BindingAdapters.setTextListener(this.inputFour, this.fourthFieldCallback);
      BindingAdapters.setTextListener(this.inputFive, this.fifthFieldCallback);
      BindingAdapters.setTextListener(this.inputSix, this.sixthFieldCallback);
      this.convertButton.setOnClickListener(this.clickListener);
      BindingAdapters.setTextListener(this.firstResultView, this.seventhFieldCallback);
      BindingAdapters.setTextListener(this.secondResultView, this.eighthFieldCallback);
      BindingAdapters.setTextListener(this.thirdResultView, this.ninthFieldCallback);
    }

    if((flags & 0x610) != 0) {
      BindingAdapters.setText(this.inputTwo, formulaText);
    }

    if((flags & 0x620) != 0) {
      BindingAdapters.setText(this.inputThree, errorMessageText);
    }

    if((flags & 0x680) != 0) {
      BindingAdapters.setText(this.inputFour, inputValueText);
    }

    if((flags & 0x604) != 0) {
      BindingAdapters.setText(this.inputFive, historyText);
    }

    if((flags & 0x602) != 0) {
      BindingAdapters.setText(this.inputSix, loadingText);
    }

    if((flags & 0x640) != 0) {
      BindingAdapters.setText(this.firstResultView, outputValueText);
    }

    if((flags & 0x601) != 0) {
      BindingAdapters.setText(this.secondResultView, favoritesText);
    }

    if((flags & 0x700) != 0) {
      BindingAdapters.setText(this.thirdResultView, selectedCategoryText);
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
      this.dirtyFlags = 1024;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int idx, int state, Object object) {
    // idx is the registration index used in executeBindings. Case n sets bit 1 << n, so case 8
    // sets 0x100.
    switch(idx) {
      case 0: {
        return this.onFirstFieldChanged(state);
      }
      case 1: {
        return this.onSecondFieldChanged(state);
      }
      case 2: {
        return this.onThirdFieldChanged(state);
      }
      case 3: {
        return this.onFourthFieldChanged(state);
      }
      case 4: {
        return this.onFifthFieldChanged(state);
      }
      case 5: {
        return this.onSixthFieldChanged(state);
      }
      case 6: {
        return this.onSeventhFieldChanged(state);
      }
      case 7: {
        return this.onEighthFieldChanged(state);
      }
      case 8: {
        boolean changed = false;
        // Only state 0 marks the field dirty. Any other state returns false and changes nothing.
        if(state == 0) {
          synchronized(this) {
            this.dirtyFlags |= 0x100;
            changed = true;
          }
        }

        return changed;
      }
    }

    return false;
  }

  public final boolean onEighthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 128;
    }

    return true;
  }

  public final boolean onFifthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 16;
    }

    return true;
  }

  public final boolean onFirstFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 1;
    }

    return true;
  }

  public final boolean onFourthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 8;
    }

    return true;
  }

  public final boolean onSecondFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 2;
    }

    return true;
  }

  public final boolean onSeventhFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 64;
    }

    return true;
  }

  public final boolean onSixthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 32;
    }

    return true;
  }

  public final boolean onThirdFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      this.dirtyFlags |= 4;
    }

    return true;
  }

  @Override
  public final void onClick(View v, int state) {
    // Each result falls back to "0" or "0%" when one of its checked texts is empty or exactly "0".
    // Other texts are parsed as doubles.
    ExchangeRateViewModel model = this.viewModel;
    if(model != null) {
      // Percentage of a value
      if(!TextUtils.isEmpty((CharSequence)model.unitTo.d()) && !TextUtils.isEmpty((CharSequence)model.inputValue.d()) && !((String)model.inputValue.d()).equals("0")) {
        // unitTo times inputValue percent: "200" and "50" give "100.0".
        model.outputValue.g(String.valueOf(Double.parseDouble((String)model.unitTo.d()) * (Double.parseDouble((String)model.inputValue.d()) / 100.0)));
      }
      else {
        model.outputValue.g("0");
      }

      // What percent one value is of another
      if(!TextUtils.isEmpty((CharSequence)model.formula.d()) && !TextUtils.isEmpty((CharSequence)model.history.d()) && !((String)model.history.d()).equals("0")) {
        // formula as a percentage of history: "30" and "120" give "25.0%". history is the divisor,
        // so its text is the one checked against "0".
        model.favorites.g(Double.parseDouble((String)model.formula.d()) * 100.0 / Double.parseDouble((String)model.history.d()) + "%");
      }
      else {
        model.favorites.g("0%");
      }

      // Percentage change between two values
      if(!TextUtils.isEmpty((CharSequence)model.errorMessage.d()) && !TextUtils.isEmpty((CharSequence)model.loading.d()) && !((String)model.errorMessage.d()).equals("0")) {
        // errorMessage is the base and loading is the new value. The base is the divisor, which is
        // why only its text is checked against "0".
        double base = Double.parseDouble((String)model.errorMessage.d());
        double changed = Double.parseDouble((String)model.loading.d());
        StringBuilder builder = new StringBuilder();
        my.y(App.instance, R.string.value_increased_by, builder, " ");
        // Percent change from the base: base 80 and new 100 give 25.0, and base 100 and new 80
        // give -20.0.
        builder.append((changed / base * 100.0 - 100.0));
        builder.append("%");
        model.selectedCategory.g(builder.toString());
      }
      else {
        model.selectedCategory.g("0");
      }

      // Sent on every click with a non-null model, whichever branches ran above.
      model.unitFrom.g(new Event(Boolean.valueOf(true)));
    }
  }
}
