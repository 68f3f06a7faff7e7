/*
 * Two-way binds a shape-area form to a LoanViewModel and computes the area when the calculate
 * button is clicked. executeBindings reads six String LiveData fields from the view model,
 * registers them under local ids 0 to 5 and writes them into eight text inputs, while text
 * watchers carry edits back. A change to a registered LiveData reaches onFieldChange, which sets
 * one dirty bit so the next rebind refreshes only the inputs that depend on it. onClick reads the
 * selected shape and the matching strings, then posts either an area or an error string id, each
 * wrapped in an Event.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.LoanViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.universalunitconverter.calculator.BR;
import ru.quavilio.universalunitconverter.calculator.R;

public final class FragmentMathSquareBinding extends FragmentMathSquareBindingBase implements callback.ClickHandler {
   /**
    * Covers slots 10 to 18 only. Slots 0 to 9 (the ScrollView, the eight inputs and the button)
    * are filled by mapBindings without this table.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Sends calculate button clicks to onClick. It is attached only during a full rebind (bit 128).
    */
   public final callback.ClickListener clickListener;
   /**
    * Each text watcher is built with this binding and its own index from 0 to 7; the indices do
    * not follow the order in which the fields are declared.
    */
   public final ValueUpdateTask radiusInputandroidTextAttrChanged = new ValueUpdateTask(this, 0);
   public final ValueUpdateTask rectangleHeightInputandroidTextAttrChanged = new ValueUpdateTask(this, 1);
   public final ValueUpdateTask rectangleWidthInputandroidTextAttrChanged = new ValueUpdateTask(this, 2);
   public final ValueUpdateTask triangleBaseInputandroidTextAttrChanged = new ValueUpdateTask(this, 4);
   public final ValueUpdateTask triangleHeightInputandroidTextAttrChanged = new ValueUpdateTask(this, 3);
   public final ValueUpdateTask trapezoidBottomInputandroidTextAttrChanged = new ValueUpdateTask(this, 6);
   public final ValueUpdateTask trapezoidHeightInputandroidTextAttrChanged = new ValueUpdateTask(this, 7);
   public final ValueUpdateTask trapezoidTopInputandroidTextAttrChanged = new ValueUpdateTask(this, 5);
   /**
    * Dirty bits: 1 width (interest), 2 base (total), 4 topBase (balance), 8 bottomBase (schedule),
    * 16 height (payment), 32 radius (term), 64 view model replaced, 128 full rebind including
    * listener setup.
    */
   public long mDirtyFlags;
   /**
    * Inputs in slots 1 to 8 are, in order: radius, rectangle height, rectangle width, triangle
    * height, triangle base, trapezoid top, trapezoid bottom and trapezoid height, as paired with
    * their watchers in executeBindings.
    */
   public final TextInputEditText mboundView1;
   public final TextInputEditText mboundView2;
   public final TextInputEditText mboundView3;
   public final TextInputEditText mboundView4;
   public final TextInputEditText mboundView5;
   public final TextInputEditText mboundView6;
   public final TextInputEditText mboundView7;
   public final TextInputEditText mboundView8;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.toolbar, 10);
      sViewsWithIds.put(R.id.ivBack, 11);
      sViewsWithIds.put(R.id.textview_selected_shape, 12);
      sViewsWithIds.put(R.id.spinner_shapes, 13);
      sViewsWithIds.put(R.id.layout_circle_fields, 14);
      sViewsWithIds.put(R.id.layout_rectangle_fields, 15);
      sViewsWithIds.put(R.id.tilFirstNumber, 16);
      sViewsWithIds.put(R.id.layout_triangle_fields, 17);
      sViewsWithIds.put(R.id.layout_trapezoid_fields, 18);
   }

   public FragmentMathSquareBinding(View root) {
      // Nineteen slots: the root ScrollView at 0, the inputs at 1 to 8, the calculate button at 9
      // and the table ids at 10 to 18.
      Object[] views = ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds);
      MaterialButton calculateButton = (MaterialButton)views[9];
      AppCompatImageView backIcon = (AppCompatImageView)views[11];
      TextInputLayout circleFields = (TextInputLayout)views[14];
      LinearLayout rectangleFields = (LinearLayout)views[15];
      LinearLayout trapezoidFields = (LinearLayout)views[18];
      LinearLayout triangleFields = (LinearLayout)views[17];
      Spinner shapeSpinner = (Spinner)views[13];
      AppCompatTextView selectedShapeText = (AppCompatTextView)views[12];
      TextInputLayout firstNumberLayout = (TextInputLayout)views[16];
      LinearLayout toolbar = (LinearLayout)views[10];
      super(null, root, calculateButton, backIcon, circleFields, rectangleFields, trapezoidFields, triangleFields, shapeSpinner, selectedShapeText);
      this.mDirtyFlags = -1L;
      this.calculateButton.setTag(null);
      ScrollView scrollView = (ScrollView)views[0];
      scrollView.setTag(null);
      TextInputEditText editText = (TextInputEditText)views[1];
      this.mboundView1 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[2];
      this.mboundView2 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[3];
      this.mboundView3 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[4];
      this.mboundView4 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[5];
      this.mboundView5 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[6];
      this.mboundView6 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[7];
      this.mboundView7 = editText;
      editText.setTag(null);
      editText = (TextInputEditText)views[8];
      this.mboundView8 = editText;
      editText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new callback.ClickListener(this, 1);
      // Runs last, after every field including clickListener is assigned, because the rebind it
      // schedules uses all of them.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Only the viewModel variable is accepted; any other id is ignored and returns false.
      if (BR.viewModel == variableId) {
         setViewModel((LoanViewModel) variable);
         return true;
      }
      return false;
   }

   /**
    * Bit 64 is part of every field mask in executeBindings, so a new view model makes the next
    * rebind re-read and re-register all six LiveData fields. Listeners are not re-attached,
    * because that needs bit 128.
    */
   public final void setViewModel(LoanViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }
      notifyPropertyChanged(BR.viewModel);
      requestRebind();
   }

   /**
    * Each onChangeViewModel method marks its own dirty bit and returns true only when fieldId is
    * 0; any other fieldId changes nothing and returns false. This one marks bit 2, for base.
    */
   public final boolean onChangeViewModelBase(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Marks bit 8, for bottomBase.
    */
   public final boolean onChangeViewModelBottomBase(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 16, for height, which three inputs share.
    */
   public final boolean onChangeViewModelHeight(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 4, for topBase.
    */
   public final boolean onChangeViewModelTopBase(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Marks bit 1, for width.
    */
   public final boolean onChangeViewModelWidth(int fieldId) {
      boolean changed = true;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
      } else {
         changed = false;
      }

      return changed;
   }

   // Computes the area of the selected shape: 0 circle, 1 rectangle, 2 triangle, 3 trapezoid
   @Override
   public final void onClick(View view, int id) {
      // Reads the field once so that every branch uses the same model. With no view model, the
      // click does nothing.
      LoanViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         // A shape value outside 0 to 3 passes through every branch and posts nothing at all.
         int shape = viewModel.selectedPeriod;
         // principal receives error events and rate receives result events. postValue hands them
         // to observers on the main thread later, not during this call.
         androidx.lifecycle.MutableLiveData errorEvent = viewModel.principal;
         androidx.lifecycle.MutableLiveData resultEvent = viewModel.rate;
         try {
         if (shape != 0) {
            androidx.lifecycle.MutableLiveData height = viewModel.payment;
            if (shape != 1) {
               if (shape != 2) {
                  if (shape == 3) {
                     androidx.lifecycle.MutableLiveData topBase = viewModel.balance;
                     // Null or empty inputs send err_empty_field instead of a result. Non-empty
                     // text is parsed as is, and text that is not a number also sends
                     // err_empty_field.
                     if (!TextUtils.isEmpty((CharSequence)topBase.getValue())) {
                        androidx.lifecycle.MutableLiveData bottomBase = viewModel.schedule;
                        if (!TextUtils.isEmpty((CharSequence)bottomBase.getValue()) && !TextUtils.isEmpty((CharSequence)height.getValue())) {
                           // Trapezoid: top 3, bottom 5 and height 4 give (3 + 5) * (4 * 0.5) =
                           // 16.0.
                           Double area = (Double.parseDouble((String)topBase.getValue()) + Double.parseDouble((String)bottomBase.getValue()))
                                 * (Double.parseDouble((String)height.getValue()) * 0.5);
                           resultEvent.postValue(new Event<>(area));
                           // Returning here skips the error post below, which every failed check
                           // falls through to.
                           return;
                        }
                     }

                     // Reached when the top, bottom or height text is null or empty.
                     Integer message = R.string.err_empty_field;
                     errorEvent.postValue(new Event<>(message));
                  }
               } else {
                  androidx.lifecycle.MutableLiveData base = viewModel.total;
                  if (!TextUtils.isEmpty((CharSequence)base.getValue()) && !TextUtils.isEmpty((CharSequence)height.getValue())) {
                     double baseValue = Double.parseDouble((String)base.getValue());
                     // Triangle: base 6 and height 4 give 4 * 6 * 0.5 = 12.0.
                     Double area = Double.parseDouble((String)height.getValue()) * baseValue * 0.5;
                     resultEvent.postValue(new Event<>(area));
                  } else {
                     Integer message = R.string.err_empty_field;
                     errorEvent.postValue(new Event<>(message));
                  }
               }
            } else {
               // Height is checked before width; if either is empty, control falls through to the
               // error post below.
               if (!TextUtils.isEmpty((CharSequence)height.getValue())) {
                  androidx.lifecycle.MutableLiveData width = viewModel.interest;
                  if (!TextUtils.isEmpty((CharSequence)width.getValue())) {
                     double widthValue = Double.parseDouble((String)width.getValue());
                     // Rectangle: height 3 and width 5 give 15.0.
                     Double area = Double.parseDouble((String)height.getValue()) * widthValue;
                     resultEvent.postValue(new Event<>(area));
                     return;
                  }
               }

               Integer message = R.string.err_empty_field;
               errorEvent.postValue(new Event<>(message));
            }
         } else {
            androidx.lifecycle.MutableLiveData radius = viewModel.term;
            if (TextUtils.isEmpty((CharSequence)radius.getValue())) {
               Integer message = R.string.err_empty_field;
               errorEvent.postValue(new Event<>(message));
            } else {
               double radiusValue = Double.parseDouble((String)radius.getValue());
               // Circle: radius 2 gives about 12.566. A negative radius still gives a positive
               // area because it is squared.
               Double area = Math.PI * radiusValue * radiusValue;
               resultEvent.postValue(new Event<>(area));
            }
         }
         } catch (NumberFormatException e) {
            Integer message = R.string.err_empty_field;
            errorEvent.postValue(new Event<>(message));
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing the flags under the lock means bits set by changes during this
         // pass stay for the next pass and are not wiped by this one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoanViewModel viewModel = this.viewModel;
      String radius = null;
      String width;
      String base;
      String topBase;
      String bottomBase;
      String height;
      // 255 covers all eight bits. When none is set, every value stays null and no later check
      // passes either.
      if ((255L & dirtyFlags) != 0L) {
         // Each mask is a field's own bit plus 64 and 128; for example, 193 = 1 + 64 + 128 for
         // width. So a field is re-read when it changed, when the view model was replaced, or on a
         // full rebind.
         if ((dirtyFlags & 193L) != 0L) {
            androidx.lifecycle.MutableLiveData value;
            if (viewModel != null) {
               value = viewModel.interest;
            } else {
               value = null;
            }

            // Local id 0 maps back to bit 1 in onFieldChange. Passing null when there is no view
            // model drops any earlier registration under that id.
            this.updateLiveDataRegistration(0, value);
            if (value != null) {
               width = (String)value.getValue();
            } else {
               width = null;
            }
         } else {
            width = null;
         }

         if ((dirtyFlags & 194L) != 0L) {
            androidx.lifecycle.MutableLiveData value;
            if (viewModel != null) {
               value = viewModel.total;
            } else {
               value = null;
            }

            // Local id 1 maps to bit 2.
            this.updateLiveDataRegistration(1, value);
            if (value != null) {
               base = (String)value.getValue();
            } else {
               base = null;
            }
         } else {
            base = null;
         }

         if ((dirtyFlags & 196L) != 0L) {
            androidx.lifecycle.MutableLiveData value;
            if (viewModel != null) {
               value = viewModel.balance;
            } else {
               value = null;
            }

            // Local id 2 maps to bit 4.
            this.updateLiveDataRegistration(2, value);
            if (value != null) {
               topBase = (String)value.getValue();
            } else {
               topBase = null;
            }
         } else {
            topBase = null;
         }

         if ((dirtyFlags & 200L) != 0L) {
            androidx.lifecycle.MutableLiveData value;
            if (viewModel != null) {
               value = viewModel.schedule;
            } else {
               value = null;
            }

            // Local id 3 maps to bit 8.
            this.updateLiveDataRegistration(3, value);
            if (value != null) {
               bottomBase = (String)value.getValue();
            } else {
               bottomBase = null;
            }
         } else {
            bottomBase = null;
         }

         if ((dirtyFlags & 208L) != 0L) {
            androidx.lifecycle.MutableLiveData value;
            if (viewModel != null) {
               value = viewModel.payment;
            } else {
               value = null;
            }

            // Local id 4 maps to bit 16.
            this.updateLiveDataRegistration(4, value);
            if (value != null) {
               height = (String)value.getValue();
            } else {
               height = null;
            }
         } else {
            height = null;
         }

         if ((dirtyFlags & 224L) != 0L) {
            androidx.lifecycle.MutableLiveData value;
            if (viewModel != null) {
               value = viewModel.term;
            } else {
               value = null;
            }

            // Local id 5 maps to bit 32, which onFieldChange sets inline.
            this.updateLiveDataRegistration(5, value);
            if (value != null) {
               radius = (String)value.getValue();
            }
         }
      } else {
         radius = null;
         width = null;
         base = null;
         topBase = null;
         bottomBase = null;
         height = null;
      }

      // Only invalidateAll sets bit 128, so the click listener and text watchers are installed on
      // a full rebind rather than on every value change.
      if ((dirtyFlags & 128L) != 0L) {
         this.calculateButton.setOnClickListener(this.clickListener);
         // Only the text-changed hook is passed; the three null arguments leave the before, on and
         // after text callbacks unset.
         TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.radiusInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.rectangleHeightInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, this.rectangleWidthInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, this.triangleHeightInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.triangleBaseInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, this.trapezoidTopInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.trapezoidBottomInputandroidTextAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, this.trapezoidHeightInputandroidTextAttrChanged);
      }

      if ((dirtyFlags & 224L) != 0L) {
         // setText leaves a view alone when its text already equals the value, which keeps two-way
         // edits from looping back into the view.
         TextViewBindingAdapter.setText(this.mboundView1, radius);
      }

      // height (payment) feeds the rectangle, triangle and trapezoid height inputs together. A
      // change to payment sets bit 16, matches mask 208 and rewrites all three inputs.
      if ((208L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, height);
         TextViewBindingAdapter.setText(this.mboundView4, height);
         TextViewBindingAdapter.setText(this.mboundView8, height);
      }

      if ((dirtyFlags & 193L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView3, width);
      }

      if ((dirtyFlags & 194L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView5, base);
      }

      if ((dirtyFlags & 196L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView6, topBase);
      }

      if ((dirtyFlags & 200L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView7, bottomBase);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 128 alone is enough for a full rebind, since every mask in executeBindings includes it.
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field ids 0 to 5 are width, base, topBase, bottomBase, height and radius, matching
      // updateLiveDataRegistration. Any other id reports no change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     }
                     // Local field 5 is the radius
                     androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData)object;
                     // Only fieldId 0 counts as a change. Radius sets bit 32 here inline instead
                     // of through an onChangeViewModel helper.
                     if (fieldId == 0) {
                        synchronized(this) {
                           this.mDirtyFlags |= 32L;
                        }
                        return true;
                     }
                     return false;
                  }
                  androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData)object;
                  return this.onChangeViewModelHeight(fieldId);
               }
               androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData)object;
               return this.onChangeViewModelBottomBase(fieldId);
            }
            androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData)object;
            return this.onChangeViewModelTopBase(fieldId);
         }
         androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData)object;
         return this.onChangeViewModelBase(fieldId);
      }
      androidx.lifecycle.MutableLiveData value = (androidx.lifecycle.MutableLiveData)object;
      return this.onChangeViewModelWidth(fieldId);
   }
}
