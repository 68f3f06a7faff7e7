/*
 * Calculator screen: binds a fragment-scoped CalculatorViewModel to the layout and can preload an
 * expression from the arguments. onViewCreated then attaches two text watchers and the button
 * listeners, and shows the basic or the scientific keypad. The watchers are added in onViewCreated
 * and removed in onDestroyView, so each view holds them once.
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


import app.binding.FragmentCalculatorBinding;
import app.binding.CalculatorInputBinding;

import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.CursorEndWatcher;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;



import app.viewmodel.CalculatorViewModel;

import org.greenrobot.eventbus.EventBus;

public class CalculatorFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;

  public CalculatorInputBinding binding;
  public CalculatorViewModel viewModel;

  /**
   * Kept as fields so the same instances can be removed in onDestroyView.
   */
  public final CursorEndWatcher fromTextWatcher = new CursorEndWatcher(this, 0);
  public final CursorEndWatcher toTextWatcher = new CursorEndWatcher(this, 1);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (CalculatorInputBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_calculator, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    // Created once per fragment instance; later views reuse it.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(CalculatorViewModel.class);
    }
    Bundle args = getArguments();
    // Without arguments the close button is hidden. With arguments, the expression is set from
    // ARG_CALCULATOR_VALUE (empty if the key is absent) and evaluated at once; this repeats on
    // each new view and replaces the expression the model held.
    if (args == null) {
      binding.closeButton.setVisibility(View.GONE);
    } else {
      String value = args.getString("ARG_CALCULATOR_VALUE", "");
      CalculatorViewModel model = viewModel;
      model.expression.setValue(value);
      model.evaluate();
    }

    // Attach the view model to the layout and request a rebind
    FragmentCalculatorBinding bindingImpl = (FragmentCalculatorBinding) binding;
    bindingImpl.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Removed before binding is cleared, since the text fields are reached through it.
    binding.firstText.removeTextChangedListener(fromTextWatcher);
    binding.secondText.removeTextChangedListener(toTextWatcher);
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    binding.firstText.addTextChangedListener(fromTextWatcher);
    binding.secondText.addTextChangedListener(toTextWatcher);

    // 0 and 1 tell the action and close buttons apart inside ButtonClickListener.
    binding.actionButton.setOnClickListener(new ButtonClickListener(this, 0));
    binding.closeButton.setOnClickListener(new ButtonClickListener(this, 1));

    // Show the keypad matching the calculator mode
    if (UnitRepository.getInstance().scientificCalculator) {
      // Read from the repository each time the view is created, so a mode change shows the next
      // time this screen is built.
      binding.calculatorPanelScientific.getRoot().setVisibility(View.VISIBLE);
      binding.calculatorPanelBasic.getRoot().setVisibility(View.GONE);
    } else {
      binding.calculatorPanelScientific.getRoot().setVisibility(View.GONE);
      binding.calculatorPanelBasic.getRoot().setVisibility(View.VISIBLE);
    }
    // Event 0 is posted, then event 2.
    UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
  }
}
