/*
 * Static device helpers: an MD5-hashed ANDROID_ID cached for the process, vendor checks on a
 * cleaned manufacturer name, and a process-name lookup from /proc.
 */
package app.ui2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceUtils {

    public static String cachedDeviceId = "";

    public static synchronized String getHashedAndroidId(Context context) {
        // Only a non-empty cached value is returned. A null or empty cache makes the next call
        // compute the hash again.
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        String hashedAndroidId = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(androidId.getBytes(), 0, androidId.length());
            byte[] algorithm = messageDigest.digest();
            BigInteger bigInteger = new BigInteger(1, algorithm);
            // Formats the positive digest value as 32 lowercase hex digits, zero-padded on the
            // left, so leading zero bytes are kept.
            hashedAndroidId = String.format("%1$032x", bigInteger);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If MD5 is unavailable the cache is set to null and null is returned.
        cachedDeviceId = hashedAndroidId;
        return cachedDeviceId;
    }


    public static String getManufacturer() {
        String deviceInfo = Build.MANUFACTURER;
        if (deviceInfo != null) {
            // Removes ASCII and full-width punctuation, spaces, ideographic spaces, quotes and
            // no-break spaces, then newlines and carriage returns. For example "Xiao mi." becomes
            // "Xiaomi".
            deviceInfo = deviceInfo.replaceAll("[ ,\\.?!，。！？　\'\":;\u00A0]", "")
                    .trim().replaceAll("　", "")
                    .replaceAll("\n", "")
                    .replaceAll("\r", "");
        }
        return deviceInfo;
    }


    /**
     * The vendor checks compare the cleaned Build.MANUFACTURER, ignoring case.
     */
    public static boolean isHuaWei() {
        return "HUAWEI".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isOppo() {
        return "OPPO".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(getManufacturer());
    }

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(getManufacturer());
    }


    public static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            // Reads only the first line of the process's command line. An empty file gives null,
            // and any error is printed and also gives null.
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim also removes trailing NUL characters, since they are below U+0020.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
