/*
 * Binds a percentage calculator screen to an ExchangeRateViewModel. Nine of its MutableLiveData
 * string fields feed six edit texts and three result text views, and a button runs three
 * percentage calculations. dirtyFlags holds bits 0 to 8, one per field, using the same index
 * passed to updateLiveDataRegistration and received by onFieldChange; it also holds 0x200 for a
 * new view model and 0x400 for a full refresh. Observers and setViewModel only set bits, and
 * executeBindings later takes and clears them and copies the flagged fields into the views.
 * onClick reads those fields and posts results back into them, and the results reach the views
 * through the same path.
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

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import callback.ClickHandler;
import app.viewmodel.ExchangeRateViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Implements ClickHandler so that onClick runs when the button's clickListener fires.
 */
public final class FragmentFinanceInterestCalculatorBinding extends MultiInputBinding
implements ClickHandler {
  /**
   * Built in the constructor and attached to convertButton only during a full refresh (0x400) in
   * executeBindings.
   */
  public final ClickListener clickListener;

  /**
   * The nine callbacks carry indices 0 to 8. The first six are installed as text watchers on
   * inputOne to inputSix and the last three on the three result views, only during a full refresh.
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
   * Starts as -1, but the constructor's invalidateAll replaces it with 0x400. Every read and write
   * in this class happens inside synchronized(this).
   */
  public long dirtyFlags = -1L;

  /**
   * Maps views that are found by id to slots 11 to 13 of the 14-slot array from mapBindings. The
   * other slots are filled from the layout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    FragmentFinanceInterestCalculatorBinding.VIEW_IDS.put(R.id.toolbar, 11);
    FragmentFinanceInterestCalculatorBinding.VIEW_IDS.put(R.id.ivBack, 12);
    FragmentFinanceInterestCalculatorBinding.VIEW_IDS.put(R.id.tvTitle, 13);
  }

  public FragmentFinanceInterestCalculatorBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 14, null, FragmentFinanceInterestCalculatorBinding.VIEW_IDS));
  }

  private FragmentFinanceInterestCalculatorBinding(View view, Object[] views) {
    // Slots 1, 4, 7, 2, 5 and 8 go to the superclass in that order as its six edit texts, and slot
    // 12 (the ivBack id) goes as its image.
    super(null, view, ((TextInputEditText)views[1]), ((TextInputEditText)views[4]), ((TextInputEditText)views[7]), ((TextInputEditText)views[2]), ((TextInputEditText)views[5]), ((TextInputEditText)views[8]), ((AppCompatImageView)views[12]));
    // Clears the layout tag that mapBindings used to find each view.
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
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
    // again from the view.
    view.setTag(R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    // Sets 0x400 and requests the first rebind, so the first executeBindings reads every field,
    // fills every view and installs the watchers and click listener.
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is accepted; any other id returns false.
    if(BR.viewModel == variableId) {
      this.setViewModel((ExchangeRateViewModel)variable);
      return true;
    }

    return false;
  }

  public final void setViewModel(ExchangeRateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x200 is part of every field mask, so the next executeBindings re-reads all nine fields
      // from the new model and moves each observer registration to it.
      this.dirtyFlags |= 0x200;
    }

    this.notifyPropertyChanged(BR.viewModel);
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    // Taking and zeroing the flags under the lock means a change that arrives while views are
    // being updated sets a fresh bit for the next pass and is not lost.
    synchronized(this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ExchangeRateViewModel model = this.viewModel;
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
      // Each mask combines one field bit with 0x200 and 0x400; 0x601 means favorites. For example,
      // after a favorites change, flags is 0x001, so only this branch runs and only
      // secondResultView is written below.
      if((flags & 0x601) != 0) {
        MutableLiveData favorites;
        if(model != null) {
          favorites = model.favorites;
        }
        else {
          favorites = null;
        }

        // Registration happens even when favorites is null, which drops the observer on the
        // previous model when the view model is cleared.
        this.updateLiveDataRegistration(0, favorites);
        if(favorites != null) {
          favoritesText = (String)favorites.getValue();
        }
        else {
          favoritesText = null;
        }
      }
      else {
        favoritesText = null;
      }

      if((flags & 0x602) != 0) {
        MutableLiveData loading;
        if(model != null) {
          loading = model.loading;
        }
        else {
          loading = null;
        }

        this.updateLiveDataRegistration(1, loading);
        if(loading != null) {
          loadingText = (String)loading.getValue();
        }
        else {
          loadingText = null;
        }
      }
      else {
        loadingText = null;
      }

      if((flags & 0x604) != 0) {
        MutableLiveData history;
        if(model != null) {
          history = model.history;
        }
        else {
          history = null;
        }

        this.updateLiveDataRegistration(2, history);
        if(history != null) {
          historyText = (String)history.getValue();
        }
        else {
          historyText = null;
        }
      }
      else {
        historyText = null;
      }

      if((flags & 0x608) != 0) {
        MutableLiveData unitTo;
        if(model != null) {
          unitTo = model.unitTo;
        }
        else {
          unitTo = null;
        }

        this.updateLiveDataRegistration(3, unitTo);
        if(unitTo != null) {
          unitToText = (String)unitTo.getValue();
        }
        else {
          unitToText = null;
        }
      }
      else {
        unitToText = null;
      }

      if((flags & 0x610) != 0) {
        MutableLiveData formula;
        if(model != null) {
          formula = model.formula;
        }
        else {
          formula = null;
        }

        this.updateLiveDataRegistration(4, formula);
        if(formula != null) {
          formulaText = (String)formula.getValue();
        }
        else {
          formulaText = null;
        }
      }
      else {
        formulaText = null;
      }

      if((flags & 0x620) != 0) {
        MutableLiveData errorMessage;
        if(model != null) {
          errorMessage = model.errorMessage;
        }
        else {
          errorMessage = null;
        }

        this.updateLiveDataRegistration(5, errorMessage);
        if(errorMessage != null) {
          errorMessageText = (String)errorMessage.getValue();
        }
        else {
          errorMessageText = null;
        }
      }
      else {
        errorMessageText = null;
      }

      if((flags & 0x640) != 0) {
        MutableLiveData outputValue;
        if(model != null) {
          outputValue = model.outputValue;
        }
        else {
          outputValue = null;
        }

        this.updateLiveDataRegistration(6, outputValue);
        if(outputValue != null) {
          outputValueText = (String)outputValue.getValue();
        }
        else {
          outputValueText = null;
        }
      }
      else {
        outputValueText = null;
      }

      if((flags & 0x680) != 0) {
        MutableLiveData inputValue;
        if(model != null) {
          inputValue = model.inputValue;
        }
        else {
          inputValue = null;
        }

        this.updateLiveDataRegistration(7, inputValue);
        if(inputValue != null) {
          inputValueText = (String)inputValue.getValue();
        }
        else {
          inputValueText = null;
        }
      }
      else {
        inputValueText = null;
      }

      // selectedCategoryText is already null from its declaration, so this branch needs no else.
      if((flags & 0x700) != 0) {
        MutableLiveData selectedCategory;
        if(model != null) {
          selectedCategory = model.selectedCategory;
        }
        else {
          selectedCategory = null;
        }

        this.updateLiveDataRegistration(8, selectedCategory);
        if(selectedCategory != null) {
          selectedCategoryText = (String)selectedCategory.getValue();
        }
      }
    }
    else {
      // No bit in 0x7FF is set, so nothing is read. Every setText below is skipped too, because
      // each uses a mask inside 0x7FF.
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

    // Each write uses the same mask as the read above it. The mapping is unitTo→inputOne,
    // formula→inputTwo, errorMessage→inputThree, inputValue→inputFour, history→inputFive,
    // loading→inputSix, outputValue→firstResultView, favorites→secondResultView and
    // selectedCategory→thirdResultView.
    if((flags & 0x608) != 0) {
      TextViewBindingAdapter.setText(this.inputOne, unitToText);
    }

    // Watchers and the click listener are installed only on a full refresh, so setViewModel alone
    // (0x200) does not reinstall them.
    if((flags & 0x400) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputOne, null, null, null, this.firstFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.inputTwo, null, null, null, this.secondFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.inputThree, null, null, null, this.thirdFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.inputFour, null, null, null, this.fourthFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.inputFive, null, null, null, this.fifthFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.inputSix, null, null, null, this.sixthFieldCallback);
      this.convertButton.setOnClickListener(this.clickListener);
      TextViewBindingAdapter.setTextWatcher(this.firstResultView, null, null, null, this.seventhFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.secondResultView, null, null, null, this.eighthFieldCallback);
      TextViewBindingAdapter.setTextWatcher(this.thirdResultView, null, null, null, this.ninthFieldCallback);
    }

    if((flags & 0x610) != 0) {
      TextViewBindingAdapter.setText(this.inputTwo, formulaText);
    }

    if((flags & 0x620) != 0) {
      TextViewBindingAdapter.setText(this.inputThree, errorMessageText);
    }

    if((flags & 0x680) != 0) {
      TextViewBindingAdapter.setText(this.inputFour, inputValueText);
    }

    if((flags & 0x604) != 0) {
      TextViewBindingAdapter.setText(this.inputFive, historyText);
    }

    if((flags & 0x602) != 0) {
      TextViewBindingAdapter.setText(this.inputSix, loadingText);
    }

    if((flags & 0x640) != 0) {
      TextViewBindingAdapter.setText(this.firstResultView, outputValueText);
    }

    if((flags & 0x601) != 0) {
      TextViewBindingAdapter.setText(this.secondResultView, favoritesText);
    }

    if((flags & 0x700) != 0) {
      TextViewBindingAdapter.setText(this.thirdResultView, selectedCategoryText);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x200 from setViewModel, counts as pending.
      if(this.dirtyFlags != 0) {
        return true;
      }

      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops other pending bits. 0x400 is inside every mask, so the
      // next pass still refreshes every field.
      this.dirtyFlags = 1024;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int idx, Object object, int state) {
    // idx is the registration index used in executeBindings. Only state 0 sets a bit and returns
    // true; any other state returns false.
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
        if(state == 0) {
          synchronized(this) {
            // Bit 8 is selectedCategory, written to thirdResultView.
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
      // Bit 7 is inputValue, written to inputFour.
      this.dirtyFlags |= 128;
    }

    return true;
  }

  public final boolean onFifthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 4 is formula, written to inputTwo.
      this.dirtyFlags |= 16;
    }

    return true;
  }

  public final boolean onFirstFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 0 is favorites, written to secondResultView.
      this.dirtyFlags |= 1;
    }

    return true;
  }

  public final boolean onFourthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 3 is unitTo, written to inputOne.
      this.dirtyFlags |= 8;
    }

    return true;
  }

  public final boolean onSecondFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 1 is loading, written to inputSix.
      this.dirtyFlags |= 2;
    }

    return true;
  }

  public final boolean onSeventhFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 6 is outputValue, written to firstResultView.
      this.dirtyFlags |= 64;
    }

    return true;
  }

  public final boolean onSixthFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 5 is errorMessage, written to inputThree.
      this.dirtyFlags |= 32;
    }

    return true;
  }

  public final boolean onThirdFieldChanged(int variable) {
    if(variable != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 2 is history, written to inputFive.
      this.dirtyFlags |= 4;
    }

    return true;
  }

  @Override
  public final void onClick(View v, int state) {
    // With no view model the click does nothing. Each calculation has its own try block, so a
    // parse failure in one still lets the others post.
    ExchangeRateViewModel model = this.viewModel;
    if(model != null) {
      // Percentage of a value
      try {
      // An empty or null unitTo or inputValue, or an inputValue of exactly "0", posts "0". For
      // example, unitTo "200" and inputValue "15" give 200 × 0.15 = 30.0, posted as "30.0".
      if(!TextUtils.isEmpty((CharSequence)model.unitTo.getValue()) && !TextUtils.isEmpty((CharSequence)model.inputValue.getValue()) && !((String)model.inputValue.getValue()).equals("0")) {
        // postValue hands the value to the main thread later. The view changes only after the
        // observer sets bit 6 and a rebind runs.
        model.outputValue.postValue(String.valueOf(Double.parseDouble((String)model.unitTo.getValue()) * (Double.parseDouble((String)model.inputValue.getValue()) / 100.0)));
      }
      else {
        model.outputValue.postValue("0");
      }
      } catch(NumberFormatException e) {
        model.outputValue.postValue("0");
      }

      // What percent one value is of another
      try {
      // history is parsed inside the condition, and short-circuiting keeps an empty value from
      // reaching the parse. The != 0.0 test also rejects forms such as "0.0". An unparsable
      // history or formula falls to the catch and posts "0%".
      if(!TextUtils.isEmpty((CharSequence)model.formula.getValue()) && !TextUtils.isEmpty((CharSequence)model.history.getValue()) && !((String)model.history.getValue()).equals("0") && Double.parseDouble((String)model.history.getValue()) != 0.0) {
        // For example, formula "30" and history "200" give 30 × 100 / 200, which becomes "15.0%"
        // by string concatenation.
        model.favorites.postValue(Double.parseDouble((String)model.formula.getValue()) * 100.0 / Double.parseDouble((String)model.history.getValue()) + "%");
      }
      else {
        model.favorites.postValue("0%");
      }
      } catch(NumberFormatException e) {
        model.favorites.postValue("0%");
      }

      // Percentage change between two values
      try {
      // errorMessage is the base and loading is the new value. The base must be non-empty and
      // non-zero, with the same short-circuit parse as above.
      if(!TextUtils.isEmpty((CharSequence)model.errorMessage.getValue()) && !TextUtils.isEmpty((CharSequence)model.loading.getValue()) && !((String)model.errorMessage.getValue()).equals("0") && Double.parseDouble((String)model.errorMessage.getValue()) != 0.0) {
        double base = Double.parseDouble((String)model.errorMessage.getValue());
        double changed = Double.parseDouble((String)model.loading.getValue());
        StringBuilder builder = new StringBuilder();
        // The builder is first passed to LabelText.appendLabel with the value_increased_by
        // resource and a space. The number and percent sign are appended after whatever that call
        // adds.
        LabelText.appendLabel(App.instance, R.string.value_increased_by, builder, " ");
        // For example, base 50 and new value 75 give 75 / 50 × 100 − 100 = 50.0. A new value of 25
        // gives −50.0.
        builder.append((changed / base * 100.0 - 100.0));
        builder.append("%");
        model.selectedCategory.postValue(builder.toString());
      }
      else {
        // This fallback is "0" with no percent sign, unlike the "0%" posted for favorites.
        model.selectedCategory.postValue("0");
      }
      } catch(NumberFormatException e) {
        model.selectedCategory.postValue("0");
      }

      // Posted on every click that has a view model, after all three results, whether or not any
      // calculation succeeded.
      model.unitFrom.postValue(new Event(Boolean.valueOf(true)));
    }
  }
}
