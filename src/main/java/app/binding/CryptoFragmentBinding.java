/*
 * Binds a decrypt screen: the input field is kept in two-way sync with the view model's
 * resultUnit, one button decrypts that text with RSA and posts either the plain text or an error
 * event, and the other button clears it. invalidateAll, setViewModel and LiveData observation only
 * set dirty bits under the object's lock and request a rebind. executeBindings later takes and
 * resets those bits and applies only the parts they mark. Listener and watcher wiring happens only
 * on a full rebind, while the text is refreshed on any dirty bit.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import androidx.databinding.ViewDataBinding;
import callback.ClickListener;
import callback.ClickHandler;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.data.entity.RSA;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import app.viewmodel.ResultViewModel;

public final class CryptoFragmentBinding extends FragmentToolsCryptographyDecryptBindingBase implements ClickHandler {
    /**
     * Maps the input layout's view id to slot 4 of the array that mapBindings fills, the one slot
     * not handed to the base class.
     */
    public static final SparseIntArray viewIdsMap;
    public final LiveDataCallback callback;
    public final ClickListener clearListener;
    public final ClickListener decryptListener;
    public final MaterialButton encryptButton;
    /**
     * Bit 1 marks a resultUnit change, bit 2 a new view model and bit 4 a full rebind. The -1
     * start is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 4 alone already passes both
            // checks in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.tools_cryptography_encrypt_layout_text, 4);
        viewIdsMap = ids;
    }

    public CryptoFragmentBinding(View view) {
        // Five slots are collected: 0 the root scroll view, 1 the input field, 2 the decrypt
        // button, 3 the clear button, 4 the input layout.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdsMap));
    }

    private CryptoFragmentBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[2], (TextInputEditText) bindings[1]);
        TextInputLayout inputLayout = (TextInputLayout) bindings[4];
        // Index 4 falls into LiveDataCallback's default branch, which copies inputField text into
        // resultUnit.
        this.callback = new LiveDataCallback(this, 4);

        ScrollView sv = (ScrollView) bindings[0];
        this.button.setTag(null);
        sv.setTag(null);
        MaterialButton cb = (MaterialButton) bindings[3];
        this.encryptButton = cb;
        this.encryptButton.setTag(null);
        this.inputField.setTag(null);
        // Storing the binding on the root under this id lets data binding find this instance from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // The source ids given here are the cases onClick switches on: 1 decrypts and 2 clears.
        this.clearListener = new ClickListener(this, 2);
        this.decryptListener = new ClickListener(this, 1);
        // Runs last because the full rebind it requests attaches the listeners and the callback
        // created above.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ResultViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(ResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings register the new model's resultUnit and refresh
            // the text, without re-attaching listeners.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        ResultViewModel viewModel;
        switch (sourceId) {
            case 1: viewModel = this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData unit = viewModel.resultUnit;
                    // A null or empty value posts an error message id and skips decryption.
                    if (TextUtils.isEmpty((CharSequence) unit.getValue())) {
                        viewModel.resultLabel.postValue(new Event<>(R.string.err_empty_field));
                        return;
                    }
                    try {
                        // Any of the listed crypto exceptions posts a failure message instead of a
                        // result; String.valueOf makes a null exception message log as "null".
                        String decryptedText = new RSA().decrypt((String) unit.getValue());
                        viewModel.resultValue.postValue(new Event<>(decryptedText));
                        return;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
                        viewModel.resultLabel.postValue(new Event<>(R.string.err_decryption_failed));
                        Log.e("TAVEN", String.valueOf(e.getMessage()));
                        return;
                    }
                }
                return;
            case 2: viewModel = this.mViewModel;
                if (viewModel != null) {
                    // postValue delivers on the main thread later; the observed change then sets
                    // bit 1 through onFieldChange, and the next rebind clears the field.
                    viewModel.resultUnit.postValue("");
                    return;
                }
                return;
            default: return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;

        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResultViewModel resultViewModel = this.mViewModel;
        String textViewResult = null;
        // Masks all three bits. For example, dirty 2 after setViewModel gives 2, so the text
        // refreshes while the listener block below is skipped.
        long textDirty = dirty & 7L;

        if (textDirty != 0L) {
            MutableLiveData resultUnit = null;
            if (resultViewModel != null) {
                resultUnit = resultViewModel.resultUnit;
            }
            // Slot 0 routes resultUnit changes to onFieldChange with callbackId 0; passing null
            // when there is no view model drops the earlier observation.
            updateLiveDataRegistration(0, resultUnit);
            if (resultUnit != null) {
                textViewResult = (String) resultUnit.getValue();
            }
        }
        if ((dirty & 4L) != 0L) {
            this.button.setOnClickListener(this.decryptListener);
            this.encryptButton.setOnClickListener(this.clearListener);
            // The watcher's after-change callback feeds each edit back into resultUnit.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.callback);
        }
        if (textDirty != 0L) {
            // The adapter leaves the field alone when the text already matches, so this write and
            // the watcher do not keep triggering each other.
            TextViewBindingAdapter.setText(this.inputField, textViewResult);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int callbackId, Object liveData, int sourceId) {
        boolean hasPendingBindings = false;
        switch (callbackId) {
            case 0: MutableLiveData changedLiveData = (MutableLiveData) liveData;
                // Only source 0, the single registered LiveData, marks bit 1; returning true tells
                // the base class a rebind is needed.
                if (sourceId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        hasPendingBindings = true;
                    }
                }
                return hasPendingBindings;
            default: return false;
        }
    }
}
