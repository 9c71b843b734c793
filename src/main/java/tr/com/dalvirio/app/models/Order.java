/*
 * Reads one order-form object into fields through the constructor. It fails with JSONException
 * when a required key is absent and fills defaults for the rest, then exposes the values through
 * getters and setters for those a caller may change. The nested Address holds one saved address,
 * and the constructor builds one for each element of the addresses array. addressAsJson writes the
 * same six keys that Address(JSONObject) reads, so an address can go out to JSON and come back.
 * Both classes are Serializable, so the whole order and its address list can be passed or stored
 * as one object.
 */
package tr.com.dalvirio.app.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The order form's data from the API: the product and its price, the member's details, the note
 * texts and the member's saved addresses. Kept in OrderRegistry for a reorder.
 */
public class Order implements Serializable {

    private int productId;
    private String productName;
    private double price;
    private String name;
    private String surname;
    private String email;
    private String phoneNumber;
    private int amount;
    /**
     * Not read by the constructor; stays 0 until setAddressId records the chosen address.
     */
    private int addressId;
    private boolean hasNote;
    private String orderNoteHeader;
    private String orderNoteHeaderCheckBoxTitle;
    /**
     * Starts empty and is never null. getAddress hands out this same list, so a caller's changes
     * to it show in the order.
     */
    private List<Address> address = new ArrayList<>();

    /**
     * Throws when the product or the member's name or phone is missing.
     */
    public Order(JSONObject jsonObject) throws JSONException {
        // getInt and getString throw JSONException when the key is missing or its value can't be
        // converted, so a response without productId, productName, name, surname or phone never
        // yields an Order. A productId sent as the text "12" still reads as 12.
        this.productId = jsonObject.getInt("productId");
        this.productName = jsonObject.getString("productName");
        // Optional values fall back: price to 0, amount to 1, and email and the note texts to the
        // empty string. hasNote is false unless it is present and true.
        this.price = jsonObject.optDouble("price", 0);
        this.name = jsonObject.getString("name");
        this.surname = jsonObject.getString("surname");
        this.email = jsonObject.optString("email");
        this.phoneNumber = jsonObject.getString("phone");
        this.amount = jsonObject.optInt("amount", 1);
        this.hasNote = jsonObject.optBoolean("hasNote");
        this.orderNoteHeader = jsonObject.optString("orderNoteHeader");
        this.orderNoteHeaderCheckBoxTitle = jsonObject.optString("orderNoteHeaderCheckBoxTitle");
        JSONArray addresses = jsonObject.optJSONArray("addresses");
        // A missing addresses array leaves the list empty. getJSONObject throws JSONException if
        // an element is not an object, and that aborts the whole constructor.
        for (int i = 0; addresses != null && i < addresses.length(); i++) {
            address.add(new Address(addresses.getJSONObject(i)));
        }
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public boolean getHasNote() {
        return hasNote;
    }

    public String getOrderNoteHeader() {
        return orderNoteHeader;
    }

    public String getOrderNoteHeaderCheckBoxTitle() {
        return orderNoteHeaderCheckBoxTitle;
    }

    public List<Address> getAddress() {
        return address;
    }

    /**
     * A saved delivery address. The field names are the JSON keys, so the Gson text of an address
     * reads back through Address(JSONObject).
     */
    public static class Address implements Serializable {

        private int id;
        private int cityId;
        private String city;
        private int countyId;
        private String county;
        private String address;

        /**
         * No-argument form, for building an address field by field through the setters.
         */
        public Address() {
        }

        public Address(JSONObject jsonObject) {
            // Every key is optional here: an absent int reads as 0 and an absent string as the
            // empty string, so building an Address never fails.
            this.id = jsonObject.optInt("id");
            this.cityId = jsonObject.optInt("cityId");
            this.city = jsonObject.optString("city");
            this.countyId = jsonObject.optInt("countyId");
            this.county = jsonObject.optString("county");
            this.address = jsonObject.optString("address");
        }

        /**
         * Writes the keys that Address(JSONObject) reads. With org.json, putting a null string
         * removes the key, so a null city or county comes back as the empty string after a round
         * trip.
         */
        public JSONObject addressAsJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("cityId", cityId);
            json.put("city", city);
            json.put("countyId", countyId);
            json.put("county", county);
            json.put("address", address);
            return json;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCountyId() {
            return countyId;
        }

        public void setCountyId(int countyId) {
            this.countyId = countyId;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
