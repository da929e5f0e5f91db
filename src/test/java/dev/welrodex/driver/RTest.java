/*
 * Reflects over R's nested classes, checking that every id has top byte 0x7f, that no id repeats
 * anywhere, and that each class uses one type byte (bits 16–23) unused by other classes.
 */
package dev.welrodex.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

  @Test
  public void idsArePackagedTypedAndUnique() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // For example, 0x7f020001 >>> 24 gives 0x7f, and its type byte is 0x02.
        assertEquals(field.getName(), 0x7f, id >>> 24);
        typeBytes.add((id >>> 16) & 0xff);
        assertTrue(field.getName() + " repeats an id", ids.add(id));
      }
      assertEquals(type.getSimpleName(), 1, typeBytes.size());
      // addAll returns false when an earlier class already added this byte.
      assertTrue(type.getSimpleName() + " shares a type", types.addAll(typeBytes));
    }
  }
}
