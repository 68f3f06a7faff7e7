package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.c_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import ads.AdManager;

import events.EventSubscriber;
import events.Services;

import org.greenrobot.eventbus.ThreadMode;

import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.MessageEvent;

import app.binding.PremiumBaseBinding;
import app.binding.PremiumBinding;

import u0.BindingMapper;
import u0.o_2;

import utils.UiUtils;

import animation.AnimationView;

import app.misc.MultiTypeHolder;

import app.ui.listeners.PremiumBitmapCallback;
import app.ui.listeners.PremiumClickListener2;
import app.ui.listeners.PremiumObserver;

import app.viewmodel.NoteViewModel;
import app.viewmodel.SelectionViewModel;

/**
 * Screen with two animated images and a buy button. It stays registered on Services.getDefault()
 * from L until C.
 */
public class PremiumVersionFragment extends Fragment {

    public static final int DEFAULT_ID = 0;

    public PremiumBaseBinding binding;
    public NoteViewModel viewModel;
    public AnimationView backgroundAnimation;
    public AnimationView foregroundAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        int classInit = PremiumBaseBinding.classInit;
        DataBinderMapperImpl mapper = BindingMapper.mapper;
        binding = (PremiumBaseBinding) o_2.n(inflater,
                R.layout.fragment_premium_version,
                container,
                false,
                null);
        binding.w(this);
        if (viewModel == null) viewModel = (NoteViewModel) new c_2((d1_2) this).k(NoteViewModel.class);
        // Attach the view model to the generated binding and request a rebind
        PremiumBinding bindingImpl = (PremiumBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.i();
        bindingImpl.t();
        return binding.f;
    }

    @Override
    public final void L(View view) {
        // Paired with the unregister call in C; both use Services.getDefault().
        Services.getDefault().register(this);
        MultiTypeHolder dataStore = App.dataStore;
        AdManager adManager = App.adManager;
        // Both animations share App.dataStore and App.adManager. The background is loaded before
        // the foreground, and each gets its own callback index, 0 or 1.
        backgroundAnimation = new AnimationView(dataStore, adManager);
        backgroundAnimation.load(P(),
                R.drawable.premium_background,
                new PremiumBitmapCallback(this, 0));

        foregroundAnimation = new AnimationView(dataStore, adManager);
        foregroundAnimation.load(P(),
                R.drawable.premium_foreground,
                new PremiumBitmapCallback(this, 1));

        binding.foregroundImage.setOnClickListener(new PremiumClickListener2(this, 0));

        binding.buyButton.setOnClickListener(new PremiumClickListener2(this, 1));

        // The observer is attached before note receives the string below.
        viewModel.note.e(q(), new PremiumObserver(this, 0));

        viewModel.note.i("sub_unlimited_yearly");

        // Looked up on every call rather than kept in a field, with O() as owner instead of this
        // fragment.
        final SelectionViewModel selectionViewModel = (SelectionViewModel) new c_2((d1_2) O()).k(SelectionViewModel.class);
        androidx.fragment.app.d1_2 owner = q();
        selectionViewModel.selectionState.e(owner, new PremiumObserver(this, 1));

        // Posts two events, 0 then 3, and passes 6; the math screens post only 0 and pass 2.
        my.t(6, UiUtils.postEvent(3, UiUtils.postEvent(0, Services.getDefault())));
    }

    @Override
    public final void C() {
        E = true;
        Services.getDefault().unregister(this);
        // Очистка ресурсов анимации
        if (backgroundAnimation != null) {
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
     * ThreadMode.MAIN delivers this handler on the Android main thread.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        final int eventId = event.id();
        // -1 returns at once and only 5 acts; every other id also falls through with no effect.
        if (eventId == -1) return ;
        if(eventId == 5) {
            O().q().b();
        }
    }

}
