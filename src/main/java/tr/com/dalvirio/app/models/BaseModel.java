/*
 * A serializable message code and message pair that Gson fills from response JSON under these key
 * names.
 */
package tr.com.dalvirio.app.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseModel implements Serializable {

    @SerializedName("messageCode")
    public String messageCode;

    @SerializedName("message")
    public String message;
}
