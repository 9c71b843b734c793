package tr.com.dalvirio.app.models;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the product list: a header name and its products with their prices in the asked
 * city.
 */
public class Product {

    private String name;
    private List<Products> products;

    public Product(JSONObject jsonObject) {
        this.name = jsonObject.optString("name");
        JSONArray array = jsonObject.optJSONArray("products");
        if (array != null) {
            products = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                products.add(new Products(array.optJSONObject(i)));
            }
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the group came without a product list.
     */
    public List<Products> getProducts() {
        return products;
    }

    /**
     * A product in one city. id is the number the order uses, productId its code for campaigns.
     * The field names are the JSON keys, so Gson writes what this constructor reads.
     */
    public static class Products {

        private int id;
        private String productId;
        private String name;
        private String description;
        private double price;
        private int cityId;
        private String cityName;
        private int productType;
        private String imagePath;
        private boolean showOrderButton;

        public Products(JSONObject jsonObject) {
            this.id = jsonObject.optInt("id");
            this.productId = jsonObject.optString("productId");
            this.name = jsonObject.optString("name");
            this.description = jsonObject.optString("description");
            this.price = jsonObject.optDouble("price", 0);
            this.cityId = jsonObject.optInt("cityId");
            this.cityName = jsonObject.optString("cityName");
            this.productType = jsonObject.optInt("productType");
            this.imagePath = jsonObject.optString("imagePath");
            this.showOrderButton = jsonObject.optBoolean("showOrderButton");
        }

        public int getId() {
            return id;
        }

        public String getProductId() {
            return productId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getProductType() {
            return productType;
        }

        public String getImagePath() {
            return imagePath;
        }

        public boolean isShowOrderButton() {
            return showOrderButton;
        }
    }
}
