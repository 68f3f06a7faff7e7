/*
 * Click handler for the password generator screen, using the code passed at construction to choose
 * the action.
 */
package app.ui.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import app.viewmodel.ExpressionViewModel;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.ToolsPasswordGeneratorFragment;
import ru.quavilio.universalunitconverter.calculator.R;

/**
 * Type 0 goes back. Any other type copies the last answer to the clipboard
 * and posts a "copied" message.
 */
public final class PasswordClickListener
        implements View.OnClickListener {
    public final int type;
    public final ToolsPasswordGeneratorFragment fragment;

    public PasswordClickListener(ToolsPasswordGeneratorFragment passwordGeneratorFragment, int value) {
        this.type = value;
        this.fragment = passwordGeneratorFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ToolsPasswordGeneratorFragment passwordGeneratorFragment = this.fragment;
        switch (i) {
            case 0:
                // Hands the press to the latest enabled back callback, or to the activity's
                // default back action.
                passwordGeneratorFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // The clipboard entry is labelled "Password" and holds lastAnswer's current value,
                // which must be a CharSequence or null for the cast to pass.
                ExpressionViewModel expressionViewModel = passwordGeneratorFragment.viewModel;
                ((ClipboardManager) App.instance.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Password", (CharSequence) expressionViewModel.lastAnswer.getValue()));
                // postValue may run on any thread; the main thread gets the Event later, and if
                // several are posted before that, only the last is delivered.
                expressionViewModel.label.postValue(new Event<>(R.string.text_copied));
                return;
        }
    }
}
