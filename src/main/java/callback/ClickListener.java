package callback;

import android.view.View;

/** A view's click listener that forwards the click with its source id to the binding. */
public final class ClickListener implements View.OnClickListener {

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view, sourceId);
    }
}
