/*
 * Tests of ReactExecutorHelper's lookup and parsing helpers, and of its instances as executor
 * factory and per-kind converters.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.react.bridge.JavaScriptExecutor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReactExecutorHelperTest {
    /**
     * Supplies a temporary file for the profile dump and removes it after each test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Encodes each label as UTF-8 and searches the newline-separated list for the dotted name that
     * starts at labelIndex; find(1, "www", "co", "uk") looks up co.uk.
     */
    private static String find(int labelIndex, String... labels) {
        byte[][] bytes = new byte[labels.length][];
        for (int i = 0; i < labels.length; i++) {
            bytes[i] = labels[i].getBytes(UTF_8);
        }
        return ReactExecutorHelper.findEntry("ac.uk\nco.uk\ncom\nnet\norg\nuk\n".getBytes(UTF_8), bytes, labelIndex);
    }

    @Test
    public void findEntryFindsOnlyTheWholeDottedName() {
        // Only a complete dotted name matches.
        assertEquals("co.uk", find(0, "co", "uk"));
        assertEquals("co.uk", find(1, "www", "co", "uk"));
        assertEquals("uk", find(0, "uk"));
        assertNull(find(0, "bb", "uk"));
        // co alone is absent even though the entry co.uk begins with it.
        assertNull(find(0, "co"));
        // A name with a label beyond a listed entry, here co.uk.x, does not match.
        assertNull(find(0, "co", "uk", "x"));
    }

    @Test
    public void parseContentRangeMarksAnOpenEnd() {
        ContentRange closed = ReactExecutorHelper.parseContentRange("bytes 0-99/200");
        assertEquals(0, closed.first);
        assertEquals(99, closed.last);
        // When the last byte equals the total minus one, here 199 of 200, the end is stored as
        // Integer.MAX_VALUE, which formatIntOrEmpty renders as an empty string.
        ContentRange open = ReactExecutorHelper.parseContentRange("bytes 100-199/200");
        assertEquals(100, open.first);
        assertEquals(Integer.MAX_VALUE, open.last);
        assertEquals("", ReactExecutorHelper.formatIntOrEmpty(open.last));
        assertEquals("99", ReactExecutorHelper.formatIntOrEmpty(closed.last));
        assertNull(ReactExecutorHelper.parseContentRange(null));
        // The inputs cover an end past the total, an end before the start, a unit other than
        // bytes, a non-numeric end and a missing total; the message must quote the input.
        for (String bad : new String[]{"bytes 0-200/200", "bytes 5-1/200", "items 0-1/2", "bytes 0-x/2", "bytes 0-1"}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ReactExecutorHelper.parseContentRange(bad));
            assertTrue(e.getMessage().contains(bad));
        }
    }

    @Test
    public void parseBoxSizingAndItsTests() {
        // A null input gives AUTO, matching ignores case, and none is rejected instead of mapped.
        assertEquals(BoxSizing.AUTO, ReactExecutorHelper.parseBoxSizing(null));
        assertEquals(BoxSizing.BOX_NONE, ReactExecutorHelper.parseBoxSizing("box-none"));
        assertEquals(BoxSizing.BOX_ONLY, ReactExecutorHelper.parseBoxSizing("Box-Only"));
        assertThrows(IllegalArgumentException.class, () -> ReactExecutorHelper.parseBoxSizing("none"));
        assertTrue(ReactExecutorHelper.isAutoOrBoxOnly(BoxSizing.BOX_ONLY));
        assertFalse(ReactExecutorHelper.isAutoOrBoxOnly(BoxSizing.BOX_NONE));
        assertTrue(ReactExecutorHelper.isAutoOrBoxNone(BoxSizing.AUTO));
        assertFalse(ReactExecutorHelper.isAutoOrBoxNone(BoxSizing.BOX_ONLY));
    }

    @Test
    public void parseOverflowIgnoresCaseAndFallsBack() {
        // Matching ignores case; an unknown word such as clip, or a null input, yields the given
        // fallback.
        assertEquals(Overflow.HIDDEN, ReactExecutorHelper.parseOverflow("HIDDEN", Overflow.VISIBLE));
        assertEquals(Overflow.SCROLL, ReactExecutorHelper.parseOverflow("Scroll", Overflow.VISIBLE));
        assertEquals(Overflow.VISIBLE, ReactExecutorHelper.parseOverflow("visible", Overflow.HIDDEN));
        assertEquals(Overflow.SCROLL, ReactExecutorHelper.parseOverflow("clip", Overflow.SCROLL));
        assertEquals(Overflow.HIDDEN, ReactExecutorHelper.parseOverflow(null, Overflow.HIDDEN));
        // For MAP_KIND an unknown overflow-x value resolves to VISIBLE.
        assertEquals(Overflow.VISIBLE, ReactExecutorHelper.parseOverflowX(ReactExecutorHelper.MAP_KIND, "clip"));
    }

    @Test
    public void toModifierMapsEachSource() {
        for (ModifierSource source : ModifierSource.values()) {
            // Every source maps to the Modifier of the same name, and a null source gives FINAL.
            assertEquals(source.name(), ReactExecutorHelper.toModifier(source).name());
        }
        assertEquals(Modifier.FINAL, ReactExecutorHelper.toModifier(null));
    }

    @Test
    public void factoryCreatesExecutorsAndDumpsTheProfile() throws Exception {
        ReactExecutorHelper factory = new ReactExecutorHelper(20);
        JavaScriptExecutor first = factory.create();
        // Each create call must return a new HermesExecutor with its own hybrid data.
        JavaScriptExecutor second = factory.create();
        assertTrue(first instanceof HermesExecutor);
        assertNotSame(first, second);
        assertNotSame(first.hybridData, second.hybridData);
        assertEquals("JSIExecutor+HermesRuntime", factory.toString());

        File trace = folder.newFile();
        factory.startSamplingProfiler();
        // Sampling runs on this thread, so the dump holds this test method's own stack frame.
        factory.stopSamplingProfiler(trace.getPath());
        assertTrue(Files.readString(trace.toPath()).contains("factoryCreatesExecutorsAndDumpsTheProfile"));
        // After the first stop, sampling is off, so a second dump writes an empty file.
        factory.stopSamplingProfiler(trace.getPath());
        assertEquals("", Files.readString(trace.toPath()));
    }

    @Test
    public void eachKindConvertsAsItsReturnTypeSays() {
        assertEquals(ReturnType.MAP, ReactExecutorHelper.MAP_KIND.getReturnType());
        // LIST_KIND also reports MAP as its return type.
        assertEquals(ReturnType.MAP, ReactExecutorHelper.LIST_KIND.getReturnType());
        assertEquals(ReturnType.UNKNOWN, ReactExecutorHelper.UNKNOWN_KIND.getReturnType());
        assertEquals(ReturnType.DOUBLE, ReactExecutorHelper.DOUBLE_KIND.getReturnType());

        // Map keys are turned into strings at every nesting level.
        assertEquals(Map.of("1", Map.of("2", "b")), ReactExecutorHelper.MAP_KIND.convertValue(Map.of(1, Map.of(2, "b"))));
        assertNull(ReactExecutorHelper.STRING_KIND.convertValue(null));
        // A wrapped string or a wrapped number both convert to a Double.
        assertEquals(2.5, ReactExecutorHelper.DOUBLE_KIND.convertValue(new Wrapper("2.5")));
        assertEquals(3.0, ReactExecutorHelper.DOUBLE_KIND.convertValue(new Wrapper(3)));
        assertNull(ReactExecutorHelper.DOUBLE_KIND.convertValue(null));
        List<Object> nested = List.of(1, 'c', List.of(2, List.of(3)));
        // Only two levels are converted: numbers become doubles and chars become strings, but the
        // innermost 3 stays an Integer.
        assertEquals(List.of(1.0, "c", List.of(2.0, List.of(3))), ReactExecutorHelper.UNKNOWN_KIND.convertValue(nested));
        assertNull(ReactExecutorHelper.UNKNOWN_KIND.convertValue(null));
    }

    @Test
    public void getIterableGivesChildrenOrTheEmptyList() {
        List<String> children = List.of("a", "b");
        // The holder's own children list is returned as is, and a holder with null children or a
        // null holder gives the shared EmptyList.
        assertSame(children, ReactExecutorHelper.MAP_KIND.getIterable(new Holder(children)));
        assertSame(EmptyList.INSTANCE, ReactExecutorHelper.MAP_KIND.getIterable(new Holder(null)));
        assertSame(EmptyList.INSTANCE, ReactExecutorHelper.MAP_KIND.getIterable(null));
    }
}
