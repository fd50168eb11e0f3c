// Stand-in for AndroidX Biometric's CryptoObjectUtils (a throwaway cipher).
package crypto;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class CryptoObjects {
    public static Object create() {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Key is in-memory, not AndroidKeyStore-backed as in AndroidX.
            c.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
            return c;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
