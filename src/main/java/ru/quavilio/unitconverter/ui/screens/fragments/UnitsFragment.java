package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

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

import events.Services;

import databinding.ViewBindings;

import util.UiUtils;

import decoration.ListDividers;

public class UnitsFragment extends x_2
{
    public static final int DEFAULT_TAB = 0;
    public SearchListBinding binding;
    public SelectionListViewModel viewModel;
    /**
     * Created once with the fragment, so every new view gets the same listener instance.
     */
    public final MultiTypeHolder incrementListener = new MultiTypeHolder(25, this);

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = (SearchListBinding) ViewBindings.inflate(inflater, R.layout.fragment_units, container, false, null);
        binding.setLifecycleOwner(this);

        if (viewModel == null)
            viewModel = (SelectionListViewModel) new c_2((d1_2) this).k(SelectionListViewModel.class);

        // Fill the list with the units of the current converter
        SelectionListViewModel model = viewModel;
        // With no current converter, the list keeps whatever it held before.
        Converter converter = UnitRepository.getInstance().currentConverter;
        if (converter != null)
        {
            ArrayList items = model.items;
            // Cleared first, so recreating the view does not add the units twice.
            items.clear();
            items.addAll(converter.getUnits());
            // Publishes the same ArrayList instance that was just refilled.
            model.selected.g(items);
        }
        return binding.root;
    }

    @Override
    public final void C()
    {
        E = true;
        // Both the clear listener and the text watcher added in the input's constructor are
        // detached before the binding is dropped.
        binding.input.setListener(null);
        CleanableEditText input = binding.input;
        input.listener = null;
        input.removeTextChangedListener(input.textWatcher);
        binding = null;
    }

    @Override
    public final void L(View view)
    {
        binding.input.setText("");

        binding.input.setListener(incrementListener);
        ListDividers.addDivider(P(),
                R.drawable.list_divider, binding.list);
        UnitsAdapter unitsAdapter = new UnitsAdapter(new ItemHolder(22, this));
        binding.list.setAdapter(unitsAdapter);
        // The observer is tied to q(), so updates stop with that lifecycle.
        viewModel.selected.e(q(),
                new FragmentObserver(14, unitsAdapter));

        binding.image.setOnClickListener(new PopBackStackClickListener(25, this));

        my.t(2, UiUtils.getService(0, Services.getDefault()));
    }
}
