/*
 * Receives the dialog view's done or close, login and register clicks.
 */
package tr.com.dalvirio.app.ui.campaigns.dialogs.base;

public interface DialogListener {
    void performDoneClick();
    void performLoginClick();
    void performRegisterClick();
}
