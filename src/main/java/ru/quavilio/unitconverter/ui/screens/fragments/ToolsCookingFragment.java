/*
 * Inflates a fixed cooking layout and attaches it to the view lifecycle. onViewCreated reads the
 * binding that onCreateView stores, so that order must hold.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.ads.LabelText;

import org.greenrobot.eventbus.EventBus;

import app.binding.ToolbarBindingBase;



import app.ui.listeners.PopBackStackClickListener;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Cooking tool. It has no view model, and it only wires the back image and makes the same
 * UiUtils.postEvent(2, ...) call as the other tools.
 */
public class ToolsCookingFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public ToolbarBindingBase binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_cooking, container, false);

        // The view lifecycle owner makes any LiveData in the layout stop updating when the view is
        // destroyed, rather than when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Tag 13 is this screen's PopBackStackClickListener tag.
        binding.backImage.setOnClickListener(new PopBackStackClickListener(13, this));

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }
}
