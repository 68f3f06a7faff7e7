package ru.quavilio.unitconverter.data.entity;

/**
 * One-shot payload for LiveData: the first read takes the content, every later read gets null, so a
 * message or result is shown once even when the observer is attached again.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    public T getContentIfNotBeenHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
