package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

public final class SurveyResponseInput implements InputType {
  private final ResponsePlatform platform;

  private final Input<String> childId;

  private final Input<List<SurveyResponseDetailInput>> details;

  public SurveyResponseInput(ResponsePlatform platform, Input<String> childId, Input<List<SurveyResponseDetailInput>> details) {
    this.platform = Utils.checkNotNull(platform, "platform == null");
    this.childId = Utils.checkNotNull(childId, "childId == null");
    this.details = Utils.checkNotNull(details, "details == null");
  }

  public ResponsePlatform platform() {
    return this.platform;
  }

  public String childId() {
    return this.childId.value;
  }

  public List<SurveyResponseDetailInput> details() {
    return this.details.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("platform", platform.rawValue());
        if (childId.defined) {
          writer.writeString("childId", childId.value);
        }
        if (details.defined) {
          writer.writeList("details", details.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (SurveyResponseDetailInput $item : details.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    return (31 * platform.hashCode() + childId.hashCode()) * 31 + details.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyResponseInput) {
      SurveyResponseInput that = (SurveyResponseInput) o;
      return this.platform.equals(that.platform) && this.childId.equals(that.childId) && this.details.equals(that.details);
    }
    return false;
  }
}
