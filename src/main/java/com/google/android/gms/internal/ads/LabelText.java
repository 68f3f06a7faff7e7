package com.google.android.gms.internal.ads;

import android.content.Context;

/** The app's outlined string helpers for result texts. */
public final class LabelText {

    /** Appends the label resId and the separator; the caller appends the value. */
    public static void appendLabel(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId)).append(separator);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
