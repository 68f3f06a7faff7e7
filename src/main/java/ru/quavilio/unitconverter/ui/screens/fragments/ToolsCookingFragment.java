package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.x_2;

import com.google.android.gms.internal.ads.my;

import app.events.Services;

import app.binding.ToolbarBindingBase;

import u0.o_2;

import app.util.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Cooking tool. It has no view model, and it only wires the back image and makes the same my.t(2,
 * ...) call as the other tools.
 */
public class ToolsCookingFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public ToolbarBindingBase binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_cooking, container, false, null);

        binding.w(this);

        return binding.f;
    }

    @Override
    public final void L(View view) {
        // Each tool passes its own tag to PopBackStackClickListener, 10 to 15 across these
        // screens.
        binding.backImage.setOnClickListener(new PopBackStackClickListener(13, this));

        my.t(2, UiUtils.resolve(0, Services.getDefault()));
    }
}
