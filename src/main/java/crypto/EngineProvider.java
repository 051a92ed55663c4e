package crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public interface EngineProvider {
    Object decrypt(String name) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
