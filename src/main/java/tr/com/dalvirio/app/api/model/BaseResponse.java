package tr.com.dalvirio.app.api.model;

import java.util.List;

/**
 * The API's answer envelope: a status code, a message, optional messages and the payload.
 */
public class BaseResponse<T> {

    private MessageCode messageCode;
    private String message;
    private List<String> messages;
    private T items;

    public MessageCode getMessageCode() {
        return messageCode;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getMessages() {
        return messages;
    }

    public T getItems() {
        return items;
    }
}
