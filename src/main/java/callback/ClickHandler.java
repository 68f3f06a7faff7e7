package callback;

import android.view.View;

/** Receives the clicks of a binding's views, told apart by the source id given to ClickListener. */
public interface ClickHandler {
    void onClick(View view, int sourceId);
}
