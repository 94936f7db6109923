/*
 * Checks whether a path names an existing file and reads a whole file into memory.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public final class FileUtils {

    /** The absolute path of an existing file, or null when there is no file there. */
    public static String resolvePath(String path) {
        File file = new File(path);
        // A relative path is resolved against the process's working directory.
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static byte[] readFileByBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            // Any I/O failure, a missing file included, is rethrown unchecked, so callers declare
            // nothing but must expect it.
            throw new UncheckedIOException(e);
        }
    }
}
