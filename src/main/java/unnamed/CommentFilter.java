/*
 * Optional filter criteria for comment lookups, sent as a GraphQL input object. Each criterion is
 * wrapped in an Input so the caller can leave it out entirely. The marshaller returned by
 * marshaller() writes only the criteria whose Input is defined, and it turns visibility into its
 * raw string.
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

public final class CommentFilter implements InputType {
  private final Input<Integer> id;

  private final Input<String> userId;

  private final Input<Integer> parentId;

  private final Input<Integer> storyId;

  private final Input<CommentVisibility> visibility;

  /**
   * No argument is checked for null here, and marshal reads the defined flag of every field, so
   * each Input passed must be non-null.
   */
  public CommentFilter(Input<Integer> id, Input<String> userId, Input<Integer> parentId, Input<Integer> storyId, Input<CommentVisibility> visibility) {
    this.id = id;
    this.userId = userId;
    this.parentId = parentId;
    this.storyId = storyId;
    this.visibility = visibility;
  }

  /**
   * The accessors unwrap only the value, so a criterion that was left out and one set to null look
   * the same here; only the marshaller can tell them apart.
   */
  public Integer id() {
    return this.id.value;
  }

  public String userId() {
    return this.userId.value;
  }

  public Integer parentId() {
    return this.parentId.value;
  }

  public Integer storyId() {
    return this.storyId.value;
  }

  public CommentVisibility visibility() {
    return this.visibility.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (id.defined) {
          writer.writeInt("id", id.value);
        }
        if (userId.defined) {
          writer.writeString("userId", userId.value);
        }
        if (parentId.defined) {
          writer.writeInt("parentId", parentId.value);
        }
        if (storyId.defined) {
          writer.writeInt("storyId", storyId.value);
        }
        if (visibility.defined) {
          // A defined but null visibility is still written, as null, instead of being skipped.
          writer.writeString("visibility", visibility.value != null ? visibility.value.rawValue() : null);
        }
      }
    };
  }
}
