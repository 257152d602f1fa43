/*
 * Pairs four GraphQL scalar names with the Java class that holds their values; each constant
 * overrides typeName() and className() from ScalarType.
 */
package unnamed;

import com.apollographql.apollo.api.ScalarType;
import java.lang.Override;
import java.lang.String;

/** The custom scalars of the SIX, billing (PCF) and timetable GraphQL APIs. */
public enum SixCustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    // DATE and NAIVEDATETIME both map to java.util.Date, and there is no $UNKNOWN constant in this
    // enum.
    @Override
    public String className() {
      return "java.util.Date";
    }
  },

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
      // TIME values are held as a threeten LocalTime, not as a Date.
      return "org.threeten.bp.LocalTime";
    }
  };

}
