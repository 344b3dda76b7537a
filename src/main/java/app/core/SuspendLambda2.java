/*
 * Serves as a base for suspend lambdas run as continuations. It stores the arity reported through
 * FunctionBase and, before a completion exists, describes itself as a lambda.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda2 extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Once a completion is attached, the superclass text is used. Until then, the lambda is
        // rendered through Reflection.
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        // This check throws if the rendered text is null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }

    public SuspendLambda2(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
}
