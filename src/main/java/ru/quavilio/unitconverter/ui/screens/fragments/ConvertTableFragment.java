package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;
import com.google.android.material.textfield.w_2;

import l8.d_2;

import ui.ConvertTableAdapter;

import app.binding.ListBinding2;
import app.binding.ListConverterBinding;

import app.ui.listeners.ConvertTableClickListener;
import app.ui.listeners.FragmentObserver;

import repository.UnitRepository;

import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.universalunitconverter.calculator.R;

import u0.o_2;

import u7.j1_2;

import app.viewmodel.ConverterViewModel;
import app.viewmodel.NameViewModel;

public class ConvertTableFragment extends x_2 {

  public static final int DEFAULT_VALUE = 0;

  public ListBinding2 binding;
  public ConverterViewModel viewModel;

  public final w_2 inputTextWatcher = new w_2(1, this);

  @Override
  public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (ListBinding2) o_2.n(inflater, R.layout.fragment_convert_table, container, false, null);
    binding.w(this);
    if (viewModel == null) {
      viewModel = (ConverterViewModel) new c_2((d1_2) this).k(ConverterViewModel.class);
    }
    Bundle args = g;
    // The arguments apply only when a converter is selected. The selected index must be valid for
    // its unit list, or get throws. Missing keys give "" and 0.
    if (args != null) {
      String from = args.getString("ARG_INPUT_FROM", "");
      int index = args.getInt("ARG_SELECTED_FROM", 0);
      ConverterViewModel model = viewModel;
      Converter converter = UnitRepository.getInstance().selectedConverter;
      if (converter != null) {
        model.converterName.i(converter.getName());
        model.input.i(from);
        model.selectedIndex = index;
        Converter current = UnitRepository.getInstance().selectedConverter;
        if (current != null) {
          Unit unit = (Unit) current.getUnits().get(model.selectedIndex);
          model.selectedValue.g(unit.value());
        }
      }
    }
    // Attach the view model to the layout and request a rebind
    ListConverterBinding bindingImpl = (ListConverterBinding) binding;
    bindingImpl.viewModel = viewModel;
    synchronized (bindingImpl) {
      // Sets dirty bit 8 under the binding's lock so i() rebinds with the view model.
      bindingImpl.dirtyFlags |= 8L;
    }
    bindingImpl.i();
    bindingImpl.t();
    return binding.f;
  }

  @Override
  public final void C() {
    super.C();
    // The watcher is removed before the binding is released so it no longer holds this fragment.
    binding.inputField.removeTextChangedListener(inputTextWatcher);
    binding = null;
  }

  @Override
  public final void L(View view) {
    binding.inputField.addTextChangedListener(inputTextWatcher);

    ConvertTableAdapter adapter = new ConvertTableAdapter(ConvertTableAdapter.DIFF_CALLBACK);
    binding.list.setAdapter(adapter);
    v3.e_2.a(P(), R.drawable.list_divider_shape, binding.list);

    viewModel.results.e(q(), new FragmentObserver(1, adapter));

    binding.unitButton.setOnClickListener(new ConvertTableClickListener(this, 0));
    binding.calculatorButton.setOnClickListener(new ConvertTableClickListener(this, 1));
    binding.clearButton.setOnClickListener(new ConvertTableClickListener(this, 2));

    // Apply a value handed over by another screen, then consume it
    if (viewModel != null) {
      NameViewModel nameViewModel =
          (NameViewModel) new c_2((d1_2) O()).k(NameViewModel.class);
      String name = nameViewModel.name;
      if (name != null) {
        ConverterViewModel model = viewModel;
        model.input.i(name);
        model.convert();
        nameViewModel.name = null;
      }
    }
    my.t(2, j1_2.f(0, d_2.b()));
  }
}
