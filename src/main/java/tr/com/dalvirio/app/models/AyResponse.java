package tr.com.dalvirio.app.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The API's answer envelope read with org.json. A missing or unreadable body reads as empty:
 * code "", message "", no object and an empty array.
 */
public class AyResponse {

    private JSONObject body;

    public AyResponse(String result) {
        try {
            body = new JSONObject(result);
        } catch (JSONException | NullPointerException e) {
            body = new JSONObject();
        }
    }

    public String getMessageCode() {
        return body.optString("messageCode");
    }

    public String getMessage() {
        return body.optString("message");
    }

    public JSONObject getResultObject() {
        return body.optJSONObject("items");
    }

    public JSONArray getResultArray() {
        JSONArray items = body.optJSONArray("items");
        return items != null ? items : new JSONArray();
    }
}
