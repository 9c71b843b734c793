/*
 * Lists order states, each with an index, a text key and a Turkish display text. parse maps a text
 * key to its state, and getTimeline lists the states still ahead of the current one.
 */
package tr.com.dalvirio.app.utilities.enums;

public enum OrderType {
    PREPARING(0, "Preparing", "Siparişiniz Hazırlanıyor"),
    CANCELED(1, "Canceled", "İptal edildi"),
    APPROVED(2, "Approved", "Siparişiniz Onaylandı"),
    ON_THE_WAY(3, "OnTheWay", "Siparişiniz Yolda"),
    WAS_DELIVERED(4, "WasDelivered", "Siparişiniz Teslim Edildi");

    private String value;
    private String description;
    private int index;

    OrderType(int index, String value, String description) {
        this.description = description;
        this.value = value;
        this.index = index;
    }

    /**
     * String.matches treats input as a regular expression that must match the whole value,
     * case-sensitively. "Preparing" returns PREPARING, but "preparing" matches no value and the
     * method returns null.
     */
    public static OrderType parse(String input) {
        for (OrderType type : values()) {
            if (type.value.matches(input)) {
                return type;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the current state followed by the later steps up to ON_THE_WAY. For example,
     * APPROVED gives [APPROVED, ON_THE_WAY]. CANCELED and WAS_DELIVERED give null, so callers must
     * check for it. A new array is built on each call.
     */
    public OrderType[] getTimeline() {
        switch (this) {
            case PREPARING:
                return new OrderType[]{OrderType.PREPARING, OrderType.APPROVED, OrderType.ON_THE_WAY};
            case APPROVED:
                return new OrderType[]{OrderType.APPROVED, OrderType.ON_THE_WAY};
            case ON_THE_WAY:
                return new OrderType[]{OrderType.ON_THE_WAY};
            case CANCELED: break;
            case WAS_DELIVERED: break;
        }
        return null;
    }
}
