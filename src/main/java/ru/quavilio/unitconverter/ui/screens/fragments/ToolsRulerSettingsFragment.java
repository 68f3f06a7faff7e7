/*
 * Builds the ruler settings screen on the activity-scoped LengthViewModel that ToolsRulerFragment
 * also uses, so both screens work on one model instance. onCreateView sets the model on the
 * binding. onViewCreated wires the back button, posts a MessageEvent(2), and observes conversions
 * and factors with RulerUnitPickerObserver, passing it localized unit names.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import ru.quavilio.unitconverter.data.entity.MessageEvent;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ImageContainerBinding;
import app.binding.ToggleCalcBindingImpl;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.ui.listeners.PopBackStackClickListener;
import app.ui.listeners.RulerUnitPickerObserver;

import app.viewmodel.LengthViewModel;

/**
 * Ruler settings screen. It binds LengthViewModel, obtained through the activity as in ToolsRulerFragment,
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
      this.binding = (ImageContainerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tools_ruler_settings, group, false);
      this.binding.setLifecycleOwner(getViewLifecycleOwner());
      if (this.viewModel == null) {
         this.viewModel = new ViewModelProvider(this.requireActivity()).get(LengthViewModel.class);
      }

      ImageContainerBinding current = this.binding;
      LengthViewModel model = this.viewModel;
      // Throws ClassCastException unless the inflated binding is a ToggleCalcBindingImpl.
      ToggleCalcBindingImpl impl = (ToggleCalcBindingImpl) current;
      impl.setViewModel(model);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      this.binding.imageView.setOnClickListener(new PopBackStackClickListener(20, this));
      // Unlike most tool screens here, this one posts a MessageEvent(2) straight on the value
      // returned by postEvent with 0, instead of passing that value to postEvent with 2.
      UiUtils.postEvent(0, EventBus.getDefault()).post(new MessageEvent(2));
      // The names follow the same index order as the unit labels in ToolsRulerFragment: none,
      // centimeter, inch.
      String[] unitNames = new String[]{
         this.getString(R.string.none), this.getString(R.string.centimeter), this.getString(R.string.inch)
      };
      // The trailing 0 and 1 tell the conversions observer apart from the factors observer.
      this.viewModel.conversions.observe(this.getViewLifecycleOwner(), new RulerUnitPickerObserver(this, unitNames, 0));
      this.viewModel.factors.observe(this.getViewLifecycleOwner(), new RulerUnitPickerObserver(this, unitNames, 1));
   }
}
