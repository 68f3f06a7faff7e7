package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import bindings.ResultBindingBase;
import app.binding.UnitResultBinding;
import app.ui.listeners.TimezoneClickListener;
import app.viewmodel.TimeZoneViewModel;

import events.Services;

import databinding.ViewBindings;

import ru.quavilio.universalunitconverter.calculator.R;

import util.UiUtils;

public class ToolsTimezoneFragment extends x_2
{
    public static final int DEFAULT_TAB = 0;
    public UnitResultBinding binding;
    public TimeZoneViewModel viewModel;

    /**
     * Builds the view; the view model is reused if one is already set, so it survives the view
     * being recreated.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false; the container attaches the returned view itself.
        binding = (UnitResultBinding) ViewBindings.inflate(inflater, R.layout.fragment_tools_timezone, container, false, null);
        binding.setLifecycleOwner(this);

        if (viewModel == null)
            viewModel = (TimeZoneViewModel) new c_2((d1_2) O()).k(TimeZoneViewModel.class);

        // Bind the view model and schedule a rebind
        ResultBindingBase bindingImpl = (ResultBindingBase) binding;
        bindingImpl.viewModel = viewModel;
        // The dirty bit is set while holding the binding's monitor, so it cannot be lost to
        // another update of dirtyFlags made under the same lock.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        return binding.root;
    }

    @Override
    public final void L(View view)
    {
        // One listener class serves all three views; the integer picks the target.
        binding.imageView.setOnClickListener(new TimezoneClickListener(this, 0));

        my.t(2, UiUtils.getService(0, Services.getDefault()));
        viewModel.refresh();

        binding.primaryText.setOnClickListener(new TimezoneClickListener(this, 1));

        binding.secondaryText.setOnClickListener(new TimezoneClickListener(this, 2));
    }
}
