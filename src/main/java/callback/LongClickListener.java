package callback;

import android.view.View;

/** A view's long-click listener that forwards the long click with its source id to the binding. */
public final class LongClickListener implements View.OnLongClickListener {

    private final LongClickHandler handler;
    private final int sourceId;

    public LongClickListener(LongClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return handler.onLongClick(view, sourceId);
    }
}
