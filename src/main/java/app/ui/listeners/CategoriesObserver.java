/*
 * Reacts to LiveData changes for the categories screen, with a tag that picks the branch. For tag
 * 0, a true value hides the header, shows searchContainer, posts event 0 on the default EventBus
 * and queues DeferredAction 22 on the container. A false value empties searchField, restores the
 * header, hides searchContainer and posts event 1. Any other tag casts the value to Boolean and
 * toggles premiumButton. Both branches read views from fragment.binding, so the fragment's binding
 * must be set before a value arrives.
 */
package app.ui.listeners;

import utils.UiUtils;
import android.text.TextUtils;
import android.view.View;


import ru.quavilio.unitconverter.ui.screens.fragments.CategoriesFragment;

import org.greenrobot.eventbus.EventBus;
import tasks.DeferredAction;

/**
 * Tag 0 switches between the category list and search mode. Any other tag shows or hides
 * premiumButton.
 */
public final class CategoriesObserver implements androidx.lifecycle.Observer {
    /**
     * Set once at construction (the field is final); it fixes which switch branch onChanged runs
     * for the observer's whole life.
     */
    public final int tag;
    public final CategoriesFragment fragment;

    public CategoriesObserver(final CategoriesFragment fragment,
                              int i) {
        tag = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (tag){
            case 0:
                final Boolean querying = (Boolean) o;
                if (querying) {
                    fragment.binding.header
                            .setVisibility(View.GONE);
                    fragment.binding.searchContainer.setVisibility(View.VISIBLE);
                    UiUtils.postEvent(0, EventBus.getDefault());
                    // View.post queues the action on the UI thread, so it runs after this
                    // onChanged returns and after the container has been made visible above.
                    fragment.binding.searchContainer.post(
                            new DeferredAction(22, fragment));

                } else {
                    // setText("") runs only when the field holds text, so an already empty field
                    // is not rewritten.
                    if (!TextUtils.isEmpty(fragment.binding.searchField.getText()))
                        fragment.binding.searchField.setText("");
                    fragment.binding.header
                            .setVisibility(View.VISIBLE);
                    fragment.binding.searchContainer.setVisibility(View.GONE);
                    UiUtils.postEvent(1, EventBus.getDefault());
                }
                break;

            default:
                final Boolean visible = (Boolean) o;
                // A null value leaves premiumButton as it is. True hides it and false shows it.
                if (visible != null) {
                    if (visible)
                        fragment.binding.premiumButton
                                .setVisibility(View.GONE);
                    else
                        fragment.binding.premiumButton
                                .setVisibility(View.VISIBLE);
                }
                break;

        }
    }
}
