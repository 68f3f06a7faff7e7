/*
 * Copies text the user edits back into TimeZoneViewModel. Each instance is tied to one
 * UnitResultBinding view by its index, and on change it writes that view's text into the matching
 * LiveData with setValue. Indices 0 to 4 write sourceName, sourceTime, targetName, targetTime and
 * differenceText. Index 5 writes sourceName again from primaryText, and any other index writes
 * targetName again from secondaryText.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.InverseBindingListener;
import app.viewmodel.TimeZoneViewModel;

public final class TextChangedCallback implements InverseBindingListener {
   public final int index;
   public final UnitResultBinding owner;

   /**
    * index picks both the source view and the target LiveData in onChange; owner supplies the
    * views and the current view model.
    */
   public TextChangedCallback(UnitResultBinding owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      // setValue must run on the main thread.
      int position = this.index;
      UnitResultBinding binding = this.owner;
      TimeZoneViewModel viewModel;
      String text;
      MutableLiveData liveData;
      switch(position) {
      case 0:
         text = TextViewBindingAdapter.getTextString(binding.nameView);
         viewModel = binding.viewModel;
         // A missing view model or LiveData drops the edited text without an error.
         if(viewModel != null) {
            liveData = viewModel.sourceName;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
         break;
      case 1:
         text = TextViewBindingAdapter.getTextString(binding.timeView);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.sourceTime;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
         break;
      case 2:
         text = TextViewBindingAdapter.getTextString(binding.zoneView);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.targetName;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
         break;
      case 3:
         text = TextViewBindingAdapter.getTextString(binding.valueView);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.targetTime;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
         break;
      case 4:
         text = TextViewBindingAdapter.getTextString(binding.actionButton);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.differenceText;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
         break;
      case 5:
         text = TextViewBindingAdapter.getTextString(binding.primaryText);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.sourceName;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
         break;
      // Any index other than 0 to 5 lands here.
      default:
         text = TextViewBindingAdapter.getTextString(binding.secondaryText);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.targetName;
            if(liveData != null) {
               liveData.setValue(text);
            }
         }
      }

   }
}
