/*
 * Binds a three-input interest form to a HistoryViewModel in both directions and runs a
 * compound-interest calculation on click. LiveData changes arrive through onFieldChange(), which
 * sets one dirty bit per field, while setViewModel() and invalidateAll() set wider bits.
 * executeBindings() takes and clears the bits under the lock, then copies only the affected values
 * into the inputs. Edits flow back through three AmountCallback listeners, which are wired on the
 * first bind. onClick() reads the same three fields and either posts an error Event to entries or
 * replaces items with one value per period and posts to selected.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import math.MathSettings;
import app.viewmodel.HistoryViewModel;

public final class InterestFormBindingImpl extends ToolbarInputsBinding implements ClickHandler {

    /**
     * Maps layout IDs to slots 5 to 10 of the mapBindings() array. Slots 0 to 4 hold the root, the
     * three inputs and the button, which the constructor takes from that same array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ClickListener clickHandler;
    /**
     * The indices 0, 1 and 2 choose which input and LiveData each callback syncs, so they must
     * match the switch in AmountCallback.
     */
    public final AmountCallback principalCallback = new AmountCallback(this, 0);
    public final AmountCallback interestCallback = new AmountCallback(this, 1);
    public final AmountCallback termCallback = new AmountCallback(this, 2);

    /**
     * Bits: 0x1 saved changed, 0x2 pending changed, 0x4 dirty changed, 0x8 new view model, 0x10
     * full invalidation.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.ivBack, 6);
        VIEW_IDS.put(R.id.tvTitle, 7);
        VIEW_IDS.put(R.id.tilAmount, 8);
        VIEW_IDS.put(R.id.tilInterest, 9);
        VIEW_IDS.put(R.id.tilTerm, 10);
    }

    public InterestFormBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS));
    }

    // Receives the views mapped once from the layout
    private InterestFormBindingImpl(View view, Object[] views) {
        super(null, view,
                (MaterialButton) views[4],
                (TextInputEditText) views[1],
                (TextInputEditText) views[2],
                (TextInputEditText) views[3],
                (AppCompatImageView) views[6]);
        calculateButton.setTag(null);
        amountInput.setTag(null);
        interestInput.setTag(null);
        termInput.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll() so the listener already exists when executeBindings()
        // installs it on calculateButton.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((HistoryViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 makes all three input masks pass on the next bind. Each input then re-registers on
     * the new model's LiveData and shows its value, and a null model unregisters them and sets
     * null text. The listeners are not rewired, because bit 0x10 stays clear.
     */
    public final void setViewModel(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // Validates the inputs and computes the compounded amount for each period of the term
    @Override
    public final void onClick(View view, int id) {
        HistoryViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData dirty = viewModel.dirty;
            // Checks run in the order amount, interest, term and stop at the first missing value.
            // Each error is posted to entries as an Event, and the empty-amount message is reused
            // below for a zero principal.
            Object amountValue = dirty.getValue();
            Integer emptyPrincipal = R.string.err_empty_principal_interest;
            androidx.lifecycle.MutableLiveData errorEvent = viewModel.entries;
            if (amountValue == null) {
                errorEvent.postValue(new Event<>(emptyPrincipal));
            } else {
                androidx.lifecycle.MutableLiveData pending = viewModel.pending;
                if (pending.getValue() == null) {
                    errorEvent.postValue(new Event<>(R.string.err_empty_interest));
                } else {
                    androidx.lifecycle.MutableLiveData saved = viewModel.saved;
                    if (saved.getValue() == null) {
                        errorEvent.postValue(new Event<>(R.string.err_empty_term));
                    } else {
                        BigDecimal principal;
                        BigDecimal rate;
                        BigDecimal term;
                        try {
                            // The casts rely on the callbacks having stored Strings. Text that
                            // BigDecimal rejects, such as "12,5", posts err_number_format and
                            // leaves items untouched.
                            principal = new BigDecimal((String) dirty.getValue());
                            rate = new BigDecimal((String) pending.getValue());
                            term = new BigDecimal((String) saved.getValue());
                        } catch (NumberFormatException e) {
                            errorEvent.postValue(new Event<>(R.string.err_number_format));
                            return;
                        }
                        // A parsed value that MathSettings.isZero() accepts is reported with the
                        // same message as a missing one.
                        if (MathSettings.isZero(principal)) {
                            errorEvent.postValue(new Event<>(emptyPrincipal));
                        } else if (MathSettings.isZero(rate)) {
                            errorEvent.postValue(new Event<>(R.string.err_empty_interest));
                        } else if (MathSettings.isZero(term)) {
                            errorEvent.postValue(new Event<>(R.string.err_empty_term));
                        } else {
                            ArrayList results = viewModel.items;
                            ArrayList list = new ArrayList<>();
                            // Monthly compounding: principal * (1 + rate / 100 / 12) ^ (period * 12)
                            for (int period = 1; period <= term.intValue(); period++) {
                                // term.intValue() truncates, so a term of 2.7 gives 2 periods. A
                                // term such as 0.5 that passes the zero check gives no periods,
                                // yet still empties items and posts success.
                                BigDecimal one = new BigDecimal("1");
                                BigDecimal hundred = new BigDecimal("100");
                                MathContext context = MathSettings.mathContext;
                                // The power is computed in double, so digits beyond double
                                // precision are lost before the product returns to BigDecimal.
                                // Example: principal 1000, rate 12 and term 2 give a monthly
                                // factor of 1.01, so period 1 yields 1000 * 1.01^12 ≈ 1126.83 and
                                // period 2 yields 1000 * 1.01^24 ≈ 1269.73.
                                double growth = Math.pow(one.add(rate.divide(hundred,
                                        context).divide(new BigDecimal("12"), context), context).doubleValue(),
                                        BigDecimal.valueOf(period).multiply(new BigDecimal("12"), context).doubleValue());
                                // A very large rate or term overflows to Infinity; returning here
                                // leaves items as it was, because only the local list has been
                                // filled.
                                if (Double.isInfinite(growth) || Double.isNaN(growth)) {
                                    errorEvent.postValue(new Event<>(R.string.err_number_format));
                                    return;
                                }
                                list.add(principal.multiply(BigDecimal.valueOf(growth), context));
                            }
                            // Cleared only after validation and computation pass, so a rejected click
                            // keeps the previous results.
                            results.clear();
                            results.addAll(list);
                            Event event = new Event<>(1);
                            // Event 1 on selected signals that items now holds fresh results.
                            // postValue delivers it later on the main thread, after items has been
                            // replaced.
                            viewModel.selected.postValue(event);
                        }
                    }
                }
            }
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which passes every mask in executeBindings(), so all three inputs
            // refresh and the listeners are wired.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    // Writes the observed view model values into the inputs and wires the listeners on first bind
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and resetting the flags in one locked step means a change reported during
            // this bind sets bits for the next bind instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.viewModel;
        String amountText = null;
        String termText;
        String interestText;
        // 0x1f covers every bit, and each inner mask is its field's own bit plus 0x8 and 0x10.
        // Example: a dirty change alone gives flags 0x4, which passes only 0x1c, so only
        // amountInput is rewritten.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                androidx.lifecycle.MutableLiveData saved;
                if (viewModel != null) {
                    saved = viewModel.saved;
                } else {
                    saved = null;
                }
                // Indices 0, 1 and 2 used here for saved, pending and dirty are the ones
                // onFieldChange() maps to bits 0x1, 0x2 and 0x4; keep them in step.
                updateLiveDataRegistration(0, saved);
                // A null view model or LiveData leaves termText null, and that null is still
                // passed to setText below.
                if (saved != null) {
                    termText = (String) saved.getValue();
                } else {
                    termText = null;
                }
            } else {
                termText = null;
            }
            if ((flags & 0x1aL) != 0L) {
                androidx.lifecycle.MutableLiveData pending;
                if (viewModel != null) {
                    pending = viewModel.pending;
                } else {
                    pending = null;
                }
                updateLiveDataRegistration(1, pending);
                if (pending != null) {
                    interestText = (String) pending.getValue();
                } else {
                    interestText = null;
                }
            } else {
                interestText = null;
            }
            if ((flags & 0x1cL) != 0L) {
                androidx.lifecycle.MutableLiveData dirty;
                if (viewModel != null) {
                    dirty = viewModel.dirty;
                } else {
                    dirty = null;
                }
                updateLiveDataRegistration(2, dirty);
                if (dirty != null) {
                    amountText = (String) dirty.getValue();
                }
            }
        } else {
            termText = null;
            interestText = null;
        }
        if ((0x10L & flags) != 0L) {
            // Runs only when 0x10 is set, that is after invalidateAll(), so the listeners are
            // installed then and not on every value change.
            this.calculateButton.setOnClickListener(clickHandler);
            TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, principalCallback);
            TextViewBindingAdapter.setTextWatcher(interestInput, null, null, null, interestCallback);
            TextViewBindingAdapter.setTextWatcher(termInput, null, null, null, termCallback);
        }
        if ((0x1cL & flags) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // writing back a value the callback just stored does not loop.
            TextViewBindingAdapter.setText(amountInput, amountText);
        }
        if ((flags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(interestInput, interestText);
        }
        if ((flags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(termInput, termText);
        }
    }

    // Reports whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Flags the input whose observed value changed
    @Override
    public final boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // Slot 0 is saved, 1 is pending and 2 is dirty, matching the registration indices in
        // executeBindings(). Only fieldId 0, a LiveData value change, is handled, and returning
        // true lets the base class schedule a rebind.
        if (index != 0) {
            boolean handled = true;
            if (index != 1) {
                if (index != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            return onPendingChanged(fieldId);
        }
        return onSavedChanged(fieldId);
    }

    /**
     * Sets bit 0x2, so the next bind refreshes only interestInput unless wider bits are also set.
     */
    public final boolean onPendingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1, so the next bind refreshes only termInput unless wider bits are also set.
     */
    public final boolean onSavedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
