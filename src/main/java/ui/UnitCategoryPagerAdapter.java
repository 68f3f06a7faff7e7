package ui;

import android.os.Bundle;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.x_2;
import androidx.lifecycle.w_2;

import app.ui.listeners.UnitTypesFragment;
import pager.FragmentPageAdapter;

public final class UnitCategoryPagerAdapter extends FragmentPageAdapter {
    @Override
    public final x_2 createFragment(int position) {
        x_2 fragment = new UnitTypesFragment();
        Bundle bundle = new Bundle();
        // each page shows the unit types of one category
        bundle.putInt("ARG_CATEGORY", position);
        fragment.S(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Four pages, so ARG_CATEGORY only ever receives 0 to 3; adding a category means raising
        // this count.
        return 4;
    }

    public UnitCategoryPagerAdapter(p0_2 fragmentManager, w_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
