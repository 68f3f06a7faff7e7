/*
 * Binds a three-input payment form to FinanceAnnuityViewModel: version, notifications and language
 * each feed one text input, and a calculate button runs FormulaUtil.calculatePayment on them.
 * executeBindings pulls the dirty values, re-registers their LiveData observers and writes the
 * text, while onFieldChange turns changes into dirty bits. onClick checks and parses the three
 * strings, turns the middle one from a percentage into a fraction, and posts either the result to
 * units or an error event to darkMode.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import z7.FormulaUtil;
import app.viewmodel.FinanceAnnuityViewModel;

/**
 * Binds three text inputs to FinanceAnnuityViewModel and runs FormulaUtil on the calculate button.
 * Dirty bits: 1 version, 2 notifications, 4 language, 16 full rebind. Every per-value mask also
 * includes 8.
 */
public final class SimpleCalcBinding extends ConverterInputBinding implements ClickHandler {
   /**
    * Views found by id go into slots 5 to 7 of the eight-slot array that mapBindings returns.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final MaterialButton calculateButton;
   /**
    * onClick does not read the id it receives.
    */
   public final ClickListener calculateClickCallback;
   public final TextFormListener firstCallback;
   public final TextFormListener secondCallback;
   public final TextFormListener thirdCallback;
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.toolbar, 5);
      sViewsWithIds.put(R.id.ivBack, 6);
      sViewsWithIds.put(R.id.tvTitle, 7);
   }

   public SimpleCalcBinding(View root) {
      this(root, mapBindings(null, root, 8, null, sViewsWithIds));
   }

   // The bound views are looked up once and handed down to the superclass.
   private SimpleCalcBinding(View root, Object[] bindings) {
      super(root, (AppCompatImageView)bindings[6], (TextInputEditText)bindings[2], (TextInputEditText)bindings[3], (TextInputEditText)bindings[1], null);
      this.firstCallback = new TextFormListener(this, 0);
      this.secondCallback = new TextFormListener(this, 1);
      this.thirdCallback = new TextFormListener(this, 2);
      // Placeholder all-ones value; invalidateAll below replaces it with the full-rebind bit 16.
      this.dirtyFlags = -1L;
      this.firstInput.setTag((Object)null);
      this.secondInput.setTag((Object)null);
      this.thirdInput.setTag((Object)null);
      ((ScrollView)bindings[0]).setTag((Object)null);
      this.calculateButton = (MaterialButton)bindings[4];
      this.calculateButton.setTag((Object)null);
      // Lets data binding find this binding from the root view.
      root.setTag(R.id.dataBinding, this);
      this.calculateClickCallback = new ClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Any variable id other than viewModel returns false and is ignored.
      if(BR.viewModel == variableId) {
         this.setViewModel((FinanceAnnuityViewModel)variable);
         return true;
      }
      return false;
   }

   /**
    * Bit 8 is in all three value masks, so the next pass re-reads every value and moves the
    * observers to the new view model. A null view model clears all three inputs.
    */
   public final void setViewModel(FinanceAnnuityViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   /**
    * Slot 0 holds version; bit 1 is picked up by mask 25 to refresh secondInput.
    */
   public final boolean onChangeFirstInput(int fieldId) {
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
    * Slot 1 holds notifications; bit 2 is picked up by mask 26 to refresh firstInput.
    */
   public final boolean onChangeSecondInput(int fieldId) {
      if(fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
   }

   @Override
   public final void onClick(View view, int id) {
      // Without a view model the click does nothing.
      FinanceAnnuityViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         MutableLiveData languageData = viewModel.language;
         boolean languageEmpty = TextUtils.isEmpty((CharSequence)languageData.getValue());
         // Every outcome other than a result is posted to darkMode as an error event.
         MutableLiveData errorData = viewModel.darkMode;
         // All three strings must be non-empty; a null or empty string sends err_empty_field
         // below.
         if(!languageEmpty) {
            MutableLiveData notificationsData = viewModel.notifications;
            if(!TextUtils.isEmpty((CharSequence)notificationsData.getValue())) {
               MutableLiveData versionData = viewModel.version;
               if(!TextUtils.isEmpty((CharSequence)versionData.getValue())) {
                  // language is the first operand, although executeBindings shows it in
                  // thirdInput. Non-numeric text reports err_empty_field and skips the
                  // calculation.
                  double firstValue;
                  double percent;
                  double thirdValue;
                  try {
                     firstValue = Double.parseDouble((String)languageData.getValue());
                     // The rate is entered as a percentage, so "12" becomes 0.12.
                     percent = Double.parseDouble((String)notificationsData.getValue()) / 100.0D;
                     thirdValue = Double.parseDouble((String)versionData.getValue());
                  } catch(NumberFormatException e) {
                     errorData.postValue(new Event(R.string.err_empty_field));
                     return;
                  }
                  // A zero third value is rejected; -0.0 also matches, since it equals 0.0 in
                  // Java.
                  if(thirdValue == 0.0D) {
                     errorData.postValue(new Event(R.string.err_zero_fields));
                  } else {
                     // String.valueOf prints the double in Java's default form, for example 12.5,
                     // or 1.0E7 for large values.
                     Event resultEvent = new Event(String.valueOf(FormulaUtil.calculatePayment(firstValue, percent, thirdValue)));
                     viewModel.units.postValue(resultEvent);
                  }

                  // Both the result and the zero error end here, so the empty-field error below is
                  // not posted as well.
                  return;
               }
            }
         }

         // Reached when any of the three strings is null or empty.
         Event errorEvent = new Event(R.string.err_empty_field);
         errorData.postValue(errorEvent);
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Snapshot and clear under the lock, so changes made during this pass mark the next one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      FinanceAnnuityViewModel viewModel = this.viewModel;
      String versionText = null;
      String notificationsText = null;
      String languageText = null;
      // 31 is the union of bits 1, 2, 4, 8 and 16.
      if((31L & flags) != 0L) {
         if((25L & flags) != 0L) {
            MutableLiveData versionData;
            if(viewModel != null) {
               versionData = viewModel.version;
            } else {
               versionData = null;
            }

            // Slot 0 is version. Registering moves its observer to the current view model, or
            // drops it when the view model is null.
            this.updateLiveDataRegistration(0, versionData);
            if(versionData != null) {
               versionText = (String)versionData.getValue();
            }
         }

         if((26L & flags) != 0L) {
            MutableLiveData notificationsData;
            if(viewModel != null) {
               notificationsData = viewModel.notifications;
            } else {
               notificationsData = null;
            }

            this.updateLiveDataRegistration(1, notificationsData);
            if(notificationsData != null) {
               notificationsText = (String)notificationsData.getValue();
            }
         }

         if((28L & flags) != 0L) {
            MutableLiveData languageData;
            if(viewModel != null) {
               languageData = viewModel.language;
            } else {
               languageData = null;
            }

            this.updateLiveDataRegistration(2, languageData);
            if(languageData != null) {
               languageText = (String)languageData.getValue();
            }
         }
      }

      // notifications feeds firstInput, version feeds secondInput and language feeds thirdInput.
      // setText leaves a field alone when its text is unchanged.
      if((26L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.firstInput, notificationsText);
      }

      // The watchers and the click listener are attached only on a full rebind from invalidateAll.
      if((16L & flags) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.firstCallback);
         TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.secondCallback);
         TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, this.thirdCallback);
         this.calculateButton.setOnClickListener(this.calculateClickCallback);
      }

      if((25L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.secondInput, versionText);
      }

      if((28L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.thirdInput, languageText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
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
         // Bit 16 alone is enough, because it is part of masks 25, 26 and 28.
         this.dirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0 to 2 match the registration indices in executeBindings; language at slot 2 is
      // handled inline and sets bit 4.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            } else {
               MutableLiveData languageData = (MutableLiveData)object;
               boolean handled;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                  }

                  handled = true;
               } else {
                  handled = false;
               }

               return handled;
            }
         } else {
            MutableLiveData notificationsData = (MutableLiveData)object;
            return this.onChangeSecondInput(fieldId);
         }
      } else {
         MutableLiveData versionData = (MutableLiveData)object;
         return this.onChangeFirstInput(fieldId);
      }
   }
}
