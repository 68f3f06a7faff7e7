package com.android.billingclient.api;

/**
 * Number-entry state of the converter keypad, the widget keypad and the calculator: text is the text
 * being typed, with a comma as decimal separator, and result the formatted result.
 */
public final class NumberEntry {

    public String text;
    public String result;

    /** Appends a digit; a lone zero is replaced by it. */
    public void appendDigit(int digit) {
        if (text.equals("0")) {
            text = String.valueOf(digit);
        } else if (text.equals("-0")) {
            text = "-" + digit;
        } else {
            text = text + digit;
        }
    }

    /** Adds the decimal comma unless the number already has a separator. */
    public void appendComma() {
        if (text.indexOf(',') == -1 && text.indexOf('.') == -1) {
            text = text + ",";
        }
    }

    /** Changes the sign. */
    public void changeSign() {
        text = text.startsWith("-") ? text.substring(1) : "-" + text;
    }

    /** Removes the last character; when nothing but a sign is left the input is "0". */
    public void deleteLast() {
        text = text.substring(0, text.length() - 1);
        if (text.isEmpty() || text.equals("-")) {
            text = "0";
        }
    }

    /** Makes text parsable as a number: the decimal comma becomes a point. */
    public void useDecimalPoint() {
        text = text.replace(',', '.');
    }
}
