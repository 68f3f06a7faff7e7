/*
 * Abstract data-binding holder for a screen with a title text view and a unit radio group.
 * Subclasses supply the views, and the zero passed to ViewDataBinding means it observes no
 * LiveData of its own.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConverterBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG;
   public final AppCompatTextView title;
   public final RadioGroup unitGroup;

   static {
      DEFAULT_FLAG = 0;
   }

   public ConverterBaseBinding(Object bindingComponent, View root, AppCompatTextView title, RadioGroup unitGroup) {
      super(bindingComponent, root, 0);
      this.title = title;
      this.unitGroup = unitGroup;
   }
}
