package tr.com.dalvirio.app.models;

import org.json.JSONObject;

/**
 * Answer of the campaign check: whether a campaign applies (status), its price (0 when none) and
 * a message for the user ("" when none).
 */
public class AyCampaingResponse extends AyResponse {

    private final JSONObject campaign;

    public AyCampaingResponse(String result) {
        super(result);
        JSONObject items = getResultObject();
        campaign = items != null ? items : new JSONObject();
    }

    public String getUserMessage() {
        return campaign.optString("userMessage");
    }

    public double getPrice() {
        return campaign.optDouble("price", 0);
    }

    public boolean getStatus() {
        return campaign.optBoolean("status");
    }
}
