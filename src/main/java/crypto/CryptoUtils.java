/*
 * Groups static helpers for decrypting bytes with the session key into text, for a checked
 * exception type, and for looking up a method by reflection.
 */
package crypto;

import security.AesCipher;
import security.UserSession;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class CryptoUtils {
    /**
     * The decrypted bytes are turned into a String using the platform default charset.
     */
    public static String decryptToString(byte[] source) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] key = UserSession.getKey();
        // the key also serves as the IV
        return new String(AesCipher.decrypt(key, key, source));
    }

    /**
     * Built either with an empty message or around a wrapped cause.
     */
    public static final class CryptoException extends Exception {
        public CryptoException() {
            super("");
        }

        public CryptoException(Throwable th) {
            super(th);
        }
    }

    /**
     * Finds only methods declared on cls itself, not inherited ones, and makes them accessible
     * even if they are private.
     */
    public static Method findMethod(Class<?> cls, String str, Class<?>[] clsArr) throws NoSuchMethodException {
        Method declaredMethod = cls.getDeclaredMethod(str, clsArr);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
