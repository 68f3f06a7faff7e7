/*
 * Supplies the main coroutine dispatcher. createDispatcher receives every discovered factory,
 * loadPriority ranks the candidates, and hintOnError can extend the failure message.
 */
package internals;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;

public interface MainDispatcherFactory {
    MainCoroutineDispatcher createDispatcher(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    String hintOnError();

    int loadPriority();
}
