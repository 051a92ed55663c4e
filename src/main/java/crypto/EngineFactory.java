/*
 * Creates a javax.crypto Cipher for a transformation name. It uses the given Provider when one is
 * passed and the default provider lookup when the provider is null.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class EngineFactory {
    public Object create(String name, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(name) : Cipher.getInstance(name, provider);
    }
}
