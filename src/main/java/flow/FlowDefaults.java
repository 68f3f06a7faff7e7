/*
 * Stores the DefaultFlowOperation singleton as one shared Function3, after passing it to an arity
 * check for three arguments when the class loads.
 */
package flow;

import functions.Function3;
import typecheck.TypeChecks;

public abstract class FlowDefaults {
    public static final Function3 shared;

    static {
        DefaultFlowOperation created = DefaultFlowOperation.INSTANCE;
        TypeChecks.checkFunctionArity(3, created);
        shared = created;
    }
}
