package app.crash.handler;

import android.os.Build;

import errors.ExceptionHandler;
import errors.ExceptionHandlerKey;

import execution.AbstractContextElement;
import execution.ExecutionContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Passes an exception to the thread's pre-handler, found by reflection, on API 26 and 27 only;
 * elsewhere it does nothing.
 */
public final class UncaughtPreHandler
  extends AbstractContextElement
  implements ExceptionHandler
{
  // Holds 'this' until the lookup has run, then the cached Method (or null).
  private volatile Object _preHandler;
  
  public void forwardToPreHandler(ExecutionContext context, Throwable e)
    throws IllegalAccessException, InvocationTargetException
  {
    // Only API levels 26 and 27 are handled.
    if (Build.VERSION.SDK_INT < 26 || 
      Build.VERSION.SDK_INT >= 28)
    {
      return;
    }
    Method method;
    // Comparing with 'this' tells a lookup that has not run apart from a cached null result.
    if (_preHandler != this)
    {
      method = (Method)this._preHandler;
    }
    else
    {
      try {
        method = Thread.class.getDeclaredMethod(
          "getUncaughtExceptionPreHandler");
        // Only a public static method is kept, because it is invoked with a null receiver below.
        if (!Modifier.isPublic(method.getModifiers()) || 
          !Modifier.isStatic(method.getModifiers()))
        {
          method = null;
        }
      } catch (Throwable e2) {
        // Any failure caches null, so later calls skip reflection and forward nothing.
        method = null;
      }
      this._preHandler = method;
    }
    Object preHandler;
    if (method != null) {
      preHandler = method.invoke((Object)null);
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
	super(ExceptionHandlerKey.INSTANCE);
	// Marks the lookup as not yet run.
	_preHandler = this;
  }



}
