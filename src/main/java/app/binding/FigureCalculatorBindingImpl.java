/*
 * Binds a form of eleven text inputs and a calculate button to a CalorieViewModel, showing six of
 * its LiveData strings in those inputs and computing a figure from them on click. Value changes
 * arrive through onFieldChange, which sets one bit of dirtyFlags per LiveData. executeBindings
 * later snapshots and clears those bits, re-registers observers and writes only the affected
 * strings into the inputs. The ResultUpdateTask listeners are attached as the inputs' text-change
 * listeners on the first full bind. onClick reads the same LiveData, picks a formula by
 * selectedActivity, and posts either the result to weight or an error resource to age.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;
import ru.quavilio.unitconverter.data.entity.Event;
import app.viewmodel.CalorieViewModel;

public final class FigureCalculatorBindingImpl extends AbstractFormBinding implements ClickHandler {
   /**
    * Maps layout ids of views that have no binding tag to their slots in the 21-entry array that
    * mapBindings returns; slots 0 to 12 are the root, the eleven inputs and the button, which the
    * constructor reads by index.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public final TextInputEditText inputField1;
   public final TextInputEditText inputField2;
   public final TextInputEditText inputField3;
   public final TextInputEditText inputField4;
   public final TextInputEditText inputField5;
   public final TextInputEditText inputField6;
   public final TextInputEditText inputField7;
   public final TextInputEditText inputField8;
   public final TextInputEditText inputField9;
   public final TextInputEditText inputField10;
   public final TextInputEditText inputField11;
   /**
    * Each listener carries its own index, and executeBindings pairs them with inputs out of step:
    * inputField1 gets textListener2, inputField10 textListener3, up to inputField8 textListener0
    * and inputField9 textListener1.
    */
   public final ResultUpdateTask textListener2 = new ResultUpdateTask(this, 2);
   public final ResultUpdateTask textListener3 = new ResultUpdateTask(this, 3);
   public final ResultUpdateTask textListener4 = new ResultUpdateTask(this, 4);
   public final ResultUpdateTask textListener5 = new ResultUpdateTask(this, 5);
   public final ResultUpdateTask textListener6 = new ResultUpdateTask(this, 6);
   public final ResultUpdateTask textListener7 = new ResultUpdateTask(this, 7);
   public final ResultUpdateTask textListener8 = new ResultUpdateTask(this, 8);
   public final ResultUpdateTask textListener9 = new ResultUpdateTask(this, 9);
   public final ResultUpdateTask textListener10 = new ResultUpdateTask(this, 10);
   public final ResultUpdateTask textListener0 = new ResultUpdateTask(this, 0);
   public final ResultUpdateTask textListener1 = new ResultUpdateTask(this, 1);
   /**
    * Bits: 1 calories, 2 protein, 4 bmr, 8 fat, 16 activity, 32 height, 64 viewModel, 128 full
    * rebind. The initial -1 has every bit set, but the constructor's invalidateAll replaces it
    * with 128. Every read and write happens under synchronized(this).
    */
   public long dirtyFlags = -1L;
   /**
    * Created in the constructor with source id 1; it routes clicks back to onClick and is set on
    * the button only during a full rebind.
    */
   public final ClickListener calculateClickListener;

   static {
      idToIndex.put(R.id.toolbar, 13);
      idToIndex.put(R.id.ivBack, 14);
      idToIndex.put(R.id.textview_selected_figure, 15);
      idToIndex.put(R.id.spinner_figures, 16);
      idToIndex.put(R.id.layout_cone_and_cylinder_fields, 17);
      idToIndex.put(R.id.layout_quonset_fields, 18);
      idToIndex.put(R.id.layout_cube_or_tent_fields, 19);
      idToIndex.put(R.id.layout_tent_with_flat_top_fields, 20);
   }

   public FigureCalculatorBindingImpl(View view) {
      // mapBindings walks the inflated tree once and fills 21 slots; the binding component is
      // null.
      this(view, ViewDataBinding.mapBindings(null, view, 21, null, idToIndex));
   }

   private FigureCalculatorBindingImpl(View view, Object[] bindings) {
      super(null, view, (MaterialButton) bindings[12], (AppCompatImageView) bindings[14],
            (LinearLayout) bindings[17], (LinearLayout) bindings[19], (LinearLayout) bindings[18],
            (LinearLayout) bindings[20], (Spinner) bindings[16], (AppCompatTextView) bindings[15]);
      LinearLayout toolbar = (LinearLayout) bindings[13];
      // The tags mapBindings used to find each view are cleared once the view is captured.
      this.button.setTag(null);
      ((ScrollView) bindings[0]).setTag(null);
      this.inputField1 = (TextInputEditText) bindings[1];
      this.inputField1.setTag(null);
      this.inputField10 = (TextInputEditText) bindings[10];
      this.inputField10.setTag(null);
      this.inputField11 = (TextInputEditText) bindings[11];
      this.inputField11.setTag(null);
      this.inputField2 = (TextInputEditText) bindings[2];
      this.inputField2.setTag(null);
      this.inputField3 = (TextInputEditText) bindings[3];
      this.inputField3.setTag(null);
      this.inputField4 = (TextInputEditText) bindings[4];
      this.inputField4.setTag(null);
      this.inputField5 = (TextInputEditText) bindings[5];
      this.inputField5.setTag(null);
      this.inputField6 = (TextInputEditText) bindings[6];
      this.inputField6.setTag(null);
      this.inputField7 = (TextInputEditText) bindings[7];
      this.inputField7.setTag(null);
      this.inputField8 = (TextInputEditText) bindings[8];
      this.inputField8.setTag(null);
      this.inputField9 = (TextInputEditText) bindings[9];
      this.inputField9.setTag(null);
      // Storing this binding on the root under R.id.dataBinding lets it be found again from the
      // root view.
      view.setTag(R.id.dataBinding, this);
      // Source id 1 comes back as sourceId in onClick, which ignores it because only one view is
      // clickable.
      this.calculateClickListener = new ClickListener(this, 1);
      // Sets only bit 128, which the first executeBindings expands into reading all six LiveData
      // and attaching every listener.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only the viewModel variable is handled; any other id returns false so the caller knows it
      // was not consumed. A value of another type fails the cast with ClassCastException.
      if (BR.viewModel == variableId) {
         setViewModel((CalorieViewModel) variable);
         return true;
      }
      return false;
   }

   public final void setViewModel(CalorieViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 64 is part of every mask from 193 to 224, so a new model makes the next pass
         // re-register and re-read all six LiveData; a null model yields null texts and
         // unregisters them.
         this.dirtyFlags |= 64L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
   }

   /**
    * Called for registration 2 (bmr). A fieldId of 0 means the whole value changed, so the bmr bit
    * is marked and true is returned to ask for a rebind; any other id is ignored.
    */
   public final boolean onChangeField2(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Registration 1 (protein) maps to bit 2.
    */
   public final boolean onChangeField1(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   /**
    * Registration 0 (calories) maps to bit 1.
    */
   public final boolean onChangeField0(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Registration 4 (activity) maps to bit 16.
    */
   public final boolean onChangeField4(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Registration 3 (fat) maps to bit 8.
    */
   public final boolean onChangeField3(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void onClick(View view, int sourceId) {
      // With no view model bound, a click does nothing.
      CalorieViewModel model = this.viewModel;
      if (model != null) {
         int selectedActivity = model.selectedActivity;
         MutableLiveData height = model.height;
         MutableLiveData age = model.age;
         MutableLiveData weight = model.weight;
         MutableLiveData activity = model.activity;
         try {
         // selectedActivity picks one formula from 0 to 5. Any other value, negatives included,
         // posts neither a result nor an error.
         if (selectedActivity != 0) {
            if (selectedActivity != 1) {
               MutableLiveData fat = model.fat;
               if (selectedActivity != 2) {
                  MutableLiveData bmr = model.bmr;
                  if (selectedActivity != 3) {
                     if (selectedActivity != 4) {
                        if (selectedActivity == 5) {
                           // Case 5 needs fat, activity, calories and protein all non-empty; if
                           // any is empty, control falls out of these ifs to the error post below.
                           if (!TextUtils.isEmpty((CharSequence) fat.getValue()) && !TextUtils.isEmpty((CharSequence) activity.getValue())) {
                              MutableLiveData calories = model.calories;
                              if (!TextUtils.isEmpty((CharSequence) calories.getValue())) {
                                 MutableLiveData protein = model.protein;
                                 if (!TextUtils.isEmpty((CharSequence) protein.getValue())) {
                                    double fatValue = Double.parseDouble((String) fat.getValue());
                                    // Computes (calories + protein) × activity × fat / 2, e.g.
                                    // calories 2, protein 4, activity 3, fat 1 gives 6 × 3 / 2 =
                                    // 9.
                                    Double result = (Double.parseDouble((String) calories.getValue())
                                          + Double.parseDouble((String) protein.getValue()))
                                          * (Double.parseDouble((String) activity.getValue()) * fatValue) / 2.0;
                                    weight.postValue(new Event<>(result));
                                    // Returning here keeps the error post that follows from also
                                    // firing after a successful result.
                                    return;
                                 }
                              }
                           }

                           Integer message = R.string.err_empty_field;
                           age.postValue(new Event<>(message));
                        }
                     } else if (!TextUtils.isEmpty((CharSequence) bmr.getValue()) && !TextUtils.isEmpty((CharSequence) fat.getValue()) && !TextUtils.isEmpty((CharSequence) activity.getValue())) {
                        // Case 4 computes fat × bmr × activity / 2, e.g. fat 2, bmr 3, activity 4
                        // gives 12.
                        Double result = Double.parseDouble((String) fat.getValue()) * Double.parseDouble((String) bmr.getValue())
                              * Double.parseDouble((String) activity.getValue()) / 2.0;
                        weight.postValue(new Event<>(result));
                     } else {
                        Integer message = R.string.err_empty_field;
                        age.postValue(new Event<>(message));
                     }
                  } else if (!TextUtils.isEmpty((CharSequence) bmr.getValue()) && !TextUtils.isEmpty((CharSequence) fat.getValue()) && !TextUtils.isEmpty((CharSequence) activity.getValue())) {
                     // Case 3 is the same product without halving: fat 2, bmr 3, activity 4 gives
                     // 24.
                     Double result = Double.parseDouble((String) fat.getValue()) * Double.parseDouble((String) bmr.getValue())
                           * Double.parseDouble((String) activity.getValue());
                     weight.postValue(new Event<>(result));
                  } else {
                     Integer message = R.string.err_empty_field;
                     age.postValue(new Event<>(message));
                  }
               } else if (!TextUtils.isEmpty((CharSequence) fat.getValue()) && !TextUtils.isEmpty((CharSequence) activity.getValue())) {
                  double fatValue = Double.parseDouble((String) fat.getValue());
                  double activityValue = Double.parseDouble((String) activity.getValue());
                  // Case 2 computes activity² × fat × π / 2, e.g. activity 2, fat 3 gives 4 × 3 ×
                  // π / 2 = 6π ≈ 18.85.
                  Double result = activityValue * activityValue * fatValue * 3.141592653589793 / 2.0;
                  weight.postValue(new Event<>(result));
               } else {
                  Integer message = R.string.err_empty_field;
                  age.postValue(new Event<>(message));
               }
            } else if (!TextUtils.isEmpty((CharSequence) height.getValue()) && !TextUtils.isEmpty((CharSequence) activity.getValue())) {
               double heightValue = Double.parseDouble((String) height.getValue());
               // Case 1 computes height² × π × activity, e.g. height 3, activity 2 gives 18π ≈
               // 56.55.
               Double result = heightValue * heightValue * 3.141592653589793 * Double.parseDouble((String) activity.getValue());
               weight.postValue(new Event<>(result));
            } else {
               Integer message = R.string.err_empty_field;
               age.postValue(new Event<>(message));
            }
         } else if (!TextUtils.isEmpty((CharSequence) height.getValue()) && !TextUtils.isEmpty((CharSequence) activity.getValue())) {
            double heightValue = Double.parseDouble((String) height.getValue());
            // Case 0 is a third of case 1: height 3, activity 2 gives 9 × π × 2 / 3 = 6π ≈ 18.85.
            Double result = heightValue * heightValue * 3.141592653589793 * Double.parseDouble((String) activity.getValue()) / 3.0;
            weight.postValue(new Event<>(result));
         } else {
            Integer message = R.string.err_empty_field;
            age.postValue(new Event<>(message));
         }
         } catch (NumberFormatException e) {
            // TextUtils.isEmpty checks only emptiness, so text such as "1,5" or "." reaches
            // parseDouble and throws; that is reported with the same empty-field message.
            Integer message = R.string.err_empty_field;
            age.postValue(new Event<>(message));
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are copied and cleared under the lock, so a change arriving while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CalorieViewModel model = this.viewModel;
      String heightText = null;
      String caloriesText;
      String proteinText;
      String bmrText;
      String fatText;
      String activityText;
      // 255 covers every bit. When none is set, all texts stay null, but no setText below runs
      // either, because each one checks its own mask.
      if ((255L & flags) != 0L) {
         if ((193L & flags) != 0L) {
            MutableLiveData calories;
            if (model != null) {
               calories = model.calories;
            } else {
               calories = null;
            }

            // Registration index 0 must match case 0 in onFieldChange and bit 1. Passing a null
            // LiveData here drops the observer on the previous one.
            this.updateLiveDataRegistration(0, calories);
            if (calories != null) {
               caloriesText = (String) calories.getValue();
            } else {
               caloriesText = null;
            }
         } else {
            caloriesText = null;
         }

         if ((194L & flags) != 0L) {
            MutableLiveData protein;
            if (model != null) {
               protein = model.protein;
            } else {
               protein = null;
            }

            this.updateLiveDataRegistration(1, protein);
            if (protein != null) {
               proteinText = (String) protein.getValue();
            } else {
               proteinText = null;
            }
         } else {
            proteinText = null;
         }

         if ((196L & flags) != 0L) {
            MutableLiveData bmr;
            if (model != null) {
               bmr = model.bmr;
            } else {
               bmr = null;
            }

            this.updateLiveDataRegistration(2, bmr);
            if (bmr != null) {
               bmrText = (String) bmr.getValue();
            } else {
               bmrText = null;
            }
         } else {
            bmrText = null;
         }

         if ((200L & flags) != 0L) {
            MutableLiveData fat;
            if (model != null) {
               fat = model.fat;
            } else {
               fat = null;
            }

            this.updateLiveDataRegistration(3, fat);
            if (fat != null) {
               fatText = (String) fat.getValue();
            } else {
               fatText = null;
            }
         } else {
            fatText = null;
         }

         if ((208L & flags) != 0L) {
            MutableLiveData activity;
            if (model != null) {
               activity = model.activity;
            } else {
               activity = null;
            }

            this.updateLiveDataRegistration(4, activity);
            if (activity != null) {
               activityText = (String) activity.getValue();
            } else {
               activityText = null;
            }
         } else {
            activityText = null;
         }

         if ((224L & flags) != 0L) {
            MutableLiveData height;
            if (model != null) {
               height = model.height;
            } else {
               height = null;
            }

            this.updateLiveDataRegistration(5, height);
            if (height != null) {
               heightText = (String) height.getValue();
            }
         }
      } else {
         heightText = null;
         caloriesText = null;
         proteinText = null;
         bmrText = null;
         fatText = null;
         activityText = null;
      }

      // Bit 128 is set only by invalidateAll, so the click listener and text watchers are attached
      // once per full invalidation, not on every value change.
      if ((flags & 128L) != 0L) {
         this.button.setOnClickListener(this.calculateClickListener);
         TextViewBindingAdapter.setTextWatcher(this.inputField1, null, null, null, this.textListener2);
         TextViewBindingAdapter.setTextWatcher(this.inputField10, null, null, null, this.textListener3);
         TextViewBindingAdapter.setTextWatcher(this.inputField11, null, null, null, this.textListener4);
         TextViewBindingAdapter.setTextWatcher(this.inputField2, null, null, null, this.textListener5);
         TextViewBindingAdapter.setTextWatcher(this.inputField3, null, null, null, this.textListener6);
         TextViewBindingAdapter.setTextWatcher(this.inputField4, null, null, null, this.textListener7);
         TextViewBindingAdapter.setTextWatcher(this.inputField5, null, null, null, this.textListener8);
         TextViewBindingAdapter.setTextWatcher(this.inputField6, null, null, null, this.textListener9);
         TextViewBindingAdapter.setTextWatcher(this.inputField7, null, null, null, this.textListener10);
         TextViewBindingAdapter.setTextWatcher(this.inputField8, null, null, null, this.textListener0);
         TextViewBindingAdapter.setTextWatcher(this.inputField9, null, null, null, this.textListener1);
      }

      if ((224L & flags) != 0L) {
         // inputField1 shows height.
         TextViewBindingAdapter.setText(this.inputField1, heightText);
      }

      if ((flags & 193L) != 0L) {
         TextViewBindingAdapter.setText(this.inputField10, caloriesText);
      }

      if ((194L & flags) != 0L) {
         TextViewBindingAdapter.setText(this.inputField11, proteinText);
      }

      if ((208L & flags) != 0L) {
         // The same activity string goes into four inputs, so all of them show one shared value.
         TextViewBindingAdapter.setText(this.inputField2, activityText);
         TextViewBindingAdapter.setText(this.inputField4, activityText);
         TextViewBindingAdapter.setText(this.inputField7, activityText);
         TextViewBindingAdapter.setText(this.inputField9, activityText);
      }

      if ((200L & flags) != 0L) {
         // Fat is likewise mirrored into three inputs.
         TextViewBindingAdapter.setText(this.inputField3, fatText);
         TextViewBindingAdapter.setText(this.inputField6, fatText);
         TextViewBindingAdapter.setText(this.inputField8, fatText);
      }

      if ((flags & 196L) != 0L) {
         // Only inputField5 shows bmr.
         TextViewBindingAdapter.setText(this.inputField5, bmrText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit, including the lone 128 after invalidateAll, counts as pending work.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites rather than ORs pending bits, which loses nothing, because every mask in
         // executeBindings includes 128.
         this.dirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      boolean heightChanged;
      MutableLiveData liveData;
      switch (localFieldId) {
      case 0:
         liveData = (MutableLiveData) object;
         changed = this.onChangeField0(fieldId);
         break;
      case 1:
         liveData = (MutableLiveData) object;
         changed = this.onChangeField1(fieldId);
         break;
      case 2:
         liveData = (MutableLiveData) object;
         changed = this.onChangeField2(fieldId);
         break;
      case 3:
         liveData = (MutableLiveData) object;
         changed = this.onChangeField3(fieldId);
         break;
      case 4:
         liveData = (MutableLiveData) object;
         changed = this.onChangeField4(fieldId);
         break;
      case 5:
         liveData = (MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 32L;
            }

            heightChanged = true;
         } else {
            heightChanged = false;
         }

         return heightChanged;
      default:
         changed = false;
      }

      return changed;
   }
}
