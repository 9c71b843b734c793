/*
 * Maps each product type to a fixed integer value, returned by getValue.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

public enum ProductTypeEnum
{
    EMPTY(0), TUPGAZ(1);

    private int value;

    ProductTypeEnum(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }
}
