/*
 * Receives the done click after a campaign dialog has dismissed itself.
 */
package tr.com.dalvirio.app.ui.campaigns.dialogs.base;

public interface DialogCallback {

    void performDoneClick();

}
