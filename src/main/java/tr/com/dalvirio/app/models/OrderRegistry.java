/*
 * Holds the order being put together, with its product, city, note and message details, as one
 * object persisted in Paper storage under a single key. getInstance loads it lazily into a static
 * field, or creates and saves a fresh one when storage has none; later calls return the same
 * in-memory object. The setters return this for chaining but do not persist anything, so callers
 * must call save afterwards for changes to survive a restart.
 */
package tr.com.dalvirio.app.models;

import io.paperdb.Paper;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderRegistry implements Serializable{

    private static final String KEY = "OrderRegistry";
    private static OrderRegistry orderRegistry = null;
    private Order order;
    private Integer productType;
    private Integer cityCode;
    private Integer productId;

    private String productCode;

    private String orderNote;
    private String message;

    public OrderRegistry() {}

    public Order getOrder() {
        return order;
    }

    public Integer getProductType() {
        return productType;
    }

    public Integer getCityCode() {
        return cityCode;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public String getMessage() {
        return message;
    }

    public OrderRegistry setOrder(Order order) {
        this.order = order;
        return this;
    }

    public OrderRegistry setProductType(Integer productType) {
        this.productType = productType;
        return this;
    }

    public OrderRegistry setCityCode(Integer cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public OrderRegistry setProductId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public OrderRegistry setProductCode(String productCode) {
        this.productCode = productCode;
        return this;
    }

    public OrderRegistry setOrderNote(String orderNote) {
        this.orderNote = orderNote;
        return this;
    }

    public OrderRegistry setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Copies fields from a JSON object into the current order, so setOrder must have supplied an
     * order first. The JSON "id" goes to the order's product id. A missing or mistyped key throws
     * JSONException at that field, and the exception is printed and swallowed. The fields before
     * it keep their new values, and the rest keep their old ones.
     */
    public OrderRegistry setLastOrder(JSONObject jsonObject){
        try {
            order.setProductId(jsonObject.getInt("id"));
            order.setName(jsonObject.getString("name"));
            order.setSurname(jsonObject.getString("surname"));
            order.setEmail(jsonObject.getString("email"));
            order.setPhoneNumber(jsonObject.getString("phone"));
            order.setAmount(jsonObject.getInt("amount"));
            order.setAddressId(jsonObject.getInt("addressId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public static OrderRegistry getInstance() {
        if (orderRegistry == null) {
            orderRegistry = Paper.book().read(KEY);
        }

        if (orderRegistry == null) {
            orderRegistry = new OrderRegistry();
            orderRegistry.save();
        }
        return orderRegistry;
    }

    public void save() {
        Paper.book().write(KEY, this);
    }

    /**
     * Removes only the stored copy; the static instance remains in memory, so getInstance keeps
     * returning it for the life of the process.
     */
    public void delete() {
        Paper.book().delete(KEY);
    }
}
