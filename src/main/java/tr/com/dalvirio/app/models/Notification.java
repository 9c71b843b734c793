/*
 * A bean for one notification entry: a description, extra content, a date, a type code, a content
 * id, a seen flag, and a flag for whether the entry arrived through a notification. It is built
 * either empty, which the parcel reader does before calling the setters, or from a JSON object.
 * Parceler's bean serialization carries it through its getter and setter pairs.
 */
package tr.com.dalvirio.app.models;

import org.json.JSONObject;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Notification {

    private String description;
    private String extraContent;
    private String date;
    private int notificationType;
    private int contentId;

    private boolean hasSeen;
    /**
     * Defaults to false and is never taken from JSON; only setFromNotification, including the call
     * from the parcel reader, changes it.
     */
    private boolean fromNotification = false;

    @ParcelConstructor
    public Notification(){}

    /**
     * Missing keys do not throw: optString yields an empty string, optInt yields 0 and optBoolean
     * yields false, so a sparse object still gives a usable instance.
     */
    public Notification(JSONObject jsonObject) {
        this.setDescription(jsonObject.optString("description"));
        this.setExtraContent(jsonObject.optString("extraContent"));
        this.setContentId(jsonObject.optInt("contentId"));
        this.setHasSeen(jsonObject.optBoolean("hasSeen"));
        this.setNotificationType(jsonObject.optInt("notificationType"));
        this.setDate(jsonObject.optString("date"));
    }

    public String getExtraContent() {
        return extraContent;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public boolean getHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(boolean hasSeen) {
        this.hasSeen = hasSeen;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setFromNotification(boolean fromNotification) {
        this.fromNotification = fromNotification;
    }

    public boolean isFromNotification() {
        return this.fromNotification;
    }
}
