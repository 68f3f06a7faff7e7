/*
 * Binds a stopwatch screen to a StopwatchViewModel: elapsedText is shown in titleText, lapText in
 * lapText, and three buttons start, mark a lap and reset. LiveData changes set dirty bits through
 * onFieldChange(), and executeBindings() clears the bits and rewrites only the texts whose bits
 * are set. onClick() switches on positions 1, 2 and 3, the ids the start, lap and reset listeners
 * are created with. Its cases change the view model's running flag, counters and posted lap text,
 * and start posts a DelayedCallback on the view model's handler.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.StopwatchViewModel;
import callback.ClickListener;
import callback.ClickHandler;
import ru.quavilio.unitconverter.App;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import tasks.DelayedCallback;

public final class LapBinding extends ImageTextBinding implements ClickHandler {

    /**
     * Only the toolbar and back icon are found by id, in slots 6 and 7, while slots 0 to 5 hold
     * tagged views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.ivBack, 7);
    }

    @NonNull
    public final MaterialButton lapButton;

    @NonNull
    public final MaterialButton resetButton;

    @NonNull
    public final MaterialButton startButton;

    @NonNull
    public final TextView lapText;

    /**
     * Attached on a full rebind as text change listeners, the first to lapText and the second to
     * titleText.
     */
    public final StopwatchTextUpdater lapTextWatcher = new StopwatchTextUpdater(this, 0);
    public final StopwatchTextUpdater runningTextWatcher = new StopwatchTextUpdater(this, 1);
    public final ClickListener resetListener;
    public final ClickListener startListener;
    public final ClickListener lapListener;
    /**
     * Bits: 1 elapsedText changed, 2 lapText changed, 4 view model replaced, 8 full rebind. The
     * constructor's invalidateAll() replaces the -1 start value with 8.
     */
    public long dirtyFlags = -1L;

    public LapBinding(View root) {
        // 8 slots: 0 for the ScrollView, 1 for the TextView handed to the super constructor, 2 to
        // 5 for lapText and the buttons, and 6 and 7 from viewIds.
        this(root, mapBindings(null, root, 8, null, viewIds));
    }

    private LapBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (AppCompatImageView) bindings[7],
                (TextView) bindings[1]
        );

        ((ScrollView) bindings[0]).setTag(null);

        this.lapText = (TextView) bindings[2];
        this.lapText.setTag(null);

        this.startButton = (MaterialButton) bindings[3];
        this.startButton.setTag(null);

        this.lapButton = (MaterialButton) bindings[4];
        this.lapButton.setTag(null);

        this.resetButton = (MaterialButton) bindings[5];
        this.resetButton.setTag(null);

        titleText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);

        // The ids 1, 2 and 3 match the start, lap and reset cases in onClick().
        this.resetListener = new ClickListener(this, 3);
        this.startListener = new ClickListener(this, 1);
        this.lapListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((StopwatchViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(StopwatchViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 4 is in masks 13 and 14, so both LiveData fields of the new view model are
        // re-registered and reread. Listeners are not reattached, because 4 & 8 is 0.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        String elapsedText = null;
        String lapTextValue = null;

        // The snapshot and reset happen under the same lock that onFieldChange() uses, so no bit
        // set in between is lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StopwatchViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 15L) != 0L) {

            // 13 is 8 | 4 | 1. Local id 0 must match case 0 in onFieldChange(), which sets bit 1.
            if ((dirtyFlags & 13L) != 0L) {

                MutableLiveData elapsed = null;

                if (viewModel != null) {
                    elapsed = viewModel.elapsedText;
                }

                // Local id 0 observes elapsedText. With no view model, null is passed and only the
                // previous observer is dropped.
                updateLiveDataRegistration(0, elapsed);

                if (elapsed != null) {
                    elapsedText = (String) elapsed.getValue();
                }
            }

            // 14 is 8 | 4 | 2. Local id 1 must match case 1 in onFieldChange(), which sets bit 2.
            if ((dirtyFlags & 14L) != 0L) {

                MutableLiveData lap = null;

                if (viewModel != null) {
                    lap = viewModel.lapText;
                }

                // Local id 1 observes lapText, matching case 1 in onFieldChange(), which sets bit
                // 2.
                updateLiveDataRegistration(1, lap);

                if (lap != null) {
                    lapTextValue = (String) lap.getValue();
                }
            }
        }

        // Example: a lapText change sets bit 2. Since 2 & 14 is nonzero, lapText is rewritten,
        // while 2 & 13 is 0, so titleText keeps its text.
        if ((dirtyFlags & 14L) != 0L) {

            TextViewBindingAdapter.setText(this.lapText, lapTextValue);
        }

        // Bit 8 only comes from invalidateAll(), so the watchers and click listeners are attached once per
        // full rebind.
        if ((dirtyFlags & 8L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(
                    this.lapText, null, null, null,
                    this.lapTextWatcher
            );

            // The three buttons get their listeners here, so clicks do nothing before the first
            // full rebind has run.
            this.startButton.setOnClickListener(this.startListener);

            this.lapButton.setOnClickListener(this.lapListener);

            this.resetButton.setOnClickListener(this.resetListener);

            TextViewBindingAdapter.setTextWatcher(
                    this.titleText, null, null, null,
                    this.runningTextWatcher
            );
        }

        // titleText shows elapsedText and is rewritten when bit 1, 4 or 8 is set.
        if ((dirtyFlags & 13L) != 0L) {

            TextViewBindingAdapter.setText(
                    this.titleText,
                    elapsedText
            );
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment drops pending bits, which changes nothing that is read, since 8 is in
            // every mask.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId 0. Local id 0 goes through onChangeRunning() to bit
        // 1, and local id 1 sets bit 2 inline.
        switch (localFieldId) {

            case 0:
                return onChangeRunning(fieldId);

            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeRunning(int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(View view, int position) {

        switch (position) {

            case 1: {

                StopwatchViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // running is set on every start, but ticker is created and posted only while
                    // it is null. Nothing here sets it back to null, so later starts, including
                    // those after a reset, only set running.
                    viewModel.running = true;

                    if (viewModel.ticker == null) {
                        viewModel.ticker =
                                new DelayedCallback(
                                        16,
                                        viewModel
                                );

                        viewModel.handler.post(viewModel.ticker);
                    }
                }
                break;
            }

            case 2: {

                StopwatchViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    viewModel.elapsedTime = 0;
                    // Example: lapCount 2 becomes 3, elapsedTime returns to 0, and lapText gets
                    // the R.string.current_lap text followed by 3.
                    viewModel.lapCount++;
                    String lap = App.instance.getString(R.string.current_lap) + viewModel.lapCount;
                    viewModel.lapText.postValue(lap);
                }
                break;
            }

            case 3: {

                StopwatchViewModel viewModel = this.viewModel;

                if (viewModel != null) {
                    // Reset clears both counters, posts the lap label with count 0 and stops
                    // running, leaving ticker in place.
                    viewModel.elapsedTime = 0;
                    viewModel.lapCount = 0;
                    String lap = App.instance.getString(R.string.current_lap) + viewModel.lapCount;
                    viewModel.lapText.postValue(lap);
                    viewModel.running = false;
                }
                break;
            }
        }
    }
}
