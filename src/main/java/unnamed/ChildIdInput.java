/*
 * Wraps one required child id as a GraphQL input object whose marshaller writes it under the key
 * childId. The constructor rejects null, so the written value is never null.
 */
package unnamed;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class ChildIdInput implements InputType {
  private final String childId;

  public ChildIdInput(String childId) {
    Utils.checkNotNull(childId, "childId == null");
    this.childId = childId;
  }

  public String childId() {
    return this.childId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("childId", childId);
      }
    };
  }
}
