/*
 * Holds the sixteen key views of a calculator keypad layout and declares setViewModel, so each
 * concrete subclass decides how a CalculatorViewModel is attached. The constructor only stores the
 * views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.CalculatorViewModel;

/**
 * Basic calculator keypad: key1 to key10 are the digits 0 to 9, key11 "+", key12 the decimal
 * separator, key13 "/", key14 "*", key15 delete and key16 "-".
 */
public abstract class KeypadBindingBase extends ViewDataBinding {
    public final AppCompatTextView key1;
    public final AppCompatTextView key2;
    public final AppCompatTextView key3;
    public final AppCompatTextView key4;
    public final AppCompatTextView key5;
    public final AppCompatTextView key6;
    public final AppCompatTextView key7;
    public final AppCompatTextView key8;
    public final AppCompatTextView key9;
    public final AppCompatTextView key10;
    public final AppCompatTextView key11;
    public final AppCompatTextView key12;
    public final AppCompatTextView key13;
    public final AppCompatTextView key14;
    /**
     * The delete key is the only image view and every other key is a text view, so code that
     * treats all keys as text views must leave this one out.
     */
    public final AppCompatImageView key15;
    public final AppCompatTextView key16;

    /**
     * Not final and never set in this class, so it stays null until it is assigned.
     */
    public CalculatorViewModel viewModel;

    public KeypadBindingBase(Object c, View r, AppCompatTextView key1, AppCompatTextView key2, AppCompatTextView key3,
            AppCompatTextView key4, AppCompatTextView key5, AppCompatTextView key6, AppCompatTextView key7,
            AppCompatTextView key8, AppCompatTextView key9, AppCompatTextView key10, AppCompatTextView key11,
            AppCompatTextView key12, AppCompatTextView key13, AppCompatTextView key14, AppCompatImageView key15,
            AppCompatTextView key16) {
        // Passes zero local observable field slots, so this base registers no observed values
        // itself.
        super(c, r, 0);
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.key14 = key14;
        this.key15 = key15;
        this.key16 = key16;
    }

    /**
     * Abstract, so a subclass must define how the view model is stored.
     */
    public abstract void setViewModel(CalculatorViewModel viewModel);
}
