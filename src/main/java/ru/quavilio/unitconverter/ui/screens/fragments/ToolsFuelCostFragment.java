package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import core.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ToolbarButtonBinding;
import app.binding.FuelCostBinding;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.ToolsFuelCostEventObserver;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.CounterViewModel;

/**
 * Fuel cost tool screen. It inflates its layout, attaches a CounterViewModel to the binding and
 * observes the model's two values.
 */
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
      int guard = ToolbarButtonBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (ToolbarButtonBinding) o_2.n(inflater, R.layout.fragment_tools_fuel_cost, group, false, null);
      this.binding.w(this);
      // The view model is created only while the field is null, so building the view again keeps
      // the same instance.
      if (this.viewModel == null) {
         this.viewModel = (CounterViewModel) new c_2((d1_2) this).k(CounterViewModel.class);
      }

      ToolbarButtonBinding current = this.binding;
      CounterViewModel model = this.viewModel;
      // This cast only holds while fragment_tools_fuel_cost inflates to a FuelCostBinding; any
      // other binding class throws ClassCastException here.
      FuelCostBinding impl = (FuelCostBinding) current;
      impl.viewModel = model;
      // The OR into dirtyFlags runs under the binding's monitor, so it cannot interleave with
      // other code that locks the same binding.
      synchronized (impl) {
         impl.dirtyFlags |= 64L;
      }
      impl.i();
      impl.t();
      return this.binding.f;
   }

   @Override
   public final void L(View view) {
      this.binding.iconView.setOnClickListener(new PopBackStackClickListener(16, this));
      // Both observers are the same class; only the second argument differs, 0 for valueA and 1
      // for valueB.
      this.viewModel.valueA.e(this.q(), new ToolsFuelCostEventObserver(this, 0));
      this.viewModel.valueB.e(this.q(), new ToolsFuelCostEventObserver(this, 1));
      my.t(2, UiUtils.getEventBus(0, Services.getInstance()));
   }
}
