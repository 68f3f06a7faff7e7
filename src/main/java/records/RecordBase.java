package records;

/** Common base of the app's record-like value classes (Unit, MessageEvent, ConvertTableItem). */
public abstract class RecordBase {
}
