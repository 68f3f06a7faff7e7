/*
 * Keeps a heading LiveData and reusable float buffers, one of nine values and three of three, that
 * last as long as the view model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class OrientationViewModel extends ViewModel {

    public final MutableLiveData headingValue = new MutableLiveData();
    public final float[] rotationMatrix = new float[9];
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public final float[] orientation = new float[3];
}
