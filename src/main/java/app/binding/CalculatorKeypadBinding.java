/*
 * Connects a calculator keypad of sixteen key views to a CalculatorViewModel. The constructor
 * looks up the views, creates sixteen click listeners and one long-click listener, and calls
 * invalidateAll(); the rebind that follows runs executeBindings(), which attaches the listeners.
 * Each tap reaches onClick() with its listener's id, and the switch turns that id into a digit,
 * decimal separator, operator or delete call on the current view model. The long press on key15
 * reaches onLongClick(). Handlers read this.viewModel when the event fires, so a tap before
 * setViewModel() or after setting null does nothing; dirtyFlags, guarded by synchronized(this),
 * records pending rebind work.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.CalculatorViewModel;

public final class CalculatorKeypadBinding extends KeypadBindingBase implements callback.ClickHandler, callback.LongClickHandler {

    /**
     * Each listener field keeps the id given in the constructor, and executeBindings() decides
     * which key view gets it: for example keyListener9 (id 9) goes on key1 and makes onClick()
     * append 0.
     */
    public final callback.ClickListener keyListener14;

    public final callback.LongClickListener keyListener5;

    public final callback.ClickListener keyListener17;

    public final callback.ClickListener keyListener3;

    public final callback.ClickListener keyListener11;

    public final callback.ClickListener keyListener6;

    public final callback.ClickListener keyListener13;

    public final callback.ClickListener keyListener4;

    public final callback.ClickListener keyListener10;

    public final callback.ClickListener keyListener15;

    public final callback.ClickListener keyListener2;

    public final callback.ClickListener keyListener12;

    public final callback.ClickListener keyListener16;

    public final callback.ClickListener keyListener7;

    public final callback.ClickListener keyListener1;

    public final callback.ClickListener keyListener9;

    public final callback.ClickListener keyListener8;

    /**
     * Starts with all bits set (-1L) and is overwritten with 2 by the constructor's
     * invalidateAll(); hasPendingBindings() treats any nonzero value as pending.
     */
    public long dirtyFlags = -1L;


    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a flag that another thread sets
        // after this point waits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the value 2, set by invalidateAll(), attaches listeners. The value 1 from setViewModel is never
        // tested here, so a new view model changes no view state.
        if ((dirtyFlags & 2L) != 0L) {
            // Key views and listener ids do not line up by number: key1 gets id 9 (appends 0),
            // key2 to key4 get 3, 8, 12 (digits 1 to 3), key5 to key7 get 2, 7, 11 (4 to 6), and
            // key8 to key10 get 1, 6, 10 (7 to 9).
            this.key1.setOnClickListener(this.keyListener9);
            this.key2.setOnClickListener(this.keyListener3);
            this.key3.setOnClickListener(this.keyListener8);
            this.key4.setOnClickListener(this.keyListener12);
            this.key5.setOnClickListener(this.keyListener2);
            this.key6.setOnClickListener(this.keyListener7);
            this.key7.setOnClickListener(this.keyListener11);
            this.key8.setOnClickListener(this.keyListener1);
            this.key9.setOnClickListener(this.keyListener6);
            this.key10.setOnClickListener(this.keyListener10);
            // key11 to key14 get ids 14 (+), 13 (decimal separator), 17 (/) and 16 (*); key16
            // below gets 15 (-).
            this.key11.setOnClickListener(this.keyListener14);
            this.key12.setOnClickListener(this.keyListener13);
            this.key13.setOnClickListener(this.keyListener17);
            this.key14.setOnClickListener(this.keyListener16);
            // key15 is the only key with two listeners: a tap (id 4) deletes the last entry and a
            // long press resets the expression.
            this.key15.setOnClickListener(this.keyListener4);
            this.key15.setOnLongClickListener(this.keyListener5);
            this.key16.setOnClickListener(this.keyListener15);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so a pending 1 from setViewModel() is replaced by
            // 2; executeBindings() acts only on bit 2, so this drops no work.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object InputValue, int localFieldId) {
        // No observable fields are registered, so a field change never marks anything dirty and
        // every index returns false.
        return false;
    }


    public CalculatorKeypadBinding(View rootView) {
        // 17 is the number of view slots: slot 0 is the root ConstraintLayout and slots 1 to 16
        // are the keys; no include data and no id map are passed.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 17, null, null));
    }

    private CalculatorKeypadBinding(View rootView, Object[] r) {
        // Slots reach the keys out of order, e.g. key1 is r[8] and key8 is r[1]; key15 is r[4] and
        // is the only image view.
        super(null, rootView,
                (AppCompatTextView) r[8],
                (AppCompatTextView) r[3],
                (AppCompatTextView) r[7],
                (AppCompatTextView) r[11],
                (AppCompatTextView) r[2],
                (AppCompatTextView) r[6],
                (AppCompatTextView) r[10],
                (AppCompatTextView) r[1],
                (AppCompatTextView) r[5],
                (AppCompatTextView) r[9],
                (AppCompatTextView) r[13],
                (AppCompatTextView) r[12],
                (AppCompatTextView) r[16],
                (AppCompatTextView) r[15],
                (AppCompatImageView) r[4],
                (AppCompatTextView) r[14]);
        // Each mapped view's tag is cleared once its slot has been read; afterwards only rootView
        // holds a tag, which points to this binding under R.id.dataBinding.
        this.key1.setTag(null);
        this.key2.setTag(null);
        this.key3.setTag(null);
        this.key4.setTag(null);
        this.key5.setTag(null);
        this.key6.setTag(null);
        this.key7.setTag(null);
        this.key8.setTag(null);
        this.key9.setTag(null);
        this.key10.setTag(null);
        this.key11.setTag(null);
        this.key12.setTag(null);
        this.key13.setTag(null);
        this.key14.setTag(null);
        this.key15.setTag(null);
        this.key16.setTag(null);
        ((ConstraintLayout) r[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll(), so the rebind it requests attaches them non-null.
        // Each id is the value that onClick switches on; id 5 goes to the long-click handler.
        this.keyListener14 = new callback.ClickListener(this, 14);
        this.keyListener5 = new callback.LongClickListener(this, 5);
        this.keyListener17 = new callback.ClickListener(this, 17);
        this.keyListener3 = new callback.ClickListener(this, 3);
        this.keyListener11 = new callback.ClickListener(this, 11);
        this.keyListener6 = new callback.ClickListener(this, 6);
        this.keyListener13 = new callback.ClickListener(this, 13);
        this.keyListener4 = new callback.ClickListener(this, 4);
        this.keyListener10 = new callback.ClickListener(this, 10);
        this.keyListener15 = new callback.ClickListener(this, 15);
        this.keyListener2 = new callback.ClickListener(this, 2);
        this.keyListener12 = new callback.ClickListener(this, 12);
        this.keyListener16 = new callback.ClickListener(this, 16);
        this.keyListener7 = new callback.ClickListener(this, 7);
        this.keyListener1 = new callback.ClickListener(this, 1);
        this.keyListener9 = new callback.ClickListener(this, 9);
        this.keyListener8 = new callback.ClickListener(this, 8);
        invalidateAll();
    }


    // Listener Stub Implementations
    @Override
    public final void onClick(View v, int key) {
        // Any id not listed, including 5 (the long-click id), matches no case and does nothing.
        switch (key) {
            case 3:
                // Each case reads this.viewModel once into a local and skips the call while it is
                // null.
                final CalculatorViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    vm3.appendDigit(1);
                }
                return;

            case 8:
                final CalculatorViewModel vm8 = this.viewModel;
                if (vm8 != null) {
                    vm8.appendDigit(2);
                }
                return;

            case 12:
                final CalculatorViewModel vm12 = this.viewModel;
                if (vm12 != null) {
                    vm12.appendDigit(3);
                }
                return;

            case 2:
                final CalculatorViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.appendDigit(4);
                }
                return;

            case 7:
                final CalculatorViewModel vm7 = this.viewModel;
                if (vm7 != null) {
                    vm7.appendDigit(5);
                }
                return;

            case 11:
                final CalculatorViewModel vm11 = this.viewModel;
                if (vm11 != null) {
                    vm11.appendDigit(6);
                }
                return;

            case 1:
                final CalculatorViewModel vm1 = this.viewModel;
                if (vm1 != null) {
                    vm1.appendDigit(7);
                }
                return;

            case 6:
                final CalculatorViewModel vm6 = this.viewModel;
                if (vm6 != null) {
                    vm6.appendDigit(8);
                }
                return;

            case 10:
                final CalculatorViewModel vm10 = this.viewModel;
                if (vm10 != null) {
                    vm10.appendDigit(9);
                }
                return;

            case 9:
                final CalculatorViewModel vm9 = this.viewModel;
                if (vm9 != null) {
                    vm9.appendDigit(0);
                }
                return;

            case 4:
                final CalculatorViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    vm4.deleteLast();
                }
                return;

            case 13:
                final CalculatorViewModel vm13 = this.viewModel;
                if (vm13 != null) {
                    vm13.appendDecimalSeparator();
                }
                return;

            case 14:
                final CalculatorViewModel vm14 = this.viewModel;
                if (vm14 != null) {
                    vm14.appendOperator("+");
                }
                return;

            case 15:
                final CalculatorViewModel vm15 = this.viewModel;
                if (vm15 != null) {
                    vm15.appendOperator("-");
                }
                return;

            case 16:
                final CalculatorViewModel vm16 = this.viewModel;
                if (vm16 != null) {
                    vm16.appendOperator("*");
                }
                return;

            case 17:
                final CalculatorViewModel vm17 = this.viewModel;
                if (vm17 != null) {
                    vm17.appendOperator("/");
                }
                return;

        }
    }

    @Override
    public final boolean onLongClick(View v, int key) {
        // Resets the expression to zero and evaluates it
        final CalculatorViewModel vm = this.viewModel;
        // The key argument is not checked, so any long-click listener that routes here resets the
        // expression.
        if (vm != null) {
            vm.expression.setValue("0");
            vm.evaluate();
        }
        // Returning true consumes the long press, so key15's click listener (delete) does not also
        // fire; true is returned even when no view model is set.
        return true;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; for any other id, false tells the caller the variable is
        // not used by this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CalculatorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CalculatorViewModel VM) {
        // The view model is stored before the flag is set and the rebind is requested, so a tap
        // handled right after this call already sees it.
        this.viewModel = VM;
        synchronized (this) {
            // The value 1 only makes hasPendingBindings() report pending work, because executeBindings() has no branch for it.
            this.dirtyFlags = dirtyFlags | 0b1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
