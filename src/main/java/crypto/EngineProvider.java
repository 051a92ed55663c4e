/*
 * Looks up an engine object by name; the lookup can fail on an unknown algorithm or padding.
 */
package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineProvider {
    Object getInstance(String name) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
