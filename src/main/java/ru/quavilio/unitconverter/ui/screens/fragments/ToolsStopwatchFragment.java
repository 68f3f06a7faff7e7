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

import app.binding.ImageTextBinding;
import app.binding.LapBinding;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.StopwatchViewModel;

/**
 * Stopwatch tool screen. It binds a StopwatchViewModel to the layout and wires the back icon.
 */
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
      int guard = ImageTextBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (ImageTextBinding) o_2.n(inflater, R.layout.fragment_tools_stopwatch, group, false, null);
      this.binding.w(this);
      // Created only while the field is null, so a rebuilt view reuses the same view model.
      if (this.viewModel == null) {
         this.viewModel = (StopwatchViewModel) new c_2((d1_2) this).k(StopwatchViewModel.class);
      }

      ImageTextBinding current = this.binding;
      StopwatchViewModel model = this.viewModel;
      // Holds only while the layout inflates to a LapBinding; otherwise this throws
      // ClassCastException.
      LapBinding impl = (LapBinding) current;
      impl.viewModel = model;
      // The OR into dirtyFlags runs under the binding's monitor so it does not interleave with
      // other code locking the same binding.
      synchronized (impl) {
         impl.dirtyFlags |= 4L;
      }
      impl.i();
      impl.t();
      return this.binding.f;
   }

   @Override
   public final void L(View view) {
      this.binding.iconImage.setOnClickListener(new PopBackStackClickListener(23, this));
      my.t(2, UiUtils.getEventBus(0, Services.getInstance()));
   }
}
