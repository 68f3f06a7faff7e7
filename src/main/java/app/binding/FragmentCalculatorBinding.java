/*
 * Binds the calculator screen: two edit texts show a view model's expression and result LiveData,
 * and a container holds the basic and scientific keypad bindings, which get the same view model
 * and lifecycle owner. Changes come in through onFieldChange, which turns each observed slot into
 * a bit in dirtyFlags. setViewModel and invalidateAll set their own bits, and executeBindings uses
 * the collected bits to choose which views to refresh. A long click on either text goes through
 * onLongClick, which passes the matching LiveData value to SeekBarBindingAdapters.copy. Bits: 1
 * basic panel, 2 scientific panel, 4 expression, 8 result, 0x10 view model, 0x20 full bind.
 */
package app.binding;

import widgets.SeekBarBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import callback.LongClickHandler;
import callback.LongClickListener;
import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.CalculatorViewModel;

public final class FragmentCalculatorBinding extends CalculatorInputBinding implements LongClickHandler {
   /**
    * Eleven binding slots; setIncludes marks slot 3, the panel FrameLayout, as the parent of the
    * two included keypad layouts, which land in slots 4 and 5.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
   /**
    * Views that have an id but no binding tag, mapped to slots 6 to 10 so that mapBindings still
    * finds them.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Every bit is set at construction, so the binding reports pending work until invalidateAll
    * narrows it to 0x20.
    */
   public long dirtyFlags = -1L;
   /**
    * Each passes its id, 1 or 2, back to onLongClick, which uses it to pick the expression or the
    * result.
    */
   public final LongClickListener firstLongClickListener;
   public final LongClickListener secondLongClickListener;

   static {
      String[] layoutNames = new String[]{"calculator_panel_basic", "calculator_panel_scientific"};
      int[] indexes = new int[]{4, 5};
      int[] layoutIds = new int[]{R.layout.calculator_panel_basic, R.layout.calculator_panel_scientific};
      sIncludes.setIncludes(3, layoutNames, indexes, layoutIds);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.ivBack, 7);
      sViewsWithIds.put(R.id.tvTitle, 8);
      sViewsWithIds.put(R.id.buttons, 9);
      sViewsWithIds.put(R.id.ivDone, 10);
   }

   public FragmentCalculatorBinding(View view) {
      // Walks the view tree once and fills an 11-slot array indexed as declared in sIncludes and
      // sViewsWithIds; slot 0 is the root layout.
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, sIncludes, sViewsWithIds);
      LinearLayout buttons = (LinearLayout) bindings[9];
      KeypadBindingBase basicPanel = (KeypadBindingBase) bindings[4];
      FrameLayout panelContainer = (FrameLayout) bindings[3];
      CalculatorPanelScientificBindingBase scientificPanel = (CalculatorPanelScientificBindingBase) bindings[5];
      AppCompatEditText expressionText = (AppCompatEditText) bindings[1];
      AppCompatEditText resultText = (AppCompatEditText) bindings[2];
      AppCompatImageView backImage = (AppCompatImageView) bindings[7];
      AppCompatImageView doneImage = (AppCompatImageView) bindings[10];
      LinearLayout toolbar = (LinearLayout) bindings[6];
      AppCompatTextView titleText = (AppCompatTextView) bindings[8];
      super(null, view, basicPanel, panelContainer, scientificPanel, expressionText, resultText, backImage, doneImage);
      ViewDataBinding basicBinding = this.calculatorPanelBasic;
      // Registers each included panel as a child of this binding; the null check skips
      // registration when the field is null.
      if(basicBinding != null) {
         setContainedBinding(basicBinding);
      }

      // Clears the binding-slot tags on these views once mapBindings has used them.
      this.container.setTag(null);
      ViewDataBinding scientificBinding = this.calculatorPanelScientific;
      if(scientificBinding != null) {
         setContainedBinding(scientificBinding);
      }

      this.firstText.setTag(null);
      this.secondText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Stores this binding on the root view so that it can be looked up from the view later.
      view.setTag(R.id.dataBinding, this);
      this.firstLongClickListener = new LongClickListener(this, 1);
      this.secondLongClickListener = new LongClickListener(this, 2);
      // Runs last because the full bind it schedules attaches the two long-click listeners created
      // just above.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only the viewModel variable is accepted; any other id returns false, so the caller can
      // tell that nothing was set.
      if (BR.viewModel == variableId) {
         setViewModel((CalculatorViewModel) variable);
         return true;
      }
      return false;
   }

   public final void setViewModel(CalculatorViewModel viewModel) {
      // Bit 0x10 is in the expression, result and panel masks, so the next executeBindings
      // re-reads both LiveData values and hands the new view model to both keypads.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
   }

   /**
    * Callback for slot 2, the expression LiveData: only fieldId 0 sets bit 4; any other fieldId
    * returns false and leaves the flags alone.
    */
   public final boolean onChangeFieldThree(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Id 1 is the expression field and id 2 is the result field. copy gets false for the
    * expression and true for the result.
    */
   @Override
   public final boolean onLongClick(View view, int id) {
      boolean unhandled = true;
      boolean handled = false;
      // Any id other than 1 or 2 returns false before the view model is read.
      if(id != 1) {
         if(id != 2) {
            return false;
         }
         CalculatorViewModel viewModel = this.viewModel;
         // With no view model, handled stays false and nothing is copied.
         if(viewModel != null) {
            androidx.lifecycle.MutableLiveData result = viewModel.result;
            if(result.getValue() != null) {
               SeekBarBindingAdapters.copy(view.getContext(), (String) result.getValue(), true);
               unhandled = false;
            }
            handled = unhandled;
         }
         return handled;
      }
      CalculatorViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         androidx.lifecycle.MutableLiveData expression = viewModel.expression;
         if(expression.getValue() != null) {
            SeekBarBindingAdapters.copy(view.getContext(), (String) expression.getValue(), false);
            unhandled = false;
         }
         handled = unhandled;
      }
      return handled;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reads and clears the flags under the lock, so a change that arrives during this pass sets
      // fresh bits for the next pass and is not lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CalculatorViewModel viewModel = this.viewModel;
      String expressionValue = null;
      String resultValue;
      // 0x3c covers bits 4, 8, 0x10 and 0x20, the only bits that need a LiveData read. Example: a
      // result change sets only 8, so the 0x34 test fails and the expression is neither read nor
      // rewritten, while 0x38 passes and only the result text updates.
      if((dirty & 0x3cL) != 0L) {
         String expressionText;
         if((dirty & 0x34L) != 0L) {
            androidx.lifecycle.MutableLiveData expression;
            if(viewModel != null) {
               expression = viewModel.expression;
            } else {
               expression = null;
            }

            // Keeps slot 2 observing the current expression LiveData and swaps the observer when
            // the view model changes; passing null drops it. Later changes come back through
            // onFieldChange case 2.
            this.updateLiveDataRegistration(2, expression);
            if(expression != null) {
               expressionText = (String) expression.getValue();
            } else {
               expressionText = null;
            }
         } else {
            expressionText = null;
         }

         if((dirty & 0x38L) != 0L) {
            androidx.lifecycle.MutableLiveData result;
            if(viewModel != null) {
               result = viewModel.result;
            } else {
               result = null;
            }

            this.updateLiveDataRegistration(3, result);
            if(result != null) {
               // expressionValue holds the result for a moment; the two assignments below move it
               // into resultValue and put the expression text in its place.
               expressionValue = (String) result.getValue();
            }
         }
         resultValue = expressionValue;
         expressionValue = expressionText;
      } else {
         resultValue = null;
      }

      // Both keypads get the view model on a view model change or on a full bind.
      if((dirty & 0x30L) != 0L) {
         this.calculatorPanelBasic.setViewModel(viewModel);
         this.calculatorPanelScientific.setViewModel(viewModel);
      }

      if((dirty & 0x34L) != 0L) {
         TextViewBindingAdapter.setText(this.firstText, expressionValue);
      }

      // The listeners are attached only on the full bind, because the listener objects never
      // change.
      if((dirty & 0x20L) != 0L) {
         this.firstText.setOnLongClickListener(this.firstLongClickListener);
         this.secondText.setOnLongClickListener(this.secondLongClickListener);
      }

      if((dirty & 0x38L) != 0L) {
         TextViewBindingAdapter.setText(this.secondText, resultValue);
      }

      // Child bindings run after this one, so they see the view model set above in the same pass.
      executeBindingsOn(this.calculatorPanelBasic);
      executeBindingsOn(this.calculatorPanelScientific);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Pending if this binding or either keypad has unprocessed flags.
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      if (calculatorPanelBasic.hasPendingBindings()) {
         return true;
      }
      if (calculatorPanelScientific.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 0x20 is in every mask, so the next pass reads both LiveData values, pushes the view
         // model to the keypads and attaches the listeners; the keypads are invalidated as well.
         dirtyFlags = 32L;
      }
      calculatorPanelBasic.invalidateAll();
      calculatorPanelScientific.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Maps observer slots to bits: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. Only fieldId 0 sets a bit
      // and returns true; unknown slots return false.
      switch(localFieldId) {
      case 0: {
         KeypadBindingBase panel = (KeypadBindingBase) object;
         return this.onChangeFirstField(fieldId);
      }
      case 1: {
         CalculatorPanelScientificBindingBase panel = (CalculatorPanelScientificBindingBase) object;
         return this.onChangeSecondField(fieldId);
      }
      case 2: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         return this.onChangeFieldThree(fieldId);
      }
      case 3: {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         boolean changed = true;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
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

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      // Passes the owner on so that the keypads' LiveData observers follow the same lifecycle as
      // this binding's.
      super.setLifecycleOwner(owner);
      this.calculatorPanelBasic.setLifecycleOwner(owner);
      this.calculatorPanelScientific.setLifecycleOwner(owner);
   }

   /**
    * Callback for slot 0, the basic keypad; sets bit 1 only for fieldId 0.
    */
   public final boolean onChangeFirstField(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Callback for slot 1, the scientific keypad; sets bit 2 only for fieldId 0.
    */
   public final boolean onChangeSecondField(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }
}
