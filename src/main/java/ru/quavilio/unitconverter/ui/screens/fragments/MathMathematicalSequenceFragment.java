/*
 * Builds the mathematical sequence screen without a view model. onCreateView inflates the layout.
 * onViewCreated wires two MathSequenceClickListener instances, fills the spinner from the
 * mathematicalSequences array and registers its selection listener. updateInputsForSelection shows
 * or hides the three input layouts for the chosen position. onDestroyView drops the binding, so
 * updateInputsForSelection may only run while a view exists.
 */
package ru.quavilio.unitconverter.ui.screens.fragments;

import utils.UiUtils;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;


import org.greenrobot.eventbus.EventBus;

import app.binding.FormBinding;



import app.ui.listeners.MathSequenceClickListener;
import app.ui.listeners.SpinnerItemSelectedListener;

import ru.quavilio.universalunitconverter.calculator.R;

public class MathMathematicalSequenceFragment extends Fragment {

    public FormBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = (FormBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_math_mathematical_sequence, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the field lets the destroyed view hierarchy be collected while the fragment
        // instance itself is kept.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        binding.iconView.setOnClickListener(new MathSequenceClickListener(this, 0));
        binding.submitButton.setOnClickListener(new MathSequenceClickListener(this, 1));

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.mathematicalSequences,
                R.layout.spinner_item
        );
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(0, this));

        // Applies the input layout for the spinner's starting selection as soon as the adapter is
        // set.
        updateInputsForSelection();

        UiUtils.postEvent(2, UiUtils.postEvent(0, EventBus.getDefault()));
    }

    public final void updateInputsForSelection() {

        // Positions 0 and 1 show all three layouts and differ only in the third hint, while
        // position 2 shows only the second. Any other value, such as -1 when the spinner has no
        // selection, matches no case and leaves visibility as it was.
        int position = binding.spinner.getSelectedItemPosition();

        switch (position) {
            case 0:

                // Visibility is set again here because case 2 hides the first and third layouts,
                // so going from position 2 back to 0 must show them.
                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.thirdLayout.setVisibility(View.VISIBLE);
                binding.secondLayout.setVisibility(View.VISIBLE);

                binding.thirdLayout.setHint(R.string.total_difference);
                break;
            case 1:

                binding.firstLayout.setVisibility(View.VISIBLE);
                binding.thirdLayout.setVisibility(View.VISIBLE);
                binding.secondLayout.setVisibility(View.VISIBLE);

                binding.thirdLayout.setHint(R.string.common_ratio);
                break;
            case 2:

                binding.firstLayout.setVisibility(View.GONE);
                binding.thirdLayout.setVisibility(View.GONE);
                binding.secondLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
