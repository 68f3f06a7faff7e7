/*
 * Exposes the close, number and sequence text views of a dialog layout. It reserves no observer
 * slots, so the base binding tracks no LiveData for it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class SequenceDialogBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatTextView closeButton;

    public final AppCompatTextView numberText;

    public final AppCompatTextView sequenceText;

    static {
        DEFAULT_ID = 0;
    }

    public SequenceDialogBinding(Object _bindingComponent, View _root, AppCompatTextView btnClose,
                                   AppCompatTextView tvNum, AppCompatTextView tvSequence) {
        super(_bindingComponent, _root, 0);
        this.closeButton = btnClose;
        this.numberText = tvNum;
        this.sequenceText = tvSequence;
    }
}
