package callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

/** A seek bar's progress callback that forwards the progress with its source id to the binding. */
public final class ChangeListener implements SeekBarBindingAdapter.OnProgressChanged {

    private final ProgressListener listener;
    private final int sourceId;

    public ChangeListener(ProgressListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.onProgressChanged(sourceId, progress);
    }
}
