package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for a layout that has a floating action button, an icon, a list and a title; each view is
 * kept as a final reference.
 */
public abstract class ListFabBinding extends u0.o_2 {

  public static final int NONE;

  public final FloatingActionButton fab;

  public final AppCompatImageView iconView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  static {
    // Fixed at 0 and never reassigned.
    NONE = 0;
  }

  public ListFabBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, AppCompatImageView iconView, RecyclerView recyclerView,
      AppCompatTextView titleView) {
    super(_root, 0, _bindingComponent);
    this.fab = fab;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
