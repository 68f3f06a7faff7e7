/*
 * Binds the premium screen: each of the three plan layouts gets a click listener, and a click
 * writes a fixed product id string into the NoteViewModel's note LiveData. No data flows into the
 * views, and attaching the listeners is the only work executeBindings does. Dirty bit 0 marks a
 * new view model and bit 1 a full invalidation; only bit 1 leads to any work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import callback.ClickHandler;
import callback.ClickListener;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.NoteViewModel;

import com.google.android.material.button.MaterialButton;

import ru.quavilio.universalunitconverter.calculator.R;

public final class PremiumBinding extends PremiumBaseBinding implements ClickHandler {

    /**
     * Ids for slots 4 to 17. Slots 0 to 3 (the NestedScrollView root and the three plan layouts)
     * come from the layout's binding tags, which the constructor clears.
     */
    public static final SparseIntArray VIEW_IDS;
        static {
            SparseIntArray viewIncludeIds = new SparseIntArray();
    VIEW_IDS = viewIncludeIds;

            VIEW_IDS.put(
                R.id.ivBackground,4
            );
        VIEW_IDS.put(
                R.id.ivForeground,5
            );
        VIEW_IDS.put(
                R.id.ivClose,6
            );
        VIEW_IDS.put(
                R.id.premiumFeatureAds,7
            );
        VIEW_IDS.put(
                R.id.ivPremiumFeatureAds,8
            );
        VIEW_IDS.put(
                R.id.tvPremiumFeatureAds,9
            );
        VIEW_IDS.put(
                R.id.premiumFeatureTools,10
            );
        VIEW_IDS.put(
                R.id.ivPremiumFeatureTools,11
            );
        VIEW_IDS.put(
                R.id.tvPremiumFeatureTools,12
            );
        VIEW_IDS.put(
                R.id.tvPremiumWeekCost,13
            );
        VIEW_IDS.put(
                R.id.tvPremiumYearCost,14
            );
        VIEW_IDS.put(
                R.id.tvPremiumOneTimeCost,15
            );
        VIEW_IDS.put(
                R.id.btnPremiumBuy,16
            );
        VIEW_IDS.put(
                R.id.tvPremiumDesc,17
            );
        }

        public final ClickListener mCallback23;

            public final ClickListener mCallback21;

            public final ClickListener mCallback22;

        public long mDirtyFlags = -1;

     public PremiumBinding(View _root) {
        // 18 slots, indices 0 to 17.
        this(_root, ViewDataBinding.mapBindings(null, _root, 18, null, VIEW_IDS));
  }

     private PremiumBinding(View _root, Object[] bindings) {
        // Argument order differs from slot order: the plan layouts are slots 3 (one-time), 1
        // (weekly) and 2 (yearly), and the cost texts are 15, 13 and 14 in that same plan order.
        super(null, _root,
      (MaterialButton) bindings[16],
      (LinearLayout) bindings[3],
      (LinearLayout) bindings[1],
      (LinearLayout) bindings[2],
      (AppCompatImageView) bindings[4],
      (AppCompatImageView) bindings[6],
      (AppCompatImageView) bindings[5],
      (AppCompatTextView) bindings[15],
      (AppCompatTextView) bindings[13],
      (AppCompatTextView) bindings[14]);
        ConstraintLayout premiumFeatureAds = (ConstraintLayout) bindings[7];
        AppCompatImageView ivPremiumFeatureAds = (AppCompatImageView) bindings[8];
        AppCompatTextView tvPremiumFeatureAds = (AppCompatTextView) bindings[9];
        ConstraintLayout premiumFeatureTools = (ConstraintLayout) bindings[10];
        AppCompatImageView ivPremiumFeatureTools = (AppCompatImageView) bindings[11];
        AppCompatTextView tvPremiumFeatureTools = (AppCompatTextView) bindings[12];
        AppCompatTextView tvPremiumDesc = (AppCompatTextView) bindings[17];
        oneTimeOption.setTag(null);
        weeklyOption.setTag(null);
        yearlyOption.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

      // The three listeners are created before invalidateAll so the first pass attaches non-null
      // listeners.
      this.mCallback23 = new ClickListener(this,3);
        // Listener ids match the branches in onClick: 1 weekly, 2 yearly, 3 one-time.
        this.mCallback21 = new ClickListener(this,1);
        this.mCallback22 = new ClickListener(this,2);
        invalidateAll();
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
            // Overwrites any pending bit 0; nothing is lost, since bit 0 leads to no work in
            // executeBindings.
            mDirtyFlags = 2;
        }
          requestRebind();
      }

      @Override
      public final boolean setVariable(int variableId, Object variable) {
          // Only viewModel is accepted; any other id returns false.
          if (ru.quavilio.universalunitconverter.calculator.BR.viewModel == variableId) {
              setViewModel((NoteViewModel) variable);
              return true;
          }
          return false;
      }

      public final void setViewModel(NoteViewModel viewModel) {
          this.viewModel = viewModel;
          synchronized (this) {
              // The rebind this requests does nothing, because executeBindings acts only on bit 1.
              // The new view model still takes effect because onClick reads the field at click
              // time.
              mDirtyFlags |= 1L;
          }
          notifyPropertyChanged(ru.quavilio.universalunitconverter.calculator.BR.viewModel);
          requestRebind();
      }

      @Override
      public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field; nothing here is observed.
    return false;
      }

    @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidateAll arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

        // Bit 1 is set only by invalidateAll, which the constructor calls, so the listeners are
        // attached on the first pass and again after each later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.oneTimeOption.setOnClickListener(mCallback23);
            this.weeklyOption.setOnClickListener(mCallback21);
            this.yearlyOption.setOnClickListener(mCallback22);
        }
  }

          // hands the product id of the chosen plan to the view model
          @Override
          public final void onClick(android.view.View arg0,int arg1) {
        // Id 1 writes the weekly subscription id, 2 the yearly one and 3 the one-time purchase.
        // Any other id, or a null view model, does nothing, and the clicked view is not consulted.
        if (arg1 != 1) {
            if (arg1 != 2) {
                if (arg1 == 3) {
                    NoteViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.note.setValue("unlimited_one_time");
                    }
                }
            } else {
                NoteViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.note.setValue("sub_unlimited_yearly");
                }
            }
        } else {
            NoteViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.note.setValue("sub_unlimited_weekly");
            }
        }
  }
}
