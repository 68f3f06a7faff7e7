/*
 * A Runnable whose run chooses a job by kind and casts owner and value to the types that job
 * expects. Kind 12 writes value into the activity-scoped SelectionViewModel's selectionState. Kind
 * 13 loops on the thread running it, replaying a MediaPlayer at the fragment's bpm until the
 * fragment is detached or the thread is interrupted, then releases the player. Any other kind does
 * nothing.
 */
package androidx.appcompat.app;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SelectionViewModel;
import ru.quavilio.unitconverter.ui.screens.activities.MainActivity;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsMetronomeFragment;

/**
 * The app's posted tasks: case 12 hands the store prices to the premium screen, case 13 is the
 * metronome's ticker loop.
 */
public final class PostedTask implements Runnable {

    /**
     * For kind 12 a ScreenCallback whose screen is MainActivity; for kind 13 the metronome
     * fragment.
     */
    public final Object owner;
    public final int kind;
    public final Object value;

    public PostedTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                MainActivity activity = (MainActivity) ((ScreenCallback) owner).screen;
                // The provider scoped to the activity returns that activity's single
                // SelectionViewModel; LiveData.setValue must run on the main thread, so kind 12
                // has to be posted there.
                new ViewModelProvider(activity).get(SelectionViewModel.class).selectionState.setValue(value);
                break;
            case 13:
                // Ticks at the screen's bpm while it plays, until the screen is gone.
                ToolsMetronomeFragment metronome = (ToolsMetronomeFragment) owner;
                MediaPlayer player = (MediaPlayer) value;
                while (metronome.isAdded()) {
                    if (metronome.playing && player != null) {
                        // Rewinding first makes each tick play the sound from its start.
                        player.seekTo(0);
                        player.start();
                    }
                    try {
                        // Integer division: bpm 120 gives 500 ms and bpm 7 gives 8571 ms. bpm and
                        // playing are reread on each pass, so a change takes effect at the next
                        // tick. bpm must not be 0.
                        Thread.sleep(60000L / metronome.bpm);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                // Reached after both detach and interrupt, so the player is released on either
                // exit.
                if (player != null) {
                    player.release();
                }
                break;
            default:
                break;
        }
    }
}
