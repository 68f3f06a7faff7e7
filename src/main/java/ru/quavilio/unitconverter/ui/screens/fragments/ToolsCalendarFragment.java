package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import app.events.Services;

import app.binding.CalendarBinding;
import app.binding.ImageOnlyBinding;

import u0.o_2;

import app.util.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.DateViewModel3;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Calendar tool. It binds DateViewModel3 to the layout, and the only click listener is on the
 * image.
 */
public class ToolsCalendarFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public DateViewModel3 viewModel;
    public ImageOnlyBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_calendar, container, false, null);

        binding.w(this);

        // The view model is fetched only on the first call and reused afterwards.
        if (viewModel == null) {
            viewModel = new c_2((d1_2) this).k(DateViewModel3.class);
        }

        CalendarBinding calendarBinding = (CalendarBinding) binding;
        calendarBinding.viewModel = viewModel;
        synchronized (calendarBinding) {
            // Bit 4 marks the new view model before i() and t() run. Each binding class uses its
            // own bit for this.
            calendarBinding.dirtyFlags |= 4L;
        }
        calendarBinding.i();
        calendarBinding.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.image.setOnClickListener(new PopBackStackClickListener(11, this));

        my.t(2, UiUtils.resolve(0, Services.getDefault()));
    }
}
