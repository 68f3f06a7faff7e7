package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for a layout that has a floating action button, a back icon, a list and a hint; each view
 * is kept as a final reference.
 */
public abstract class ListFabBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  public final FloatingActionButton editButton;

  public final AppCompatImageView backButton;

  public final RecyclerView recyclerView;

  public final AppCompatTextView hintText;

  static {
    // Fixed at 0 and never reassigned.
    NONE = 0;
  }

  public ListFabBinding(Object _bindingComponent, View _root,
      FloatingActionButton editButton, AppCompatImageView backButton, RecyclerView recyclerView,
      AppCompatTextView hintText) {
    super(_bindingComponent, _root, 0);
    this.editButton = editButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
  }
}
