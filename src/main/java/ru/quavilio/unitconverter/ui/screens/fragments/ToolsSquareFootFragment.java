package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import core.Services;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.AbstractSpinnerBinding;
import app.binding.ShapeAreaBinding;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.SpinnerItemSelectedListener;
import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.SquareFootObserver;

import app.viewmodel.DashboardViewModel;

/**
 * Square foot tool screen. It binds a DashboardViewModel, observes speed and distance, and fills a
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
      int guard = AbstractSpinnerBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (AbstractSpinnerBinding) o_2.n(inflater, R.layout.fragment_tools_square_foot, group, false, null);
      this.binding.w(this);
      if (this.viewModel == null) {
         this.viewModel = (DashboardViewModel) new c_2((d1_2) this).k(DashboardViewModel.class);
      }

      AbstractSpinnerBinding current = this.binding;
      DashboardViewModel model = this.viewModel;
      // Holds only while the layout inflates to a ShapeAreaBinding; otherwise this throws
      // ClassCastException.
      ShapeAreaBinding impl = (ShapeAreaBinding) current;
      impl.viewModel = model;
      synchronized (impl) {
         // The OR into dirtyFlags runs under the binding's monitor so it does not interleave with
         // other code locking the same binding.
         impl.dirtyFlags |= 512L;
      }
      impl.i();
      impl.t();
      return this.binding.f;
   }

   @Override
   public final void L(View view) {
      this.binding.imageView.setOnClickListener(new PopBackStackClickListener(22, this));
      // speed and distance share the observer class; 0 marks speed and 1 marks distance.
      this.viewModel.speed.e(this.q(), new SquareFootObserver(this, 0));
      // Items come from R.array.shapes_in_square_foot. spinner_item lays out the closed spinner
      // and spinner_dropdown_item the open list.
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.j(), R.array.shapes_in_square_foot, R.layout.spinner_item);
      adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
      this.binding.unitSpinner.setAdapter(adapter);
      // Android spinners usually report the initial selection once laid out, so this listener can
      // fire without a user choice.
      this.binding.unitSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(1, this));
      this.viewModel.distance.e(this.q(), new SquareFootObserver(this, 1));
      my.t(2, UiUtils.getEventBus(0, Services.getInstance()));
   }
}
