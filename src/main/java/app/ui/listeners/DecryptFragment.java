/*
 * Fragment that inflates the decrypt layout, connects a fragment-scoped ResultViewModel to its
 * binding and then observes two of the model's values. onCreateView must run before onViewCreated,
 * because the observers there read viewModel, which is assigned only in onCreateView. After
 * registering the observers, the fragment posts EventBus events 0 and then 2.
 */
package app.ui.listeners;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import ru.quavilio.universalunitconverter.calculator.R;

import app.binding.FragmentToolsCryptographyDecryptBindingBase;
import app.binding.CryptoFragmentBinding;
import org.greenrobot.eventbus.EventBus;
import utils.UiUtils;
import app.viewmodel.ResultViewModel;

public class DecryptFragment extends androidx.fragment.app.Fragment {
    /**
     * Assigned 0 in the static block and final afterwards.
     */
    public static final int FRAGMENT_ID;

    static {
        FRAGMENT_ID = 0;
    }

    public FragmentToolsCryptographyDecryptBindingBase binding;
    public ResultViewModel viewModel;

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (FragmentToolsCryptographyDecryptBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.fragment_tools_cryptography_decrypt,
                container, false);
        // With the view's lifecycle owner set, LiveData expressions in the layout update while the
        // view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The null check keeps the model the fragment already holds when its view is recreated.
        // ViewModelProvider(this) scopes the model to this fragment.
        if (viewModel == null)
            viewModel = (ResultViewModel)
                    new androidx.lifecycle.ViewModelProvider(this)
                            .get(ResultViewModel.class);
        // hand the view model to the binding and mark it dirty for a rebind
        CryptoFragmentBinding bindingImpl = (CryptoFragmentBinding) binding;
        bindingImpl.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The tag 0 observer takes resultLabel (errors) and the tag 1 observer takes resultValue.
        viewModel.resultLabel.observe(getViewLifecycleOwner(),
                new EncryptedTextObserver(this, 0));
        viewModel.resultValue.observe(getViewLifecycleOwner(),
                new EncryptedTextObserver(this, 1));
        // The inner call runs first, so event 0 is posted before event 2. Its return value becomes
        // the outer call's second argument.
        UiUtils.postEvent(2, UiUtils.postEvent(0,
                EventBus.getDefault()));
    }

}
