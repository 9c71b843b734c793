package tr.com.dalvirio.app.model;

/**
 * One row of a BTExpandableListView: the key and the value shown beside it.
 */
public class KeyValuePairModel {
    public String key;
    public String value;
}
