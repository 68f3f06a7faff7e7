/*
 * Turns an object into Base64 text of its Java serialization and back, so it can be stored as a
 * string preference; decode only works on text that encode produced for a class the app still has.
 */
package codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stores objects in preferences as Base64 of their Java serialization, the form that
 * MultiTypeHolder.loadObjectList and UnitRepository read back.
 */
public final class KeyEncoder {

    public static String encode(Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream stream = new ObjectOutputStream(bytes)) {
            stream.writeObject(object);
        } catch (IOException e) {
            // An object that is not Serializable fails here with an IOException and is rethrown
            // unchecked.
            throw new IllegalArgumentException(e);
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
    }

    public static Object decode(String text) {
        // Malformed Base64, bytes that are not a serialization stream, or an unknown class all end
        // in IllegalArgumentException.
        try (ObjectInputStream stream = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return stream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
