package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import utils.UiUtils;
import ru.quavilio.unitconverter.data.entity.Event;
import ru.quavilio.unitconverter.ui.screens.fragments.MathRandomNumbersFragment;

/**
 * Type 0 shows messages as toasts. Any other type writes the count of numbers to generate into title.
 */
public final class MathRandomNumbersEventObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final MathRandomNumbersFragment fragment;


    @Override
    public void onChanged(Object obj) {
            switch (this.type) {
                case 0:
                    Event event4 = (Event) obj;
                    MathRandomNumbersFragment mathRandomNumbersFragment2 = this.fragment;
                    // Message content may be a String or an Integer resource id. Other types, null
                    // content and null events show nothing.
                    if (event4 != null) {
                        Object itemType = event4.getContentIfNotBeenHandled();

                        if(itemType != null) {
                            if (itemType instanceof String )
                            {
                                String s = (String)itemType;
                                Toast.makeText(mathRandomNumbersFragment2.requireContext().getApplicationContext(), s, Toast.LENGTH_LONG).show();
                            }
                            else if (itemType instanceof Integer )
                            {
                                Context applicationContext = mathRandomNumbersFragment2.requireContext().getApplicationContext();
                                UiUtils.showToast((Integer) itemType, applicationContext, Toast.LENGTH_LONG);
                            }
                        }
                    }
                    return;
                default:
                    Event event = (Event) obj;
                    // Content of any type is shown through String.valueOf. A handled event handed
                    // back to a view made again has no content and leaves the text as it is.
                    Object content = event.getContentIfNotBeenHandled();
                    if (content != null) {
                        this.fragment.binding.title.setText(String.valueOf(content));
                    }
                    return;

                }

    }

    public MathRandomNumbersEventObserver(MathRandomNumbersFragment mathRandomNumbersFragment, int i) {
        this.type = i;
        this.fragment = mathRandomNumbersFragment;

    }
}
