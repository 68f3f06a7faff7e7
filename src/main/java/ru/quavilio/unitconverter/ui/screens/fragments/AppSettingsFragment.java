/*
 * Settings screen: onCreateView inflates the layout, gets a fragment-scoped SettingsViewModel,
 * seeds it once from UnitRepository and binds it. onViewCreated then wires the back button, the
 * decimal seek bar and the version label, and observes decimalPlaces. onViewCreated depends on the
 * binding and view model set by onCreateView, and onDestroyView drops the binding.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import app.binding.FragmentAppSettingsBindingBase;
import app.binding.FragmentAppSettingsBinding;

import app.ui.listeners.AppSettingsClickListener;
import app.ui.listeners.DecimalSeekBarListener;
import app.ui.listeners.FragmentObserver;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;



import app.viewmodel.SettingsViewModel;

public class AppSettingsFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;
  public FragmentAppSettingsBindingBase binding;
  public SettingsViewModel viewModel;
  public int lastCheckedIndex = 0;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (FragmentAppSettingsBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_app_settings, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // The field outlives the view, so the provider is asked only the first time; the same owner
    // and class return the same model across configuration changes.
    if (viewModel == null) {
      SettingsViewModel model = new ViewModelProvider(this).get(SettingsViewModel.class);
      viewModel = model;
      // Seeding happens only while initialValues is empty, so values already in the model are not
      // overwritten by the repository's on later views.
      if (model.initialValues.getValue() == null) {
        model.initialValues.setValue(UnitRepository.getInstance().initialValues);
        model.scientificCalculator.setValue(UnitRepository.getInstance().scientificCalculator);
        model.numberFormat.setValue(UnitRepository.getInstance().numberFormat);
        model.decimalPlaces.setValue(UnitRepository.getInstance().decimalPlaces);
      }
    }
    // Attach the view model to the layout and request a rebind
    FragmentAppSettingsBinding bindingImpl = (FragmentAppSettingsBinding) binding;
    bindingImpl.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The binding is dropped with the view. onViewCreated must only run while a view exists.
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    // The integer given to AppSettingsClickListener tells the two clicks apart: 0 for the back
    // button, 1 for the version label.
    binding.backButton.setOnClickListener(new AppSettingsClickListener(this, 0));
    binding.decimalSeekBar.setOnSeekBarChangeListener(new DecimalSeekBarListener(this));
    // Bound to the view's lifecycle, so the observer stops when the view is destroyed while the
    // model lives on.
    viewModel.decimalPlaces.observe(getViewLifecycleOwner(), new FragmentObserver(0, this));
    // With the fixed name and code this yields 1.0.10 (10); the default locale decides how the
    // number is written.
    String tag = String.format(Locale.getDefault(), "%s (%d)", "1.0.10", Integer.valueOf(10));
    binding.versionText.setText(tag);
    binding.versionText.setOnClickListener(new AppSettingsClickListener(this, 1));
    // The inner call runs first, so event 0 is posted before event 2.
    UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
  }
}
