/*
 * Stores a row's nonzero coefficients as a singly linked list laid over three parallel arrays.
 * variableIds, values and nextIndices share a slot index, head starts the chain and -1 ends it.
 * Every insertion goes after the last node with a smaller id, so the chain stays in ascending id
 * order. Slots are taken from tail, from freed slots or from freshly doubled arrays. put,
 * addVariable and removeVariable keep each SolverVariable's usageInRowCount in step, and ids are
 * turned back into variables through cache.indexedVariables. Positional reads walk the chain from
 * head.
 */
package linear.solver;

import cache.Cache;

import java.util.Arrays;

public final class ArrayLinkedVariables implements Variables {
    /**
     * Count of live nodes; every walk also stops after size steps, so a stale link cannot loop
     * forever.
     */
    public int size;
    /**
     * Tracks the array length and doubles with it, e.g. 8 to 16 on the first growth.
     */
    public int capacity;
    /**
     * Id per slot; -1 marks a slot freed by removeVariable. Slots added by growth are zero-filled,
     * so the search for -1 finds only freed slots.
     */
    public int[] variableIds;
    public int[] nextIndices;
    public float[] values;
    public int head; // Index of the first element
    public int tail; // Index of the last element
    /**
     * Set once tail reaches the last slot or size fills the arrays; while it is set, tail names a
     * slot to reuse instead of the next unused one.
     */
    public boolean isFull;

    public final LinearRow row;
    public final Cache cache;

    public ArrayLinkedVariables(LinearRow row, Cache cache) {
        this.size = 0;
        this.capacity = 8; // Initial capacity
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.values = new float[this.capacity];
        this.head = -1; // -1 indicates an empty list
        this.tail = -1; // -1 indicates an empty list
        this.isFull = false; // set once the arrays have been filled
        this.row = row;
        this.cache = cache;
    }

    // Function to get the value of a variable by traversing the linked list
    @Override
    public float getVariableValue(int index) {
        // Walks by position in the chain, not by id, so position 0 is the smallest id.
        int currentIndex = head;
        int count = 0;
        while (currentIndex != -1 && count < size) {
            if (count == index) {
                return values[currentIndex];
            }
            currentIndex = nextIndices[currentIndex];
            count++;
        }
        return 0; // Index out of bounds
    }

    // Function to update from a row
    @Override
    public float updateFromRow(LinearRow rowToUpdate, boolean removeFromGlobal) {
        // Get the value of the variable in the target row
        float amount = getVariableCoefficient(rowToUpdate.variable);
        // Remove this variable from the target row
        removeVariable(rowToUpdate.variable, removeFromGlobal);

        // Each term of the other row is scaled by amount and merged. For example, amount 2 with
        // terms y:1 and z:-1 adds y:2 and z:-2, and addVariable drops sums that cancel. amount is
        // returned so the caller can scale the constant too.
        Variables variables = rowToUpdate.linkedVariables;
        for (int i = 0, n = variables.getSize(); i < n; i++) {
            SolverVariable v = variables.getVariable(i);
            addVariable(v, variables.getVariableCoefficient(v) * amount, removeFromGlobal);
        }

        return amount;
    }

    @Override
    public float removeVariable(SolverVariable variable, boolean removeFromGlobal) {
        int currentIndex = head;
        int count = 0;
        int prevIndex = -1;

        while (currentIndex != -1 && count < size) {
            // Compares ids, not object identity.
            if (variableIds[currentIndex] == variable.id) {
                if (currentIndex == head) {
                    head = nextIndices[currentIndex];
                } else {
                    nextIndices[prevIndex] = nextIndices[currentIndex];
                }
                if (removeFromGlobal) {
                    variable.removeFromRow(row);
                }
                // The usage count drops even when removeFromGlobal is false; only the row
                // membership depends on that flag.
                variable.usageInRowCount--;
                size--;
                variableIds[currentIndex] = -1; // Mark as removed

                if (isFull) {
                    tail = currentIndex; // Reuse the freed slot
                }
                // The value is still in the slot, so the removed coefficient is returned; an
                // absent variable gives 0.
                return values[currentIndex];
            }
            prevIndex = currentIndex;
            currentIndex = nextIndices[currentIndex];
            count++;
        }
        return 0; // Variable not found
    }

    // Function to clear all variables
    @Override
    public void clear() {
        int currentIndex = head;
        int count = 0;
        while (currentIndex != -1 && count < size) {
            // Looks up each variable by id to detach this row from it.
            SolverVariable variable = ((SolverVariable[]) cache.indexedVariables)[variableIds[currentIndex]];
            if (variable != null) {
                variable.removeFromRow(row); // Remove the current row from the variable
            }

            currentIndex = nextIndices[currentIndex];
            count++;
        }

        // Reset the linked list
        head = -1;
        // Resets the links only; the arrays keep their contents, and the next insert starts over
        // at slot 0.
        tail = -1;
        isFull = false;
        size = 0;
    }

    @Override
    public void put(SolverVariable variable, float value) {
        // A zero coefficient means the variable leaves the row, along with its row membership.
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }

        // The empty-list case always uses slot 0 as the new head.
        if (head == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int currentIndex = head;
        int count = 0;
        int prevIndex = -1;

        while (currentIndex != -1 && count < size) {
            int idx = variableIds[currentIndex];
            // An existing id only has its value overwritten; usage counts stay the same since no
            // node is added.
            if (idx == variable.id) {
                values[currentIndex] = value;
                return;
            }
            // With the chain in ascending id order, prevIndex ends at the last smaller id, so the
            // new node keeps the order; -1 means it becomes the new head.
            if (idx < variable.id) {
                prevIndex = currentIndex;
            }
            currentIndex = nextIndices[currentIndex];
            count++;
        }

        // Slot choice in order: the slot after tail; when full, tail if it was freed; otherwise
        // the first freed slot; otherwise grow.
        int insertIndex = tail + 1;
        if (isFull) {
            if (variableIds[tail] != -1) {
                insertIndex = variableIds.length; // No space to insert
            } else {
                insertIndex = tail;
            }
        }

        // The scan runs only when some slot must be free, because size is below the array length.
        if (insertIndex >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }
        // Growth example: 8 live slots give insertIndex 8, capacity 16 and tail 7, and tail
        // becomes 8 after the increment below.
        if (insertIndex >= variableIds.length) {
            insertIndex = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = insertIndex - 1;
            values =  Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[insertIndex] = variable.id;
        values[insertIndex] = value;

        if (prevIndex != -1) {
            // Insert the new node in the middle of the list
            nextIndices[insertIndex] = nextIndices[prevIndex];
            nextIndices[prevIndex] = insertIndex;
        } else {
            // Insert at the head of the list
            nextIndices[insertIndex] = head;
            head = insertIndex;
        }

        // add to the row
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!isFull) {
            tail++;
        }

        // Marks full once every slot is in use, so the next insert checks tail or grows.
        if (size >= variableIds.length) {
            isFull = true;
        }

        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    // Function to get the coefficient of a variable
    @Override
    public float getVariableCoefficient(SolverVariable variable) {
        int currentIndex = head;
        int count = 0;
        while (currentIndex != -1 && count < size) {
            if (variableIds[currentIndex] == variable.id) {
                return values[currentIndex];
            }
            currentIndex = nextIndices[currentIndex];
            count++;
        }
        return 0;
    }


    // Function to get the size of the linked list
    @Override
    public int getSize() {
        return size;
    }

    @Override
    public boolean containsVariable(SolverVariable variable) {
        int currentIndex = head;
        if (currentIndex == -1) {
            return false;
        }

        int count = 0;
        while (currentIndex != -1 && count < size) {
            if (variableIds[currentIndex] == variable.id) {
                return true;
            }
            currentIndex = nextIndices[currentIndex];
            count++;
        }
        return false;
    }

    // Function to get the variable by index
    @Override
    public SolverVariable getVariable(int index) {
        int currentIndex = head;

        int count = 0;
        while (currentIndex != -1 && count < size) {
            if (count == index) {
                return ((SolverVariable[]) cache.indexedVariables)[variableIds[currentIndex]];
            }
            currentIndex = nextIndices[currentIndex];
            count++;
        }
        return null; // Index out of bounds
    }

    // Function to divide all values by a given amount
    @Override
    public void divideByAmount(float amount) {
        int currentIndex = head;
        int count = 0;
        while (currentIndex != -1 && count < size) {
            // This is float division, so a zero amount yields infinities or NaN rather than an
            // exception.
            values[currentIndex] /= amount;
            currentIndex = nextIndices[currentIndex];
            count++;
        }
    }

    // Function to add a variable with a given value
    @Override
    public void addVariable(SolverVariable variable, float val, boolean removeFromGlobal) {
        // Coefficients within ±0.001 are treated as zero and never stored.
        if (val > -0.001F && val < 0.001F) {
            return;
        }

        if (head == -1) {
            // List is empty; add the first element
            head = 0;
            values[head] = val;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!isFull) {
                tail++;
                if (tail >= variableIds.length) {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int currentIndex = head;
        int count = 0;
        int prevIndex = -1;

        while (currentIndex != -1 && count < size) {
            int idx = variableIds[currentIndex];

            if (idx == variable.id) {
                values[currentIndex] += val;
                // A sum that lands within ±0.001 snaps to zero and the node is unlinked. For
                // example, 0.5 plus -0.4995 leaves 0.0005, which removes the variable.
                if (values[currentIndex] > -0.001F && values[currentIndex] < 0.001F) {
                    values[currentIndex] = 0;
                }
                if (values[currentIndex] == 0) {
                    if (currentIndex == head) {
                        head = nextIndices[currentIndex];
                    } else {
                        nextIndices[prevIndex] = nextIndices[currentIndex];
                    }
                    if (removeFromGlobal) {
                        variable.removeFromRow(row);
                    }
                    if (isFull) {
                        // As in removeVariable, a full list remembers the freed slot in tail for
                        // reuse.
                        tail = currentIndex;
                    }
                    variable.usageInRowCount--;
                    size--;
                }
                return;
            }

            // Remember the last node with a smaller id to find the insertion point
            if (idx < variable.id) {
                prevIndex = currentIndex;
            }
            currentIndex = nextIndices[currentIndex];
            count++;
        }

        // Slot selection and growth follow the same steps as in put.
        int insertIndex = tail + 1;

        if (isFull) {
            if (variableIds[tail] != -1) {
                insertIndex = variableIds.length; // No space to insert
            } else {
                insertIndex = tail;
            }
        }

        if (insertIndex >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    insertIndex = i;
                    break;
                }
            }
        }
        if (insertIndex >= variableIds.length) {

            // Resize the array if necessary
            insertIndex = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = insertIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[insertIndex] = variable.id;
        values[insertIndex] = val;

        if (prevIndex != -1) {
            // Insert the new node in the middle of the list
            nextIndices[insertIndex] = nextIndices[prevIndex];
            nextIndices[prevIndex] = insertIndex;
        } else {
            // Insert at the head of the list
            nextIndices[insertIndex] = head;
            head = insertIndex;
        }

        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;

        if (!isFull) {
            tail++;
        }

        if (tail >= variableIds.length) {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    // Function to invert all values
    @Override
    public void invert() {
        int currentIndex = head;
        int count = 0;
        while (currentIndex != -1 && count < size) {
            // Negates every coefficient in place.
            values[currentIndex] *= -1;
            currentIndex = nextIndices[currentIndex];
            count++;
        }
    }

    // Function to get a string representation of the linked list
    @Override
    public String toString() {
        String result = "";
        int currentIndex = head;
        int count = 0;
        while (currentIndex != -1 && count < size) {
            // Each node appears as " -> value : variable", in ascending id order.
            result += " -> ";
            result += values[currentIndex] + " : ";
            result += ((SolverVariable[]) cache.indexedVariables)[variableIds[currentIndex]];
            currentIndex = nextIndices[currentIndex];
            count++;
        }
        return result;
    }
}
