package ui;

/** The screen that holds a TimeZoneAdapter; the row click goes back through it. */
public interface ConverterHolder {
}
