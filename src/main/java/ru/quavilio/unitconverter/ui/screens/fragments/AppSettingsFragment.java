package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import java.util.Locale;

import l8.d_2;

import app.binding.SettingsBinding2;
import app.binding.SettingsBinding3;

import app.ui.listeners.AppSettingsClickListener;
import app.ui.listeners.DecimalSeekBarListener;
import app.ui.listeners.FragmentObserver;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.o_2;

import u7.j1_2;

import app.viewmodel.SettingsViewModel;

public class AppSettingsFragment extends x_2 {

  public static final int DEFAULT_VALUE = 0;
  public SettingsBinding2 binding;
  public SettingsViewModel viewModel;
  public int lastCheckedIndex = 0;

  @Override
  public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (SettingsBinding2) o_2.n(inflater, R.layout.fragment_app_settings, container, false, null);
    binding.w(this);
    // Seeded from the repository only when the view model is first created. A recreated view keeps
    // the values already in the view model.
    if (viewModel == null) {
      SettingsViewModel model = (SettingsViewModel) new c_2((d1_2) this).k(SettingsViewModel.class);
      viewModel = model;
      model.initialValues.i(UnitRepository.getInstance().initialValues);
      model.scientific.i(UnitRepository.getInstance().scientificCalculator);
      model.numberFormat.i(UnitRepository.getInstance().numberFormat);
      model.decimalPlaces.i(UnitRepository.getInstance().decimalPlaces);
    }
    // Attach the view model to the layout and request a rebind
    SettingsBinding3 bindingImpl = (SettingsBinding3) binding;
    bindingImpl.viewModel = viewModel;
    // The dirty bit is set under the binding's lock before i(), so the rebind picks up the new
    // view model.
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 8L;
    }
    bindingImpl.i();
    bindingImpl.t();
    return binding.f;
  }

  @Override
  public final void C() {
    super.C();
    // The binding is dropped with the view. L must only run while a view exists.
    binding = null;
  }

  @Override
  public final void L(View view) {
    binding.settingsItem.setOnClickListener(new AppSettingsClickListener(this, 0));
    binding.decimalSeekBar.setOnSeekBarChangeListener(new DecimalSeekBarListener(this));
    viewModel.decimalPlaces.e(q(), new FragmentObserver(0, this));
    // Shows "1.0.10 (10)", with the number formatted in the default locale.
    String tag = String.format(Locale.getDefault(), "%s (%d)", "1.0.10", Integer.valueOf(10));
    binding.versionText.setText(tag);
    binding.versionText.setOnClickListener(new AppSettingsClickListener(this, 1));
    my.t(2, j1_2.f(0, d_2.b()));
  }
}
