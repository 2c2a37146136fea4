package app.message;

/**
 * Encoded bytes a message merges from.
 */
public interface CodedStream {
}
