package tr.com.dalvirio.app.utilities.validation;

/**
 * Made by Validator.validate; its outcome is the boolean that method returns.
 */
public class ValidationResult {
}
