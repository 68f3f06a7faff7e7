package com.google.android.material.datepicker;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The back icon of the finance and maths screens (cases 6 to 29, one per screen): every case goes
 * back, as the system back button does.
 */
public final class BackIconClickListener implements View.OnClickListener {

    public final int screen;
    public final Fragment fragment;

    public BackIconClickListener(int screen, Fragment fragment) {
        this.screen = screen;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
