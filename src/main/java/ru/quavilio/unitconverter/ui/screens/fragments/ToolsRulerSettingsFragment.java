package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import core.Services;

import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageContainerBinding;
import app.binding.ToggleCalcBindingImpl;

import u0.e_2;
import u0.o_2;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.RulerUnitPickerObserver;

import app.viewmodel.LengthViewModel;

/**
 * Ruler settings screen. It binds LengthViewModel, obtained through O() as in ToolsRulerFragment,
 * and observes conversions and factors.
 */
public class ToolsRulerSettingsFragment extends Fragment {
   public static final int DEFAULT_VALUE;
   public ImageContainerBinding binding;
   public LengthViewModel viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      // Reads that make sure the binding class and the binding mapper are initialized
      int guard = ImageContainerBinding.initGuard;
      DataBinderMapperImpl mapper = e_2.a;
      this.binding = (ImageContainerBinding) o_2.n(inflater, R.layout.fragment_tools_ruler_settings, group, false, null);
      this.binding.w(this);
      if (this.viewModel == null) {
         this.viewModel = (LengthViewModel) new c_2((d1_2) this.O()).k(LengthViewModel.class);
      }

      ImageContainerBinding current = this.binding;
      LengthViewModel model = this.viewModel;
      // Holds only while the layout inflates to a ToggleCalcBindingImpl; otherwise this throws
      // ClassCastException.
      ToggleCalcBindingImpl impl = (ToggleCalcBindingImpl) current;
      impl.viewModel = model;
      synchronized (impl) {
         // The OR into dirtyFlags runs under the binding's monitor so it does not interleave with
         // other code locking the same binding.
         impl.dirtyFlags |= 4L;
      }
      impl.i();
      impl.t();
      return this.binding.f;
   }

   @Override
   public final void L(View view) {
      this.binding.imageView.setOnClickListener(new PopBackStackClickListener(20, this));
      UiUtils.getEventBus(0, Services.getInstance()).post(new MessageEvent(2));
      // Same index order as the units array in ToolsRulerFragment: none, centimeter, inch.
      // Reordering one without the other breaks the match.
      String[] unitNames = new String[]{
         this.p(R.string.none), this.p(R.string.centimeter), this.p(R.string.inch)
      };
      // Both observers get unitNames; only the last argument, 0 or 1, separates them.
      this.viewModel.conversions.e(this.q(), new RulerUnitPickerObserver(this, unitNames, 0));
      this.viewModel.factors.e(this.q(), new RulerUnitPickerObserver(this, unitNames, 1));
   }
}
