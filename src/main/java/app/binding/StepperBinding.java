/*
 * Binds a tap counter. The view model keeps an int count and a counterValue LiveData string, and
 * three buttons increment, decrement or reset the count through onClick. Each click updates count
 * directly and posts its new string to counterValue. executeBindings observes that LiveData in
 * slot 0 and writes it into countText. Dirty bits: 1 counterValue changed, 2 view model set, 4
 * full bind; the full bind also attaches the three click listeners and the text watcher.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.ToolsCountViewModel;

public final class StepperBinding extends IconBinding implements ClickHandler {
   /**
    * Ids of views without binding tags, in slots 5 to 8; only the back icon is passed to the
    * superclass.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Attached to countText as its after-text-changed watcher on the full bind.
    */
   public final LiveDataCallback textWatcher = new LiveDataCallback(this, 3);
   /**
    * Every bit is set until invalidateAll narrows it to 4.
    */
   public long dirtyFlags = -1L;
   public final TextView countText;
   public final MaterialButton incrementButton;
   public final MaterialButton decrementButton;
   public final MaterialButton resetButton;
   /**
    * Ids passed back to onClick: 1 increment, 2 decrement, 3 reset.
    */
   public final ClickListener decrementListener;
   public final ClickListener resetListener;
   public final ClickListener incrementListener;

   static {
      sViewsWithIds.put(R.id.ruler_fragment, 5);
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.ivBack, 7);
      sViewsWithIds.put(R.id.tvTitle, 8);
   }

   public StepperBinding(View view) {
      // Nine slots: the root ScrollView at 0, the count text and three buttons at 1 to 4, and the
      // untagged views at 5 to 8.
      Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds);
      AppCompatImageView backImage = (AppCompatImageView) bindings[7];
      LinearLayout rulerFragment = (LinearLayout) bindings[5];
      LinearLayout toolbar = (LinearLayout) bindings[6];
      AppCompatTextView titleText = (AppCompatTextView) bindings[8];
      super(null, view, backImage);
      ((ScrollView) bindings[0]).setTag(null);
      this.countText = (TextView) bindings[1];
      this.countText.setTag(null);
      this.incrementButton = (MaterialButton) bindings[2];
      this.incrementButton.setTag(null);
      this.decrementButton = (MaterialButton) bindings[3];
      this.decrementButton.setTag(null);
      this.resetButton = (MaterialButton) bindings[4];
      this.resetButton.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.decrementListener = new ClickListener(this, 2);
      this.resetListener = new ClickListener(this, 3);
      this.incrementListener = new ClickListener(this, 1);
      // Runs after the listeners exist, because the full bind it schedules attaches them.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (BR.viewModel == variableId) {
         setViewModel((ToolsCountViewModel) variable);
         return true;
      }
      return false;
   }

   public final void setViewModel(ToolsCountViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 2 is inside mask 7, so the next pass re-registers counterValue from the new view
         // model and refreshes the text.
         this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
   }

   @Override
   public final void onClick(View view, int id) {
      // Unknown ids and a null view model do nothing.
      if (id != 1) {
         if (id != 2) {
            if (id == 3) {
               ToolsCountViewModel viewModel = this.viewModel;
               if (viewModel != null) {
                  // Reset always posts "0", even when the count is already zero.
                  viewModel.count = 0;
                  viewModel.counterValue.postValue(String.valueOf(0));
               }
            }
         } else {
            ToolsCountViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               int count = viewModel.count;
               // Decrement stops at zero: with count 0 nothing changes and nothing is posted.
               // Example: count 3 becomes 2 and "2" is posted.
               if (count != 0) {
                  int newCount = viewModel.count = count - 1;
                  viewModel.counterValue.postValue(String.valueOf(newCount));
               }
            }
         }
      } else {
         ToolsCountViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            // Increment has no upper check. The field changes at once, and the text follows once
            // postValue delivers.
            int newCount = ++viewModel.count;
            viewModel.counterValue.postValue(String.valueOf(newCount));
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Reads and clears the flags under the lock, so a change that arrives mid-pass sets bits
         // for the next pass.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ToolsCountViewModel viewModel = this.viewModel;
      String countValue = null;
      // Mask 7 means that a counterValue change, a new view model or a full bind all re-read the
      // text.
      long countDirty = dirty & 7L;
      if(countDirty != 0L) {
         androidx.lifecycle.MutableLiveData counterValue;
         if(viewModel != null) {
            counterValue = viewModel.counterValue;
         } else {
            counterValue = null;
         }

         // Keeps slot 0 observing the current counterValue; passing null when there is no view
         // model drops the old observer.
         this.updateLiveDataRegistration(0, counterValue);
         if(counterValue != null) {
            countValue = (String) counterValue.getValue();
         }
      }

      if(countDirty != 0L) {
         TextViewBindingAdapter.setText(this.countText, countValue);
      }

      // Only the full bind attaches the watcher and listeners; a counter change sets bit 1 alone
      // and skips this block.
      if((dirty & 4L) != 0L) {
         TextViewBindingAdapter.setTextWatcher(this.countText, null, null, null, this.textWatcher);
         this.incrementButton.setOnClickListener(this.incrementListener);
         this.decrementButton.setOnClickListener(this.decrementListener);
         this.resetButton.setOnClickListener(this.resetListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 passes both the text mask and the listener mask.
         dirtyFlags = 4L;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only slot 0, counterValue, is observed; any fieldId other than 0 returns false without
      // touching the flags.
      if(localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }
}
