/*
 * Forwards coroutine exceptions to the uncaught-exception pre-handler that Thread exposes through
 * reflection, on API 26 and 27 only. The lookup runs at most once per instance unless calls race:
 * the field starts as the instance itself, then caches the Method or null. Nothing happens if the
 * method is missing, not public static, or returns no UncaughtExceptionHandler.
 */
package app.crash.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtPreHandler
  extends AbstractCoroutineContextElement
  implements CoroutineExceptionHandler
{
  // Holds 'this' until the lookup has run, then the cached Method (or null).
  private volatile Object _preHandler;
  
  @Override
  public void handleException(CoroutineContext context, Throwable e)
  {
    // Only API levels 26 and 27 are handled.
    if (Build.VERSION.SDK_INT < 26 || 
      Build.VERSION.SDK_INT >= 28)
    {
      return;
    }
    Method method;
    if (_preHandler != this)
    {
      method = (Method)this._preHandler;
    }
    else
    {
      try {
        method = Thread.class.getDeclaredMethod(
          "getUncaughtExceptionPreHandler");
        // Public and static are required because the method is invoked with a null receiver.
        if (!Modifier.isPublic(method.getModifiers()) || 
          !Modifier.isStatic(method.getModifiers()))
        {
          method = null;
        }
      } catch (Throwable e2) {
        // Any lookup failure, such as NoSuchMethodException, is cached as null, so the lookup is
        // not retried.
        method = null;
      }
      this._preHandler = method;
    }
    Object preHandler;
    if (method != null) {
      try {
        preHandler = method.invoke((Object)null);
      } catch (IllegalAccessException | InvocationTargetException e3) {
        // Unlike lookup failures, errors while calling the method are rethrown wrapped.
        throw new RuntimeException(e3);
      }
    } else {
      preHandler = null;
    }
    Thread.UncaughtExceptionHandler handler;
    if (preHandler instanceof Thread.UncaughtExceptionHandler)
    {
      handler = (Thread.UncaughtExceptionHandler)preHandler;
    }
    else
    {
      handler = null;
    }
    if (handler != null) {
      handler.uncaughtException(Thread.currentThread(), e);
    }
  }

  public UncaughtPreHandler()
  {
	super(CoroutineExceptionHandler.Key);
	// Setting the instance itself here marks the lookup as not yet done.
	_preHandler = this;
  }



}
