/*
 * Turns slider progress from the metronome screen into a BPM value that is both shown as text and
 * stored on the fragment.
 */
package app.ui.listeners;

import ru.quavilio.unitconverter.ui.screens.fragments.ToolsMetronomeFragment;

public final class MetronomeBpmListener implements kotlin.jvm.functions.Function1 {
    public final ToolsMetronomeFragment fragment;

    public MetronomeBpmListener(ToolsMetronomeFragment metronomeFragment) {
        this.fragment = metronomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer progress = (Integer) obj;
        ToolsMetronomeFragment fragment = this.fragment;
        // The slider runs backwards: progress 0 means 200 BPM.
        fragment.binding.tvValue.setText((200 - progress) + " BPM");
        // For example, progress 80 gives 120 BPM; no clamping is applied here.
        fragment.bpm = 200 - progress;
        return null;
    }
}
