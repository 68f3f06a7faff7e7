/*
 * Resolves the main coroutine dispatcher once, in the static initializer. It discovers
 * MainDispatcherFactory implementations through ServiceLoader with the interface's class loader,
 * picks the one with the highest loadPriority, and stores what that factory creates in main. Any
 * throwable from createDispatcher is wrapped in an IllegalStateException that carries the
 * factory's hint.
 */
package internals;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class MainDispatcherLoader {
    public static final MainCoroutineDispatcher main;

    static {
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        // The factories are collected into a list because the same list is scanned for priority
        // and then passed to createDispatcher.
        List factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
        // the first factory with the highest load priority wins
        Iterator iterator = ((Iterable) factories).iterator();
        Object best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                int priority = ((MainDispatcherFactory) best).loadPriority();
                do {
                    Object candidate = iterator.next();
                    int candidatePriority = ((MainDispatcherFactory) candidate).loadPriority();
                    // Strict less-than keeps the earlier factory on a tie: priorities 0, 5, 5
                    // select the second factory.
                    if (priority < candidatePriority) {
                        best = candidate;
                        priority = candidatePriority;
                    }
                } while (iterator.hasNext());
            }
        }
        MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
        MainCoroutineDispatcher createDispatcher = null;
        found: {
            if (mainDispatcherFactory != null) {
                try {
                    createDispatcher = mainDispatcherFactory.createDispatcher(factories);
                } catch (Throwable e) {
                    Object hint = mainDispatcherFactory.hintOnError();
                    // A null hint leaves the message as is; a hint h appends ". h" after
                    // "initialize".
                    throw new IllegalStateException("Module with the Main dispatcher had failed to initialize" + (hint != null ? ". " + hint : ""), e);
                }
                if (createDispatcher != null) {
                    main = createDispatcher;
                    break found;
                }
            }
            // Thrown from a static initializer, so first use of this class fails with
            // ExceptionInInitializerError, both when no factory exists and when creation
            // returned null.
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
