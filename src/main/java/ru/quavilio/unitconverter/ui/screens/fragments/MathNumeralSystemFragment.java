package ru.quavilio.unitconverter.ui.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.c_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.ads.my;

import core.Services;

import app.binding.ConverterBinding;
import app.binding.SpinnerFormBinding;

import u0.o_2;

import util.UiUtils;

import app.ui.listeners.FragmentObserver;
import app.ui.listeners.NumeralSystemSpinnerListener;
import app.ui.listeners.PopBackStackClickListener;

import app.viewmodel.ModeViewModel;

import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Numeral-system screen with two spinners over one list of systems, plus a ModeViewModel.
 */
public class MathNumeralSystemFragment extends Fragment {

    public SpinnerFormBinding binding;
    public ModeViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SpinnerFormBinding) o_2.n(inflater, R.layout.fragment_math_numeral_system, container, false, null);
        binding.w(this);
        // A view model already held is reused, so a rebuilt view shows the same state.
        if (viewModel == null) viewModel = (ModeViewModel) new c_2((d1_2) this).k(ModeViewModel.class);
        // The cast requires binding to be a ConverterBinding. Any other type throws
        // ClassCastException.
        ConverterBinding bindingImpl = (ConverterBinding) binding;
        bindingImpl.mViewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        binding.i();
        binding.t();
        return binding.f;
    }

    /**
     * Once this runs, binding is null, and any later use throws NullPointerException until a new
     * binding is made.
     */
    @Override
    public final void C() {
        mCalled = true;
        binding = null;
    }

    @Override
    public final void L(View view) {
        binding.backImage.setOnClickListener(new PopBackStackClickListener(0, this));

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                j(),
                R.array.numeralSystems,
                R.layout.spinner_item
        );
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // One adapter feeds both spinners, so a position names the same entry in either one.
        binding.firstSpinner.setAdapter(adapter);
        binding.secondSpinner.setAdapter(adapter);
        // Only the 0 and 1 arguments tell the listener which spinner fired.
        binding.firstSpinner.setOnItemSelectedListener(new NumeralSystemSpinnerListener(this, 0));
        binding.secondSpinner.setOnItemSelectedListener(new NumeralSystemSpinnerListener(this, 1));

        // FragmentObserver takes its number before the fragment. No other screen here passes 8.
        viewModel.modeLabel.e(getViewLifecycleOwner(), new FragmentObserver(8, this));

        my.t(2, UiUtils.build(0, Services.get()));
    }
}
