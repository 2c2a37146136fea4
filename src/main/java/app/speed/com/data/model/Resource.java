package app.speed.com.data.model;

/**
 * A value together with the state of the request that produces it; message is set only for
 * errors.
 */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    /**
     * The constructor is private, so instances come only from the three factories. Only error()
     * sets message.
     */
    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    /**
     * data may be null here. Callers must check status before reading data.
     */
    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(Status.ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public enum Status {
        SUCCESS, ERROR, LOADING
    }
}
