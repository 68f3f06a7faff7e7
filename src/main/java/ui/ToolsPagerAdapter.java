package ui;

import androidx.fragment.app.Fragment;

import app.ui.listeners.DecryptFragment;
import app.ui.listeners.EncryptFragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class ToolsPagerAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments;

    public ToolsPagerAdapter(Fragment parent) {
        super(parent.getChildFragmentManager(), parent.getLifecycle());
        // Built once: position 0 is encrypt and 1 is decrypt, and createFragment replaces each entry
        // with a fresh instance whenever the pager creates that page.
        this.fragments = new Fragment[]{new EncryptFragment(), new DecryptFragment()};
    }

    @Override
    public final Fragment createFragment(int position) {
        Fragment fragment = position == 0 ? new EncryptFragment() : new DecryptFragment();
        this.fragments[position] = fragment;
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.length;
    }
}
