/*
 * Keeps one name in a plain field that is null until assigned and that nothing observes.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class NameViewModel extends ViewModel {
    public String name = null;
}
