/*
 * Holds the three optional fields of the LikeStoryInput argument, each in an Input wrapper, and
 * writes them into a request through marshaller(). Only fields whose wrapper is defined are
 * written, and enum values are written as their rawValue().
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class LikeStoryInput implements InputType {
  private final Input<LikeAction> action;

  private final Input<String> userId;

  private final Input<UserType> userType;

  public LikeStoryInput(Input<LikeAction> action, Input<String> userId, Input<UserType> userType) {
    this.action = action;
    this.userId = userId;
    this.userType = userType;
  }

  /**
   * Returns only the wrapped value, so an omitted field and an explicit null both come back as
   * null.
   */
  public LikeAction action() {
    return this.action.value;
  }

  public String userId() {
    return this.userId.value;
  }

  public UserType userType() {
    return this.userType.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (action.defined) {
          // A defined null is written as a null string. A set value is converted with rawValue()
          // first.
          writer.writeString("action", action.value != null ? action.value.rawValue() : null);
        }
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
        if (userType.defined) {
          writer.writeString("userType", userType.value != null ? userType.value.rawValue() : null);
        }
      }
    };
  }
}
