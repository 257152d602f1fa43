package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

/** Writes every element of an array with the element adapter. */
public class ArrayAdapter2 extends ValueAdapter<Object> {
    public final ValueAdapter elementAdapter;

    public ArrayAdapter2(ValueAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override public void write(ValueOutput writer, Object map)
            throws IOException {
        if (map == null) return; // nothing to write for a null array

        // Array.getLength also accepts primitive arrays, and Array.get boxes each element. A
        // non-array value throws IllegalArgumentException.
        int length = Array.getLength(map);
        for (int i = 0; i < length; i++){
            elementAdapter.write(writer, Array.get(map, i));
        }
    }
}
