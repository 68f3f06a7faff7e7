package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import app.binding.CalculatorBinding3;
import app.binding.CalculatorInputBinding;

import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.CursorEndWatcher;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;

import u0.o_2;

import u7.j1_2;

import app.viewmodel.CalculatorViewModel;

import l8.d_2;

public class CalculatorFragment extends x_2 {

  public static final int DEFAULT_VALUE = 0;

  public CalculatorInputBinding binding;
  public CalculatorViewModel viewModel;

  /**
   * Kept as fields so the same instances can be removed in C.
   */
  public final CursorEndWatcher fromTextWatcher = new CursorEndWatcher(this, 0);
  public final CursorEndWatcher toTextWatcher = new CursorEndWatcher(this, 1);

  @Override
  public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (CalculatorInputBinding) o_2.n(inflater, R.layout.fragment_calculator, container, false, null);
    binding.w(this);
    if (viewModel == null) {
      viewModel = (CalculatorViewModel) new c_2((d1_2) this).k(CalculatorViewModel.class);
    }
    Bundle args = g;
    // With no arguments the close button is hidden. With arguments, the passed expression (empty
    // if the key is absent) is evaluated at once.
    if (args == null) {
      binding.closeButton.setVisibility(View.GONE);
    } else {
      String value = args.getString("ARG_CALCULATOR_VALUE", "");
      CalculatorViewModel model = viewModel;
      model.expression.i(value);
      model.evaluate();
    }

    // Attach the view model to the layout and request a rebind
    CalculatorBinding3 bindingImpl = (CalculatorBinding3) binding;
    bindingImpl.viewModel = viewModel;
    // Sets dirty bit 0x10 under the binding's lock so i() rebinds with the view model.
    synchronized (bindingImpl) {
      bindingImpl.dirtyFlags |= 0x10L;
    }
    bindingImpl.i();
    bindingImpl.t();
    return binding.f;
  }

  @Override
  public final void C() {
    super.C();
    // Watchers are removed before the binding is released, since it is the only path to the
    // inputs.
    binding.fromInput.removeTextChangedListener(fromTextWatcher);
    binding.toInput.removeTextChangedListener(toTextWatcher);
    binding = null;
  }

  @Override
  public final void L(View view) {
    binding.fromInput.addTextChangedListener(fromTextWatcher);
    binding.toInput.addTextChangedListener(toTextWatcher);

    binding.actionButton.setOnClickListener(new ButtonClickListener(this, 0));
    binding.closeButton.setOnClickListener(new ButtonClickListener(this, 1));

    // Show the keypad matching the calculator mode
    if (UnitRepository.getInstance().scientificCalculator) {
      binding.scientificKeypad.f.setVisibility(View.VISIBLE);
      binding.basicKeypad.f.setVisibility(View.GONE);
    } else {
      binding.scientificKeypad.f.setVisibility(View.GONE);
      binding.basicKeypad.f.setVisibility(View.VISIBLE);
    }
    my.t(2, j1_2.f(0, d_2.b()));
  }
}
