/*
 * A ViewModel with no fields or methods beyond those it inherits.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
