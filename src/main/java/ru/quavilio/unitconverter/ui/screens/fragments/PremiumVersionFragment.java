/*
 * Shows the fragment_premium_version screen. It loads a background and a foreground image through
 * two ImageLoader instances and wires the close and buy buttons. It reacts to a NoteViewModel
 * note, an activity-scoped SelectionViewModel and EventBus messages. onCreateView creates the
 * binding and model. onViewCreated registers on the bus, starts both loads, adds listeners and
 * observers, and ends with three chained UiUtils.postEvent calls. onDestroyView undoes the
 * registration, releases both loaders and clears the binding.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;


import android.os.Handler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.MessageEvent;

import app.binding.PremiumBaseBinding;
import app.binding.PremiumBinding;


import utils.UiUtils;

import app.graphics.ImageLoader;

import app.misc.MultiTypeHolder;

import app.ui.listeners.PremiumBitmapCallback;
import app.ui.listeners.PremiumVersionClickListener;
import app.ui.listeners.PremiumObserver;

import app.viewmodel.NoteViewModel;
import app.viewmodel.SelectionViewModel;

/**
 * Screen with two animated images and a buy button. It stays registered on EventBus.getDefault()
 * from onViewCreated until onDestroyView.
 */
public class PremiumVersionFragment extends Fragment {

    public static final int DEFAULT_ID = 0;

    public PremiumBaseBinding binding;
    public NoteViewModel viewModel;
    public ImageLoader backgroundAnimation;
    public ImageLoader foregroundAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        binding = (PremiumBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_premium_version,
                container,
                false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (viewModel == null) viewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        PremiumBinding bindingImpl = (PremiumBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroyView; both use EventBus.getDefault().
        EventBus.getDefault().register(this);
        // Both loaders share the app-wide App.dataStore and App.adManager values read here.
        MultiTypeHolder dataStore = App.dataStore;
        Handler adManager = App.adManager;
        backgroundAnimation = new ImageLoader(dataStore, adManager);
        backgroundAnimation.load(requireContext(),
                R.drawable.premium_background,
                new PremiumBitmapCallback(this, 0));

        foregroundAnimation = new ImageLoader(dataStore, adManager);
        foregroundAnimation.load(requireContext(),
                R.drawable.premium_foreground,
                new PremiumBitmapCallback(this, 1));

        binding.closeButton.setOnClickListener(new PremiumVersionClickListener(this, 0));

        binding.buyButton.setOnClickListener(new PremiumVersionClickListener(this, 1));

        viewModel.note.observe(getViewLifecycleOwner(), new PremiumObserver(this, 0));

        // Set after the observer is added, so that observer receives this value once the view
        // lifecycle reaches STARTED. setValue must be called on the main thread, which lifecycle
        // callbacks run on.
        viewModel.note.setValue("sub_unlimited_yearly");

        // Looked up on every call rather than kept in a field, with the activity as owner instead
        // of this fragment.
        final SelectionViewModel selectionViewModel = new ViewModelProvider(requireActivity()).get(SelectionViewModel.class);
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        selectionViewModel.selectionState.observe(owner, new PremiumObserver(this, 1));

        // The calls run inside out: postEvent with 0, then 3, then 6, each taking the previous
        // call's result.
        UiUtils.postEvent(6, UiUtils.postEvent(3, UiUtils.postEvent(0, EventBus.getDefault())));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // EventBus rejects registering the same subscriber twice, so this unregister must run
        // before the next view registers again.
        EventBus.getDefault().unregister(this);
        // Очистка ресурсов анимации
        if (backgroundAnimation != null) {
            // The null checks cover a view torn down before onViewCreated assigned the loaders.
            // Nulling them lets the next onViewCreated start fresh ones.
            backgroundAnimation.release();
            backgroundAnimation = null;
        }
        if (foregroundAnimation != null) {
            foregroundAnimation.release();
            foregroundAnimation = null;
        }
        binding = null;
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, where the back-press
     * dispatch below is run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        final int eventId = event.id();
        // Id -1 is ignored at once, and 5 triggers the activity's back-press dispatch. Any other
        // id falls through with no effect.
        if (eventId == -1) return ;
        if(eventId == 5) {
            requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

}
