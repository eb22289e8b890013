/*
 * Checked exception with an optional message and no cause.
 */
package errors;

public class ServiceException extends Exception {
    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }
}
