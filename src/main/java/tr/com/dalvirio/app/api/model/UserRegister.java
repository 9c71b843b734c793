/*
 * Plain holder of nine package-private fields with no methods; all are reference types, so each
 * starts as null.
 */
package tr.com.dalvirio.app.api.model;

public class UserRegister {

    Integer id;

    String name;

    String surname;

    String email;

    String token;

    String phone;

    String checkboxText;

    Boolean subscription;

    Boolean renewOrder;
}
