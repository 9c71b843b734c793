package tr.com.dalvirio.app.models;

/**
 * The register config's popup. action is "NoAction" (only closes) or "SignUp" (opens log-in).
 */
public class Popup {

    private String title;
    private String description;
    private String imagePath;
    private String buttonName;
    private String action;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getAction() {
        return action;
    }
}
