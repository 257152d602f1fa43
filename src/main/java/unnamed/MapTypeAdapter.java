package unnamed;

import java.util.Map;

public class MapTypeAdapter extends TypeCapture<Map<String, String>> {

    public MapTypeAdapter(GsonHelper gson) {
    }

}
