/*
 * Backs a ViewPager2 with four pages. Each is a new UnitTypesFragment whose ARG_CATEGORY argument
 * is the page position, 0 to 3.
 */
package ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.ui.listeners.UnitTypesFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class UnitCategoryPagerAdapter extends FragmentStateAdapter {
    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = new UnitTypesFragment();
        Bundle bundle = new Bundle();
        // each page shows the unit types of one category
        bundle.putInt("ARG_CATEGORY", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        // Fixed page count; each position below it is passed on as a category number.
        return 4;
    }

    public UnitCategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
