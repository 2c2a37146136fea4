package app.message;

/**
 * Common supertype of a message and its builder.
 */
public interface MessageOrBuilder {
}
