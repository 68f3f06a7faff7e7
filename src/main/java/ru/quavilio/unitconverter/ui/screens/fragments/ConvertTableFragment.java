/*
 * Conversion table screen for the repository's current converter. onCreateView binds a
 * fragment-scoped ConverterViewModel and can prefill it from the arguments. onViewCreated attaches
 * the input watcher, the list adapter fed by convertTable and the icon listeners. It then applies
 * any name value waiting in the activity-scoped NameViewModel, so that value wins over the
 * arguments.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.InputTextWatcher;

import org.greenrobot.eventbus.EventBus;

import ui.ConvertTableAdapter;

import app.binding.FragmentConvertTableBindingBase;
import app.binding.ListConverterBinding;

import app.ui.listeners.ConvertTableClickListener;
import app.ui.listeners.FragmentObserver;

import repository.UnitRepository;

import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;
import ru.quavilio.universalunitconverter.calculator.R;



import app.viewmodel.ConverterViewModel;
import app.viewmodel.NameViewModel;

public class ConvertTableFragment extends Fragment {

  public static final int DEFAULT_VALUE = 0;

  public FragmentConvertTableBindingBase binding;
  public ConverterViewModel viewModel;

  /**
   * Kept as a field so onDestroyView removes the same instance it added.
   */
  public final InputTextWatcher inputTextWatcher = new InputTextWatcher(1, this);

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = (FragmentConvertTableBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_convert_table, container, false);
    binding.setLifecycleOwner(getViewLifecycleOwner());
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(ConverterViewModel.class);
    }
    Bundle args = getArguments();
    // Missing keys fall back to an empty input and unit index 0. Nothing is prefilled unless the
    // repository has a converter.
    if (args != null) {
      String from = args.getString("ARG_INPUT_FROM", "");
      int index = args.getInt("ARG_SELECTED_FROM", 0);
      ConverterViewModel model = viewModel;
      Converter converter = UnitRepository.getInstance().converter;
      if (converter != null) {
        model.conversionName.setValue(converter.getName());
        model.inputValue.setValue(from);
        // sourceIndex picks the source unit below and must lie within the converter's unit list.
        model.sourceIndex = index;
        Converter current = UnitRepository.getInstance().converter;
        if (current != null) {
          Unit unit = (Unit) current.getUnits().get(model.sourceIndex);
          // postValue sets unitSelection later on the main thread, unlike the setValue calls
          // above.
          model.unitSelection.postValue(unit.value());
        }
      }
    }
    // Attach the view model to the layout and request a rebind
    ListConverterBinding bindingImpl = (ListConverterBinding) binding;
    bindingImpl.setViewModel(viewModel);
    return binding.getRoot();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    binding.inputEdit.removeTextChangedListener(inputTextWatcher);
    binding = null;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    binding.inputEdit.addTextChangedListener(inputTextWatcher);

    // Rows are diffed with the adapter's DIFF_CALLBACK; the observer below passes each
    // convertTable value to this adapter.
    ConvertTableAdapter adapter = new ConvertTableAdapter(ConvertTableAdapter.DIFF_CALLBACK);
    binding.recyclerView.setAdapter(adapter);
    SeekBarBindingAdapters.addDivider(requireContext(), R.drawable.list_divider_shape, binding.recyclerView);

    viewModel.convertTable.observe(getViewLifecycleOwner(), new FragmentObserver(1, adapter));

    // 0, 1 and 2 tell the three icons apart inside ConvertTableClickListener.
    binding.iconFirst.setOnClickListener(new ConvertTableClickListener(this, 0));
    binding.iconThird.setOnClickListener(new ConvertTableClickListener(this, 1));
    binding.iconSecond.setOnClickListener(new ConvertTableClickListener(this, 2));

    // Apply a value handed over by another screen, then consume it
    if (viewModel != null) {
      // The activity scope lets another screen leave a value here. Applied after onCreateView, it
      // overrides the argument input: with ARG_INPUT_FROM 5 and a waiting name 12, the input ends
      // as 12 and the table is rebuilt. Setting name to null consumes it, so it applies once.
      NameViewModel nameViewModel =
          new ViewModelProvider(requireActivity()).get(NameViewModel.class);
      String name = nameViewModel.name;
      if (name != null) {
        ConverterViewModel model = viewModel;
        model.inputValue.setValue(name);
        model.updateTable();
        nameViewModel.name = null;
      }
    }
    // Event 0 is posted, then event 2.
    UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
  }
}
