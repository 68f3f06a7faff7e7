package ru.quavilio.universalunitconverter.calculator;

/** Binding variable ids, as the data-binding compiler writes them. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
