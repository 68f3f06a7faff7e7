/*
 * Links a random-number form to a MathRandomNumbersViewModel: minimum and maximum inputs, a seek
 * bar for how many numbers to draw, a result text and a button. Four LiveData are observed through
 * slots 0 to 3: rounding, prefix, separator and suffix. Their changes set dirty bits 1, 2, 4 and
 * 8, bit 16 marks a new view model and bit 32 marks a first bind. executeBindings pushes the
 * values into minInput, the seek bar, maxInput and tvResult. onClick parses the bounds, draws
 * prefix-many integers with nextInRange and posts the formatted list to suffix, which the binding
 * then shows in tvResult.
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

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.MathRandomNumbersViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Random;

import ru.quavilio.unitconverter.App;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class RandomNumbersBinding extends SeekAmountBinding implements ClickHandler {

    /**
     * Maps four unbound views (toolbar, back icon, title and the count label) to slots 6 to 9,
     * which is why mapBindings is asked for 10 slots. Slots 0 to 5 are the root, two inputs, the
     * seek bar, the button and tvResult.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.mathrandomnumbers_textview_number_of_generated_numbers, 9);
    }

    // property field watchers
    public final ValueChangeListener firstFieldWatcher = new ValueChangeListener(this, 0);
    public final ValueChangeListener secondFieldWatcher = new ValueChangeListener(this, 1);
    public final ValueChangeListener thirdFieldWatcher = new ValueChangeListener(this, 2);
    /**
     * The fourth watcher is attached to the seek bar, not to a text field. The first three are
     * attached to minInput, maxInput and tvResult.
     */
    public final ValueChangeListener fourthFieldWatcher = new ValueChangeListener(this, 3);
    /**
     * Holds the dirty bits and is guarded by synchronizing on this binding. The constructor's
     * invalidateAll replaces the starting -1 with 32.
     */
    public long dirtyFlags = -1L;

    // views
    public final TextInputEditText minInput;
    public final TextInputEditText maxInput;
    public final TextView tvResult;

    // listeners
    public final ClickListener clickListener;

    public RandomNumbersBinding(View root) {
        Object[] result = ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds);

        // initialize views
        MaterialButton button = (MaterialButton) result[4];
        AppCompatImageView iconImage = (AppCompatImageView) result[7];
        TextView lvRoot = (TextView) result[9];
        SeekBar seekBarView = (SeekBar) result[3];
        LinearLayout headerLayout = (LinearLayout) result[6];
        AppCompatTextView titleView = (AppCompatTextView) result[8];
        // The superclass receives the button, the icon, the count label from slot 9 and the seek
        // bar from slot 3, which later code reaches as this.button and seekBar.
        super(null, root, button, iconImage, lvRoot, seekBarView);
        this.button.setTag(null);
        ScrollView scrollRoot = (ScrollView) result[0];
        scrollRoot.setTag(null);
        this.minInput = (TextInputEditText) result[1];
        this.minInput.setTag(null);
        this.maxInput = (TextInputEditText) result[2];
        this.maxInput.setTag(null);
        this.tvResult = (TextView) result[5];
        this.tvResult.setTag(null);
        this.seekBar.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // assign listener
        clickListener = new ClickListener(this, 1);

        // initiate
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MathRandomNumbersViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 16 is in all four field masks (49, 50, 52, 56), so the next pass re-registers and
     * re-reads every LiveData of the new model.
     */
    public final void setViewModel(MathRandomNumbersViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // handler for data binder
    public final boolean onFirstFieldChanged(int flag) {
        // Bit 1 makes the next pass re-read rounding into minInput.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // click listener implementation
    @Override
    public final void onClick(View view, int listener) {

        // The model is read once, and a click with no model does nothing. The listener id is not
        // checked.
        MathRandomNumbersViewModel vm = viewModel;
        if (vm != null) {

            // extract variables
            androidx.lifecycle.MutableLiveData minData = vm.rounding;
            // The minimum comes from rounding and the maximum from separator, which are the
            // LiveData shown in minInput and maxInput.
            androidx.lifecycle.MutableLiveData maxData = vm.separator;

            // validate empty fields
            if (!TextUtils.isEmpty((CharSequence) minData.getValue())
                    && !TextUtils.isEmpty((CharSequence) maxData.getValue())) {
                int min;
                int max;
                try {
                    // Integer.parseInt rejects text such as "3.5" or "3000000000", which lands in
                    // the catch below with the empty-field message.
                    min = Integer.parseInt((String) minData.getValue());
                    max = Integer.parseInt((String) maxData.getValue());
                } catch (NumberFormatException e) {
                    vm.precision.postValue(new Event(R.string.err_empty_field));
                    return;
                }

                // validate range bounds
                if (min > max) {
                    // Only a strictly greater minimum is rejected. With min equal to max, every
                    // drawn number is that value.
                    Integer valueOf = R.string.err_min_over_max;
                    Event event = new Event(valueOf);
                    vm.precision.postValue(event);

                } else {
                    // generate random numbers
                    Random random = new Random();
                    // The count comes from vm.prefix, the same LiveData whose value
                    // executeBindings shows as the seek bar's progress. A count of 0 yields an
                    // empty array and the text "[]".
                    int length = (Integer) vm.prefix.getValue();
                    int[] array = new int[length];
                    for (int i = 0; i < length; i++) {
                        // nextInt(max − min + 1) yields 0 to max − min, so min 1 and max 6 give 1
                        // to 6 inclusive. If the span overflows int, as with Integer.MIN_VALUE to
                        // Integer.MAX_VALUE, values are drawn from nextInt() until one lies in
                        // range.
                        array[i] = nextInRange(random, min, max);
                    }

                    // Arrays.toString formats the array as, for example, "[4, 1, 6]", and this
                    // text follows the localized result label and ": ".
                    String text = App.instance.getString(R.string.result) + ": " + Arrays.toString(array);

                    // The result is posted as a plain String, not an Event, because suffix is the
                    // LiveData bound to tvResult through slot 3. Errors go to precision as Events.
                    vm.suffix.postValue(text);
                }

            } else {
                Event event = new Event(R.string.err_empty_field);
                // Reached when either bound is null or empty, since TextUtils.isEmpty counts null
                // as empty.
                vm.precision.postValue(event);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so updates reported during the pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MathRandomNumbersViewModel vm = viewModel;
        String minimumText = null;
        String maximumText = null;
        String resultText = null;
        int progress = 0;
        // 63 is the union of bits 1, 2, 4, 8, 16 and 32, and every mask tested below lies inside
        // it.
        if ((dirtyFlags & 63L) != 0L) {

            if ((dirtyFlags & 49L) != 0L) {
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.rounding : null;
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    minimumText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 50L) != 0L) {
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.prefix : null;
                updateLiveDataRegistration(1, data);
                // ViewDataBinding.safeUnbox turns a null Integer into 0, so the seek bar is set to
                // 0 when there is no model or no value.
                progress = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            }
            if ((dirtyFlags & 52L) != 0L) {
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.separator : null;
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    maximumText = (String) data.getValue();
                }
            }
            if ((dirtyFlags & 56L) != 0L) {
                // Slot 3 tracks suffix, where onClick posts its result, so each new result reaches
                // tvResult through bit 8.
                androidx.lifecycle.MutableLiveData data = vm != null ? vm.suffix : null;
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    resultText = (String) data.getValue();
                }
            }
        }

        // first binding: attach listeners
        if ((dirtyFlags & 32L) != 0L) {
            // Bit 32 is set only by invalidateAll, so the listeners are attached on the first pass
            // and again after each later invalidateAll.
            this.button.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.minInput, null, null, null, firstFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.maxInput, null, null, null, secondFieldWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvResult, null, null, null, thirdFieldWatcher);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, null, null, null, fourthFieldWatcher);
        }
        // binding change
        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.minInput, minimumText);
        }
        // binding change
        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.maxInput, maximumText);
        }
        // binding change
        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindingAdapter.setText(this.tvResult, resultText);
        }
        // binding change
        if ((dirtyFlags & 50L) != 0L) {
            // Progress is pushed only when bit 2, 16 or 32 is set, so a seek bar change written
            // back to prefix is reflected here on the following pass.
            SeekBarBindingAdapter.setProgress(seekBar, progress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is part of every field mask, so assigning it alone refreshes all four views and
            // reattaches the listeners.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int flag) {
        // Slots 0 to 3 are rounding, prefix, separator and suffix. Flag 0 sets the matching bit
        // and returns true; any other flag, or an unknown slot, returns false.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onFirstFieldChanged(flag);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onSecondFieldChanged(flag);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                return onThirdFieldChanged(flag);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData observableInt = (androidx.lifecycle.MutableLiveData) object;
                if (flag == 0) {
                    synchronized (this) {
                        // Bit 8 makes the next pass re-read suffix into tvResult.
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // handler for data binder
    public final boolean onSecondFieldChanged(int flag) {
        // Bit 2 makes the next pass re-read prefix into the seek bar's progress.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // handler for data binder
    public final boolean onThirdFieldChanged(int flag) {
        // Bit 4 makes the next pass re-read separator into maxInput.
        if (flag == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Requires min <= max, which onClick checks first; with min above max the retry loop below
     * would never end. Both bounds are inclusive.
     */
    private static int nextInRange(Random random, int min, int max) {
        int span = max - min + 1;
        // Random.nextInt(bound) needs a positive bound, so a span that wrapped in int arithmetic
        // cannot use it. For example, min −2,000,000,000 and max 2,000,000,000 give a true span of
        // 4,000,000,001, which wraps to −294,967,295.
        if (span > 0) {
            return random.nextInt(span) + min;
        }
        int value;
        // Each draw covers all 2^32 ints, so the chance of landing in range is the true span over
        // 2^32. That is about 0.93 in the example above, and 1 when the span wraps to exactly 0.
        do {
            value = random.nextInt();
        } while (value < min || value > max);
        return value;
    }
}
