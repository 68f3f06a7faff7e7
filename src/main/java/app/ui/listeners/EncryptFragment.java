package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ButtonFieldBinding;
import app.binding.EncryptFragmentBinding;
import androidx.databinding.DataBindingUtil;
import org.greenrobot.eventbus.EventBus;
import utils.UiUtils;
import app.viewmodel.EncryptViewModel;

/**
 * Encrypt screen. It inflates its binding, attaches a EncryptViewModel and registers observers for
 * three of its streams.
 */
public class EncryptFragment extends androidx.fragment.app.Fragment {
    public static final int FRAGMENT_ID;

    static {
        FRAGMENT_ID = 0;
    }

    public ButtonFieldBinding binding;
    public EncryptViewModel viewModel;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // attachToParent is false because the view is returned from this method, not added to
        // container here.
        binding = (ButtonFieldBinding) DataBindingUtil
                .inflate(inflater,
                        R.layout.fragment_tools_cryptography_encrypt,
                        container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model is created only once, so a recreated view reuses the same instance.
        if (viewModel == null)
            viewModel = (EncryptViewModel)
                    new androidx.lifecycle.ViewModelProvider(this)
                            .get(EncryptViewModel.class);
        EncryptViewModel vm = viewModel;
        // FragmentObserver 18 holds the view model. It is registered on lengthUnitTo through
        // observe(), with the same view lifecycle owner that onViewCreated passes to observe().
        FragmentObserver observer =
                new FragmentObserver(18, vm);
        vm.lengthUnitTo.observe(getViewLifecycleOwner(), observer);
        // hand the view model to the binding and mark it dirty for a rebind
        EncryptFragmentBinding bindingImpl = (EncryptFragmentBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Tags 0, 1 and 2 select the toast, dialog and label color branches of
        // EncryptFragmentObserver.
        viewModel.lengthInput.observe(getViewLifecycleOwner(),
                new EncryptFragmentObserver(this, 0));
        viewModel.lengthOutput.observe(getViewLifecycleOwner(),
                new EncryptFragmentObserver(this, 1));
        viewModel.lengthUnitFrom.observe(getViewLifecycleOwner(),
                new EncryptFragmentObserver(this, 2));
        UiUtils.postEvent(2, UiUtils.postEvent(0,
                EventBus.getDefault()));
    }

}
