package com.android.billingclient.api;

/**
 * Number-entry state of the converter keypad, the widget keypad and the calculator: b is the text
 * being typed, with a comma as decimal separator, and c the formatted result.
 */
public final class t_2 {

    public String b;
    public String c;

    /** Appends a digit; a lone zero is replaced by it. */
    public void a(int digit) {
        if (b.equals("0")) {
            b = String.valueOf(digit);
        } else if (b.equals("-0")) {
            b = "-" + digit;
        } else {
            b = b + digit;
        }
    }

    /** Adds the decimal comma unless the number already has a separator. */
    public void b() {
        if (b.indexOf(',') == -1 && b.indexOf('.') == -1) {
            b = b + ",";
        }
    }

    /** Changes the sign. */
    public void d() {
        b = b.startsWith("-") ? b.substring(1) : "-" + b;
    }

    /** Removes the last character; when nothing but a sign is left the input is "0". */
    public void e() {
        b = b.substring(0, b.length() - 1);
        if (b.isEmpty() || b.equals("-")) {
            b = "0";
        }
    }

    /** Makes b parsable as a number: the decimal comma becomes a point. */
    public void f() {
        b = b.replace(',', '.');
    }
}
