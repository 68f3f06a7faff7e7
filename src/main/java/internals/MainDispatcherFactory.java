package internals;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import coroutines.MainDispatcher;

/**
 * Supplies the main dispatcher; the loader uses the factory with the highest loadPriority.
 */
public interface MainDispatcherFactory {
    MainDispatcher createDispatcher(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String hintOnError();

    int loadPriority();
}
