/*
 * Binds a unit-converter calculator screen to a UnitConverterViewModel. It wires the keypad, swap,
 * clear, comma, sign, delete, copy and share buttons, and long presses on the two value fields,
 * and it pushes seven LiveData strings into text views. Clicks arrive at onClick or onLongClick
 * with a numeric source id, and each one either edits the view model's input or unit indices or
 * hands text on to be copied or shared. LiveData changes come in through onFieldChange, which sets
 * a bit in dirtyFlags. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose bits are set; setViewModel and invalidateAll also set bits and
 * request a rebind.
 */
package app.binding;

import widgets.SeekBarBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import androidx.core.app.ShareCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import app.viewmodel.UnitConverterViewModel;
import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import callback.LongClickHandler;
import callback.LongClickListener;
import repository.UnitRepository;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.Converter;
import ru.quavilio.unitconverter.data.entity.Unit;

/**
 * Implements both click handler interfaces itself, and every listener created in the constructor
 * is given this instance, so button events land in onClick and onLongClick below.
 */
public final class CalculatorBinding extends CardGridBinding implements ClickHandler, LongClickHandler {

    // Maps view ids to their index in the bound views array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed LiveData; 0x100 requests a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Shows the toUnitFactor value; it is read from objects[2] here rather than passed to the base
     * constructor.
     */
    public final AppCompatTextView tvConvertedValue;
    /**
     * Shows the fromUnitFactor value, read from objects[5].
     */
    public final AppCompatTextView tvSourceValue;
    /**
     * Ids 3 to 19 of these click listeners are the sourceId cases handled by onClick, and each one
     * is attached to exactly one button in the 0x100 branch of executeBindings.
     */
    public final ClickListener callback3;
    public final ClickListener callback4;
    public final ClickListener callback5;
    public final ClickListener callback6;
    public final ClickListener callback7;
    public final ClickListener callback8;
    public final ClickListener callback9;
    public final ClickListener callback10;
    public final ClickListener callback11;
    public final ClickListener callback12;
    public final ClickListener callback13;
    public final ClickListener callback14;
    public final ClickListener callback15;
    public final ClickListener callback16;
    public final ClickListener callback17;
    public final ClickListener callback18;
    public final ClickListener callback19;
    /**
     * Long-click ids 1 and 2 match the two branches of onLongClick, which are attached to etInput
     * and etResult respectively.
     */
    public final LongClickListener longCallback1;
    public final LongClickListener longCallback2;

    static {
        // Slots 25 to 36 hold views found by id: mapBindings puts each one at the given index of
        // its result array, which the private constructor then reads, so objects[36] is
        // btnCalculator.
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.buttons, 27);
        sViewsWithIds.put(R.id.ivSettings, 28);
        sViewsWithIds.put(R.id.converterBackground, 29);
        sViewsWithIds.put(R.id.btnValueFrom, 30);
        sViewsWithIds.put(R.id.tvFrom, 31);
        sViewsWithIds.put(R.id.btnValueTo, 32);
        sViewsWithIds.put(R.id.tvTo, 33);
        sViewsWithIds.put(R.id.calculatorPanel, 34);
        sViewsWithIds.put(R.id.btnTable, 35);
        sViewsWithIds.put(R.id.btnCalculator, 36);
    }

    /**
     * The 37 is the size of the array that mapBindings fills, covering slots 0 through 36.
     */
    public CalculatorBinding(View rootElement) {
        this(null, rootElement, ViewDataBinding.mapBindings(null, rootElement, 37, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base binding.
    private CalculatorBinding(Object bindingComponent, View root, Object[] objects) {
        // Each slot index must agree with sViewsWithIds and the layout, or the cast fails with a
        // ClassCastException or the wrong view is stored. Slots 25, 27, 31, 33 and 34 are mapped
        // but not kept by this binding.
        super(bindingComponent, root,
            (MaterialCardView) objects[16],
            (MaterialCardView) objects[10],
            (MaterialCardView) objects[15],
            (MaterialCardView) objects[20],
            (MaterialCardView) objects[9],
            (MaterialCardView) objects[14],
            (MaterialCardView) objects[19],
            (MaterialCardView) objects[8],
            (MaterialCardView) objects[13],
            (MaterialCardView) objects[18],
            (MaterialCardView) objects[36],
            (MaterialCardView) objects[17],
            (MaterialCardView) objects[23],
            (MaterialCardView) objects[21],
            (MaterialCardView) objects[24],
            (MaterialCardView) objects[11],
            (MaterialCardView) objects[22],
            (MaterialCardView) objects[12],
            (MaterialCardView) objects[35],
            (LinearLayout) objects[30],
            (LinearLayout) objects[32],
            (View) objects[29],
            (AppCompatEditText) objects[4],
            (AppCompatEditText) objects[7],
            (AppCompatImageView) objects[26],
            (AppCompatImageView) objects[28],
            (AppCompatTextView) objects[1],
            (AppCompatTextView) objects[3],
            (AppCompatTextView) objects[6]);
        // mapBindings has already located these views, so their layout tags are no longer needed
        // and are cleared.
        this.btnDigit0.setTag(null);
        this.btnDigit1.setTag(null);
        this.btnDigit2.setTag(null);
        this.btnDigit3.setTag(null);
        this.btnDigit4.setTag(null);
        this.btnDigit5.setTag(null);
        this.btnDigit6.setTag(null);
        this.btnDigit7.setTag(null);
        this.btnDigit8.setTag(null);
        this.btnDigit9.setTag(null);
        this.btnSwap.setTag(null);
        this.btnClear.setTag(null);
        this.btnComma.setTag(null);
        this.btnCopy.setTag(null);
        this.btnSign.setTag(null);
        this.btnDelete.setTag(null);
        this.btnShare.setTag(null);
        this.etInput.setTag(null);
        this.etResult.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.tvConvertedValue = (AppCompatTextView) objects[2];
        this.tvConvertedValue.setTag(null);
        this.tvSourceValue = (AppCompatTextView) objects[5];
        this.tvSourceValue.setTag(null);
        this.tvHistory.setTag(null);
        this.tvFromUnitName.setTag(null);
        this.tvToUnitName.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener pairs this binding with the source id it reports back; only the id
        // matters, not the order in which the listeners are created.
        this.callback8 = new ClickListener(this, 8);
        this.callback4 = new ClickListener(this, 4);
        this.callback16 = new ClickListener(this, 16);
        this.callback3 = new ClickListener(this, 3);
        this.callback11 = new ClickListener(this, 11);
        this.callback9 = new ClickListener(this, 9);
        this.callback17 = new ClickListener(this, 17);
        this.callback5 = new ClickListener(this, 5);
        this.callback12 = new ClickListener(this, 12);
        this.callback10 = new ClickListener(this, 10);
        this.callback6 = new ClickListener(this, 6);
        this.callback18 = new ClickListener(this, 18);
        this.callback13 = new ClickListener(this, 13);
        this.longCallback1 = new LongClickListener(this, 1);
        this.callback19 = new ClickListener(this, 19);
        this.callback7 = new ClickListener(this, 7);
        this.callback15 = new ClickListener(this, 15);
        this.longCallback2 = new LongClickListener(this, 2);
        this.callback14 = new ClickListener(this, 14);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and a value of another type for it throws
        // ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UnitConverterViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(UnitConverterViewModel viewModel) {
        this.viewModel = viewModel;
        // Sets dirty bit 0x80 while holding the binding's lock, flagging the newly assigned view
        // model as changed.
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // Bit 0x80 is part of every field mask in executeBindings, so the rebind requested here
        // re-registers and re-reads all seven LiveData fields on the new model.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Reached through onFieldChange slot 1. fieldId 0 is data binding's id for a change of the
     * whole observed object, so only that id sets bit 0x2, which refreshes tvFromUnitName, and
     * reports the change as handled.
     */
    public final boolean onChangeViewModelFromUnitName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 sets bit 0x1, which refreshes tvToUnitName.
     */
    public final boolean onChangeViewModelToUnitName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 sets bit 0x20, which refreshes tvConvertedValue.
     */
    public final boolean onChangeViewModelToUnitFactor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4 sets bit 0x10, which refreshes tvSourceValue.
     */
    public final boolean onChangeViewModelFromUnitFactor(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Source 1 is etInput and copies the input text with flag false; source 2 is etResult and
     * copies the result with flag true. Any other id returns false. The result is true only when a
     * view model exists and the chosen LiveData holds null, and false otherwise.
     */
    @Override
    public final boolean onLongClick(View view, int sourceId) {
        boolean callbackReturnValue = false;
        if (sourceId != 1) {
            if (sourceId != 2) {
                return false;
            }
            UnitConverterViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData viewModelResult = viewModel.result;
                if (viewModelResult.getValue() == null) {
                    callbackReturnValue = true;
                } else {
                    SeekBarBindingAdapters.copy(view.getContext(), (String) viewModelResult.getValue(), true);
                }
            }
            return callbackReturnValue;
        }
        UnitConverterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            androidx.lifecycle.MutableLiveData viewModelInput = viewModel.input;
            if (viewModelInput.getValue() == null) {
                callbackReturnValue = true;
            } else {
                SeekBarBindingAdapters.copy(view.getContext(), (String) viewModelInput.getValue(), false);
            }
        }
        return callbackReturnValue;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Case numbers are source ids, not digits. For example, btnDigit7 is given callback3, so
        // case 3 appends 7, and btnDigit0 uses callback11, so case 11 appends 0.
        switch (sourceId) {
            case 3: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(7);
                }
                break;
            }
            case 4: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(4);
                }
                break;
            }
            case 5: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(1);
                }
                break;
            }
            // The sign toggle works on the display helper's own text, so the current input is
            // loaded into it first, changed, written back to input and then converted. When input
            // is null nothing happens.
            case 6: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData viewModelInput = viewModel.input;
                    if (viewModelInput.getValue() == null) {
                        break;
                    }
                    viewModel.display.text = (String) viewModelInput.getValue();
                    viewModel.display.changeSign();
                    viewModelInput.setValue(viewModel.display.text);
                    viewModel.convert();
                }
                break;
            }
            // Sharing runs only when result, input and the repository converter are all non-null.
            // For example, input 2, result 2000 and unit names kg and g give the text 2 kg = 2000
            // g.
            case 7: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    Converter converter = UnitRepository.getInstance().converter;
                    androidx.lifecycle.MutableLiveData viewModelResult = viewModel.result;
                    if (viewModelResult.getValue() != null) {
                        androidx.lifecycle.MutableLiveData viewModelInput = viewModel.input;
                        if (viewModelInput.getValue() != null && converter != null) {
                            Context context = view.getContext();
                            Unit unitFrom = converter.getUnits().get(viewModel.fromIndex);
                            Unit unitTo = converter.getUnits().get(viewModel.toIndex);
                            String from = String.format(Locale.getDefault(), "%s %s = %s %s", viewModelInput.getValue(), unitFrom.name(),
                                    viewModelResult.getValue(), unitTo.name());
                            ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(context);
                            builder.setText(from);
                            builder.setType("text/plain");
                            builder.setChooserTitle(R.string.share_via);
                            // If no app can receive the share, the ActivityNotFoundException is
                            // caught and the click does nothing further.
                            try {
                                builder.startChooser();
                            } catch (ActivityNotFoundException unused_ex) {
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(8);
                }
                break;
            }
            case 9: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(5);
                }
                break;
            }
            case 10: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(2);
                }
                break;
            }
            case 11: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(0);
                }
                break;
            }
            // The two unit indices are exchanged through a temporary, and then the unit names and
            // factors are refreshed before the value is converted again.
            case 12: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    int index = viewModel.fromIndex;
                    viewModel.fromIndex = viewModel.toIndex;
                    viewModel.toIndex = index;
                    viewModel.updateUnits();
                    viewModel.convert();
                }
                break;
            }
            case 13: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(9);
                }
                break;
            }
            case 14: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(6);
                }
                break;
            }
            case 15: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.appendDigit(3);
                }
                break;
            }
            // With no input yet, the display becomes 0, (zero followed by a comma) directly;
            // otherwise the current input is loaded into the display helper before appendComma
            // runs. In both cases the new text is written to input and converted.
            case 16: {
                UnitConverterViewModel viewmodel = this.viewModel;
                if (viewmodel != null) {
                    androidx.lifecycle.MutableLiveData viewModelInput = viewmodel.input;
                    if (viewModelInput.getValue() == null) {
                        viewmodel.display.text = "0,";
                    } else {
                        viewmodel.display.text = (String) viewModelInput.getValue();
                        viewmodel.display.appendComma();
                    }
                    viewModelInput.setValue(viewmodel.display.text);
                    viewmodel.convert();
                }
                break;
            }
            // When input is null the value resets to 0; otherwise deleteLast acts on the input
            // copied into display, and the result is written back and converted.
            case 17: {
                UnitConverterViewModel viewmodel = this.viewModel;
                if (viewmodel != null) {
                    androidx.lifecycle.MutableLiveData viewModelInput = viewmodel.input;
                    if (viewModelInput.getValue() == null) {
                        viewmodel.display.text = "0";
                    } else {
                        viewmodel.display.text = (String) viewModelInput.getValue();
                        viewmodel.display.deleteLast();
                    }
                    viewModelInput.setValue(viewmodel.display.text);
                    viewmodel.convert();
                }
                break;
            }
            // Clear sets both the display helper and input to 0 so that they stay in step, and
            // then converts.
            case 18: {
                UnitConverterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.display.text = "0";
                    viewModel.input.setValue("0");
                    viewModel.convert();
                }
                break;
            }
            // The copy button copies the result with the same true flag that a long press on
            // etResult uses, and does nothing when the result is null.
            case 19: {
                UnitConverterViewModel viewmodel = this.viewModel;
                if (viewmodel != null) {
                    androidx.lifecycle.MutableLiveData viewModelResult = viewmodel.result;
                    if (viewModelResult.getValue() == null) {
                        break;
                    }
                    SeekBarBindingAdapters.copy(view.getContext(), (String) viewModelResult.getValue(), true);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        // The flags are read and reset together under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UnitConverterViewModel viewModel = this.viewModel;
        String viewModelHistoryGet = null;
        String viewModelToUnitNameGet;
        String viewModelFromUnitNameGet;
        String viewModelInputGet;
        String viewModelResultGet;
        String viewModelFromUnitFactorGet;
        String viewModelToUnitFactorGet;
        // Bit layout: 0x1 toUnitName, 0x2 fromUnitName, 0x4 input, 0x8 result, 0x10
        // fromUnitFactor, 0x20 toUnitFactor, 0x40 history, 0x80 view model, 0x100 full rebind. The
        // mask 0x1ff tests for any of them.
        if ((flag & 0x1ffL) != 0L) {
            // Each mask is one field bit plus 0x80 and 0x100; for example 0x181 = 0x100 | 0x80 |
            // 0x1, so a new view model or a full rebind re-reads every field.
            if ((flag & 0x181L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelToUnitName;
                if (viewModel != null) {
                    viewModelToUnitName = viewModel.toUnitName;
                } else {
                    viewModelToUnitName = null;
                }
                // Registers this binding on the LiveData under local id 0, replacing any earlier
                // registration for that id, so its changes come back as onFieldChange case 0.
                // Passing null when there is no view model removes the registration.
                updateLiveDataRegistration(0, viewModelToUnitName);
                if (viewModelToUnitName != null) {
                    viewModelToUnitNameGet = (String) viewModelToUnitName.getValue();
                } else {
                    viewModelToUnitNameGet = null;
                }
            } else {
                viewModelToUnitNameGet = null;
            }
            if ((flag & 0x182L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelFromUnitName;
                if (viewModel != null) {
                    viewModelFromUnitName = viewModel.fromUnitName;
                } else {
                    viewModelFromUnitName = null;
                }
                updateLiveDataRegistration(1, viewModelFromUnitName);
                if (viewModelFromUnitName != null) {
                    viewModelFromUnitNameGet = (String) viewModelFromUnitName.getValue();
                } else {
                    viewModelFromUnitNameGet = null;
                }
            } else {
                viewModelFromUnitNameGet = null;
            }
            if ((flag & 0x184L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelInput;
                if (viewModel != null) {
                    viewModelInput = viewModel.input;
                } else {
                    viewModelInput = null;
                }
                // Slot 2 matches onFieldChange case 2, which sets bit 0x4.
                updateLiveDataRegistration(2, viewModelInput);
                if (viewModelInput != null) {
                    viewModelInputGet = (String) viewModelInput.getValue();
                } else {
                    viewModelInputGet = null;
                }
            } else {
                viewModelInputGet = null;
            }
            if ((flag & 0x188L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelResult;
                if (viewModel != null) {
                    viewModelResult = viewModel.result;
                } else {
                    viewModelResult = null;
                }
                updateLiveDataRegistration(3, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultGet = (String) viewModelResult.getValue();
                } else {
                    viewModelResultGet = null;
                }
            } else {
                viewModelResultGet = null;
            }
            if ((flag & 0x190L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelFromUnitFactor;
                if (viewModel != null) {
                    viewModelFromUnitFactor = viewModel.fromUnitFactor;
                } else {
                    viewModelFromUnitFactor = null;
                }
                updateLiveDataRegistration(4, viewModelFromUnitFactor);
                if (viewModelFromUnitFactor != null) {
                    viewModelFromUnitFactorGet = (String) viewModelFromUnitFactor.getValue();
                } else {
                    viewModelFromUnitFactorGet = null;
                }
            } else {
                viewModelFromUnitFactorGet = null;
            }
            if ((flag & 0x1a0L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelToUnitFactor;
                if (viewModel != null) {
                    viewModelToUnitFactor = viewModel.toUnitFactor;
                } else {
                    viewModelToUnitFactor = null;
                }
                updateLiveDataRegistration(5, viewModelToUnitFactor);
                if (viewModelToUnitFactor != null) {
                    viewModelToUnitFactorGet = (String) viewModelToUnitFactor.getValue();
                } else {
                    viewModelToUnitFactorGet = null;
                }
            } else {
                viewModelToUnitFactorGet = null;
            }
            // History needs no else branch, because viewModelHistoryGet was set to null when it
            // was declared.
            if ((flag & 0x1c0L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelHistory;
                if (viewModel != null) {
                    viewModelHistory = viewModel.history;
                } else {
                    viewModelHistory = null;
                }
                updateLiveDataRegistration(6, viewModelHistory);
                if (viewModelHistory != null) {
                    viewModelHistoryGet = (String) viewModelHistory.getValue();
                }
            }
        } else {
            // When no bit in 0x1ff is set, none of the updates below run, so these null values are
            // never shown.
            viewModelHistoryGet = null;
            viewModelToUnitNameGet = null;
            viewModelFromUnitNameGet = null;
            viewModelInputGet = null;
            viewModelResultGet = null;
            viewModelToUnitFactorGet = null;
            viewModelFromUnitFactorGet = null;
        }
        // Listeners are attached only on a full rebind because they do not depend on any view
        // model value. This is where each button is paired with its source id, for example btnSwap
        // with callback12.
        if ((flag & 0x100L) != 0L) {
            this.btnDigit0.setOnClickListener(this.callback11);
            this.btnDigit1.setOnClickListener(this.callback5);
            this.btnDigit2.setOnClickListener(this.callback10);
            this.btnDigit3.setOnClickListener(this.callback15);
            this.btnDigit4.setOnClickListener(this.callback4);
            this.btnDigit5.setOnClickListener(this.callback9);
            this.btnDigit6.setOnClickListener(this.callback14);
            this.btnDigit7.setOnClickListener(this.callback3);
            this.btnDigit8.setOnClickListener(this.callback8);
            this.btnDigit9.setOnClickListener(this.callback13);
            this.btnSwap.setOnClickListener(this.callback12);
            this.btnClear.setOnClickListener(this.callback18);
            this.btnComma.setOnClickListener(this.callback16);
            this.btnCopy.setOnClickListener(this.callback19);
            this.btnSign.setOnClickListener(this.callback6);
            this.btnDelete.setOnClickListener(this.callback17);
            this.btnShare.setOnClickListener(this.callback7);
            this.etInput.setOnLongClickListener(this.longCallback1);
            this.etResult.setOnLongClickListener(this.longCallback2);
        }
        // Each text view is updated only when its field bit, 0x80 or 0x100 is set, using the value
        // read above under the same mask.
        if ((flag & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(this.etInput, viewModelInputGet);
        }
        if ((flag & 0x188L) != 0L) {
            TextViewBindingAdapter.setText(this.etResult, viewModelResultGet);
        }
        if ((flag & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvConvertedValue, viewModelToUnitFactorGet);
        }
        if ((flag & 0x190L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSourceValue, viewModelFromUnitFactorGet);
        }
        if ((flag & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHistory, viewModelHistoryGet);
        }
        if ((flag & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFromUnitName, viewModelFromUnitNameGet);
        }
        if ((flag & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.tvToUnitName, viewModelToUnitNameGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces all bits with 0x100 alone. Because 0x100 is in every mask, the next
        // executeBindings refreshes every view and re-attaches all listeners.
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * toUnitName, 1 fromUnitName, 2 input, 3 result, 4 fromUnitFactor, 5 toUnitFactor, 6 history.
     * The return value reports whether a dirty bit was set.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelToUnitName(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFromUnitName(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelInput(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelResult(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelFromUnitFactor(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelToUnitFactor(fieldId);
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                // History in slot 6 is handled inline, setting bit 0x40, which refreshes
                // tvHistory.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Slot 2 sets bit 0x4, which refreshes etInput.
     */
    public final boolean onChangeViewModelInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 sets bit 0x8, which refreshes etResult.
     */
    public final boolean onChangeViewModelResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
}
