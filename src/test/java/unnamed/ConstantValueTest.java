/*
 * Tests of the constant values, the read-only type mapping and TypeAnnotationHolder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ConstantValueTest {
    private final KClassFactory builtIns = new KClassFactory();

    private KClassType type(String name) {
        return builtIns.findClass(new ClassKey(name));
    }

    /**
     * Unwraps an ArrayValue: its value must be a List whose elements are all ConstantValueBase,
     * and each element is replaced by its own raw value, so a wrong element type fails with a
     * ClassCastException here rather than in the assertion.
     */
    private static List<Object> values(ConstantValueBase array) {
        List<?> elements = (List<?>) array.value;
        return elements.stream().map(element -> ((ConstantValueBase) element).value).toList();
    }

    @Test
    public void wrapValueWrapsEachBoxedFamily() {
        // Each row pairs an input with the wrapper class it must produce; float, double and
        // boolean all share NumberValue, while byte, short, int, long and char each get their own
        // class.
        Object[][] cases = {
                {(byte) 1, ByteValue.class}, {(short) 2, ShortValue.class}, {3, IntValue.class},
                {4L, LongValue.class}, {'c', CharValue.class}, {1.5f, NumberValue.class},
                {2.5, NumberValue.class}, {true, NumberValue.class}, {"s", StringValue.class}};
        for (Object[] c : cases) {
            ConstantValueBase constant = ReactExecutorHelper.wrapValue(null, c[0]);
            assertSame(c[1], constant.getClass());
            // Boxed equality also checks that the wrapper keeps the exact boxed type, so 3 must
            // stay an Integer and not widen to a Long.
            assertEquals(c[0], constant.value);
        }
        assertTrue(ReactExecutorHelper.wrapValue(null, null) instanceof NullValue);
        // An unsupported value type yields null rather than an exception, which differs from a
        // null input that gives a NullValue.
        assertNull(ReactExecutorHelper.wrapValue(null, new Object()));
    }

    @Test
    public void wrapValueTypesPrimitiveArrays() {
        // A null descriptor gives a plain ArrayValue; an empty array still gets its array type,
        // here kotlin.ByteArray.
        ArrayValue empty = (ArrayValue) ReactExecutorHelper.wrapValue(null, new byte[0]);
        assertEquals(List.of(), values(empty));
        assertSame(type("kotlin.ByteArray"), empty.getType(builtIns));
        ArrayValue one = (ArrayValue) ReactExecutorHelper.wrapValue(null, new short[]{7});
        assertEquals(List.of((short) 7), values(one));
        ArrayValue longer = (ArrayValue) ReactExecutorHelper.wrapValue(null, new char[]{'a', 'b', 'c'});
        assertEquals(List.of('a', 'b', 'c'), values(longer));
        assertSame(type("kotlin.CharArray"), longer.getType(builtIns));
        assertEquals(List.of(true, false), values(ReactExecutorHelper.wrapValue(null, new boolean[]{true, false})));
        assertEquals(List.of(1.5f, 2f), values(ReactExecutorHelper.wrapValue(null, new float[]{1.5f, 2f})));

        // With a descriptor the result is a TypedArrayValue instead.
        ArrayValue typed = (ArrayValue) ReactExecutorHelper.wrapValue(new AnnotationDescriptor(builtIns), new int[]{1, 2});
        assertTrue(typed instanceof TypedArrayValue);
        assertEquals(List.of(1, 2), values(typed));
        // The type is asked of a fresh factory, yet it must be the very instance that builtIns
        // returns.
        assertSame(type("kotlin.IntArray"), typed.getType(new KClassFactory()));
    }

    @Test
    public void wrapNullableGivesPresentOrAbsent() {
        assertEquals("v", ((PresentValue) ReactExecutorHelper.wrapNullable("v")).value);
        // A null input gives the shared AbsentValue singleton, checked by identity.
        assertSame(AbsentValue.INSTANCE, ReactExecutorHelper.wrapNullable(null));
    }

    @Test
    public void mapToReadOnlyTypeGivesTheMutableCounterpart() {
        assertSame(type("kotlin.collections.MutableList"), ReactExecutorHelper.mapToReadOnlyType(type("kotlin.collections.List")));
        // Nested names map too: Map.Entry goes to MutableMap.MutableEntry, and assertSame relies
        // on builtIns giving one instance per name.
        assertSame(type("kotlin.collections.MutableMap.MutableEntry"), ReactExecutorHelper.mapToReadOnlyType(type("kotlin.collections.Map.Entry")));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ReactExecutorHelper.mapToReadOnlyType(type("kotlin.String")));
        assertEquals("Given class kotlin.String is not a read-only collection", e.getMessage());
    }

    @Test
    public void typeAnnotationHolderIsKeyedByItsClass() {
        // Two holders built from equal keys must be equal and hash alike, and a holder for another
        // key must differ; a new holder has no annotations, not even for its own key.
        TypeAnnotationHolder holder = new TypeAnnotationHolder(new ClassKey("a.B"));
        TypeAnnotationHolder same = new TypeAnnotationHolder(new ClassKey("a.B"));
        assertEquals(holder, same);
        assertEquals(holder.hashCode(), same.hashCode());
        assertNotEquals(holder, new TypeAnnotationHolder(new ClassKey("a.C")));
        assertEquals("unnamed.TypeAnnotationHolder: a.B", holder.toString());
        assertNull(holder.getAnnotation(new ClassKey("a.B")));
        assertTrue(holder.getAnnotations().isEmpty());
    }
}
