package callbacks;

import android.graphics.Bitmap;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import images.BitmapCallback;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsBubbleLevelFragment;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsCompassFragment;
import ru.quavilio.unitconverter.ui.widget.bubblelevel.LevelView;
import ui.UnitTypeSelectionListener;

/**
 * Callback holder: kind selects the role, target is the fragment (or data) it serves.
 * 16/17/21: unit type grid listener of the featured, recent and category fragments;
 * 22: unit row listener of UnitsFragment.
 * 18: level listener of the bubble level screen; 19: compass dial bitmap; 20: crypto tab titles.
 */
public final class ItemHolder implements UnitTypeSelectionListener, LevelView.Listener, BitmapCallback,
        TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ItemHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** 18: beeps at most once per beepIntervalMs while the bubble is level and sound is on. */
    @Override
    public void onLevel() {
        ToolsBubbleLevelFragment fragment = (ToolsBubbleLevelFragment) target;
        long now = System.currentTimeMillis();
        if (fragment.soundEnabled && now - fragment.lastBeepTime > fragment.beepIntervalMs) {
            fragment.lastBeepTime = now;
            fragment.soundPool.play(fragment.soundId, 1f, 1f, 1, 0, 1f);
        }
    }

    /** 19: the decoded compass dial goes into the compass view. */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ((ToolsCompassFragment) target).binding.compass.setImageBitmap(bitmap);
    }

    /** 20: target holds the tab titles in page order. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((String[]) target)[position]);
    }
}
