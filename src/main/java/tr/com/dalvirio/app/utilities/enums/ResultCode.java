package tr.com.dalvirio.app.utilities.enums;

/**
 * Activity result codes of the address screen. They differ from RESULT_OK (-1), RESULT_CANCELED
 * (0) and RESULT_FIRST_USER (1), so going back reads as neither.
 */
public enum ResultCode {
    ADD_ADDRESS(10),
    DELETE_ADDRESS(11);

    private final int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
