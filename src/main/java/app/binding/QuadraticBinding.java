/*
 * Binds a quadratic-equation screen to a GridViewModel: three coefficient inputs, three result
 * lines, a label and a precision seek bar each mirror one LiveData in the view model. A change in
 * an observed LiveData reaches onFieldChange, which sets one dirty bit; executeBindings later
 * pushes only the dirty values into the views and attaches listeners on the first full pass. The
 * action button's listener leads to onClick, which reads the coefficients, solves the equation and
 * posts roots and vertex back to the view model, from where they flow into the result views. This
 * binding is also the ProgressListener handed to changeListener.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.ads.LabelText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.GridViewModel;
import callback.ChangeListener;
import callback.ClickListener;
import callback.ClickHandler;
import callback.ProgressListener;
import androidx.databinding.ViewDataBinding;
import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class QuadraticBinding extends VolumeControlBinding implements ProgressListener, ClickHandler {
    /**
     * Maps the toolbar view ids to slots 10–12. Slots 0–9 are found by their binding tags, so
     * mapBindings is asked for 13 slots.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Eight listeners numbered 0–7. executeBindings hands 0–6 to the seven text views and 7 to the
     * seek bar, each as that view's attribute-changed listener.
     */
    public final ListenerImpl coefficientAListener = new ListenerImpl(this, 0);
    public final ListenerImpl coefficientBListener = new ListenerImpl(this, 1);
    public final ListenerImpl coefficientCListener = new ListenerImpl(this, 2);
    public final ListenerImpl precisionListener = new ListenerImpl(this, 3);
    public final ListenerImpl x1Listener = new ListenerImpl(this, 4);
    public final ListenerImpl x2Listener = new ListenerImpl(this, 5);
    public final ListenerImpl vertexListener = new ListenerImpl(this, 6);
    public final ListenerImpl solutionListener = new ListenerImpl(this, 7);
    // One bit per observed value; 0x200 requests the initial full bind.
    public long dirtyFlags = -1;
    public final TextView resultText;
    public final TextInputEditText inputA;
    public final TextInputEditText inputB;
    public final TextInputEditText inputC;
    public final TextView x1Text;
    public final TextView x2Text;
    public final TextView vertexText;
    /**
     * Given to the seek bar as its progress-changed callback; it is built with this binding and id
     * 1.
     */
    public final ChangeListener changeListener;
    /**
     * Set as the action button's click listener during the full bind; it is built with this
     * binding and id 2.
     */
    public final ClickListener backClickListener;

    static {
        viewIndexes.put(R.id.toolbar, 10);
        viewIndexes.put(R.id.ivBack, 11);
        viewIndexes.put(R.id.tvTitle, 12);
    }

    public QuadraticBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIndexes));
    }

    /**
     * Slots from mapBindings: 0 is the root ScrollView, 1 resultText, 2 the seek bar, 3–5 the A, B
     * and C inputs, 6 the action button, 7–9 the x1, x2 and vertex texts, and 10–12 the toolbar
     * views. The toolbar and title are read here but not kept.
     */
    private QuadraticBinding(View view, Object[] bindingData) {
        super((Object) null, view, (MaterialButton) bindingData[6], (AppCompatImageView) bindingData[11], (SeekBar) bindingData[2]);
        LinearLayout toolbar = (LinearLayout) bindingData[10];
        AppCompatTextView title = (AppCompatTextView) bindingData[12];
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.actionButton.setTag((Object) null);
        ScrollView root = (ScrollView) bindingData[0];
        root.setTag((Object) null);
        this.resultText = (TextView) bindingData[1];
        this.resultText.setTag((Object) null);
        this.inputA = (TextInputEditText) bindingData[3];
        this.inputA.setTag((Object) null);
        this.inputB = (TextInputEditText) bindingData[4];
        this.inputB.setTag((Object) null);
        this.inputC = (TextInputEditText) bindingData[5];
        this.inputC.setTag((Object) null);
        this.x1Text = (TextView) bindingData[7];
        this.x1Text.setTag((Object) null);
        this.x2Text = (TextView) bindingData[8];
        this.x2Text.setTag((Object) null);
        this.vertexText = (TextView) bindingData[9];
        this.vertexText.setTag((Object) null);
        this.volumeSeekBar.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        this.changeListener = new ChangeListener(this, 1);
        this.backClickListener = new ClickListener(this, 2);
        // Sets 0x200, so the first executeBindings fills every view and attaches all listeners.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; returning false tells the caller that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((GridViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(GridViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of every slot's 0x3xx mask, so each LiveData is re-read and
            // re-registered against the new view model. Listeners, which depend on 0x200 only, are
            // not attached again.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Handles slot 4 (cellB). Field id 0 sets 0x10 so that inputB is refreshed; any other id is
     * ignored.
     */
    public final boolean onChangeCoefficientB(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3 (cellC). Field id 0 sets 0x8 so that inputC is refreshed.
     */
    public final boolean onChangeResult(int bindingId) {
        boolean changed = false;
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Handles slot 0 (columns). Field id 0 sets 0x1 so that the seek bar progress is refreshed.
     */
    public final boolean onChangeCoefficientA(int index) {
        if (index != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Handles slot 5 (cellE). Field id 0 sets 0x20 so that x2Text is refreshed.
     */
    public final boolean onChangePrecision(int bindingId) {
        var changed = false;
        if (bindingId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            changed = true;
        }
        return changed;
    }

    /**
     * Handles slot 2 (cellF). Field id 0 sets 0x4 so that vertexText is refreshed.
     */
    public final boolean onChangeCoefficientC(int index) {
        if (index != 0) return false;
        synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
        }
    }

    @Override
    public final void onProgressChanged(int id, int progress) {
        GridViewModel viewModel = this.viewModel;
        // Progress is dropped until a view model is set. The posted text lands in selected, which
        // executeBindings shows in resultText on a later pass. postValue also allows this call off
        // the main thread.
        if (viewModel == null) return;

        String txt = App.instance.getString(R.string.precision_text, progress);
        viewModel.selected.postValue(txt);
    }

    /**
     * The first empty cell, checked in the order A, B, C, posts one err_empty_field event and
     * stops. Text that is not a number also posts err_empty_field and stops.
     */
    @Override
    public final void onClick(View view, int type) {
        GridViewModel viewModel = this.viewModel;
        if (viewModel == null) return;

        MutableLiveData cellA = viewModel.cellA;
        if (TextUtils.isEmpty((CharSequence) cellA.getValue())) {
            MutableLiveData rows = viewModel.rows;
            rows.postValue(new Event<Integer>(R.string.err_empty_field));
            return;
        }

        MutableLiveData cellB = viewModel.cellB;
        if (TextUtils.isEmpty((CharSequence) cellB.getValue())) {
            MutableLiveData rows = viewModel.rows;
            rows.postValue(new Event<Integer>(R.string.err_empty_field));
            return;
        }

        MutableLiveData cellC = viewModel.cellC;
        if (TextUtils.isEmpty((CharSequence) cellC.getValue())) {
            MutableLiveData rows = viewModel.rows;
            rows.postValue(new Event<Integer>(R.string.err_empty_field));
            return;
        }

        // If any one value fails to parse, the method stops before computing anything.
        double a, b, c;
        try {
            a = Double.parseDouble((String) cellA.getValue());
            b = Double.parseDouble((String) cellB.getValue());
            c = Double.parseDouble((String) cellC.getValue());
        } catch (NumberFormatException e) {
            MutableLiveData rows = viewModel.rows;
            rows.postValue(new Event<Integer>(R.string.err_empty_field));
            return;
        }

        // A negative discriminant means no real roots, so both root cells show "None" and the
        // vertex cell shows the vertex of this equation.
        var diff = b * b - 4 * a * c;
        if (diff < 0.0) {
            MutableLiveData solutionText = viewModel.cellD;
            solutionText.postValue("None");
            MutableLiveData gradient = viewModel.cellE;
            gradient.postValue("None");
            // Vertex x is -b / 2a. Example with a=1, b=2, c=5: discriminant 4 - 20 = -16, vx =
            // -1.0 and vy = 5 + (1 - 2) = 4.0. The text is "(-1.0, 4.0)", placed after what
            // LabelText.appendLabel writes for R.string.vertext.
            double vx = (-b) / (2 * a);
            double vy = c + (a * vx * vx + b * vx);
            var vsb = new StringBuilder();
            LabelText.appendLabel(App.instance, R.string.vertext, vsb, "(");
            vsb.append(vx).append(", ").append(vy).append(")");
            MutableLiveData vertexCell = viewModel.cellF;
            vertexCell.postValue(vsb.toString());
            return;
        }

        // Both roots use the same discriminant, and zero gives two equal roots. Example with a=1,
        // b=-3, c=2: discriminant 9 - 8 = 1, so the roots are (3+1)/2 = 2 and (3-1)/2 = 1. With a
        // = 0 the double divisions give infinite or NaN values instead of throwing.
        double resultRoot = (-b + Math.sqrt(diff)) / (2.0 * a);
        double secondRoot = (-b - Math.sqrt(diff)) / (2.0 * a);

        MutableLiveData solutionText = viewModel.cellD;
        MutableLiveData columns = viewModel.columns;
        // columns holds the number of decimal places, the same value shown as seek-bar progress.
        // With 2 the pattern is "%.2f" and root 2 becomes "x1 = 2.00". String.format uses the
        // default locale, so the decimal separator may be a comma.
        var fmtString = "%." + columns.getValue() + "f";
        var formatted = String.format(fmtString, resultRoot);
        var firstText = "x1 = " + formatted;
        solutionText.postValue(firstText);

        MutableLiveData gradient = viewModel.cellE;
        var fmt2 = "%." + columns.getValue() + "f";
        var secondFormatted = String.format(fmt2, secondRoot);
        var secondText = "x2 = " + secondFormatted;
        gradient.postValue(secondText);

        // Same vertex formula as the negative branch. For a=1, b=-3, c=2 it gives x = 1.5 and y =
        // 2 + (2.25 - 4.5) = -0.25. These are printed by Double.toString, not with the columns
        // precision.
        double x = (-b) / (2 * a);
        var y = a * x * x + b * x;
        y = c + y;

        var sb = new StringBuilder();
        LabelText.appendLabel(App.instance, R.string.vertext, sb, "(");
        sb.append(x).append(", ").append(y).append(")");
        MutableLiveData title = viewModel.cellF;
        title.postValue(sb.toString());
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives during the bind marks
     * a fresh pass; the rest runs outside the lock. Each slot's block runs when its own bit, 0x100
     * or 0x200 is set, re-registers that slot's LiveData and reads its value. For example, a cellA
     * change sets only 0x2, so only inputA's text is pushed. With no view model every read value
     * is null (0 for progress), and each slot's registration is cleared.
     */
    @Override
    public final void executeBindings() {
        long localDirty;
        synchronized (this) {
            localDirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GridViewModel viewModel = this.viewModel;

        MutableLiveData columns = null;       int progress = 0;
        MutableLiveData cellA = null;         String textCellA = null;
        MutableLiveData cellF = null;         String textCellF = null;
        MutableLiveData cellC = null;         String textCellC = null;
        MutableLiveData cellB = null;         String textCellB = null;
        MutableLiveData cellE = null;         String textCellE = null;
        MutableLiveData cellD = null;         String textCellD = null;
        MutableLiveData selected = null;      String textSelected = null;

        if ((localDirty & 0x3ffL) != 0L) {
            if ((localDirty & 0x301L) != 0L) {
                if (viewModel != null) columns = viewModel.columns;
                this.updateLiveDataRegistration(0, columns);
                // safeUnbox turns a null columns value into 0.
                int value = ViewDataBinding.safeUnbox(columns != null ? (Integer) columns.getValue() : null);
                progress = value;
            }
            if ((localDirty & 0x302L) != 0L) {
                if (viewModel != null) cellA = viewModel.cellA;
                this.updateLiveDataRegistration(1, cellA);
                String value = cellA != null ? (String) cellA.getValue() : null;
                textCellA = value;
            }
            if ((localDirty & 0x304L) != 0L) {
                if (viewModel != null) cellF = viewModel.cellF;
                this.updateLiveDataRegistration(2, cellF);
                String value = cellF != null ? (String) cellF.getValue() : null;
                textCellF = value;
            }
            if ((localDirty & 0x308L) != 0L) {
                if (viewModel != null) cellC = viewModel.cellC;
                this.updateLiveDataRegistration(3, cellC);
                String value = cellC != null ? (String) cellC.getValue() : null;
                textCellC = value;
            }
            if ((localDirty & 0x310L) != 0L) {
                if (viewModel != null) cellB = viewModel.cellB;
                this.updateLiveDataRegistration(4, cellB);
                String value = cellB != null ? (String) cellB.getValue() : null;
                textCellB = value;
            }
            if ((localDirty & 0x320L) != 0L) {
                if (viewModel != null) cellE = viewModel.cellE;
                this.updateLiveDataRegistration(5, cellE);
                String value = cellE != null ? (String) cellE.getValue() : null;
                textCellE = value;
            }
            if ((localDirty & 0x340L) != 0L) {
                if (viewModel != null) cellD = viewModel.cellD;
                this.updateLiveDataRegistration(6, cellD);
                String value = cellD != null ? (String) cellD.getValue() : null;
                textCellD = value;
            }
            if ((localDirty & 0x380L) != 0L) {
                if (viewModel != null) selected = viewModel.selected;
                this.updateLiveDataRegistration(7, selected);
                String value = selected != null ? (String) selected.getValue() : null;
                textSelected = value;
            }
        }

        // Listeners are attached only once, on the initial full bind.
        if ((localDirty & 0x200L) != 0L) {
            this.actionButton.setOnClickListener(this.backClickListener);
            TextViewBindingAdapter.setTextWatcher(this.resultText, null, null, null, this.coefficientAListener);
            TextViewBindingAdapter.setTextWatcher(this.inputA, null, null, null, this.coefficientBListener);
            TextViewBindingAdapter.setTextWatcher(this.inputB, null, null, null, this.coefficientCListener);
            TextViewBindingAdapter.setTextWatcher(this.inputC, null, null, null, this.precisionListener);
            TextViewBindingAdapter.setTextWatcher(this.x1Text, null, null, null, this.x1Listener);
            TextViewBindingAdapter.setTextWatcher(this.x2Text, null, null, null, this.x2Listener);
            TextViewBindingAdapter.setTextWatcher(this.vertexText, null, null, null, this.vertexListener);
            // The seek bar gets changeListener for progress changes and solutionListener as its
            // attribute-changed listener; the start- and stop-tracking slots stay null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.volumeSeekBar, null, null, this.changeListener, this.solutionListener);
        }
        // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
        // echoing a user's own edit back does not reset it.
        if ((localDirty & 0x380L) != 0L) TextViewBindingAdapter.setText(this.resultText, textSelected);
        if ((localDirty & 0x302L) != 0L) TextViewBindingAdapter.setText(this.inputA, textCellA);
        if ((localDirty & 0x310L) != 0L) TextViewBindingAdapter.setText(this.inputB, textCellB);
        if ((localDirty & 0x308L) != 0L) TextViewBindingAdapter.setText(this.inputC, textCellC);
        if ((localDirty & 0x340L) != 0L) TextViewBindingAdapter.setText(this.x1Text, textCellD);
        if ((localDirty & 0x320L) != 0L) TextViewBindingAdapter.setText(this.x2Text, textCellE);
        if ((localDirty & 0x304L) != 0L) TextViewBindingAdapter.setText(this.vertexText, textCellF);
        if ((localDirty & 0x301L) != 0L) SeekBarBindingAdapter.setProgress(this.volumeSeekBar, progress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the starting -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 0x200, because 0x200 alone already matches every slot mask
            // in executeBindings.
            this.dirtyFlags = 512L;
        }
        this.requestRebind();
    }

    /**
     * Local field ids 0–7 match the updateLiveDataRegistration indices; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Routes by slot, each case counting only field id 0: 0 sets 0x1, 1 sets 0x2, 2 sets 0x4,
        // 3 sets 0x8, 4 sets 0x10, 5 sets 0x20, 6 sets 0x40 and 7 sets 0x80.
        switch (localFieldId) {
        case 0:
            return this.onChangeCoefficientA(fieldId);
        case 1:
            return this.onChangeCoefficientDisplay(fieldId);
        case 2:
            return this.onChangeCoefficientC(fieldId);
        case 3:
            return this.onChangeResult(fieldId);
        case 4:
            return this.onChangeCoefficientB(fieldId);
        case 5:
            return this.onChangePrecision(fieldId);
        case 6:
            return this.onChangeSolution(fieldId);
        case 7:
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        default:
            return false;
        }
    }

    /**
     * Handles slot 6 (cellD). Field id 0 sets 0x40 so that x1Text is refreshed.
     */
    public final boolean onChangeSolution(int field) {
        if (field == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1 (cellA). Field id 0 sets 0x2 so that inputA is refreshed.
     */
    public final boolean onChangeCoefficientDisplay(int field) {
        if (field != 0) return false;

        synchronized (this) { this.dirtyFlags |= 2L; }
        return true;
    }
}
