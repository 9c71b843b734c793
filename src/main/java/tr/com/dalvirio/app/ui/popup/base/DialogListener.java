/*
 * Callbacks PopupDialogView invokes for its action and cancel buttons.
 */
package tr.com.dalvirio.app.ui.popup.base;

public interface DialogListener {
    void actionClick();
    void cancelClick();
}
