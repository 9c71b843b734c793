package tr.com.dalvirio.app.models;

import java.util.List;

/**
 * The agreements list, read by Gson: the envelope with the agreements as items.
 */
public class AgreementResponse extends BaseModel {

    public List<AgreementModel> items;

    /**
     * type is an AgreementTypeEnum description ("User", "LeaveContact"); url is the page of the
     * text.
     */
    public static class AgreementModel {
        public String type;
        public String url;
        public String title;
        public String checkboxTitle;
    }
}
