/*
 * Kinds of input field; Validator.validate switches on them to choose which checks to run, and
 * TEXT runs none.
 */
package tr.com.dalvirio.app.utilities.validation;

public enum InputType {
    PHONE,
    TEXT,
    NAME,
    SURNAME,
    FULLNAME,
    MAIL,
    MESSAGE,
    TITLE,
    CODE,
    PASSWORD
}
