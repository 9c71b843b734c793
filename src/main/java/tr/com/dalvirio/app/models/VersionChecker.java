/*
 * Reads upgrade flags and an error message from a version-check JSON object and exposes them
 * through getters and setters.
 */
package tr.com.dalvirio.app.models;

import org.json.JSONObject;

public class VersionChecker {

    private boolean forceUpgrade;
    private boolean recommendUpgrade;
    private String errorMessage;

    /**
     * Missing keys give false for both flags and an empty string for the message, so a JSON object
     * without them means neither a forced nor a recommended upgrade.
     */
    public VersionChecker(JSONObject jsonObject) {
        this.setForceUpgrade(jsonObject.optBoolean("forceUpgrade"));
        this.setRecommendUpgrade(jsonObject.optBoolean("recommendUpgrade"));
        this.setErrorMessage(jsonObject.optString("errorMessage"));
    }

    public boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public boolean getRecommendUpgrade() {
        return recommendUpgrade;
    }

    public void setRecommendUpgrade(boolean recommendUpgrade) {
        this.recommendUpgrade = recommendUpgrade;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
