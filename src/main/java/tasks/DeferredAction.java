/*
 * Once run, this task moves focus to the fragment's search field and asks the input method service
 * to show the soft keyboard for that field.
 */
package tasks;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;

/** Case 22: once the search panel is shown, focuses the search field and opens the keyboard. */
public final class DeferredAction implements Runnable {

    public final int kind;
    public final CategoriesFragment fragment;

    public DeferredAction(int kind, CategoriesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Focus is requested first because the keyboard is then asked for this same view.
        fragment.binding.searchField.requestFocus();
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the task runs.
        InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragment.binding.searchField, InputMethodManager.SHOW_IMPLICIT);
    }
}
