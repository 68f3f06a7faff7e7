/*
 * Binds a mortgage form: three text inputs mirror three LiveData strings on
 * FinanceMortgageViewModel, and the calculate button turns those strings into a payment.
 * executeBindings keeps one LiveData observer per field in slots 0 to 2. A change comes back
 * through onFieldChange as a dirty bit, and only that field's input is rewritten. onClick checks
 * and parses the three strings, then posts either an error Event to dataSource or the payment as a
 * string Event to filter. The text watchers and the click listener are attached on the full bind
 * that invalidateAll schedules.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import z7.FormulaUtil;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.FinanceMortgageViewModel;

/**
 * Binds three text inputs and a calculate button to FinanceMortgageViewModel. Dirty bits: 1 is the term
 * (emptyState), 2 the amount (sortOrder), 4 the rate (items) and 16 is the full first bind. Bit 8 appears in all three field masks,
 * so setting it refreshes every field.
 */
public final class FragmentFinanceMortgageBinding extends InputRowBinding implements ClickHandler {
   /**
    * Ids without binding tags: the toolbar, back icon and title go to slots 5 to 7.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ClickListener clickListener;
   public final MaterialButton calculateButton;
   /**
    * Starts with every bit set, so the binding counts as pending before the constructor's
    * invalidateAll narrows it to 16.
    */
   public long dirtyFlags = -1L;
   /**
    * Attached as after-text-changed watchers on the full bind: thirdFieldCallback on firstInput,
    * firstFieldCallback on secondInput and secondFieldCallback on thirdInput.
    */
   public final ConverterFieldRunnable thirdFieldCallback = new ConverterFieldRunnable(this, 0);
   public final ConverterFieldRunnable firstFieldCallback = new ConverterFieldRunnable(this, 1);
   public final ConverterFieldRunnable secondFieldCallback = new ConverterFieldRunnable(this, 2);

   static {
      sViewsWithIds.put(R.id.toolbar, 5);
      sViewsWithIds.put(R.id.ivBack, 6);
      sViewsWithIds.put(R.id.tvTitle, 7);
   }

   public FragmentFinanceMortgageBinding(View view) {
      // Eight slots with no includes; slot 0 is the root ScrollView and slot 4 is the calculate
      // button, which this class keeps itself.
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds);
      AppCompatImageView backImage = (AppCompatImageView) bindings[6];
      TextInputEditText edit2 = (TextInputEditText) bindings[2];
      TextInputEditText edit1 = (TextInputEditText) bindings[1];
      TextInputEditText edit3 = (TextInputEditText) bindings[3];
      LinearLayout toolbar = (LinearLayout) bindings[5];
      AppCompatTextView titleText = (AppCompatTextView) bindings[7];
      super(view, backImage, edit2, edit1, edit3, null);
      ((ScrollView) bindings[0]).setTag(null);
      this.calculateButton = (MaterialButton) bindings[4];
      // Clears the binding-slot tags on the button and inputs once mapBindings has used them.
      this.calculateButton.setTag(null);
      this.firstInput.setTag(null);
      this.secondInput.setTag(null);
      this.thirdInput.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.clickListener = new ClickListener(this, 1);
      // Must come after the clickListener assignment, because the full bind it schedules attaches
      // that listener to the button.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only the viewModel variable is accepted; any other id returns false.
      if (BR.viewModel == variableId) {
         setViewModel((FinanceMortgageViewModel) variable);
         return true;
      }
      return false;
   }

   public final void setViewModel(FinanceMortgageViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // The bit is set under the lock before requestRebind, so the scheduled pass is sure to
         // see it.
         dirtyFlags |= 8L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
   }

   @Override
   public final void onClick(View view, int id) {
      // With a null view model the click does nothing, not even post an error.
      FinanceMortgageViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         androidx.lifecycle.MutableLiveData amount = viewModel.sortOrder;
         // The fields are checked in the order amount, rate, term, and the first empty one falls
         // through to the single err_empty_field post at the end. TextUtils.isEmpty treats null as
         // empty, so an unset LiveData counts as empty too.
         boolean empty = TextUtils.isEmpty((CharSequence) amount.getValue());
         androidx.lifecycle.MutableLiveData errorEvent = viewModel.dataSource;
         if (!empty) {
            androidx.lifecycle.MutableLiveData interestRate = viewModel.items;
            if (!TextUtils.isEmpty((CharSequence) interestRate.getValue())) {
               androidx.lifecycle.MutableLiveData term = viewModel.emptyState;
               if (!TextUtils.isEmpty((CharSequence) term.getValue())) {
                  double principal;
                  double monthlyRate;
                  double months;
                  // A value that is not empty but fails to parse, such as " " or "1,5", lands in
                  // the catch and posts the same err_empty_field message. Example: a rate of "6"
                  // becomes 6 / 1200 = 0.005.
                  try {
                     principal = Double.parseDouble((String) amount.getValue());
                     // annual percentage turned into a monthly fraction
                     monthlyRate = Double.parseDouble((String) interestRate.getValue()) / 1200.0;
                     months = Double.parseDouble((String) term.getValue());
                  } catch (NumberFormatException e) {
                     errorEvent.postValue(new Event<>(R.string.err_empty_field));
                     return;
                  }
                  // Only an exact zero term is rejected here; negative or fractional terms go on
                  // to FormulaUtil.
                  if (months == 0.0) {
                     errorEvent.postValue(new Event<>(R.string.err_zero_fields));
                     return;
                  }
                  // The payment is posted in its plain String.valueOf form with no rounding here;
                  // postValue delivers it to observers on the main thread.
                  double payment = FormulaUtil.calculatePayment(principal, monthlyRate, months);
                  Event event = new Event<>(String.valueOf(payment));
                  viewModel.filter.postValue(event);
                  return;
               }
            }
         }
         errorEvent.postValue(new Event<>(R.string.err_empty_field));
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Reads and clears the flags under the lock, so a change that arrives during the pass
         // sets bits for the next pass.
         dirty = dirtyFlags;
         dirtyFlags = 0L;
      }
      FinanceMortgageViewModel viewModel = this.viewModel;
      String rateText = null;
      String termText;
      String amountText;
      // 0x1f covers every bit; the field masks are 0x19 for the term, 0x1a for the amount and 0x1c
      // for the rate. Example: editing the amount changes sortOrder, onFieldChange sets 2, and so
      // only the amount is re-read and only secondInput is rewritten.
      if ((0x1fL & dirty) != 0L) {
         if ((dirty & 0x19L) != 0L) {
            androidx.lifecycle.MutableLiveData term;
            if (viewModel != null) {
               term = viewModel.emptyState;
            } else {
               term = null;
            }
            // Slot 0 tracks the term LiveData; passing null when there is no view model drops the
            // previous observer.
            updateLiveDataRegistration(0, term);
            if (term != null) {
               termText = (String) term.getValue();
            } else {
               termText = null;
            }
         } else {
            termText = null;
         }
         if ((dirty & 0x1aL) != 0L) {
            androidx.lifecycle.MutableLiveData amount;
            if (viewModel != null) {
               amount = viewModel.sortOrder;
            } else {
               amount = null;
            }
            updateLiveDataRegistration(1, amount);
            if (amount != null) {
               amountText = (String) amount.getValue();
            } else {
               amountText = null;
            }
         } else {
            amountText = null;
         }
         if ((dirty & 0x1cL) != 0L) {
            androidx.lifecycle.MutableLiveData interestRate;
            if (viewModel != null) {
               interestRate = viewModel.items;
            } else {
               interestRate = null;
            }
            updateLiveDataRegistration(2, interestRate);
            if (interestRate != null) {
               rateText = (String) interestRate.getValue();
            }
         }
      } else {
         termText = null;
         amountText = null;
      }
      // Bit 16 is set only by invalidateAll, so the button listener and the three watchers are
      // attached once per full bind.
      if ((0x10L & dirty) != 0L) {
         calculateButton.setOnClickListener(clickListener);
         TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, thirdFieldCallback);
         TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, firstFieldCallback);
         TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, secondFieldCallback);
      }
      // firstInput shows the rate, secondInput the amount and thirdInput the term.
      if ((0x1cL & dirty) != 0L) {
         TextViewBindingAdapter.setText(firstInput, rateText);
      }
      if ((dirty & 0x1aL) != 0L) {
         TextViewBindingAdapter.setText(secondInput, amountText);
      }
      if ((dirty & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(thirdInput, termText);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Only this binding's own flags count, since it holds no child bindings.
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 16 is in every mask, so the pass after construction reads all three fields and attaches
         // the listeners.
         dirtyFlags = 16L;
      }
      requestRebind();
   }

   /**
    * Slot-to-bit map: 0 sets 1 (emptyState), 1 sets 2 (sortOrder) and 2 sets 4 (items). Any fieldId
    * other than 0 is ignored and returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
      case 0: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         return this.onChangeFirstField(fieldId);
      }
      case 1: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         return this.onChangeSecondField(fieldId);
      }
      case 2: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         boolean changed = true;
         if (fieldId == 0) {
            synchronized (this) {
               dirtyFlags |= 4L;
            }
         } else {
            changed = false;
         }
         return changed;
      }
      default:
         return false;
      }
   }

   /**
    * Sets bit 2 under the same lock that executeBindings uses to read and clear the flags.
    */
   public final boolean onChangeSecondField(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Sets bit 1, which executeBindings tests through the term mask 0x19.
    */
   public final boolean onChangeFirstField(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }
}
