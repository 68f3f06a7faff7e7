/*
 * Joins KCallable with KProperty again and declares no members of its own.
 */
package jaldemex;

import kotlin.reflect.KProperty;

public interface KCallableMember extends KCallable, KProperty {

}
