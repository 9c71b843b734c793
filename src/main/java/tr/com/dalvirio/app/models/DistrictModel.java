package tr.com.dalvirio.app.models;

/**
 * A county as the API lists it (read by Gson): its id as text and its name.
 */
public class DistrictModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
