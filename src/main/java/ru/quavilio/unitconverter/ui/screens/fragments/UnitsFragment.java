/*
 * Shows, in a searchable list, the units of the converter held by the UnitRepository singleton.
 * onCreateView copies those units into the SelectionListViewModel's items and posts them to its
 * selected LiveData; onViewCreated attaches a UnitsAdapter and observes selected, so each posted
 * list reaches the adapter. The input gets incrementListener when the view is created and loses
 * its listener and text watcher in onDestroyView, just before the binding is cleared.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import widgets.SeekBarBindingAdapters;
import utils.UiUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import java.util.ArrayList;

import ui.UnitsAdapter;

import callbacks.ItemHolder;

import repository.UnitRepository;

import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.ui.widget.CleanableEditText;
import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.SearchListBinding;
import app.misc.MultiTypeHolder;
import app.ui.listeners.FragmentObserver;
import app.ui.listeners.PopBackStackClickListener;
import app.viewmodel.SelectionListViewModel;

import org.greenrobot.eventbus.EventBus;

import androidx.databinding.DataBindingUtil;



public class UnitsFragment extends Fragment
{
    public static final int DEFAULT_TAB = 0;
    public SearchListBinding binding;
    public SelectionListViewModel viewModel;
    /**
     * Belongs to the fragment rather than the view, so the same listener object is reattached each
     * time the view is recreated.
     */
    public final MultiTypeHolder incrementListener = new MultiTypeHolder(25, this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (SearchListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_units, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (viewModel == null)
            viewModel = new ViewModelProvider(this).get(SelectionListViewModel.class);

        // Fill the list with the units of the current converter
        SelectionListViewModel model = viewModel;
        Converter converter = UnitRepository.getInstance().converter;
        // With no converter, items keeps whatever it held and nothing is posted.
        if (converter != null)
        {
            ArrayList items = model.items;
            // Clearing first stops the units from being appended twice when the view is created
            // again.
            items.clear();
            items.addAll(converter.getUnits());
            // postValue delivers later on the main thread; the observer added in onViewCreated
            // still receives it because LiveData hands its latest value to a newly active
            // observer.
            model.selected.postValue(items);
        }
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The input's callbacks are detached while binding is still set, so the widget stops
        // calling into this fragment's listeners after the view is gone.
        binding.input.setListener(null);
        CleanableEditText input = binding.input;
        input.listener = null;
        // This watcher was added in the widget's constructor; removing it leaves the widget with
        // no text callbacks of its own.
        input.removeTextChangedListener(input.textWatcher);
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        // Each new view starts with an empty search field.
        binding.input.setText("");

        binding.input.setListener(incrementListener);
        SeekBarBindingAdapters.addDivider(requireContext(),
                R.drawable.list_divider, binding.list);
        UnitsAdapter unitsAdapter = new UnitsAdapter(new ItemHolder(22, this));
        binding.list.setAdapter(unitsAdapter);
        // The observer is tied to getViewLifecycleOwner(), so updates stop with that lifecycle.
        viewModel.selected.observe(getViewLifecycleOwner(),
                new FragmentObserver(14, unitsAdapter));

        binding.image.setOnClickListener(new PopBackStackClickListener(25, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
