package app.binding;

import androidx.lifecycle.c0_2;

import adapters.BindingAdapters;
import binder.ChangeCallback;
import app.viewmodel.TimeZoneViewModel;

/**
 * Copies one input's text into the matching TimeZoneViewModel LiveData. index picks both the view
 * and the target.
 */
public final class TextChangedCallback implements ChangeCallback {
   public final int index;
   public final UnitResultBinding owner;

   public TextChangedCallback(UnitResultBinding owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void onChange() {
      int position = this.index;
      UnitResultBinding binding = this.owner;
      TimeZoneViewModel viewModel;
      String text;
      c0_2 liveData;
      // Index 5 and default write sourceName and targetName, the same LiveData as 0 and 2, so two
      // views feed each. Any index outside 0 to 5 takes the default branch.
      switch(position) {
      case 0:
         text = BindingAdapters.getTextString(binding.sourceNameInput);
         viewModel = binding.viewModel;
         // With no viewModel or a null LiveData the text is dropped.
         if(viewModel != null) {
            liveData = viewModel.sourceName;
            if(liveData != null) {
               liveData.i(text);
            }
         }
         break;
      case 1:
         text = BindingAdapters.getTextString(binding.sourceTimeInput);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.sourceTime;
            if(liveData != null) {
               liveData.i(text);
            }
         }
         break;
      case 2:
         text = BindingAdapters.getTextString(binding.targetNameInput);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.targetName;
            if(liveData != null) {
               liveData.i(text);
            }
         }
         break;
      case 3:
         text = BindingAdapters.getTextString(binding.targetTimeInput);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.targetTime;
            if(liveData != null) {
               liveData.i(text);
            }
         }
         break;
      case 4:
         text = BindingAdapters.getTextString(binding.differenceInput);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.differenceText;
            if(liveData != null) {
               liveData.i(text);
            }
         }
         break;
      case 5:
         text = BindingAdapters.getTextString(binding.sourceNameView);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.sourceName;
            if(liveData != null) {
               liveData.i(text);
            }
         }
         break;
      default:
         text = BindingAdapters.getTextString(binding.targetNameView);
         viewModel = binding.viewModel;
         if(viewModel != null) {
            liveData = viewModel.targetName;
            if(liveData != null) {
               liveData.i(text);
            }
         }
      }

   }
}
