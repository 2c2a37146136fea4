package app.message;

/**
 * Parses messages of type T.
 */
public interface Parser<T> {
}
