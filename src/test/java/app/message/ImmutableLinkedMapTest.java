/*
 * Checks ImmutableLinkedMap through its public methods: one shared frozen empty map, insertion
 * order, content-based equality for byte-array values, independent writable copies, and refusal of
 * every write once frozen. Writable maps are made only by calling mutableCopy on the empty map.
 */
package app.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class ImmutableLinkedMapTest {

  @Test
  public void keepsOrderComparesBytesByContentAndCopiesWritable() {
    // empty() returns one shared instance, and it is frozen.
    assertSame(ImmutableLinkedMap.empty(), ImmutableLinkedMap.empty());
    assertFalse(ImmutableLinkedMap.empty().isMutable());

    ImmutableLinkedMap<String, byte[]> map = ImmutableLinkedMap.<String, byte[]>empty().mutableCopy();
    map.put("c", new byte[] {3});
    map.put("a", new byte[] {1});
    map.put("b", new byte[] {2});
    // Keys come back in insertion order c, a, b.
    assertArrayEquals(new String[] {"c", "a", "b"}, map.keySet().toArray());

    Map<String, byte[]> plain = new HashMap<>();
    plain.put("a", new byte[] {1});
    plain.put("b", new byte[] {2});
    plain.put("c", new byte[] {3});
    // Equal to a HashMap holding different byte-array objects with the same bytes, so values
    // compare by content. Hash codes agree on the same basis.
    assertTrue(map.equals(plain));
    ImmutableLinkedMap<String, byte[]> same = ImmutableLinkedMap.<String, byte[]>empty().mutableCopy();
    same.putAll(plain);
    assertEquals(same.hashCode(), map.hashCode());
    plain.put("c", new byte[] {9});
    // Changing c's bytes from 3 to 9 breaks equality.
    assertFalse(map.equals(plain));

    map.makeImmutable();
    // A copy of a frozen map is writable. Removing "a" from it leaves the original with 3 entries.
    ImmutableLinkedMap<String, byte[]> copy = map.mutableCopy();
    copy.remove("a");
    assertEquals(2, copy.size());
    assertEquals(3, map.size());
  }

  @Test
  public void frozenMapRefusesEveryWrite() {
    ImmutableLinkedMap<String, String> map = ImmutableLinkedMap.<String, String>empty().mutableCopy();
    map.put("k", "v");
    map.makeImmutable();
    ImmutableLinkedMap<String, String> other = ImmutableLinkedMap.empty();

    assertThrows(UnsupportedOperationException.class, () -> map.put("x", "y"));
    assertThrows(UnsupportedOperationException.class, () -> map.putAll(new HashMap<String, String>()));
    assertThrows(UnsupportedOperationException.class, () -> map.remove("k"));
    assertThrows(UnsupportedOperationException.class, map::clear);
    assertThrows(UnsupportedOperationException.class, () -> map.mergeFrom(other));
    // The shared empty map refuses writes too.
    assertThrows(UnsupportedOperationException.class, () -> other.put("x", "y"));
    // Refused writes leave existing entries readable.
    assertEquals("v", map.get("k"));
  }
}
