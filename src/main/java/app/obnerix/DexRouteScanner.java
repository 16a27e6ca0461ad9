/*
 * Scans one dex or zipped dex file for class names under ARouter's generated routes package and
 * adds them to a caller-supplied set, as a Runnable. Completion is signalled through a
 * CountDownLatch that is released whether or not the scan succeeds, so a caller can start several
 * scanners and wait for all of them.
 */
package app.obnerix;

import android.util.Log;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class DexRouteScanner implements Runnable {
    public final String dexPath;
    public final String routePrefix;
    public final Set<String> classNames;
    public final CountDownLatch doneLatch;

    public DexRouteScanner(String str, Set<String> set, CountDownLatch countDownLatch) {
        this.dexPath = str;
        // The prefix is fixed here rather than taken from the constructor, so every scanner
        // collects the same package.
        this.routePrefix = "com.alibaba.android.arouter.routes";
        this.classNames = set;
        this.doneLatch = countDownLatch;
    }

    /**
     * Collects the class names starting with the route prefix from the dex file, then releases the latch.
     */
    @Override // java.lang.Runnable
    public final void run() {
        DexFile dexFile = null;
        try {
            // A path ending in ".zip", say /x/a.zip, is opened with loadDex writing its optimized
            // copy to /x/a.zip.tmp; any other path is opened directly as a dex container.
            if (this.dexPath.endsWith(".zip")) {
                dexFile = DexFile.loadDex(this.dexPath, this.dexPath + ".tmp", 0);
            } else {
                dexFile = new DexFile(this.dexPath);
            }
            Enumeration<String> entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String nextElement = entries.nextElement();
                // Entries are dotted class names, so com.alibaba.android.arouter.routes.Foo
                // matches while classes in other packages are skipped.
                if (nextElement.startsWith(this.routePrefix)) {
                    this.classNames.add(nextElement);
                }
            }
        } catch (Throwable th) {
            // Errors of any kind, including failure to open the file, are only logged; names added
            // before the failure stay in the set.
            Log.e("ARouter", "Scan map file in dex files made error.", th);
        } finally {
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Throwable ignored) {
                }
            }
            // Counting down in finally releases a thread waiting on the latch even after an error,
            // so one bad file cannot block that wait forever.
            this.doneLatch.countDown();
        }
    }
}
