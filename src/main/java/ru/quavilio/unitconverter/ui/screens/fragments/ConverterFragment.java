/*
 * Runs the unit converter screen, with a from field and a to field bound to a
 * UnitConverterViewModel. The first time this fragment instance has no view model, onCreateView
 * seeds one with from index 0, to index 1 and a starting amount, then loads the repository's
 * current converter when one exists. onViewCreated attaches the text watchers and eight click
 * listeners, then applies a unit choice from SelectionViewModel and a value from NameViewModel,
 * both scoped to the activity and both cleared after use. onResume converts again, onPause asks
 * the home screen widgets to update, and navigateToUnits opens the unit list when a converter is
 * loaded.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.NumberEntry;

import repository.UnitRepository;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.ui.appwidget.ConverterAppWidgetProvider;
import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;

import app.binding.CalculatorBinding;
import app.binding.CardGridBinding;

import androidx.databinding.DataBindingUtil;

import utils.UiUtils;

import app.misc.MultiTypeHolder;

import app.ui.listeners.ConverterClickListener;
import app.ui.listeners.ConverterTextWatcher;

import app.viewmodel.UnitConverterViewModel;
import app.viewmodel.NameViewModel;
import app.viewmodel.SelectionViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Converter screen with a from field and a to field. Unit choices and pending values left in
 * shared view models are applied when onViewCreated runs.
 */
public class ConverterFragment extends Fragment {
    public static final int initialMode = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardGridBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_converter, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Seeding happens only while the field is null. The field lives on the fragment, so a view
        // recreated for the same instance keeps its indices, input and result instead of being
        // reset to 0 and 1.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(UnitConverterViewModel.class);
            UnitConverterViewModel converterVM = viewModel;
            converterVM.fromIndex = 0;
            converterVM.toIndex = 1;
            // The amount is "1" when the repository's initialValues flag is set and "0" otherwise.
            // The same string goes into display.text and the input LiveData, and display.result
            // starts as "0" until convert runs.
            String amount = UnitRepository.getInstance().initialValues ? "1" : "0";
            NumberEntry display = new NumberEntry();
            display.text = amount;
            display.result = "0";
            converterVM.display = display;
            converterVM.input.setValue(amount);
            converterVM.convert();
            UnitConverterViewModel loadedVM = viewModel;
            Converter converter = UnitRepository.getInstance().converter;
            // With no converter loaded, only the first convert runs. Otherwise the converter's
            // name is set on history, then updateUnits and a second convert run with indices 0 and
            // 1 still in place.
            if (converter != null) {
                loadedVM.history.setValue(converter.getName());
                loadedVM.updateUnits();
                loadedVM.convert();
            }
        }
        // The cast gives access to setViewModel. It throws ClassCastException unless
        // fragment_converter inflates to a CalculatorBinding.
        CalculatorBinding binding3 = (CalculatorBinding) binding;
        UnitConverterViewModel converterVM2 = viewModel;
        binding3.setViewModel(converterVM2);
        return binding.getRoot();
    }

    /**
     * Null until the first onCreateView, and kept after onDestroyView, which is why the later null
     * checks can skip seeding.
     */
    public UnitConverterViewModel viewModel;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        CardGridBinding binding = this.binding;
        // The watchers are fields of the fragment and onViewCreated adds them to the new edit texts. Detach
        // them from the old views before the binding is released.
        binding.etInput.removeTextChangedListener(fromWatcher);
        binding.etResult.removeTextChangedListener(toWatcher);
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The intent names ConverterAppWidgetProvider explicitly and carries the standard update
        // action with the ids of every widget of that provider, so the provider's update handling
        // runs for all of them each time this screen pauses.
        Intent intent = new Intent(getActivity(), ConverterAppWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager m = AppWidgetManager.getInstance(requireActivity().getApplication());
        int[] ids = m.getAppWidgetIds(new ComponentName(requireActivity().getApplication(), ConverterAppWidgetProvider.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        requireActivity().sendBroadcast(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume follows onViewCreated, so this conversion also runs after any unit choice or
        // value applied there.
        viewModel.convert();
    }

    /**
     * Index 0 goes with etInput (from) and 1 with etResult (to); keep these pairings in onViewCreated.
     */
    public final ConverterTextWatcher fromWatcher = new ConverterTextWatcher(this, 0);
    public final ConverterTextWatcher toWatcher = new ConverterTextWatcher(this, 1);

    /**
     * Null from onDestroyView until the next onCreateView; onViewCreated and onDestroyView both
     * read it, so they rely on it being set.
     */
    public CardGridBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.etInput.addTextChangedListener(fromWatcher);
        binding.etResult.addTextChangedListener(toWatcher);

        // ConverterClickListener picks its action from the code, 0 through 7. Each code is tied to
        // one view, so moving a code moves that action to another view.
        binding.tvFromUnitName.setOnClickListener(new ConverterClickListener(this, 0));
        binding.btnValueFrom.setOnClickListener(new ConverterClickListener(this, 1));
        binding.tvToUnitName.setOnClickListener(new ConverterClickListener(this, 2));
        binding.btnValueTo.setOnClickListener(new ConverterClickListener(this, 3));
        binding.btnTable.setOnClickListener(new ConverterClickListener(this, 4));
        binding.ivBack.setOnClickListener(new ConverterClickListener(this, 5));
        binding.ivSettings.setOnClickListener(new ConverterClickListener(this, 6));
        binding.btnCalculator.setOnClickListener(new ConverterClickListener(this, 7));

        if (viewModel != null) {
            SelectionViewModel vm = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
            // A null index means no unit choice is waiting.
            Integer index = vm.selectedIndex;

            if (index != null) {
                int selectedIndex = index;
                // When isExpanded is true, the choice applies to the from side. Picking the
                // current to unit swaps the pair, so from 0 and to 1 with choice 1 becomes from 1
                // and to 0. Picking some other unit replaces only from, and picking the unit
                // already on from changes nothing and skips convert.
                if (vm.isExpanded) {
                    if (selectedIndex == viewModel.toIndex) {
                        int fromIndex = viewModel.fromIndex;
                        viewModel.fromIndex = selectedIndex;
                        viewModel.toIndex = fromIndex;
                        viewModel.updateUnits();
                        viewModel.convert();
                    } else if (viewModel.fromIndex != selectedIndex) {
                        viewModel.fromIndex = selectedIndex;
                        viewModel.updateUnits();
                        viewModel.convert();
                    }
                } else {
                    // Otherwise the choice applies to the to side. Picking the current from unit
                    // swaps the pair, picking a new unit replaces to, and picking the unit already
                    // on to does nothing.
                    if (selectedIndex == viewModel.fromIndex) {
                        int toIndex = viewModel.toIndex;
                        viewModel.toIndex = selectedIndex;
                        viewModel.fromIndex = toIndex;
                        viewModel.updateUnits();
                        viewModel.convert();
                    } else if (viewModel.toIndex != selectedIndex) {
                        viewModel.toIndex = selectedIndex;
                        viewModel.updateUnits();
                        viewModel.convert();
                    }
                }

                // Clear the choice so it is applied only once. Otherwise every later onViewCreated would apply
                // it again.
                vm.selectedIndex = null;
                vm.isExpanded = false;
            }
        }

        if (viewModel != null) {
            // NameViewModel is scoped to the activity, so a value stored there by another screen
            // is still present when this view is created again.
            NameViewModel vm = new ViewModelProvider(requireActivity()).get(NameViewModel.class);
            String name = vm.name;
            // A pending value replaces the input. display.text is read back from the input so both
            // hold the same text, and the value is cleared after one use.
            if (name != null) {
                viewModel.input.setValue(name);
                viewModel.display.text = (String) viewModel.input.getValue();
                viewModel.convert();
                vm.name = null;
            }
        }

        // Offer to pin the home screen widget only once
        if (!MultiTypeHolder.getInstance().getBooleanPref("PREF_PIN_WIDGET_REQUEST_SHOWN", false)) {
            // Pin requests need Android O or later. On older versions the preference is never set,
            // so this check repeats on every onViewCreated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getActivity());
                ComponentName componentName = new ComponentName(requireActivity().getApplication(), ConverterAppWidgetProvider.class);

                if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                    // From Android S a PendingIntent must state whether it is mutable, so
                    // FLAG_MUTABLE is added there. requestPinAppWidget takes this intent as its
                    // success callback.
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        flags |= PendingIntent.FLAG_MUTABLE;
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    PendingIntent pin = PendingIntent.getBroadcast(getActivity(), 0, intent, flags);
                    appWidgetManager.requestPinAppWidget(componentName, null, pin);
                }

                // The flag is stored even when pinning is unsupported, so the request is not
                // retried on Android O and later.
                MultiTypeHolder.getInstance().putBooleanPref("PREF_PIN_WIDGET_REQUEST_SHOWN", true);
            }
        }

        // The inner call with code 0 runs first on the default EventBus, and its return value is
        // passed to the outer call with code 2.
        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    public final void navigateToUnits(boolean first) {
        // Returns without navigating when the repository has no converter.
        if (UnitRepository.getInstance().converter == null)
            return;
        Bundle args = new Bundle();
        // The flag goes to the units destination under the ARG_IS_VALUE_FROM key.
        args.putBoolean("ARG_IS_VALUE_FROM", first);
        NavHostFragment.findNavController(this).navigate(R.id.to_unitsFragment, args);
    }
}
