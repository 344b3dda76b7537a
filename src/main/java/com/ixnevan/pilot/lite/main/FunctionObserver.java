/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged value goes to the
 * wrapped function, and equals and hashCode follow that function, so two wrappers around one
 * function compare equal.
 */
package com.ixnevan.pilot.lite.main;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver
  implements Observer, FunctionAdapter
{
  public final Function1 function;
  
  public FunctionObserver(Function1 function)
  {
    this.function = function;
  }
  
  @Override
  public final Function<?> getFunctionDelegate()
  {
    return function;
  }
  
  @Override
  public final void onChanged(Object value)
  {
    function.invoke(value);
  }
  
  @Override
  public final boolean equals(Object other)
  {
    // Only another object that is both an Observer and a FunctionAdapter can be equal, and then
    // only if its delegate is areEqual to this one.
    return other instanceof Observer && other instanceof FunctionAdapter
        ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())
        : false;
  }
  
  @Override
  public final int hashCode()
  {
    return getFunctionDelegate().hashCode();
  }
}
