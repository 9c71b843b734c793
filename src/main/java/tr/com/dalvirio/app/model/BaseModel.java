/*
 * Holds the message code and message that Gson maps from JSON by these exact keys.
 */
package tr.com.dalvirio.app.model;

import com.google.gson.annotations.SerializedName;

public class BaseModel {
    @SerializedName("messageCode")
    public String messageCode;
    @SerializedName("message")
    public String message;
}
