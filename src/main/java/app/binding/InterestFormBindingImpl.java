package app.binding;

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
import ru.quavilio.universalunitconverter.calculator.R;
import util.MathSettings;
import app.viewmodel.HistoryViewModel;

/**
 * Binds the compound interest form: three inputs feed dirty, pending and saved, and the button
 * runs onClick.
 */
public final class InterestFormBindingImpl extends ToolbarInputsBinding implements ClickHandler {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ClickListener clickHandler;
    /**
     * Indices 0, 1 and 2 must match the AmountCallback cases for amount, interest and term.
     */
    public final AmountCallback principalCallback = new AmountCallback(this, 0);
    public final AmountCallback interestCallback = new AmountCallback(this, 1);
    public final AmountCallback termCallback = new AmountCallback(this, 2);

    /**
     * Bits: 0x1 term (saved), 0x2 interest (pending), 0x4 amount (dirty), 0x10 full rebind that
     * also wires listeners. 0x8 appears in every mask, so it refreshes all inputs without wiring.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 4 hold the inputs and the button and have no entry here; mapped ids start at
        // slot 5.
        VIEW_IDS.put(R.id.toolbar, 5);
        VIEW_IDS.put(R.id.ivBack, 6);
        VIEW_IDS.put(R.id.tvTitle, 7);
        VIEW_IDS.put(R.id.tilAmount, 8);
        VIEW_IDS.put(R.id.tilInterest, 9);
        VIEW_IDS.put(R.id.tilTerm, 10);
    }

    public InterestFormBindingImpl(View view) {
        this(view, u0.o_2.q(view, 11, null, VIEW_IDS));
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
        clickHandler = new ClickListener(this, 1);
        o();
    }

    // Validates the inputs and computes the compounded amount for each period of the term
    @Override
    public final void onClick(View view, int id) {
        HistoryViewModel viewModel = this.viewModel;
        // A click with no view model does nothing.
        if (viewModel != null) {
            androidx.lifecycle.c0_2 dirty = viewModel.dirty;
            Object amountValue = dirty.d();
            Integer emptyPrincipal = R.string.err_empty_principal_interest;
            androidx.lifecycle.c0_2 errorEvent = viewModel.errorEvent;
            // Checked in the order amount, interest, term; only the first missing value is
            // reported.
            if (amountValue == null) {
                errorEvent.g(new Event<>(emptyPrincipal));
            } else {
                androidx.lifecycle.c0_2 pending = viewModel.pending;
                if (pending.d() == null) {
                    errorEvent.g(new Event<>(R.string.err_empty_interest));
                } else {
                    androidx.lifecycle.c0_2 saved = viewModel.saved;
                    if (saved.d() == null) {
                        errorEvent.g(new Event<>(R.string.err_empty_term));
                    } else {
                        BigDecimal principal;
                        BigDecimal rate;
                        BigDecimal term;
                        // One unparsable field aborts the click with a single number format error,
                        // before the results are touched.
                        try {
                            principal = new BigDecimal((String) dirty.d());
                            rate = new BigDecimal((String) pending.d());
                            term = new BigDecimal((String) saved.d());
                        } catch (NumberFormatException e) {
                            errorEvent.g(new Event<>(R.string.err_number_format));
                            return;
                        }
                        // Zero values reuse the empty-field messages, so zero and a missing entry
                        // read the same to the user.
                        if (MathSettings.isZero(principal)) {
                            errorEvent.g(new Event<>(emptyPrincipal));
                        } else if (MathSettings.isZero(rate)) {
                            errorEvent.g(new Event<>(R.string.err_empty_interest));
                        } else if (MathSettings.isZero(term)) {
                            errorEvent.g(new Event<>(R.string.err_empty_term));
                        } else {
                            ArrayList results = viewModel.results;
                            // Cleared only after validation passes, so a rejected click keeps the
                            // previous results.
                            results.clear();
                            // The loop runs term.intValue() times, dropping any fraction: 2.9
                            // gives two periods, and a nonzero term below 1 gives an empty list.
                            ArrayList list = new ArrayList<>();
                            // Monthly compounding: principal * (1 + rate / 100 / 12) ^ (period * 12)
                            for (int period = 1; period <= term.intValue(); period++) {
                                BigDecimal one = new BigDecimal("1");
                                BigDecimal hundred = new BigDecimal("100");
                                MathContext context = MathSettings.MATH_CONTEXT;
                                // Example: principal 1000, rate 12 gives 12/100/12 = 0.01; period
                                // 1 is 1000 × 1.01^12 ≈ 1126.83, period 2 ≈ 1269.73. The power is
                                // taken in double.
                                list.add(principal.multiply(BigDecimal.valueOf(Math.pow(one.add(rate.divide(hundred,
                                        context).divide(new BigDecimal("12"), context), context).doubleValue(),
                                        BigDecimal.valueOf(period).multiply(new BigDecimal("12"), context).doubleValue())), context));
                            }
                            // One entry per period, starting at period 1, added in a single batch.
                            results.addAll(list);
                            // Sent even when the list is empty.
                            Event event = new Event<>(1);
                            viewModel.resultEvent.g(event);
                        }
                    }
                }
            }
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void o() {
        synchronized (this) {
            // 16 is bit 0x10, which passes every mask in j(), so all three inputs refresh and the
            // listeners are wired.
            dirtyFlags = 16L;
        }
        t();
    }

    // Writes the observed view model values into the inputs and wires the listeners on first bind
    @Override
    public final void j() {
        long flags;
        synchronized (this) {
            // Copied and cleared under the lock, so changes arriving during the rebind set fresh
            // bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HistoryViewModel viewModel = this.viewModel;
        String amountText = null;
        String termText;
        String interestText;
        // 0x1f covers every change bit; with none set, no view model field is read.
        if ((0x1fL & flags) != 0L) {
            if ((flags & 0x19L) != 0L) {
                androidx.lifecycle.c0_2 saved;
                // With no view model the field is null, so the text stays null and is written as
                // null below.
                if (viewModel != null) {
                    saved = viewModel.saved;
                } else {
                    saved = null;
                }
                // Indices 0, 1 and 2 used here for saved, pending and dirty are the ones r() maps
                // to bits 0x1, 0x2 and 0x4; keep them in step.
                x(0, saved);
                if (saved != null) {
                    termText = (String) saved.d();
                } else {
                    termText = null;
                }
            } else {
                termText = null;
            }
            if ((flags & 0x1aL) != 0L) {
                androidx.lifecycle.c0_2 pending;
                if (viewModel != null) {
                    pending = viewModel.pending;
                } else {
                    pending = null;
                }
                x(1, pending);
                if (pending != null) {
                    interestText = (String) pending.d();
                } else {
                    interestText = null;
                }
            } else {
                interestText = null;
            }
            if ((flags & 0x1cL) != 0L) {
                androidx.lifecycle.c0_2 dirty;
                if (viewModel != null) {
                    dirty = viewModel.dirty;
                } else {
                    dirty = null;
                }
                x(2, dirty);
                if (dirty != null) {
                    amountText = (String) dirty.d();
                }
            }
        } else {
            termText = null;
            interestText = null;
        }
        // Listeners are attached only on a full rebind, so a single field change never attaches
        // them again.
        if ((0x10L & flags) != 0L) {
            this.calculateButton.setOnClickListener(clickHandler);
            t3.a_2.a1(amountInput, principalCallback);
            t3.a_2.a1(interestInput, interestCallback);
            t3.a_2.a1(termInput, termCallback);
        }
        // Each input is rewritten only when its own bit or a shared bit is set, so one changed
        // field leaves the others untouched.
        if ((0x1cL & flags) != 0L) {
            t3.a_2.Y0(amountInput, amountText);
        }
        if ((flags & 0x1aL) != 0L) {
            t3.a_2.Y0(interestInput, interestText);
        }
        if ((flags & 0x19L) != 0L) {
            t3.a_2.Y0(termInput, termText);
        }
    }

    // Reports whether a rebind is pending
    @Override
    public final boolean m() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // Flags the input whose observed value changed
    @Override
    public final boolean r(int index, int fieldId, Object localFieldObj) {
        // Index 0 is saved (term), 1 is pending (interest), 2 is dirty (amount); only fieldId 0
        // counts as a change, any other is unhandled.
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
     * Sets the interest bit 0x2; other field ids are ignored.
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
     * Sets the term bit 0x1; other field ids are ignored.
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
