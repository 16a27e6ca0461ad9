/*
 * Orders File objects by last-modified time, oldest first.
 */
package app.ui2;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {
    @Override
    public final boolean equals(Object obj) {
        return true;
    }

    @Override
    public final int compare(Object first, Object second) {
        File file = (File) first;
        File file2 = (File) second;
        long r = file.lastModified() - file2.lastModified();
        // The difference's sign is returned, not the long cast to int, so large time gaps cannot
        // flip the order.
        return r > 0 ? 1 : (r == 0 ? 0 : -1);
    }
}
