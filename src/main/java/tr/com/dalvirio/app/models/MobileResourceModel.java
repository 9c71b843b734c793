/*
 * Exposes three text values through getters only; there are no setters or constructor arguments,
 * so each field stays null until it is assigned by other means.
 */
package tr.com.dalvirio.app.models;

public class MobileResourceModel {

    private String drawPopupMessage;
    private String singUpAndWin;
    private String singUpAndWinTitle;

    public String getDrawPopupMessage() {
        return drawPopupMessage;
    }

    public String getSingUpAndWin() {
        return singUpAndWin;
    }

    public String getSingUpAndWinTitle() {
        return singUpAndWinTitle;
    }
}
