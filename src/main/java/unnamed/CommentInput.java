/*
 * Carries a comment's content, parent id, visibility and story id as a GraphQL input object. The
 * marshaller visits the four fields in a fixed order and writes each one only when its Input is
 * defined. Visibility is sent as the enum's raw string.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class CommentInput implements InputType {
  private final Input<String> content;

  private final Input<Integer> parentId;

  private final Input<CommentVisibility> visibility;

  private final Input<Integer> storyId;

  /**
   * Nothing is checked for null, yet marshal reads the defined flag of each field, so every Input
   * argument must be non-null.
   */
  public CommentInput(Input<String> content, Input<Integer> parentId, Input<CommentVisibility> visibility, Input<Integer> storyId) {
    this.content = content;
    this.parentId = parentId;
    this.visibility = visibility;
    this.storyId = storyId;
  }

  public String content() {
    return this.content.value;
  }

  public Integer parentId() {
    return this.parentId.value;
  }

  public CommentVisibility visibility() {
    return this.visibility.value;
  }

  public Integer storyId() {
    return this.storyId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (content.defined) {
          writer.writeString("content", content.value);
        }
        if (parentId.defined) {
          writer.writeInt("parentId", parentId.value);
        }
        if (visibility.defined) {
          // When visibility is defined but null, an explicit null is written, so the server
          // receives the field as null rather than not receiving it at all.
          writer.writeString("visibility", visibility.value != null ? visibility.value.rawValue() : null);
        }
        if (storyId.defined) {
          writer.writeInt("storyId", storyId.value);
        }
      }
    };
  }
}
