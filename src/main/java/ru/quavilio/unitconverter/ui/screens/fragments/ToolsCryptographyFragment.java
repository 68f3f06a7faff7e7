/*
 * Hosts encrypt and decrypt pages in a ViewPager with a tab bar. onViewCreated wires the back icon
 * and posts MessageEvent(2). It then sets a ToolsPagerAdapter built from this fragment and links
 * tabs to pages with a TabLayoutMediator fed the two titles. onCreateView must run first because
 * the binding it stores is used throughout.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.EventBus;

import ui.ToolsPagerAdapter;

import ru.quavilio.unitconverter.data.entity.MessageEvent;

import app.binding.TabBinding;

import callbacks.ItemHolder;



import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.EmptyViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

public class ToolsCryptographyFragment extends Fragment {

    public static final int DEFAULT_MODE = 0;
    public EmptyViewModel viewModel;
    public TabBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tools_cryptography, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
        }

        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        binding.backIcon.setOnClickListener(new PopBackStackClickListener(15, this));

        UiUtils.postEvent(0, EventBus.getDefault()).post(new MessageEvent(2));

        ToolsPagerAdapter adapter = new ToolsPagerAdapter(this);

        // The adapter must be set before attach, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        binding.viewPager.setAdapter(adapter);

        // The titles are read from resources on each view creation, so they follow the current
        // locale. The array order is encrypt, then decrypt.
        String encryptTitle = getString(R.string.encrypt);
        String decryptTitle = getString(R.string.decrypt);
        String[] tabNames = new String[]{encryptTitle, decryptTitle};

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new ItemHolder(20, tabNames)).attach();
    }
}
