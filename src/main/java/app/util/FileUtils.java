package app.util;

import java.io.File;
import java.util.UUID;

/**
 * File helpers.
 */
public final class FileUtils {
    /** A new file name in dir, unique, ending in suffix; the file itself is not created. */
    public static File createTempFile(File dir, String suffix) {
        // A random UUID makes a clash with an existing name practically impossible.
        return new File(dir, UUID.randomUUID() + suffix);
    }
}
