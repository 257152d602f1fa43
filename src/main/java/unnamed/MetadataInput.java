/*
 * Carries one required device identifier and four optional strings as a GraphQL input object. Each
 * optional value is wrapped in an Input, whose defined flag separates a field left out from a
 * field that was set, possibly to null. The marshaller uses that flag to leave unset fields out of
 * the written object. The accessors, toString, equals and hashCode all work from the same five
 * fields, and hashCode is memoized after its first call.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/**
 * Device metadata sent with the auth mutations (RefreshTokenMutation, the login mutations)
 */
public final class MetadataInput implements InputType {
  private final String deviceId;

  private final Input<String> platform;

  private final Input<String> osVersion;

  private final Input<String> appVersion;

  private final Input<String> deviceModel;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument, wrappers included, must be non-null. To leave an optional field out, pass an
   * Input that is not defined rather than null.
   */
  public MetadataInput(String deviceId, Input<String> platform, Input<String> osVersion, Input<String> appVersion, Input<String> deviceModel) {
    this.deviceId = Utils.checkNotNull(deviceId, "deviceId == null");
    this.platform = Utils.checkNotNull(platform, "platform == null");
    this.osVersion = Utils.checkNotNull(osVersion, "osVersion == null");
    this.appVersion = Utils.checkNotNull(appVersion, "appVersion == null");
    this.deviceModel = Utils.checkNotNull(deviceModel, "deviceModel == null");
  }

  public String deviceId() {
    return this.deviceId;
  }

  /**
   * Returns the wrapped value, so an unset field and a field set to null both read as null here.
   * Only the Input's defined flag tells them apart.
   */
  public String platform() {
    return this.platform.value;
  }

  public String osVersion() {
    return this.osVersion.value;
  }

  public String appVersion() {
    return this.appVersion.value;
  }

  public String deviceModel() {
    return this.deviceModel.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // deviceId is always written. Each optional field is written only when its Input is
        // defined: a defined null is sent as an explicit null, and an undefined field is left out
        // of the object.
        writer.writeString("deviceId", deviceId);
        if (platform.defined) {
          writer.writeString("platform", platform.value);
        }
        if (osVersion.defined) {
          writer.writeString("osVersion", osVersion.value);
        }
        if (appVersion.defined) {
          writer.writeString("appVersion", appVersion.value);
        }
        if (deviceModel.defined) {
          writer.writeString("deviceModel", deviceModel.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes all five fields with the same multiply-then-XOR step, hashing the Input wrappers
    // rather than their values. The flag is set after $hashCode is stored, so a reader that sees
    // it true also sees the hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= deviceId.hashCode();
      h *= 1000003;
      h ^= platform.hashCode();
      h *= 1000003;
      h ^= osVersion.hashCode();
      h *= 1000003;
      h ^= appVersion.hashCode();
      h *= 1000003;
      h ^= deviceModel.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MetadataInput) {
      MetadataInput that = (MetadataInput) o;
      // Compares the Input wrappers, consistent with hashCode. No field can be null after
      // construction, so none of these equals calls is made on null.
      return this.deviceId.equals(that.deviceId)
        && this.platform.equals(that.platform)
        && this.osVersion.equals(that.osVersion)
        && this.appVersion.equals(that.appVersion)
        && this.deviceModel.equals(that.deviceModel);
    }
    return false;
  }

  @Override
  public String toString() {
    // Prints only the wrapped values, so an unset field and a field set to null look the same.
    return "MetadataInput{"
      + "deviceId=" + deviceId + ", "
      + "platform=" + platform.value + ", "
      + "osVersion=" + osVersion.value + ", "
      + "appVersion=" + appVersion.value + ", "
      + "deviceModel=" + deviceModel.value
      + "}";
  }
}
