/*
 * Runs the square foot screen. onCreateView inflates the layout and sets a fragment-scoped
 * DashboardViewModel on the binding. onViewCreated wires the back image, observes the model's
 * error and result LiveData, and fills the unit spinner with shapes from a string-array resource.
 * Both observers are bound to the view lifecycle owner, so they are removed when the view is
 * destroyed and registered again for the new view.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.AbstractSpinnerBinding;
import app.binding.ShapeAreaBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.SpinnerItemSelectedListener;
import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.SquareFootObserver;

import app.viewmodel.DashboardViewModel;

/**
 * Square foot tool screen. It binds a DashboardViewModel, observes error and result, and fills a
 * spinner of shapes.
 */
public class ToolsSquareFootFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public AbstractSpinnerBinding binding;
   public DashboardViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      this.binding = (AbstractSpinnerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_square_foot, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      if (this.viewModel == null) {
         this.viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
      }

      AbstractSpinnerBinding current = this.binding;
      DashboardViewModel model = this.viewModel;
      // Throws ClassCastException unless the inflated binding is a ShapeAreaBinding.
      ShapeAreaBinding impl = (ShapeAreaBinding) current;
      impl.setViewModel(model);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.imageView.setOnClickListener(new PopBackStackClickListener(22, this));
      // error and result share the observer class; 0 marks error and 1 marks result.
      this.viewModel.error.observe(this.getViewLifecycleOwner(), new SquareFootObserver(this, 0));
      // Items come from R.array.shapes_in_square_foot, so spinner positions follow that array's
      // order; spinner_item draws the closed spinner and spinner_dropdown_item draws each row of
      // the open list.
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.getContext(), R.array.shapes_in_square_foot, R.layout.spinner_item);
      adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
      this.binding.unitSpinner.setAdapter(adapter);
      this.binding.unitSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(1, this));
      // LiveData delivers the current result once the view lifecycle is started, so registering
      // after the spinner setup loses no value.
      this.viewModel.result.observe(this.getViewLifecycleOwner(), new SquareFootObserver(this, 1));
      UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
   }
}
