/*
 * Captures the Map<String, String> type for Gson. The constructor argument is ignored.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class MapTypeAdapter extends TypeToken<Map<String, String>> {

    public MapTypeAdapter(GsonHelper gson) {
    }

}
