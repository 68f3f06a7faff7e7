package app.ui.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.my;

import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.ButtonFieldBinding2;
import app.binding.CryptoFragmentBinding;
import databinding.BaseBinding;
import services.Services;
import utils.UiUtils;
import app.viewmodel.ResultViewModel;

/**
 * Decrypt screen. It inflates its binding, attaches a ResultViewModel and registers observers for
 * its two event streams.
 */
public class DecryptFragment extends androidx.fragment.app.x_2 {
    public static final int FRAGMENT_ID;

    static {
        FRAGMENT_ID = 0;
    }

    public ButtonFieldBinding2 binding;
    public ResultViewModel viewModel;

    @Override
    public final View A(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToParent is false because the view is returned from this method, not added to
        // container here.
        binding = (ButtonFieldBinding2) BaseBinding.inflateBinding(inflater,
                R.layout.fragment_tools_cryptography_decrypt,
                container, false, null);
        // This fragment is the lifecycle owner for the binding.
        binding.setLifecycleOwner(this);
        // The view model is created only once, so a recreated view reuses the same instance.
        if (viewModel == null)
            viewModel = (ResultViewModel)
                    new androidx.appcompat.app.c_2((androidx.lifecycle.d1_2) this)
                            .k(ResultViewModel.class);
        // hand the view model to the binding and mark it dirty for a rebind
        CryptoFragmentBinding bindingImpl = (CryptoFragmentBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Flag 2 is set while holding the binding's monitor, before the change is announced
            // and a rebind is requested.
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        return binding.root;
    }

    @Override
    public final void L(@NonNull View view) {
        // The tag 0 observer takes messageEvent and the tag 1 observer takes resultEvent.
        viewModel.messageEvent.e(q(),
                new EncryptedTextObserver(this, 0));
        viewModel.resultEvent.e(q(),
                new EncryptedTextObserver(this, 1));
        my.t(2, UiUtils.prepare(0,
                Services.getInstance()));
    }

}
