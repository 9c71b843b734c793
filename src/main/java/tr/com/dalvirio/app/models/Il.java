package tr.com.dalvirio.app.models;

import org.json.JSONObject;

/**
 * A city of the address form's picker, read from one item of the API's list.
 */
public class Il {

    private String id;
    private String name;

    public Il(JSONObject jsonObject) {
        this.id = jsonObject.optString("id");
        this.name = jsonObject.optString("name");
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
