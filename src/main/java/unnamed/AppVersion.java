/*
 * Holds an app name and version string, maps them to and from JSON under the keys "name" and
 * "ver", and gives value equality over both fields.
 */
package unnamed;

import com.microsoft.appcenter.ingestion.models.Model;
import com.microsoft.appcenter.ingestion.models.json.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class AppVersion implements Model {
    public String name;
    public String version;

    @Override
    public void read(JSONObject jsonObject) {
        // optString with a null fallback leaves a field null when its key is absent, so these keys
        // must stay in step with the ones written below.
        this.name = jsonObject.optString("name", null);
        this.version = jsonObject.optString("ver", null);
    }

    @Override
    public void write(JSONStringer stringer) throws JSONException {
        JSONUtils.write(stringer, "name", this.name);
        JSONUtils.write(stringer, "ver", this.version);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && AppVersion.class == o.getClass()) {
            AppVersion that = (AppVersion) o;
            if (this.name != null) {
                if (!this.name.equals(that.name)) {
                    return false;
                }
            } else if (that.name != null) {
                return false;
            }

            if (this.version != null) {
                return this.version.equals(that.version);
            } else {
                return that.version == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        result = 31 * result + (this.version != null ? this.version.hashCode() : 0);
        return result;
    }
}
