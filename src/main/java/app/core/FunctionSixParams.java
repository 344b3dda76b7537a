package app.core;

import kotlin.Function;

/**
* The <code>FunctionSixParams</code> interface.
* An interface representing a function with six parameters.
*/
public interface FunctionSixParams<P1, P2, P3, P4, P5, P6, R> extends Function<R> {

}
