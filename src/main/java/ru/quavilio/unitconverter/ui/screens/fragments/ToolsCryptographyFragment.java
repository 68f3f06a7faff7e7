package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.d1_2;

import b5.n_2;

import app.events.Services;

import ui.ToolsPagerAdapter;

import ru.quavilio.unitconverter.data.entity.MessageEvent;

import app.binding.TabBinding;

import app.callbacks.ItemHolder;

import u0.o_2;

import app.util.UiUtils;

import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.EmptyViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Cryptography tool with two tabs in a view pager. Its view model holds no state.
 */
public class ToolsCryptographyFragment extends x_2 {

    public static final int DEFAULT_MODE = 0;
    public EmptyViewModel viewModel;
    public TabBinding binding;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = o_2.n(inflater, R.layout.fragment_tools_cryptography, container, false, null);

        binding.w(this);

        // The view model is fetched only on the first call and reused afterwards.
        if (viewModel == null) {
            viewModel = new c_2((d1_2) this).k(EmptyViewModel.class);
        }

        return binding.f;
    }

    @Override
    public final void L(View view) {
        binding.backIcon.setOnClickListener(new PopBackStackClickListener(15, this));

        UiUtils.resolve(0, Services.getDefault()).e(new MessageEvent(2));

        ToolsPagerAdapter adapter = new ToolsPagerAdapter(this);

        binding.viewPager.setAdapter(adapter);

        // Titles are listed in tab order: encrypt first, decrypt second. The array length has to
        // match the number of pages the adapter provides.
        String encryptTitle = p(R.string.encrypt);
        String decryptTitle = p(R.string.decrypt);
        String[] tabNames = new String[]{encryptTitle, decryptTitle};

        new n_2(binding.tabLayout, binding.viewPager, new ItemHolder(20, tabNames)).a();
    }
}
