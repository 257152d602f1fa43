/*
 * Input object carrying an optional start and end date, each sent as the Date custom scalar. The
 * Builder starts both fields absent, and the marshaller writes a field only when its Input is
 * defined. An untouched field is therefore left out of the request, while a defined null is sent
 * as null.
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

public final class DateRange implements InputType {
  private final Input<Date> start;

  private final Input<Date> end;

  public DateRange(Input<Date> start, Input<Date> end) {
    this.start = start;
    this.end = end;
  }

  /**
   * Returns null both for an absent field and for an explicit null.
   */
  public Date start() {
    return this.start.value;
  }

  public Date end() {
    return this.end.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (start.defined) {
          writer.writeCustom("start", CustomType.DATE, start.value);
        }
        if (end.defined) {
          writer.writeCustom("end", CustomType.DATE, end.value);
        }
      }
    };
  }

  public static final class Builder {
    private Input<Date> start = Input.absent();

    private Input<Date> end = Input.absent();

    Builder() {
    }

    public Builder start(Date start) {
      // fromNullable marks the field defined even for null, so passing null sends an explicit
      // null; to omit the field, use startInput with Input.absent(). The same holds for end(Date).
      this.start = Input.fromNullable(start);
      return this;
    }

    public Builder startInput(Input<Date> start) {
      this.start = Utils.checkNotNull(start, "start == null");
      return this;
    }

    public Builder end(Date end) {
      this.end = Input.fromNullable(end);
      return this;
    }

    public Builder endInput(Input<Date> end) {
      this.end = Utils.checkNotNull(end, "end == null");
      return this;
    }

    public DateRange build() {
      return new DateRange(start, end);
    }
  }
}
