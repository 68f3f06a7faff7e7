/*
 * Binds a three-field fuel cost form to CounterViewModel: each text input and each spinner mirrors
 * one LiveData value, and the action button computes a result from them. executeBindings reads the
 * LiveData values marked dirty, re-registers their observers and pushes text or spinner positions
 * into the views. onFieldChange turns LiveData changes into dirty bits, and setViewModel marks
 * every value dirty. onClick converts the three inputs with their chosen units, divides the first
 * by the second to get fuel, multiplies by the third for cost, and posts a message event to valueB
 * or an error event to valueA.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import units.ConversionBase;
import units.UnitConverter;
import units.UnitScale;
import app.viewmodel.CounterViewModel;

public final class FuelCostBinding extends ToolbarButtonBinding implements ClickHandler {
   /**
    * Views found by id rather than by binding tag go into slots 8 to 11 of the twelve-slot array
    * that mapBindings returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final TextInputEditText firstInput;
   public final SpinnerFormListener firstInputCallback;
   public final SpinnerFormListener firstSpinnerCallback;
   public final Spinner firstSpinner;
   public final TextInputEditText secondInput;
   public final SpinnerFormListener secondInputCallback;
   public final SpinnerFormListener secondSpinnerCallback;
   public final Spinner secondSpinner;
   public final TextInputEditText thirdInput;
   public final SpinnerFormListener thirdInputCallback;
   public final SpinnerFormListener thirdSpinnerCallback;
   public final Spinner thirdSpinner;
   public final ClickListener clickCallback;
   /**
    * Bits: 1 valueC, 2 minimum, 4 count, 8 total, 16 maximum, 32 step, 64 view model, 128 full
    * rebind. Each view update tests its own bit plus 64 and 128; for example 193 = 128 + 64 + 1
    * for the first input's text.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.ruler_fragment, 8);
      sViewsWithIds.put(R.id.toolbar, 9);
      sViewsWithIds.put(R.id.ivBack, 10);
      sViewsWithIds.put(R.id.tvTitle, 11);
   }

   public FuelCostBinding(View root) {
      // Twelve is the slot count; the private constructor casts the array's entries by position.
      this(root, mapBindings(null, root, 12, null, sViewsWithIds));
   }

   // The bound views are looked up once and handed down to the superclass.
   private FuelCostBinding(View root, Object[] bindings) {
      super(null, root, (MaterialButton)bindings[7], (AppCompatImageView)bindings[10]);
      this.firstInputCallback = new SpinnerFormListener(this, 0);
      this.firstSpinnerCallback = new SpinnerFormListener(this, 1);
      this.secondInputCallback = new SpinnerFormListener(this, 2);
      this.secondSpinnerCallback = new SpinnerFormListener(this, 3);
      this.thirdInputCallback = new SpinnerFormListener(this, 4);
      this.thirdSpinnerCallback = new SpinnerFormListener(this, 5);
      // Placeholder all-ones value; invalidateAll at the end replaces it with the full-rebind bit
      // 128.
      this.dirtyFlags = -1L;
      // Clears each bound view's tag now that mapBindings has found it.
      this.actionButton.setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      this.firstInput = (TextInputEditText)bindings[1];
      this.firstInput.setTag((Object)null);
      this.firstSpinner = (Spinner)bindings[2];
      this.firstSpinner.setTag((Object)null);
      this.secondInput = (TextInputEditText)bindings[3];
      this.secondInput.setTag((Object)null);
      this.secondSpinner = (Spinner)bindings[4];
      this.secondSpinner.setTag((Object)null);
      this.thirdInput = (TextInputEditText)bindings[5];
      this.thirdInput.setTag((Object)null);
      this.thirdSpinner = (Spinner)bindings[6];
      this.thirdSpinner.setTag((Object)null);
      // Lets data binding find this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      // onClick does not read its id argument, so the 1 given here does not change the
      // calculation.
      this.clickCallback = new ClickListener(this, 1);
      this.invalidateAll();
   }

   /**
    * Slot 4 holds maximum. Only fieldId 0 is handled, setting bit 16 so that mask 208 refreshes
    * the third input's text.
    */
   public final boolean onChangeFifthValue(int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
   }

   /**
    * Slot 0 holds valueC; bit 1 is picked up by mask 193 to refresh the first input's text.
    */
   public final boolean onChangeFirstValue(int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
   }

   /**
    * Slot 3 holds total; bit 8 is picked up by mask 200 to refresh the second input's text.
    */
   public final boolean onChangeFourthValue(int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
   }

   /**
    * Slot 1 holds minimum; bit 2 is picked up by mask 194 to set the second spinner's position.
    */
   public final boolean onChangeSecondValue(int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
   }

   /**
    * Slot 2 holds count; bit 4 is picked up by mask 196 to set the first spinner's position.
    */
   public final boolean onChangeThirdValue(int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any variable id other than viewModel returns false and is ignored.
      if(BR.viewModel == variableId) {
         this.setViewModel((CounterViewModel)variable);
         return true;
      }
      return false;
   }

   /**
    * Bit 64 is in every value mask, so the next pass re-reads all six values and moves their
    * observers to the new view model. A null view model clears the three texts and resets the
    * spinners to position 0.
    */
   public final void setViewModel(CounterViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public final void onClick(View view, int id) {
      // The field is read once so the checks and the calculation use the same view model; without
      // one the click does nothing.
      CounterViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         MutableLiveData firstData = viewModel.valueC;
         boolean firstEmpty = TextUtils.isEmpty((CharSequence)firstData.getValue());
         // valueC, total and maximum must all be non-empty. A null or empty string in any of them
         // falls through to the err_empty_field event below.
         if(!firstEmpty) {
            MutableLiveData secondData = viewModel.total;
            if(!TextUtils.isEmpty((CharSequence)secondData.getValue())) {
               MutableLiveData thirdData = viewModel.maximum;
               if(!TextUtils.isEmpty((CharSequence)thirdData.getValue())) {
                  // new BigDecimal throws NumberFormatException for text that is not a number.
                  // Nothing here catches it.
                  BigDecimal firstValue = new BigDecimal((String)firstData.getValue());
                  BigDecimal secondValue = new BigDecimal((String)secondData.getValue());
                  BigDecimal thirdValue = new BigDecimal((String)thirdData.getValue());
                  // count holds the first spinner's position. Only position 1 switches the first
                  // value's unit arguments; any other position keeps the default.
                  ConversionBase firstConverter = new UnitConverter(firstValue, 0, 0, 21);
                  if(((Integer)viewModel.count.getValue()).intValue() == 1) {
                     firstConverter = new UnitConverter(firstValue, 27, 6, 21);
                  }

                  BigDecimal firstDecimal = firstConverter.convert();
                  ConversionBase secondConverter = new UnitConverter(secondValue, 0, 0, 15);
                  // minimum holds the second spinner's position. Only position 1 switches the
                  // second value's unit arguments.
                  if(((Integer)viewModel.minimum.getValue()).intValue() == 1) {
                     secondConverter = new UnitConverter(secondValue, 16, 6, 15);
                  }

                  BigDecimal secondDecimal = secondConverter.convert();
                  UnitScale thirdConverter = new UnitScale(thirdValue, 0, 0, 11);
                  // step holds the third spinner's position, so only position 1 changes the price
                  // scaling.
                  if(((Integer)viewModel.step.getValue()).intValue() == 1) {
                     // A price per gallon is the price of a gallon, so it converts to a price per
                     // liter the way a volume converts from liters to gallons.
                     thirdConverter = new UnitScale(thirdValue, 5, 26, 11);
                  }

                  BigDecimal thirdDecimal = thirdConverter.convert();
                  // The quotient keeps firstDecimal's scale and rounds toward negative infinity.
                  // For example, 100 / 8 at scale 0 gives 12, not 12.5. A zero secondDecimal makes
                  // divide throw ArithmeticException.
                  BigDecimal fuel = firstDecimal.divide(secondDecimal, RoundingMode.FLOOR);
                  // The product's scale is the sum of both scales; for example, 12 times 1.50
                  // gives 18.00.
                  BigDecimal cost = fuel.multiply(thirdDecimal);
                  // Builds two lines, cost first and then fuel, with labels taken from the
                  // application's resources. toPlainString keeps exponent notation out of the
                  // text.
                  StringBuilder message = new StringBuilder();
                  message.append(App.instance.getString(R.string.fuel_cost));
                  message.append(": ");
                  message.append(cost.toPlainString());
                  message.append("\n");
                  message.append(App.instance.getString(R.string.required_fuel_in_liters));
                  message.append(": ");
                  message.append(fuel.toPlainString());
                  // postValue hands the event to the main thread, so observers receive it after
                  // this method has returned.
                  viewModel.valueB.postValue(new Event(message.toString()));
                  return;
               }
            }
         }

         // Reached when any of the three fields is null or empty.
         Event errorEvent = new Event(R.string.err_empty_field);
         viewModel.valueA.postValue(errorEvent);
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
         // bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CounterViewModel viewModel = this.viewModel;
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      int firstSelection = 0;
      int secondSelection = 0;
      int thirdSelection = 0;
      // 255 is the union of every bit, so this block runs on any pending change; the inner masks
      // pick which values to re-read.
      if((255L & flags) != 0L) {
         if((193L & flags) != 0L) {
            MutableLiveData firstData;
            if(viewModel != null) {
               firstData = viewModel.valueC;
            } else {
               firstData = null;
            }

            // Registering at slot 0 moves the observer to the current view model's valueC, or
            // drops it when the view model is null. onFieldChange maps the slot back to bit 1.
            this.updateLiveDataRegistration(0, firstData);
            if(firstData != null) {
               firstText = (String)firstData.getValue();
            }
         }

         if((194L & flags) != 0L) {
            MutableLiveData secondSelectionData;
            if(viewModel != null) {
               secondSelectionData = viewModel.minimum;
            } else {
               secondSelectionData = null;
            }

            this.updateLiveDataRegistration(1, secondSelectionData);
            // safeUnbox turns a missing or null position into 0.
            secondSelection = ViewDataBinding.safeUnbox(secondSelectionData != null ? (Integer)secondSelectionData.getValue() : null);
         }

         if((196L & flags) != 0L) {
            MutableLiveData firstSelectionData;
            if(viewModel != null) {
               firstSelectionData = viewModel.count;
            } else {
               firstSelectionData = null;
            }

            this.updateLiveDataRegistration(2, firstSelectionData);
            firstSelection = ViewDataBinding.safeUnbox(firstSelectionData != null ? (Integer)firstSelectionData.getValue() : null);
         }

         if((200L & flags) != 0L) {
            MutableLiveData secondData;
            if(viewModel != null) {
               secondData = viewModel.total;
            } else {
               secondData = null;
            }

            this.updateLiveDataRegistration(3, secondData);
            if(secondData != null) {
               secondText = (String)secondData.getValue();
            }
         }

         if((208L & flags) != 0L) {
            MutableLiveData thirdData;
            if(viewModel != null) {
               thirdData = viewModel.maximum;
            } else {
               thirdData = null;
            }

            this.updateLiveDataRegistration(4, thirdData);
            if(thirdData != null) {
               thirdText = (String)thirdData.getValue();
            }
         }

         if((224L & flags) != 0L) {
            MutableLiveData thirdSelectionData;
            if(viewModel != null) {
               thirdSelectionData = viewModel.step;
            } else {
               thirdSelectionData = null;
            }

            this.updateLiveDataRegistration(5, thirdSelectionData);
            thirdSelection = ViewDataBinding.safeUnbox(thirdSelectionData != null ? (Integer)thirdSelectionData.getValue() : null);
         }
      }

      // Listeners are attached only on a full rebind, that is, after invalidateAll.
      if((128L & flags) != 0L) {
         this.actionButton.setOnClickListener(this.clickCallback);
         // The three nulls leave the before-change, on-change and after-change handlers unset;
         // only the attribute-changed listener is attached.
         TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstInputCallback);
         // The item-selected and nothing-selected handlers are null; only the attribute-changed
         // listener is attached.
         AdapterViewBindingAdapter.setOnItemSelectedListener(this.firstSpinner, null, null, this.firstSpinnerCallback);
         TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondInputCallback);
         AdapterViewBindingAdapter.setOnItemSelectedListener(this.secondSpinner, null, null, this.secondSpinnerCallback);
         TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdInputCallback);
         AdapterViewBindingAdapter.setOnItemSelectedListener(this.thirdSpinner, null, null, this.thirdSpinnerCallback);
      }

      if((193L & flags) != 0L) {
         // setText skips the write when the text is unchanged, so the cursor stays in place while
         // the user types.
         TextViewBindingAdapter.setText(this.firstInput, firstText);
      }

      if((196L & flags) != 0L) {
         // setSelectedItemPosition selects only when the position differs from the current one.
         AdapterViewBindingAdapter.setSelectedItemPosition(this.firstSpinner, firstSelection);
      }

      if((200L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.secondInput, secondText);
      }

      if((194L & flags) != 0L) {
         AdapterViewBindingAdapter.setSelectedItemPosition(this.secondSpinner, secondSelection);
      }

      if((208L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.thirdInput, thirdText);
      }

      if((224L & flags) != 0L) {
         AdapterViewBindingAdapter.setSelectedItemPosition(this.thirdSpinner, thirdSelection);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         // Any set bit means a pass is still owed.
         if(this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Plain assignment is enough because bit 128 is part of every mask.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = true;
      boolean result = false;
      // Slots 0 to 5 match the updateLiveDataRegistration indices in executeBindings; any other
      // slot returns false.
      switch(localFieldId) {
      case 0:
         result = this.onChangeFirstValue(fieldId);
         break;
      case 1:
         result = this.onChangeSecondValue(fieldId);
         break;
      case 2:
         result = this.onChangeThirdValue(fieldId);
         break;
      case 3:
         result = this.onChangeFourthValue(fieldId);
         break;
      case 4:
         result = this.onChangeFifthValue(fieldId);
         break;
      case 5:
         // Slot 5 holds step; fieldId 0 sets bit 32, which mask 224 uses to set the third
         // spinner's position.
         MutableLiveData liveData = (MutableLiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 32L;
            }
         } else {
            handled = false;
         }

         result = handled;
      }

      return result;
   }
}
