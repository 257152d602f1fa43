/*
 * Value object describing one attachment (name, order, type, key, extension and bucket) to be sent
 * as a GraphQL input object. The constructor requires every Input wrapper to be non-null, though
 * the value inside may still be left undefined. The marshaller writes only defined fields and
 * sends type as its raw enum string. All fields are final, so equals, hashCode and toString depend
 * only on state fixed at construction, and this is what lets hashCode cache its result.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class CommunicationAttachmentInput implements InputType {
  private final Input<String> name;

  private final Input<Integer> order;

  private final Input<AttachmentType2> type;

  private final Input<String> key;

  private final Input<String> extension;

  private final Input<String> bucket;

  /**
   * Cache for hashCode. The value is stored before the volatile flag is set to true, so a thread
   * that sees the flag also sees the finished value.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public CommunicationAttachmentInput(Input<String> name, Input<Integer> order, Input<AttachmentType2> type, Input<String> key, Input<String> extension, Input<String> bucket) {
    // Rejecting null wrappers here lets marshal, equals and hashCode dereference every field
    // without further checks; a missing value must be passed as an undefined Input, not as null.
    this.name = Utils.checkNotNull(name, "name == null");
    this.order = Utils.checkNotNull(order, "order == null");
    this.type = Utils.checkNotNull(type, "type == null");
    this.key = Utils.checkNotNull(key, "key == null");
    this.extension = Utils.checkNotNull(extension, "extension == null");
    this.bucket = Utils.checkNotNull(bucket, "bucket == null");
  }

  public String name() {
    return this.name.value;
  }

  public Integer order() {
    return this.order.value;
  }

  public AttachmentType2 type() {
    return this.type.value;
  }

  public String key() {
    return this.key.value;
  }

  public String extension() {
    return this.extension.value;
  }

  public String bucket() {
    return this.bucket.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (name.defined) {
          writer.writeString("name", name.value);
        }
        if (order.defined) {
          writer.writeInt("order", order.value);
        }
        if (type.defined) {
          // The enum is sent by its raw string, and a defined null type stays null.
          writer.writeString("type", type.value != null ? type.value.rawValue() : null);
        }
        if (key.defined) {
          writer.writeString("key", key.value);
        }
        if (extension.defined) {
          writer.writeString("extension", extension.value);
        }
        if (bucket.defined) {
          writer.writeString("bucket", bucket.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Threads that race here may each compute the hash, but because the fields are final they all
    // store the same number.
    if (!$hashCodeMemoized) {
      // Each field folds in as h = (h * 1000003) ^ fieldHash. Starting from 1, the first multiply
      // gives 1000003, and a name hash of 5 then gives 1000003 ^ 5 = 1000006; later multiplies
      // wrap around on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= key.hashCode();
      h *= 1000003;
      h ^= extension.hashCode();
      h *= 1000003;
      h ^= bucket.hashCode();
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
    if (o instanceof CommunicationAttachmentInput) {
      CommunicationAttachmentInput that = (CommunicationAttachmentInput) o;
      // Compares the Input wrappers themselves rather than their unwrapped values, so the result
      // follows Input's own equality.
      return this.name.equals(that.name)
        && this.order.equals(that.order)
        && this.type.equals(that.type)
        && this.key.equals(that.key)
        && this.extension.equals(that.extension)
        && this.bucket.equals(that.bucket);
    }
    return false;
  }

  @Override
  public String toString() {
    // Prints only the unwrapped values, so an undefined field and a defined null one both appear
    // as null.
    return "CommunicationAttachmentInput{"
      + "name=" + name.value + ", "
      + "order=" + order.value + ", "
      + "type=" + type.value + ", "
      + "key=" + key.value + ", "
      + "extension=" + extension.value + ", "
      + "bucket=" + bucket.value
      + "}";
  }
}
