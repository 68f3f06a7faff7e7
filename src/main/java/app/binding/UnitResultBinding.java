/*
 * Shows five LiveData strings from a TimeZoneViewModel across seven text views and puts a
 * text-change callback on each. Observer callbacks set per-field bits, setViewModel sets a shared
 * bit and invalidateAll sets a full-rebind bit. requestRebind then schedules executeBindings,
 * which snapshots and clears the bits and refreshes only the views whose masks match. Two values
 * feed two views each: sourceName fills nameView and primaryText, and targetName fills zoneView
 * and secondaryText.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.TimeZoneViewModel;

import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class UnitResultBinding extends ResultBindingBase {

    /**
     * Only toolbar and ivBack are found by id, in slots 8 and 9 of the 10-slot array. Slot 9 is
     * the image view passed to the base constructor, and the constructor reads slots 1 to 7 as
     * text views and the button.
     */
    public static final SparseIntArray viewIdSparse;
    /**
     * During a full-rebind pass, callbacks 0 to 6 go to nameView, timeView, zoneView, valueView,
     * actionButton, primaryText and secondaryText, in that order.
     */
    public final TextChangedCallback nameCallback;
    public final TextChangedCallback timeCallback;
    public final TextChangedCallback zoneCallback;
    public final TextChangedCallback valueCallback;
    public final TextChangedCallback actionCallback;
    public final TextChangedCallback primaryCallback;
    public final TextChangedCallback secondaryCallback;

    // Bits 0-4 mark changed view-model fields, bit 6 requests a full rebind.
    public long mDirtyFlags;

    public UnitResultBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIdSparse));
    }

    private UnitResultBinding(View view, Object[] objects) {
        super(null, view, (AppCompatImageView) objects[9], (AppCompatTextView) objects[1],
                (AppCompatTextView) objects[2]);
        nameCallback = new TextChangedCallback(this, 0);
        timeCallback = new TextChangedCallback(this, 1);
        zoneCallback = new TextChangedCallback(this, 2);
        valueCallback = new TextChangedCallback(this, 3);
        actionCallback = new TextChangedCallback(this, 4);
        primaryCallback = new TextChangedCallback(this, 5);
        secondaryCallback = new TextChangedCallback(this, 6);
        // Starts with every bit set. invalidateAll below narrows this to bit 6, which is in every
        // mask in executeBindings, so the first pass still fills every view.
        mDirtyFlags = -1L;

        ((ScrollView) objects[0]).setTag(null);
        // These five views are cast from slots 3 to 7 and kept in this class's own final fields,
        // while primaryText and secondaryText come from the base class.
        this.nameView = (TextView) objects[3];
        this.nameView.setTag(null);
        this.timeView = (TextView) objects[4];
        this.timeView.setTag(null);
        this.zoneView = (TextView) objects[5];
        this.zoneView.setTag(null);
        this.valueView = (TextView) objects[6];
        this.valueView.setTag(null);
        this.actionButton = (Button) objects[7];
        this.actionButton.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TimeZoneViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(TimeZoneViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 5 (32) is in masks 97, 98, 100, 104 and 112 but not in 64. A new view model
            // therefore rereads and re-registers all five fields and rewrites all seven texts,
            // while the callbacks stay as installed.
            mDirtyFlags |= 32L;
        }
        // notifyPropertyChanged lets observers of this binding see the viewModel change before the
        // deferred rebind runs.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy-and-zero happens under the lock, so a bit set during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimeZoneViewModel viewmodel = viewModel;
        String targetTimeValue = null;
        String sourceNameValue;
        String differenceTextValue;
        String targetNameValue;
        String sourceTimeValue;

        // 127 covers bits 0 to 6. With none set, every value stays null, and because each write
        // below has its own mask, no view is touched.
        if ((dirtyFlags & 127L) != 0L) {
            // 97 is bits 0, 5 and 6: sourceName changed, the view model was replaced, or a full
            // rebind was asked for. The later masks swap bit 0 for bits 1 to 4: 98 differenceText,
            // 100 targetName, 104 sourceTime and 112 targetTime.
            if ((dirtyFlags & 97L) != 0L) {
                MutableLiveData sourceName;
                if (viewmodel != null) {
                    sourceName = viewmodel.sourceName;
                } else {
                    sourceName = null;
                }
                // Passing null when there is no view model drops the old observer for slot 0, so a
                // replaced view model's LiveData no longer marks bits here.
                updateLiveDataRegistration(0, sourceName);
                if (sourceName != null) {
                    sourceNameValue = (String) sourceName.getValue();
                } else {
                    sourceNameValue = null;
                }
            } else {
                sourceNameValue = null;
            }

            if ((dirtyFlags & 98L) != 0L) {
                MutableLiveData differenceText;
                if (viewmodel != null) {
                    differenceText = viewmodel.differenceText;
                } else {
                    differenceText = null;
                }
                updateLiveDataRegistration(1, differenceText);
                if (differenceText != null) {
                    differenceTextValue = (String) differenceText.getValue();
                } else {
                    differenceTextValue = null;
                }
            } else {
                differenceTextValue = null;
            }

            if ((dirtyFlags & 100L) != 0L) {
                MutableLiveData targetName;
                if (viewmodel != null) {
                    targetName = viewmodel.targetName;
                } else {
                    targetName = null;
                }
                updateLiveDataRegistration(2, targetName);
                if (targetName != null) {
                    targetNameValue = (String) targetName.getValue();
                } else {
                    targetNameValue = null;
                }
            } else {
                targetNameValue = null;
            }

            if ((dirtyFlags & 104L) != 0L) {
                MutableLiveData sourceTime;
                if (viewmodel != null) {
                    sourceTime = viewmodel.sourceTime;
                } else {
                    sourceTime = null;
                }
                updateLiveDataRegistration(3, sourceTime);
                if (sourceTime != null) {
                    sourceTimeValue = (String) sourceTime.getValue();
                } else {
                    sourceTimeValue = null;
                }
            } else {
                sourceTimeValue = null;
            }

            if ((dirtyFlags & 112L) != 0L) {
                MutableLiveData targetTime;
                if (viewmodel != null) {
                    targetTime = viewmodel.targetTime;
                } else {
                    targetTime = null;
                }
                updateLiveDataRegistration(4, targetTime);
                // targetTimeValue needs no else branch because it starts as null.
                if (targetTime != null) {
                    targetTimeValue = (String) targetTime.getValue();
                }
            }
        } else {
            targetTimeValue = null;
            sourceNameValue = null;
            differenceTextValue = null;
            sourceTimeValue = null;
            targetNameValue = null;
        }

        // Without a view model, sourceNameValue is null and the adapter clears both views. The
        // adapter also skips the write when a view already shows the same text.
        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(nameView, sourceNameValue);
            TextViewBindingAdapter.setText(primaryText, sourceNameValue);
        }
        // Only bit 6 installs the callbacks, replacing any watcher the adapter put on each view
        // earlier. This block sits after the sourceName write and before the others, so on a full
        // pass only timeView, zoneView, valueView, actionButton and secondaryText get their first
        // text with the new callbacks in place.
        if ((dirtyFlags & 64L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameView, null, null, null, nameCallback);
            TextViewBindingAdapter.setTextWatcher(timeView, null, null, null, timeCallback);
            TextViewBindingAdapter.setTextWatcher(zoneView, null, null, null, zoneCallback);
            TextViewBindingAdapter.setTextWatcher(valueView, null, null, null, valueCallback);
            TextViewBindingAdapter.setTextWatcher(actionButton, null, null, null, actionCallback);
            TextViewBindingAdapter.setTextWatcher(primaryText, null, null, null, primaryCallback);
            TextViewBindingAdapter.setTextWatcher(secondaryText, null, null, null, secondaryCallback);
        }
        if ((dirtyFlags & 104L) != 0L) {
            TextViewBindingAdapter.setText(timeView, sourceTimeValue);
        }
        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(zoneView, targetNameValue);
            TextViewBindingAdapter.setText(secondaryText, targetNameValue);
        }
        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(valueView, targetTimeValue);
        }
        // differenceText becomes the label of actionButton.
        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(actionButton, differenceTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Assigning rather than OR-ing drops any pending per-field bits; bit 6 still rereads all
        // five fields.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {

        // i is the local field id given to updateLiveDataRegistration. Only change id j == 0 marks a bit; any
        // other j is ignored and reported as false.
        switch (i) {
            default:
                return false;
            case 0:
                return onChangeViewModelSourceName(j);
            case 1:
                return onChangeViewModelDifferenceText(j);
            case 2:
                return onChangeViewModelTargetName(j);
            case 3:
                return onChangeViewModelSourceTime(j);
            case 4:
                // Slot 4 is targetTime, which is handled inline with bit 4 (16) instead of through
                // a helper.
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
        }

    }

    /**
     * Marks bit 1 (2); the next pass rewrites actionButton's text from differenceText.
     */
    public final boolean onChangeViewModelDifferenceText(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0 (1); nameView and primaryText both refresh from sourceName.
     */
    public final boolean onChangeViewModelSourceName(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 3 (8) so timeView refreshes from sourceTime.
     */
    public final boolean onChangeViewModelSourceTime(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 2 (4); zoneView and secondaryText both refresh from targetName.
     */
    public final boolean onChangeViewModelTargetName(int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    static {
        viewIdSparse = new SparseIntArray();
        viewIdSparse.put(R.id.toolbar, 8);
        viewIdSparse.put(R.id.ivBack, 9);
    }


    public final TextView valueView;
    public final Button actionButton;
    public final TextView zoneView;
    public final TextView timeView;
    public final TextView nameView;
}
