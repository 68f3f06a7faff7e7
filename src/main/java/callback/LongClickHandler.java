package callback;

import android.view.View;

/** Receives the long clicks of a binding's views, told apart by the source id. */
public interface LongClickHandler {
    boolean onLongClick(View view, int sourceId);
}
