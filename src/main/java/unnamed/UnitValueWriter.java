/*
 * Writes a unit and a numeric value as input fields, skipping any field whose Input is undefined.
 */
package unnamed;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class UnitValueWriter implements InputFieldMarshaller {

    public UnitValueWriter(UnitValueInput value) {
        source = value;
    }

    public final UnitValueInput source;

    @Override
    public void marshal(InputFieldWriter inputFieldWriter) throws IOException {

        if (source.unit.defined) {
            // A defined but null unit is written as null; otherwise its raw value string is sent.
            inputFieldWriter.writeString("unit", source.unit.value != null ? ((UnitType) source.unit.value).rawValue() : null);
        }

        if (source.value.defined) {
            inputFieldWriter.writeDouble("value", (Double) source.value.value);
        }
    }

}
