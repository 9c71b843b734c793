/*
 * Gson maps a user response onto this model: the inherited message code and message, plus an items
 * object with the user's profile, city and district, flags for order renewal and subscription, and
 * a token.
 */
package tr.com.dalvirio.app.model;

import com.google.gson.annotations.SerializedName;

import tr.com.dalvirio.app.models.CityModel;
import tr.com.dalvirio.app.models.DistrictModel;

public class UserModel extends BaseModel {
    @SerializedName("items")
    public Items items;

    /**
     * The primitive fields id, renewOrder and subscription become 0 or false when the JSON leaves
     * them out, while the object fields stay null.
     */
    public static class Items {
        @SerializedName("address")
        public String address;
        @SerializedName("birthDate")
        public String birthDate;
        @SerializedName("checkboxText")
        public String checkboxText;
        @SerializedName("city")
        public CityModel city;
        @SerializedName("district")
        public DistrictModel district;
        @SerializedName("email")
        public String email;
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("phone")
        public String phone;
        @SerializedName("renewOrder")
        public boolean renewOrder;
        @SerializedName("subscription")
        public boolean subscription;
        @SerializedName("surname")
        public String surname;
        @SerializedName("token")
        public String token;
    }
}
