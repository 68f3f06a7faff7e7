package ui;

import androidx.fragment.app.x_2;

import app.ui.listeners.DecryptFragment;
import app.ui.listeners.EncryptFragment;
import pager.FragmentPageAdapter;

public final class ToolsPagerAdapter extends FragmentPageAdapter {
    public final x_2[] fragments;

    public ToolsPagerAdapter(x_2 parent) {
        super(parent.k(), parent.O);
        // Built once: position 0 is encrypt and 1 is decrypt, and createFragment hands back these
        // same instances.
        this.fragments = new x_2[]{new EncryptFragment(), new DecryptFragment()};
    }

    @Override
    public final x_2 createFragment(int position) {
        return this.fragments[position];
    }

    @Override
    public final int getItemCount() {
        return this.fragments.length;
    }
}
