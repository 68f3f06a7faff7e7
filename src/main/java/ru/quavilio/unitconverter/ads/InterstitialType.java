/*
 * Source-only IntDef annotation that lets lint limit annotated ints to NONE (-1) or BACK (0).
 */
package ru.quavilio.unitconverter.ads;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
@IntDef({InterstitialType.NONE, InterstitialType.BACK})
public @interface InterstitialType {

    int NONE = -1;
    int BACK = 0;
}
