/*
 * Pairs each GraphQL custom scalar the schema declares with the Java class its values take:
 * typeName() gives the scalar's name in the schema and className() gives the fully qualified
 * class. Three scalars share java.util.Date. DateTime gets its own wrapper class, and Long is left
 * as Object.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;
import java.lang.Override;
import java.lang.String;

public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  /**
   * The class named here is the DateWrapper that dateWrapperAdapter produces, which also records
   * whether the text was a bare date.
   */
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "com.privivio.familyroom.common.apollo.DateWrapper";
    }
  },

  EXNAIVEDATETIME {
    @Override
    public String typeName() {
      return "ExNaiveDateTime";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  /**
   * Object as the class means values of this scalar carry no narrower Java type.
   */
  LONG {
    @Override
    public String typeName() {
      return "Long";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  NAIVEDATETIME {
    @Override
    public String typeName() {
      return "NaiveDateTime";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  TIME {
    @Override
    public String typeName() {
      return "Time";
    }

    @Override
    public String className() {
      return "org.threeten.bp.LocalTime";
    }
  }
}
