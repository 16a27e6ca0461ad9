/*
 * File helpers: make sure a directory exists, and test whether a path exists.
 */
package app.ui2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;

public final class FileUtils {
    public static boolean ensureDirectory(@Nullable File file) {
        // Creates the directory and any missing parents, and reports the mkdirs result. An
        // existing path gives true even if it is not a directory.
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    public static boolean fileExists(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            if (new File(str).exists()) {
                return true;
            }
            return false;
        } catch (Exception unused) {
            return false;
        }
    }
}
