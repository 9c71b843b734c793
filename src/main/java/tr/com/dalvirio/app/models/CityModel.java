package tr.com.dalvirio.app.models;

/**
 * A city as the API lists it (read by Gson): its id as text and its name.
 */
public class CityModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
