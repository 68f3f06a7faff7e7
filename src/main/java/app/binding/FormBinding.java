/*
 * Holds final references to a form layout's views: a submit button, three text inputs with their
 * three TextInputLayout wrappers, an icon and a spinner, for use by a concrete data binding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {

  public static final int NONE;

  public final MaterialButton submitButton;

  public final TextInputEditText firstInput;
  public final TextInputEditText secondInput;
  public final TextInputEditText thirdInput;

  public final AppCompatImageView iconView;

  public final AppCompatSpinner spinner;

  public final TextInputLayout firstLayout;
  public final TextInputLayout secondLayout;
  public final TextInputLayout thirdLayout;

  static {
    NONE = 0;
  }

  /**
   * Each view is stored exactly as passed, with no null checks, so a view absent from the layout
   * leaves its field null.
   */
  public FormBinding(
      Object _bindingComponent, View _root,
      MaterialButton button, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput,
      AppCompatImageView iconView, AppCompatSpinner spinner,
      TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputLayout thirdLayout) {
    // The third argument is the number of observable local fields the base ViewDataBinding tracks;
    // 0 reserves no registration slots.
    super(_bindingComponent, _root, 0);
    this.submitButton = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.iconView = iconView;
    this.spinner = spinner;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }
}
