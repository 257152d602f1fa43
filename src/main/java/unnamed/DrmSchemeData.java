/*
 * Immutable record of a scheme UUID, its init data and whether a secure decoder is needed, plus a
 * static device-model check.
 */
package unnamed;

import java.util.UUID;

public final class DrmSchemeData implements DrmInitData {

  public final UUID uuid;
  public final byte[] data;
  public final boolean requiresSecureDecoder;

  public DrmSchemeData(UUID uuid, byte[] initData, boolean requiresSecureDecoder) {
    this.uuid = uuid;
    // Stores the caller's array as given, so later changes to that array show through data.
    this.data = initData;
    this.requiresSecureDecoder = requiresSecureDecoder;
  }

  /** Whether the device is an Amazon AFTM or AFTB model. */
  public static final boolean isFireTvStick =
      "Amazon".equals(DeviceInfo2.manufacturer)
          && ("AFTM".equals(DeviceInfo2.model) || "AFTB".equals(DeviceInfo2.model));
}
