package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class SurveyResponseDetailInput implements InputType {
  private final Input<Integer> questionId;

  private final Input<String> answer;

  public SurveyResponseDetailInput(Input<Integer> questionId, Input<String> answer) {
    this.questionId = Utils.checkNotNull(questionId, "questionId == null");
    this.answer = Utils.checkNotNull(answer, "answer == null");
  }

  public Integer questionId() {
    return this.questionId.value;
  }

  public String answer() {
    return this.answer.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (questionId.defined) {
          writer.writeInt("questionId", questionId.value);
        }
        if (answer.defined) {
          writer.writeString("answer", answer.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    return 31 * questionId.hashCode() + answer.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyResponseDetailInput) {
      SurveyResponseDetailInput that = (SurveyResponseDetailInput) o;
      return this.questionId.equals(that.questionId) && this.answer.equals(that.answer);
    }
    return false;
  }
}
