/*
 * A LinkedHashMap that keeps insertion order and can be frozen. A new instance starts writable,
 * makeImmutable switches it to read-only, and no method turns it back. After that, put, putAll,
 * remove, clear and mergeFrom throw UnsupportedOperationException. Equality and hashing compare
 * byte[] values by content, so two maps holding equal arrays compare and hash alike. mutableCopy
 * gives a fresh writable map from any instance, frozen or not.
 */
package app.message;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
  /**
   * Shared empty instance, frozen in the static block, that empty() hands out for every key and
   * value type through an unchecked cast.
   */
  private static final ImmutableLinkedMap EMPTY;
  private boolean mutable;
  
  static {
    EMPTY = new ImmutableLinkedMap(Collections.emptyMap());
    EMPTY.makeImmutable();
  }
  
  private ImmutableLinkedMap() {
    this.mutable = true;
  }
  
  private ImmutableLinkedMap(Map<K, V> map) {
    super(map);
    this.mutable = true;
  }
  
  // byte arrays are hashed by content
  private static int hashObject(Object value) {
    if (value instanceof byte[])
      return MessageUtil.hashBytes((byte[])value); 
    if (value instanceof MessageUtil.UnhashableValue)
      throw new UnsupportedOperationException(); 
    return value.hashCode();
  }
  
  /**
   * Adds up valueHash ^ keyHash over all entries, so entry order does not change the result. For
   * example, key hashes 3 and 1 with value hashes 5 and 2 give (5^3)+(2^1) = 6+3 = 9. The sum
   * wraps on int overflow.
   */
  static <K, V> int hashMap(Map<K, V> map) {
    int hash = 0;
    for (Map.Entry<K, V> entry : map.entrySet()) {
      int keyHash = hashObject(entry.getKey());
      hash += hashObject(entry.getValue()) ^ keyHash;
    }
    return hash;
  }
  
  public static <K, V> ImmutableLinkedMap<K, V> empty() {
    return (ImmutableLinkedMap)EMPTY;
  }
  
  private static boolean valueEquals(Object first, Object second) {
    if (first instanceof byte[] && second instanceof byte[])
      return Arrays.equals((byte[])first, (byte[])second); 
    return first.equals(second);
  }
  
  /**
   * Checking size first stops a smaller first map from matching a larger second one, since the
   * loop only walks the keys of first.
   */
  static <K, V> boolean mapEquals(Map<K, V> first, Map<K, V> second) {
    if (first == second)
      return true; 
    if (first.size() != second.size())
      return false; 
    for (Map.Entry<K, V> entry : first.entrySet()) {
      if (!second.containsKey(entry.getKey()))
        return false; 
      if (!valueEquals(entry.getValue(), second.get(entry.getKey())))
        return false; 
    } 
    return true;
  }
  
  private void ensureMutable() {
    if (isMutable())
      return; 
    throw new UnsupportedOperationException();
  }
  
  /**
   * ensureMutable runs before the empty check, so merging even an empty map into a frozen one
   * throws.
   */
  public void mergeFrom(ImmutableLinkedMap<K, V> other) {
    ensureMutable();
    if (other.isEmpty())
      return; 
    putAll(other);
  }
  
  public boolean isMutable() {
    return this.mutable;
  }
  
  public void makeImmutable() {
    this.mutable = false;
  }
  
  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }
  
  /**
   * The copy is writable even when this map is frozen, and it keeps this map's entry order.
   */
  public ImmutableLinkedMap<K, V> mutableCopy() {
    if (isEmpty())
      return new ImmutableLinkedMap(); 
    return new ImmutableLinkedMap<K, V>(this);
  }
  
  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    if (isEmpty())
      return Collections.<Map.Entry<K, V>>emptySet(); 
    return super.entrySet();
  }
  
  @Override
  public boolean equals(Object other) {
    // Accepts any Map, not only this class, so a plain map with the same entries also compares
    // equal.
    return (other instanceof Map && mapEquals(this, (Map)other));
  }
  
  @Override
  public int hashCode() {
    return hashMap(this);
  }
  
  @Override
  public V put(K key, V value) {
    ensureMutable();
    return super.put(key, value);
  }
  
  @Override
  public void putAll(Map<? extends K, ? extends V> map) {
    ensureMutable();
    super.putAll(map);
  }
  
  @Override
  public V remove(Object key) {
    ensureMutable();
    return super.remove(key);
  }
}
