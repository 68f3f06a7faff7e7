/*
 * Finds the arithmetic-series form's views and hands them to FormBinding, but binds no data. It
 * takes no variables and observes nothing, and its executeBindings only clears the dirty flags.
 * Its only job is view lookup.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quavilio.universalunitconverter.calculator.R;

public final class ArithmeticSeriesBinding extends FormBinding {

    /**
     * Ids for slots 1 to 12; slot 0, the ScrollView root, comes from the layout's binding tag,
     * which the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;
        static {
            SparseIntArray viewIncludeIds = new SparseIntArray();
    VIEW_IDS = viewIncludeIds;

            VIEW_IDS.put(
                R.id.toolbar,1
            );
        VIEW_IDS.put(
                R.id.ivBack,2
            );
        VIEW_IDS.put(
                R.id.tvTitle,3
            );
        VIEW_IDS.put(
                R.id.spinnerSeries,4
            );
        VIEW_IDS.put(
                R.id.input,5
            );
        VIEW_IDS.put(
                R.id.tilFirstNumber,6
            );
        VIEW_IDS.put(
                R.id.etFirstNumber,7
            );
        VIEW_IDS.put(
                R.id.tilTotalDifference,8
            );
        VIEW_IDS.put(
                R.id.etTotalDifference,9
            );
        VIEW_IDS.put(
                R.id.tilPositionSeries,10
            );
        VIEW_IDS.put(
                R.id.etPositionSeries,11
            );
        VIEW_IDS.put(
                R.id.btnCalculate,12
            );
        }

        public long mDirtyFlags = -1;

     public ArithmeticSeriesBinding(View _root) {
        // 13 slots, indices 0 to 12.
        this(_root, ViewDataBinding.mapBindings(null, _root, 13, null, VIEW_IDS));
  }

     private ArithmeticSeriesBinding(View _root, Object[] bindings) {
        // Argument order follows FormBinding's constructor, not slot order. The inputs go in as
        // slots 7, 11, then 9 (etPositionSeries before etTotalDifference), and the layouts
        // likewise as 6, 10, 8.
        super(null, _root,
      (MaterialButton) bindings[12],
      (TextInputEditText) bindings[7],
      (TextInputEditText) bindings[11],
      (TextInputEditText) bindings[9],
      (AppCompatImageView) bindings[2],
      (AppCompatSpinner) bindings[4],
      (TextInputLayout) bindings[6],
      (TextInputLayout) bindings[10],
      (TextInputLayout) bindings[8]);
        LinearLayout input = (LinearLayout) bindings[5];
        LinearLayout toolbar = (LinearLayout) bindings[1];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[3];
        ((ScrollView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

        invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable exists here, so every id is rejected.
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
          synchronized (this) {
          if(mDirtyFlags != 0) {
              return true;
          }
    }
                  return false;
  }

      @Override
      public final void invalidateAll() {
          synchronized (this) {
            // Bit 0 is the only flag; it just makes one empty pass run.
            mDirtyFlags = 1;
        }
          requestRebind();
      }

      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, so no field change triggers a rebind.
    return false;
      }

    @Override
  public final void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after a pass; no view is
        // touched.
        synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
