/*
 * Binds an encryption screen to an EncryptViewModel: a text input, a label and two buttons. Value
 * changes in the lengthLabel and lengthUnitTo holders reach onFieldChange, which sets dirty bits.
 * executeBindings then copies their current values into label and input. setViewModel and
 * invalidateAll set further bits and request a rebind. Clicks arrive in onClick. Source 1
 * validates the lengthUnitTo text and posts either an RSA result to lengthOutput or an error Event
 * to lengthInput. Source 2 clears lengthUnitTo. mDirtyFlags is the state all of these share, and
 * it is updated under the object's lock.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import app.viewmodel.EncryptViewModel;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.data.entity.RSA;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class EncryptFragmentBinding extends ButtonFieldBinding implements ClickHandler {
    

    /**
     * Filled by the static block at the end of the class. The constructor passes it to mapBindings
     * so that views carrying these ids land at the given array slots.
     */
    public static final SparseIntArray sViewsWithIds;
    
    public final MaterialButton  mEncryptButton;
    public final ClickListener mEncryptListener;
    public final ClickListener mClearListener;
    /**
     * mCallback0 is attached to input and mCallback1 to label; the index tells the two instances
     * apart.
     */
    public final DetailTextListener mCallback0 = new DetailTextListener(this, 0);
    public final DetailTextListener mCallback1 = new DetailTextListener(this, 1);
    
    /**
     * Bit 1 means lengthLabel changed, 2 means lengthUnitTo changed, 4 means the view model was
     * replaced and 8 means a full rebind. The initial -1 is replaced by 8 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EncryptFragmentBinding(View root) {
        // mapBindings scans root for 6 views and returns them in an array indexed by slot.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private EncryptFragmentBinding(View root, Object[] bindings) {
        // Slot 3 becomes the inherited button, slot 1 the input and slot 2 the label. A view of a
        // different type at one of these slots fails here with ClassCastException.
        super(null, root, (MaterialButton) bindings[3], (TextInputEditText) bindings[1],
                (TextView) bindings[2]
        );
        
        // Clears the layout tags that mapBindings used to locate these views.
        button.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        mEncryptButton = (MaterialButton) bindings[4];
        mEncryptButton.setTag(null);
        input.setTag(null);
        label.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 come back as sourceId in onClick, which routes 1 to encryption and 2 to
        // clearing.
        mEncryptListener = new ClickListener(this, 1);
        mClearListener = new ClickListener(this, 2);
        // Called last, so both click listeners already exist when the first pass, flagged by bit
        // 8, attaches them.
        invalidateAll();
    }



    /**
     * Handles the holder registered as local id 0, which is lengthLabel. Only fieldId 0, a change
     * of the holder's value as a whole, marks bit 1. Any other id returns false, reporting no
     * change.
     */
    public final boolean onChangeInput(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) { mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; any other id returns false. A variable that is not an
        // EncryptViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EncryptViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(EncryptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both text masks, so a new view model makes the next pass reread and
            // re-register both holders.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // sourceId is the id given to the ClickListener: 1 for button and 2 for mEncryptButton.
        switch (sourceId) {
            case 1: {
                EncryptViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    MutableLiveData viewModelLengthUnitTo = viewModel.lengthUnitTo;
                    // isEmpty is true for null as well as "", so a holder that was never set also
                    // reports an empty field.
                    boolean empty = TextUtils.isEmpty((CharSequence) viewModelLengthUnitTo.getValue());
                    // Errors go to lengthInput, each wrapped in an Event that carries a string
                    // resource id.
                    MutableLiveData viewModelErrorEvent = viewModel.lengthInput;
                    if (empty) {
                        viewModelErrorEvent.postValue(new Event<>(R.string.err_empty_field));
                    } else if (((String) viewModelLengthUnitTo.getValue()).getBytes().length > 255) {
                        viewModelErrorEvent.postValue(new Event<>(R.string.err_many_symbols));
                    } else {
                        try {
                            // A new RSA instance is made on each click, and the result goes out
                            // through lengthOutput.
                            String encrypted = new RSA().encrypt((String) viewModelLengthUnitTo.getValue());
                            // postValue hands the value to the main thread later, so observers see
                            // it after onClick has returned.
                            viewModel.lengthOutput.postValue(new Event<>(encrypted));
                        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
                            // Any of the five listed crypto exceptions becomes the same error
                            // message; other exceptions are not caught here.
                            viewModelErrorEvent.postValue(new Event<>(R.string.err_encryption_failed));
                            // String.valueOf turns a null message into the text "null" before
                            // logging.
                            Log.e("mm", String.valueOf(e.getMessage()));
                        }
                    }
                }
                return;
            }
            case 2: {
                EncryptViewModel viewModel = super.viewModel;
                if (viewModel != null) {
                    // The empty string changes lengthUnitTo, which sets bit 2, so the next binding
                    // pass also empties input.
                    viewModel.lengthUnitTo.postValue("");
                }
                return;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the lengthLabel registration and 1 is the lengthUnitTo registration,
        // matching the first argument of updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeInput(fieldId);
            case 1: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String labelValue = null;
        java.lang.String inputValue = null;
        EncryptViewModel viewModel = super.viewModel;

        // Bit 4 (set by setViewModel) is in both masks and bit 8 is the rebind bit, so either
        // refreshes both texts.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData viewModelLengthLabel = null;
                if (viewModel != null) {
                    // read viewModel.lengthLabel
                    viewModelLengthLabel = viewModel.lengthLabel;
                }
                // When there is no view model, registering null releases slot 0, so an old holder
                // no longer reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelLengthLabel);
                if (viewModelLengthLabel != null) {
                    labelValue = (String) viewModelLengthLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData viewModelLengthUnitTo = null;
                if (viewModel != null) {
                    // read viewModel.lengthUnitTo
                    viewModelLengthUnitTo = viewModel.lengthUnitTo;
                }
                updateLiveDataRegistration(1, viewModelLengthUnitTo);
                if (viewModelLengthUnitTo != null) {
                    inputValue = (String) viewModelLengthUnitTo.getValue();
                }
            }
        }
        // Only invalidateAll sets bit 8, so listeners are attached on the first pass and after a
        // full invalidate, not on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // bind listeners
            this.button.setOnClickListener(mEncryptListener);
            // mEncryptButton gets the clear listener, id 2, while button gets the encrypt
            // listener, id 1.
            this.mEncryptButton.setOnClickListener(mClearListener);
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, mCallback0);
            TextViewBindingAdapter.setTextWatcher(this.label, null, null, null, mCallback1);
        }
        // Text is written only when its mask matched. If no view model or holder was present, the
        // value passed on is null.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.input, inputValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.label, labelValue);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 8 left by invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, discarding other pending bits. This loses nothing, because
            // bit 8 is in both masks and so refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the last of the six requested in the constructor; slots 0 to 4 hold the views
        // cast there.
        sViewsWithIds.put(R.id.tools_cryptography_encrypt_layout_text, 5);
    }
}
