/*
 * Builds the fuel cost screen. onCreateView inflates the layout, gets a CounterViewModel scoped to
 * this fragment and sets it on the binding. onViewCreated then wires the back icon, observes
 * valueA and valueB, and makes the two UiUtils.postEvent calls on the default EventBus.
 * onCreateView must run first, because onViewCreated reads both binding and viewModel.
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

import app.binding.ToolbarButtonBinding;
import app.binding.FuelCostBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.ToolsFuelCostEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.CounterViewModel;

public class ToolsFuelCostFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public ToolbarButtonBinding binding;
   public CounterViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (ToolbarButtonBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_fuel_cost, group, false);
      // Ties the layout's bindings to the view lifecycle, so LiveData read by the layout updates
      // the views only while they exist.
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      if (this.viewModel == null) {
         this.viewModel = new ViewModelProvider(this).get(CounterViewModel.class);
      }

      ToolbarButtonBinding current = this.binding;
      CounterViewModel model = this.viewModel;
      // The cast throws ClassCastException unless the inflated binding is a FuelCostBinding.
      FuelCostBinding impl = (FuelCostBinding) current;
      impl.setViewModel(model);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.iconView.setOnClickListener(new PopBackStackClickListener(16, this));
      // valueA and valueB share one observer class, told apart by 0 and 1; the view lifecycle
      // owner removes both when the view is destroyed.
      this.viewModel.valueA.observe(this.getViewLifecycleOwner(), new ToolsFuelCostEventObserver(this, 0));
      this.viewModel.valueB.observe(this.getViewLifecycleOwner(), new ToolsFuelCostEventObserver(this, 1));
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
   }
}
