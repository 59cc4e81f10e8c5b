package files;

import java.io.File;

/**
 * Names the folder a keypad archive unpacks into: the archive's name without its extension, so
 * the premium marker in the name stays in the keypad path.
 */
public final class FileHashes {
    public static String hashName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
