package unnamed;

import com.apollographql.apollo.api.ScalarType;
import java.lang.Override;
import java.lang.String;

/**
 * The SIX API's JSON scalar (a learning story's and a comment's EditorJS content). Read as the plain
 * value it is (a Map for a JSON object), so it needs no adapter of its own.
 */
public enum JsonType implements ScalarType {
  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
