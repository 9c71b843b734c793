/*
 * Two agreement kinds, each with a Turkish display text and a description key; parse maps a key
 * back to its constant.
 */
package tr.com.dalvirio.app.enums;

public enum AgreementTypeEnum {
    USER("Üyelik Sözleşmesi", "User"),
    LEAVECONTACT("İzinli İletişim Sözleşmesi", "LeaveContact");

    private String description;
    private String text;

    public static AgreementTypeEnum parse(String description) {
        for(AgreementTypeEnum agreement : AgreementTypeEnum.values()) {
            // The argument is a regular expression that must match all of a stored description
            // such as "User". If nothing matches, parse returns null.
            if(agreement.getDescription().matches(description)) {
                return agreement;
            }
        }

        return null;
    }

    AgreementTypeEnum(String text, String description) {
        this.text = text;
        this.description = description;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }
}
