package edittext;

import android.view.View;

import androidx.annotation.RequiresApi;

/** Keeps the autofill service away from search fields. */
public final class AutofillHelper {

    @RequiresApi(26)
    public static void configure(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
