/*
 * Key wrapper named "None": init ignores its arguments, and wrap and unwrap hand back the same
 * array they receive, so data passes through unchanged.
 */
package unnamed;

import android.content.Context;

import java.security.KeyStore;

/**
 * Key wrapper that does not perform any data wrapping or unwrapping.
 *
 */
public class NoOpKeyWrapper implements KeyWrapper {
  @Override
  public String name() {
    return "None";
  }

  @Override
  public void init(
      @SuppressWarnings("unused") SecureKeyStore.KeyType type,
      @SuppressWarnings("unused") String alias,
      @SuppressWarnings("unused") Context context) {
    // no-op
  }

  @Override
  public byte[] wrap(
      @SuppressWarnings("unused") SecureKeyStore.KeyType type,
      @SuppressWarnings("unused") int ivLength,
      @SuppressWarnings("unused") KeyStore.Entry entry,
      byte[] data) {
    // Returns the input reference itself, so a caller that later changes the result also changes
    // the array it passed in.
    return data;
  }

  @Override
  public byte[] unwrap(
      @SuppressWarnings("unused") SecureKeyStore.KeyType type,
      @SuppressWarnings("unused") int ivLength,
      @SuppressWarnings("unused") KeyStore.Entry entry,
      byte[] data) {
    return data;
  }
}
