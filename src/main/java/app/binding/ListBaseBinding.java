/*
 * Abstract holder for a list screen made of an image, a container layout and a RecyclerView, with
 * no bound variables of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {
   public static final int NONE;
   public final AppCompatImageView imageView;
   public final LinearLayout container;
   public final RecyclerView recyclerView;

   static {
      NONE = 0;
   }

   public ListBaseBinding(Object bindingComponent, View view, AppCompatImageView imageView, LinearLayout container, RecyclerView recyclerView) {
      // Zero local observer slots, so this binding observes nothing.
      super(bindingComponent, view, 0);
      this.imageView = imageView;
      this.container = container;
      this.recyclerView = recyclerView;
   }
}
