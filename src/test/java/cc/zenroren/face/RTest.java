/*
 * Uses reflection to check that the generated R id classes follow the packed id layout. Each id's
 * top byte is 0x7f, each nested class except styleable uses a single type byte no other class
 * uses, and no id repeats. Each styleable index must point at its attr's id in its set array.
 */
package cc.zenroren.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {

    @Test
    public void eachTypeHoldsItsIdsUnderOneTypeByteAndNoIdRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // The type byte is bits 16–23, so 0x7f030005 gives 0x03.
                int idTypeByte = (id >>> 16) & 0xff;
                assertEquals(name, 0x7f, id >>> 24);
                // The first field fixes this class's type byte, which must not already belong to
                // another class.
                if (typeByte == null) {
                    typeByte = idTypeByte;
                    assertTrue("type byte of " + name + " is shared with another type", typeBytes.add(typeByte));
                }
                assertEquals(name, typeByte.intValue(), idTypeByte);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }

    @Test
    public void styleableIndexPointsAtItsAttrInTheSet() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            // Only int fields are indices; the int[] fields are the sets themselves.
            if (field.getType() != int.class) {
                continue;
            }
            // Splits at the first underscore only, so CellLayout_cellWidth gives set CellLayout
            // and attr cellWidth.
            String[] setAndAttr = field.getName().split("_", 2);
            int[] set = (int[]) R.styleable.class.getField(setAndAttr[0]).get(null);
            int attr = R.attr.class.getField(setAndAttr[1]).getInt(null);
            assertEquals(field.getName(), attr, set[field.getInt(null)]);
        }
    }
}
