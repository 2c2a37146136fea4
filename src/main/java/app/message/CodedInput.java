package app.message;

/**
 * Encoded input a builder merges from.
 */
public interface CodedInput {
}
