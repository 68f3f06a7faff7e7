package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.my;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ButtonFieldBinding;
import app.binding.EncryptFragmentBinding;
import databinding.BaseBinding;
import services.Services;
import utils.UiUtils;
import app.viewmodel.LengthViewModel2;

/**
 * Encrypt screen. It inflates its binding, attaches a LengthViewModel2 and registers observers for
 * three of its streams.
 */
public class EncryptFragment extends androidx.fragment.app.x_2 {
    public static final int FRAGMENT_ID;

    static {
        FRAGMENT_ID = 0;
    }

    public ButtonFieldBinding binding;
    public LengthViewModel2 viewModel;

    @Override
    public final View A(@NonNull LayoutInflater inflater,
                        ViewGroup container,
                        Bundle savedInstanceState) {
        // attachToParent is false because the view is returned from this method, not added to
        // container here.
        binding = (ButtonFieldBinding) BaseBinding
                .inflateBinding(inflater,
                        R.layout.fragment_tools_cryptography_encrypt,
                        container, false, null);
        binding.setLifecycleOwner(this);
        // The view model is created only once, so a recreated view reuses the same instance.
        if (viewModel == null)
            viewModel = (LengthViewModel2)
                    new androidx.appcompat.app.c_2((androidx.lifecycle.d1_2) this)
                            .k(LengthViewModel2.class);
        LengthViewModel2 vm = viewModel;
        // TaggedObserver 18 holds the view model. It is registered on lengthUnitTo through f(),
        // without the owner argument that L passes to e().
        TaggedObserver observer =
                new TaggedObserver(18, vm);
        vm.lengthUnitTo.f(observer);
        // hand the view model to the binding and mark it dirty for a rebind
        EncryptFragmentBinding bindingImpl = (EncryptFragmentBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Flag 4 belongs to this binding class and is set while holding its monitor, before
            // the rebind.
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        return binding.root;
    }

    @Override
    public final void L(@NonNull View view) {
        // Tags 0, 1 and 2 select the toast, dialog and label color branches of
        // EncryptFragmentObserver.
        viewModel.lengthInput.e(q(),
                new EncryptFragmentObserver(this, 0));
        viewModel.lengthOutput.e(q(),
                new EncryptFragmentObserver(this, 1));
        viewModel.lengthUnitFrom.e(q(),
                new EncryptFragmentObserver(this, 2));
        my.t(2, UiUtils.prepare(0,
                Services.getInstance()));
    }

}
