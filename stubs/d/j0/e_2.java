// Stand-in for WorkManager's Data: the input values of a work request.
package d.j0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

public final class e_2 {
    private final Map<String, ?> values;

    public e_2(Map<String, ?> values) {
        this.values = values;
    }

    /** Serialises the data; like WorkManager, refuses data of more than 10240 bytes. */
    public static byte[] f(e_2 data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(data.values);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (bytes.size() > 10240) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
        return bytes.toByteArray();
    }

    public String getString(String key) {
        return (String) values.get(key);
    }

    public float getFloat(String key) {
        // A missing key throws; WorkManager's getFloat takes a default.
        return (Float) values.get(key);
    }
}
