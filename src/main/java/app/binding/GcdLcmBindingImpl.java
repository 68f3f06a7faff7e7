package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.R;
import t3.a_2;
import u0.o_2;
import app.viewmodel.GcdViewModel;

/**
 * Two number inputs, a result text and a button. Dirty bits: 1 status, 2 denominator, 4 gcdResult,
 * 16 one-time setup; bit 8 is in every value mask.
 */
public final class GcdLcmBindingImpl
extends ButtonItemBinding
implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Indices 0, 1 and 2 pair with inputFirst, inputSecond and resultText, matching the attachment
     * order in j().
     */
    public final TextChangedListener mCallback1 = new TextChangedListener(this, 0);
    public final TextChangedListener mCallback2 = new TextChangedListener(this, 1);
    public final TextChangedListener mCallback3 = new TextChangedListener(this, 2);
    public long mDirtyFlags = -1L;
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final TextView resultText;
    public final ClickListener mClickCallback;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }

    public GcdLcmBindingImpl(View view) {
        // There are 8 slots: 0 is the ScrollView root, 1 to 4 are the inputs, button and result,
        // and 5 to 7 are the ids registered above.
        Object[] objectArray = o_2.q(view, 8, null, sViewsWithIds);
        MaterialButton materialButton = (MaterialButton) objectArray[3];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objectArray[6];
        // toolbar and title are only cast, they are not bound
        LinearLayout linearLayout = (LinearLayout) objectArray[5];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objectArray[7];
        super(null, view, materialButton, appCompatImageView);
        this.button.setTag(null);
        ((ScrollView) objectArray[0]).setTag(null);
        this.inputFirst = (TextInputEditText) objectArray[1];
        this.inputFirst.setTag(null);
        this.inputSecond = (TextInputEditText) objectArray[2];
        this.inputSecond.setTag(null);
        this.resultText = (TextView) objectArray[4];
        this.resultText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mClickCallback = new ClickListener(this, 1);
        o();
    }

    @Override
    public final void handleClick(View view, int n) {
        GcdViewModel gcdViewModel = this.viewModel;
        if (gcdViewModel != null) {
            c0_2 denominator = gcdViewModel.denominator;
            // Both inputs must be non-empty. Otherwise err_empty_field is posted on numerator and
            // status is left unchanged.
            if (!TextUtils.isEmpty((CharSequence) denominator.d())) {
                c0_2 gcdResult = gcdViewModel.gcdResult;
                if (!TextUtils.isEmpty((CharSequence) gcdResult.d())) {
                    int first = Integer.parseInt((String) denominator.d());
                    int second = Integer.parseInt((String) gcdResult.d());
                    // denominator holds inputFirst's text and gcdResult holds inputSecond's, as
                    // written by TextChangedListener.
                    int gcd = GcdViewModel.gcd(first, second);
                    // The second number is |first × second| / gcd. If gcd returns 6 for 12 and 18,
                    // that is 216 / 6 = 36.
                    String string = App.instance.getString(R.string.result_gcd_lcm, Integer.valueOf(gcd),
                            Integer.valueOf(Math.abs(first * second) / gcd));
                    // status is the value shown in resultText by j().
                    gcdViewModel.status.g(string);
                    return;
                }
            }
            Event<Integer> event = new Event<>(R.string.err_empty_field);
            gcdViewModel.numerator.g(event);
        }
    }

    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under one lock so flags raised mid-pass are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GcdViewModel gcdViewModel = this.viewModel;
        String denominatorText = null;
        String gcdResultText = null;
        String statusText = null;
        // 0x19, 0x1a and 0x1c each contain bits 16 and 8 plus one value bit, so the setup pass
        // fills all three views.
        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                c0_2 status;
                if (gcdViewModel != null) {
                    status = gcdViewModel.status;
                } else {
                    status = null;
                }
                x(0, status);
                if (status != null) {
                    statusText = (String) status.d();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                c0_2 denominator;
                if (gcdViewModel != null) {
                    denominator = gcdViewModel.denominator;
                } else {
                    denominator = null;
                }
                x(1, denominator);
                if (denominator != null) {
                    denominatorText = (String) denominator.d();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                c0_2 gcdResult;
                if (gcdViewModel != null) {
                    gcdResult = gcdViewModel.gcdResult;
                } else {
                    gcdResult = null;
                }
                x(2, gcdResult);
                if (gcdResult != null) {
                    gcdResultText = (String) gcdResult.d();
                }
            }
        }
        // Listeners are attached only on the setup pass started by o().
        if ((dirtyFlags & 0x10L) != 0L) {
            this.button.setOnClickListener(this.mClickCallback);
            a_2.a1(this.inputFirst, this.mCallback1);
            a_2.a1(this.inputSecond, this.mCallback2);
            a_2.a1(this.resultText, this.mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            a_2.Y0(this.inputFirst, denominatorText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            a_2.Y0(this.inputSecond, gcdResultText);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            a_2.Y0(this.resultText, statusText);
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void o() {
        synchronized (this) {
            // Replaces any pending bits with the setup bit alone.
            this.mDirtyFlags = 16L;
        }
        t();
    }

    @Override
    public final boolean r(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                c0_2 liveData = (c0_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            c0_2 liveData = (c0_2) object;
            return this.onChangeViewModelSecond(fieldId);
        }
        c0_2 liveData = (c0_2) object;
        return this.onChangeViewModelFirst(fieldId);
    }

    public final boolean onChangeViewModelSecond(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFirst(int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
