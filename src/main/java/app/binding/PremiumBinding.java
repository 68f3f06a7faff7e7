package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.databinding.BindingMapper;
import app.viewmodel.NoteViewModel;

import com.google.android.material.button.MaterialButton;

import ru.quavilio.universalunitconverter.calculator.R;

public final class PremiumBinding extends PremiumBaseBinding implements ClickHandler {

    /**
     * Slots 4-17 come from layout ids, so mapBindings is asked for 18 entries. Slots 0-3 are not
     * in this table; the constructor reads them as the root scroll view and the three plan
     * layouts.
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
        this(_root, BindingMapper.mapBindings(_root,18,null, VIEW_IDS));
  }

     private PremiumBinding(View _root, Object[] bindings) {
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
        weekPlanLayout.setTag(null);
        yearPlanLayout.setTag(null);
        oneTimePlanLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

      // The three listeners are created before requestRebind so the first pass attaches non-null
      // listeners.
      this.mCallback23 = new ClickListener(this,3);
        this.mCallback21 = new ClickListener(this,1);
        this.mCallback22 = new ClickListener(this,2);
        requestRebind();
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
      public final void requestRebind() {
          synchronized (this) {
            // 2 is 0x2, the only bit executeBindings tests; it reattaches the three plan click
            // listeners. The initial -1 also contains this bit, so the first pass attaches them
            // too.
            mDirtyFlags = 2;
        }
          scheduleRebind();
      }

      @Override
      public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No values are observed, so field changes never mark anything dirty.
    return false;
      }

    @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A requestRebind arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

        if ((dirtyFlags & 0x2L) != 0) {
            this.weekPlanLayout.setOnClickListener(mCallback23);
            this.yearPlanLayout.setOnClickListener(mCallback21);
            this.oneTimePlanLayout.setOnClickListener(mCallback22);
        }
  }

          // hands the product id of the chosen plan to the view model
          @Override
          public final void onClick(android.view.View arg0,int arg1) {
        // arg1 selects the product id: 1 gives the weekly id, 2 the yearly id and 3 the one-time
        // id. Any other value does nothing, and so does a null viewModel.
        if (arg1 != 1) {
            if (arg1 != 2) {
                if (arg1 == 3) {
                    NoteViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.note.i("unlimited_one_time");
                    }
                }
            } else {
                NoteViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.note.i("sub_unlimited_yearly");
                }
            }
        } else {
            NoteViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.note.i("sub_unlimited_weekly");
            }
        }
  }
}
