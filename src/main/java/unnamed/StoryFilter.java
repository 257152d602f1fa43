/*
 * Describes an optional filter for stories as a GraphQL input object with three independently
 * optional parts: organisation ids, learning areas and a date range. Values are gathered through
 * the nested Builder, which starts every part as absent, and are frozen in the instance by
 * build(). When a request is sent, marshaller() writes only the parts that were set. A part that
 * was set to null is still written, as an explicit null.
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

public final class StoryFilter implements InputType {
  /**
   * Each field is an Input wrapper, so it can be in one of three states: absent, defined as null,
   * or defined with a value.
   */
  private final Input<List<Integer>> organisationIds;

  private final Input<List<String>> learningAreas;

  private final Input<DateRange> dateRange;

  public StoryFilter(Input<List<Integer>> organisationIds, Input<List<String>> learningAreas, Input<DateRange> dateRange) {
    this.organisationIds = organisationIds;
    this.learningAreas = learningAreas;
    this.dateRange = dateRange;
  }

  /**
   * Returns the unwrapped value, so an absent part and one explicitly set to null both read as
   * null here. Only marshaller() tells the two apart.
   */
  public List<Integer> organisationIds() {
    return this.organisationIds.value;
  }

  public List<String> learningAreas() {
    return this.learningAreas.value;
  }

  public DateRange dateRange() {
    return this.dateRange.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Undefined parts are skipped so that the key is left out of the request. A defined null
        // passes null instead of a list writer, so the key is still sent.
        if (organisationIds.defined) {
          writer.writeList("organisationIds", organisationIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The items are read from the list only when the writer calls back, and each Integer
              // is written in list order.
              for (Integer $item : organisationIds.value) {
                listItemWriter.writeInt($item);
              }
            }
          } : null);
        }
        if (learningAreas.defined) {
          writer.writeList("learningAreas", learningAreas.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : learningAreas.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (dateRange.defined) {
          // The date range is written as a nested object by delegating to its own marshaller
          // rather than writing its fields here.
          writer.writeObject("dateRange", dateRange.value != null ? dateRange.value.marshaller() : null);
        }
      }
    };
  }

  public static final class Builder {
    /**
     * Every part defaults to absent, so any part the caller never sets is left out of the
     * marshalled output entirely.
     */
    private Input<List<Integer>> organisationIds = Input.absent();

    private Input<List<String>> learningAreas = Input.absent();

    private Input<DateRange> dateRange = Input.absent();

    Builder() {
    }

    public Builder organisationIds(List<Integer> organisationIds) {
      // The plain setter wraps with fromNullable, so passing null records an explicit null rather
      // than leaving the part absent.
      this.organisationIds = Input.fromNullable(organisationIds);
      return this;
    }

    public Builder organisationIdsInput(Input<List<Integer>> organisationIds) {
      // The Input-taking variant accepts an absent or defined wrapper as given, but it rejects a
      // null wrapper itself with the given message.
      this.organisationIds = Utils.checkNotNull(organisationIds, "organisationIds == null");
      return this;
    }

    public Builder learningAreas(List<String> learningAreas) {
      this.learningAreas = Input.fromNullable(learningAreas);
      return this;
    }

    public Builder learningAreasInput(Input<List<String>> learningAreas) {
      this.learningAreas = Utils.checkNotNull(learningAreas, "learningAreas == null");
      return this;
    }

    public Builder dateRange(DateRange dateRange) {
      this.dateRange = Input.fromNullable(dateRange);
      return this;
    }

    public Builder dateRangeInput(Input<DateRange> dateRange) {
      this.dateRange = Utils.checkNotNull(dateRange, "dateRange == null");
      return this;
    }

    public StoryFilter build() {
      // Each call builds from the builder's current wrappers, so the builder can be changed and
      // reused for further filters.
      return new StoryFilter(organisationIds, learningAreas, dateRange);
    }
  }
}
