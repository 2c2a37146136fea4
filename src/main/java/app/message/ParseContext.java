package app.message;

/**
 * Context a builder parses in.
 */
public interface ParseContext {
}
