package app.message;

import java.util.Arrays;

/**
 * Static helpers shared by message code.
 */
public final class MessageUtil {
  /**
   * Hashes the bytes' content, so equal arrays hash alike.
   */
  public static int hashBytes(byte[] bytes) {
    // A null array hashes to 0, as Arrays.hashCode defines.
    return Arrays.hashCode(bytes);
  }
  
  /**
   * A value that cannot be hashed; ImmutableLinkedMap's hashCode throws on it.
   */
  public static interface UnhashableValue {
  }
}
