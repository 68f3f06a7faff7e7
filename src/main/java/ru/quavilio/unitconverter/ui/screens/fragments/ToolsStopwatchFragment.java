/*
 * Sets up the stopwatch screen. onCreateView inflates the layout, gets a StopwatchViewModel scoped
 * to this fragment and sets it on the binding for the layout to use. onViewCreated wires the back
 * icon and makes the two UiUtils.postEvent calls on the default EventBus; the fragment itself
 * observes nothing.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageTextBinding;
import app.binding.LapBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.StopwatchViewModel;

public class ToolsStopwatchFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public ImageTextBinding binding;
   public StopwatchViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (ImageTextBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_stopwatch, group, false);
      // Lets LiveData bound in the layout update views only while the view lifecycle is active.
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      // The null check reuses the model when the view is rebuilt on the same fragment instance.
      if (this.viewModel == null) {
         this.viewModel = new ViewModelProvider(this).get(StopwatchViewModel.class);
      }

      ImageTextBinding current = this.binding;
      StopwatchViewModel model = this.viewModel;
      // Throws ClassCastException unless the inflated binding is a LapBinding.
      LapBinding impl = (LapBinding) current;
      impl.setViewModel(model);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.iconImage.setOnClickListener(new PopBackStackClickListener(23, this));
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
   }
}
