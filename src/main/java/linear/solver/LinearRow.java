/*
 * Represents one row of a linear system, read as variable = constantValue + sum of coefficient
 * times variable, with the coefficients held in an ArrayLinkedVariables bound to this row. The
 * create methods fill a fresh row for an inequality. pivot makes a chosen variable the row's left
 * side by rescaling. substitute and updateFromSystem replace a final variable, or another row's
 * defined variable, with its value or its definition, adding the result into constantValue. When
 * such a replacement leaves no terms, isSimple and the system's optimized flag are set.
 */
package linear.solver;

import cache.Cache;

import java.util.ArrayList;

public class LinearRow {
    public SolverVariable variable;
    public float constantValue;
    public final ArrayList variableList;
    public final Variables linkedVariables;
    public boolean isSimple; // if there are no variables in the row
    public LinearRow(Cache cache) {
        this.variable = null;
        constantValue = 0;
        variableList = new ArrayList();
        isSimple = false;
        linkedVariables = new ArrayLinkedVariables(this, cache); // per instance of linear row
    }

    public final void addSingleError(LinearSystem linearSystem, int sign) {
        // createErrorVariable is called twice; the first result gets coefficient 1 and the second
        // -1.
        linkedVariables.put(linearSystem.createErrorVariable(sign), 1);
        linkedVariables.put(linearSystem.createErrorVariable(sign), -1);
    }

    public final void createRowGreaterThan(SolverVariable target, SolverVariable source, SolverVariable slack, int boost) {
        boolean negate = false;
        // A negative boost is stored as its absolute value with every sign flipped. For example,
        // boost -5 gives constant 5 with target +1, source -1 and slack -1. A zero boost leaves
        // constantValue as it was.
        if (boost != 0) {
            if (boost < 0) {
                boost *= -1;
                negate = true;
            }
            constantValue = boost;
        }
        if (!negate) {
            linkedVariables.put(target, -1);
            linkedVariables.put(source, 1);
            linkedVariables.put(slack, 1);
            return;
        }
        linkedVariables.put(target, 1);
        linkedVariables.put(source, -1);
        linkedVariables.put(slack, -1);
    }

    /**
     * Same as createRowGreaterThan, except that the slack takes the opposite sign.
     */
    public final void createRowLowerThan(SolverVariable target, SolverVariable source, SolverVariable slack, int boost) {
        boolean negate = false;
        if (boost != 0) {
            if (boost < 0) {
                boost *= -1;
                negate = true;
            }
            constantValue = boost;
        }
        if (!negate) {
            linkedVariables.put(target, -1);
            linkedVariables.put(source, 1);
            linkedVariables.put(slack, -1);
            return;
        }
        linkedVariables.put(target, 1);
        linkedVariables.put(source, -1);
        linkedVariables.put(slack, 1);
    }

    public SolverVariable pickPivot(boolean[] dontLook) {
        return getPivotCandidate(dontLook, null);
    }


    public boolean isEmpty() {
        // All three must hold; a row that has only a constant is not empty.
        return variable == null && constantValue == 0 && linkedVariables.getSize() == 0;
    }


    public final SolverVariable getPivotCandidate(boolean[] dontLook, SolverVariable restrictedVariable) {
        int totalVariables = linkedVariables.getSize();
        SolverVariable local = null;
        float maxValue = 0.0f;
        // Picks the most negative coefficient among type 3 or 4 variables not excluded by dontLook
        // (indexed by id) or restricted. For example, -1 (type 3), -4 (type 2) and -2 (type 4)
        // pick the -2 variable; no match gives null.
        for (int i = 0; i < totalVariables; i++) {
            float value = linkedVariables.getVariableValue(i);
            if (value < 0) {
                SolverVariable candidate = linkedVariables.getVariable(i);
                if ((dontLook == null || !dontLook[candidate.id]) && candidate != restrictedVariable) {
                    // only variable types 3 and 4 qualify as pivots
                    int type = candidate.type;
                    if ((type == 3 || type == 4) && value < maxValue) {
                        maxValue = value;
                        local = candidate;
                    }
                }
            }
        }
        return local;
    }

    public final void pivot(SolverVariable v) {
        if (variable != null) {
            // The previous left-side variable moves into the sum with coefficient -1 and loses its
            // definition.
            linkedVariables.put(variable, -1);
            variable.definitionId = -1;
            variable = null;
        }
        // Example: 0 = 6 - 2v + 4w removes v with amount 2, giving v = 3 + 2w after the divisions
        // below; amount 1 needs no scaling.
        float amount = linkedVariables.removeVariable(v, true) * -1;
        variable = v;
        if (amount == 1) {
            return;
        }
        constantValue = constantValue / amount;
        linkedVariables.divideByAmount(amount);
    }

    public final void substitute(LinearSystem linearSystem, SolverVariable variable, boolean removeFromGlobal) {
        if (variable == null || !variable.isFinal) {
            return;
        }
        // Only final variables are folded in; a coefficient 2 on a value of 10 adds 20 to
        // constantValue.
        float amount = linkedVariables.getVariableCoefficient(variable);
        constantValue += variable.computedValue * amount;
        linkedVariables.removeVariable(variable, removeFromGlobal);
        if (removeFromGlobal) {
            variable.removeFromRow(this);
        }
        if (linkedVariables.getSize() == 0) {
            isSimple = true;
            linearSystem.optimized = true;
        }
    }

    /**
     * Updates the linearRow based on a new one
     * @param linearSystem owning system
     * @param linearRow new linearRow to analyze
     */
    public void updateFromSystem(LinearSystem linearSystem, LinearRow linearRow, boolean removeFromGlobal) {
        float amount = linkedVariables.updateFromRow(linearRow, removeFromGlobal);
        // The other row's constant is scaled by the same amount as its terms.
        constantValue += linearRow.constantValue * amount;
        if (removeFromGlobal) {
            linearRow.variable.removeFromRow(this);
        }
        if (variable != null && linkedVariables.getSize() == 0) {
            isSimple = true;
            linearSystem.optimized = true;
        }
    }

    @Override
    public String toString() {
        String result = "";
        boolean booleanResult = false;
        // Output looks like "x = 3.0 + 2.0 w - y"; unit coefficients omit the number, and a row
        // with no constant or terms shows 0.0.
        result += ((variable == null) ? "0" : "" + variable) + " = ";
        if (constantValue != 0) {
            result += constantValue;
            booleanResult = true;
        }
        int count = linkedVariables.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = linkedVariables.getVariable(i);
            if (v == null) {
                continue;
            }

            float amount = linkedVariables.getVariableValue(i);
            if (amount == 0) {
                continue;
            }

            String name = v.toString();
            if (!booleanResult) {
                if (amount < 0) {
                    result += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }
            booleanResult = true;
        }
        if (!booleanResult) {
            result += "0.0";
        }

        return result;
    }
}
