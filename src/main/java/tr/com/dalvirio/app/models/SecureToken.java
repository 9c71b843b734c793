/*
 * Stores a time difference together with a flag that records whether it has been set; they start
 * at 0 and false.
 */
package tr.com.dalvirio.app.models;

public class SecureToken {

    // region Variables

    private boolean timeDiffIsCreated = false;
    private long timeDiff = 0;

    // endregion

    // region Methods

    public boolean isTimeDiffIsCreated() {
        return timeDiffIsCreated;
    }

    public void setTimeDiffIsCreated(boolean isCreated) {
        timeDiffIsCreated = isCreated;
    }

    public long getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(long diff) {
        timeDiff = diff;
    }

    // endregion
}
