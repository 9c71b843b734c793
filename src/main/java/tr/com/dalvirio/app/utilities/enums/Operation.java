/*
 * Names the app's operation kinds, each tied to an integer code. A static map from code to
 * constant is filled once, when the class initializes, and valueOf(int) looks codes up in it.
 */
package tr.com.dalvirio.app.utilities.enums;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum Operation {
    GENERAL(0),
    CUSTOMER_CALL(2),
    PRODUCT_ORDER(4),
    NOTIFICATION_LIST(5),
    ORDERS(15),
    GENERAL_CAMPAIGN(17);

    /**
     * Raw map keyed by the boxed int code. The codes are not contiguous (0, 2, 4, 5, 15, 17). If
     * two constants shared a code, the one later in declaration order would win.
     */
    private static Map map = new HashMap<>();
    private final int value;

    static {
        for (Operation operation : Operation.values()) {
            map.put(operation.value, operation);
        }
    }

    @ParcelConstructor
    Operation(int value) {
        this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String). It returns null for a code with no constant, such as
     * 3.
     */
    public static Operation valueOf(int operation) {
        return (Operation) map.get(operation);
    }

    public int getValue() {
        return value;
    }
}
