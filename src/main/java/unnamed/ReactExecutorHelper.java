/*
 * Serves as both a set of static helpers and a small instance type whose integer kind drives its
 * behaviour. Instances act as a Hermes executor factory, a return-type provider and a value
 * converter, while the lock, unlock and scroll callbacks do nothing. The static helpers cover
 * several jobs: a binary search over newline-separated dotted names, a timeout priority queue
 * shared with a daemon watchdog thread, Content-Range header parsing, overflow and box-sizing
 * parsing, and wrapping of primitives and arrays into constant value objects. The enqueue and
 * await helpers both read and change AsyncTimeout's static queue, head and condition.
 */
package unnamed;

import com.facebook.hermes.instrumentation.HermesSamplingProfiler;
import com.facebook.hermes.reactexecutor.HermesExecutor;
import com.facebook.react.bridge.JavaScriptExecutor;
import com.facebook.react.bridge.JavaScriptExecutorFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ReactExecutorHelper implements Lockable, ReturnTypeProvider, ScrollListener, IterableProvider, JavaScriptExecutorFactory, ValueConverter {
    /**
     * Shared instances keyed by kind. Only kinds 4 and 5 change getReturnType and convertValue;
     * every other kind behaves like the map kind.
     */
    public static final ReactExecutorHelper MAP_KIND = new ReactExecutorHelper(1);
    public static final ReactExecutorHelper OBJECT_KIND = new ReactExecutorHelper(3);
    public static final ReactExecutorHelper UNKNOWN_KIND = new ReactExecutorHelper(4);
    public static final ReactExecutorHelper DOUBLE_KIND = new ReactExecutorHelper(5);
    public static final ReactExecutorHelper LIST_KIND = new ReactExecutorHelper(6);
    public static final ReactExecutorHelper SET_KIND = new ReactExecutorHelper(7);
    public static final ReactExecutorHelper STRING_KIND = new ReactExecutorHelper(9);
    public static final ReactExecutorHelper BYTES_KIND = new ReactExecutorHelper(12);
    /**
     * Chooses the branch taken in getReturnType, convertValue and toString.
     */
    public final int type;

    public ReactExecutorHelper(int type) {
        this.type = type;
    }

    // Binary search over newline-separated entries for the labels joined by '.' starting at labelIndex.
    public static final String findEntry(byte[] entries, byte[][] labels, int labelIndex) {
        int high = entries.length;
        int low = 0;
        // Invariant: the byte range [low, high) still holds every candidate. Each probe settles
        // one whole entry and moves low past it or high down to its start.
        while (low < high) {
            int mid = (low + high) / 2;
            // Steps back from the midpoint to the newline before it, so start lands on the first
            // byte of an entry. If no newline comes before the midpoint, mid becomes -1 and start
            // becomes 0.
            while (mid > -1 && entries[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int endOffset = 1;
            int end;
            // Scans forward to the newline that ends the entry, so the data must end with a
            // newline byte for this loop to stop.
            while (true) {
                end = start + endOffset;
                if (entries[end] == 10) {
                    break;
                }
                endOffset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int byteIndex = 0;
            int compareResult;
            // Compares the dotted name with the entry byte by byte, inserting a '.' (46) between
            // labels. Both sides are masked with & 255, so the bytes compare as unsigned values.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 255;
                }
                compareResult = labelByte - (entries[start + byteIndex] & 255);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                // The entry is used up; the remaining lengths decide the order below.
                if (byteIndex == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                // The last label is used up, so the loop stops without reading past it.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 so that the increment after the synthetic dot lands on index 0 of the
                // next label.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive result means the name sorts after this entry, so the search moves above
            // it. A negative result falls through to high = mid and searches below.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // All compared bytes matched, so the shorter side sorts first. Example: labels
                // {"co","uk"} against the entry "co.uk" use up all 5 bytes; both sides have 0
                // left, and the method returns "co.uk".
                int entryBytesLeft = entryLength - byteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= entryBytesLeft) {
                    if (labelBytesLeft <= entryBytesLeft) {
                        return new String(entries, start, entryLength, StandardCharsets.UTF_8);
                    }
                    // The name is longer than the matching entry, so it sorts after it; search
                    // upward.
                    low = end + 1;
                    continue;
                }
            }
            // The name sorts before this entry, or is a shorter prefix of it, so search below the
            // entry's start.
            high = mid;
        }
        // No entry equals the whole dotted name.
        return null;
    }

    public static final void enqueueTimeout(AsyncTimeout asyncTimeout, long timeout, boolean hasDeadline) {
        // The first enqueue lazily creates the head sentinel and starts the watchdog as a daemon
        // thread, so the watchdog does not keep the JVM alive.
        if (AsyncTimeout.head == null) {
            AsyncTimeout.head = new AsyncTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins. Example: now=100, timeout=50,
        // deadline=120 gives min(50, 20) + 100 = 120.
        if (timeout != 0 && hasDeadline) {
            asyncTimeout.timeoutAt = Math.min(timeout, asyncTimeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeout != 0) {
            asyncTimeout.timeoutAt = nanoTime + timeout;
        } else if (hasDeadline) {
            asyncTimeout.timeoutAt = asyncTimeout.deadlineNanoTime();
        } else {
            // The caller must supply a nonzero timeout or a deadline; otherwise this throws
            // AssertionError.
            throw new AssertionError();
        }
        TimeoutQueue timeoutQueue = AsyncTimeout.queue;
        // The heap is 1-based, so the new size is also the slot for the new entry. The array grows
        // once size reaches its length, because the highest usable index is length - 1.
        int size = timeoutQueue.size + 1;
        timeoutQueue.size = size;
        AsyncTimeout[] heap = timeoutQueue.heap;
        if (size == heap.length) {
            AsyncTimeout[] grownHeap = new AsyncTimeout[size * 2];
            ArraysUtil.copyInto(heap, grownHeap, 0, 0, heap.length);
            timeoutQueue.heap = grownHeap;
        }
        timeoutQueue.insert(size, asyncTimeout);
        // If the new timeout ended up at the root (index 1), it is now the earliest. Signalling
        // the condition wakes a waiter in awaitTimeout so it recomputes its wait.
        if (asyncTimeout.index == 1) {
            AsyncTimeout.condition.signal();
        }
    }

    /**
     * Integer.MAX_VALUE is the open-end marker that parseContentRange stores, and it is shown as
     * empty text. Any other value is printed, so 99 gives "99".
     */
    public static final String formatIntOrEmpty(int value) {
        if (value != Integer.MAX_VALUE) {
            return String.valueOf(value);
        }
        return "";
    }

    /**
     * Returns one of three things. It returns an expired timeout already removed from the queue.
     * It returns null when the caller should check again. It returns the head sentinel when the
     * queue stayed empty for the whole idle period.
     */
    public static AsyncTimeout awaitTimeout() throws InterruptedException {
        TimeoutQueue timeoutQueue = AsyncTimeout.queue;
        AsyncTimeout asyncTimeout = timeoutQueue.heap[1];
        // The queue is empty, so it waits up to the idle limit. The head is returned only if the
        // queue is still empty and the full idle time really passed; an early wake-up or a new
        // entry gives null.
        if (asyncTimeout == null) {
            long nanoTime = System.nanoTime();
            AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            if (timeoutQueue.heap[1] != null || System.nanoTime() - nanoTime < AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                return null;
            }
            return AsyncTimeout.head;
        }
        long now = System.nanoTime();
        long waitNanos = asyncTimeout.timeoutAt - now;
        // The root is not due yet, so it waits until it is due or until enqueueTimeout signals a
        // new root. It then returns null so the caller reads the root again.
        if (waitNanos > 0) {
            AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        // The root has expired, so it is taken off the queue and its state is set to 2 before it
        // is handed back.
        timeoutQueue.remove(asyncTimeout);
        asyncTimeout.state = 2;
        return asyncTimeout;
    }

    /**
     * A null value throws NullPointerException. Returns true only for AUTO or BOX_ONLY.
     */
    public static boolean isAutoOrBoxOnly(BoxSizing boxSizing) {
        Objects.requireNonNull(boxSizing);
        return boxSizing == BoxSizing.AUTO || boxSizing == BoxSizing.BOX_ONLY;
    }

    /**
     * Same null check as above. Returns true only for AUTO or BOX_NONE.
     */
    public static boolean isAutoOrBoxNone(BoxSizing boxSizing) {
        Objects.requireNonNull(boxSizing);
        return boxSizing == BoxSizing.AUTO || boxSizing == BoxSizing.BOX_NONE;
    }

    /**
     * Looks up the type's class id in ReadOnlyMapping.readOnlyToMutable and resolves the mapped
     * key through the type's built-ins. A class with no mapping goes to Preconditions.fail, and
     * null is returned only if that call returns.
     */
    public static KClassType mapToReadOnlyType(KClassType kClassType) {
        ClassKey classId = ClassIdFactory.classIdOf(kClassType);
        ClassKey key = ReadOnlyMapping.readOnlyToMutable.get(classId);
        if (key != null) {
            return KClassFactory.builtInsOf(kClassType).findClass(key);
        }
        Preconditions.fail(kClassType, " is not a read-only collection", "Given class ");
        return null;
    }

    /**
     * Wraps each element with wrapValue, passing no descriptor, and drops elements that come back as
     * null. With a descriptor, the array type comes from its built-ins; otherwise a fallback type
     * object is built from the primitive type.
     */
    public static ArrayValue createListValue(List list, AnnotationDescriptor annotationDescriptor, PrimitiveType primitiveType) {
        Iterable iterable = CollectionsUtil.toIterable(list);
        ArrayList values = new ArrayList();
        for (Object element : iterable) {
            ConstantValueBase constant = wrapValue(null, element);
            if (constant != null) {
                values.add(constant);
            }
        }
        if (annotationDescriptor != null) {
            return new TypedArrayValue(values, annotationDescriptor.getBuiltIns().getArrayType(primitiveType));
        }
        return new ArrayValue(values, new PrimitiveArrayTypeLookup(10, primitiveType));
    }

    /**
     * Boxed primitives and String map to matching constant values, and Float, Double and Boolean
     * all share NumberValue. Primitive arrays become list values tagged with their element type.
     * Null becomes NullValue, and any other type yields null.
     */
    public static ConstantValueBase wrapValue(AnnotationDescriptor annotationDescriptor, Object value) {
        if (value instanceof Byte) {
            return new ByteValue(((Number) value).byteValue());
        }
        if (value instanceof Short) {
            return new ShortValue(((Number) value).shortValue());
        }
        if (value instanceof Integer) {
            return new IntValue(((Number) value).intValue());
        }
        if (value instanceof Long) {
            return new LongValue(((Number) value).longValue());
        }
        if (value instanceof Character) {
            return new CharValue((Character) value);
        }
        if (value instanceof Float) {
            return new NumberValue(((Number) value).floatValue());
        }
        if (value instanceof Double) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new NumberValue((Boolean) value);
        }
        if (value instanceof String) {
            return new StringValue((String) value);
        }
        // An empty array keeps this shared empty list. A single element uses listOf, and longer
        // arrays are boxed one element at a time.
        List list = EmptyList.INSTANCE;
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            int length = bytes.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList byteList = new ArrayList(bytes.length);
                    list = byteList;
                    for (byte b : bytes) {
                        byteList.add(Byte.valueOf(b));
                    }
                } else {
                    list = ListUtil.listOf(bytes[0]);
                }
            }
            return createListValue(list, annotationDescriptor, PrimitiveType.BYTE);
        } else if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            int length = shorts.length;
            if (length != 0) {
                if (length != 1) {
                    ArrayList shortList = new ArrayList(shorts.length);
                    list = shortList;
                    for (short s : shorts) {
                        shortList.add(Short.valueOf(s));
                    }
                } else {
                    list = ListUtil.listOf(shorts[0]);
                }
            }
            return createListValue(list, annotationDescriptor, PrimitiveType.SHORT);
        } else if (value instanceof int[]) {
            // int, long, float and double arrays go through ArraysUtil converters instead of the
            // manual boxing loops.
            return createListValue(ArraysUtil.toIntList((int[]) value), annotationDescriptor, PrimitiveType.INT);
        } else {
            if (value instanceof long[]) {
                return createListValue(ArraysUtil.toLongList((long[]) value), annotationDescriptor, PrimitiveType.LONG);
            }
            if (value instanceof char[]) {
                char[] chars = (char[]) value;
                int length = chars.length;
                if (length != 0) {
                    if (length != 1) {
                        ArrayList charList = new ArrayList(chars.length);
                        list = charList;
                        for (char c : chars) {
                            charList.add(Character.valueOf(c));
                        }
                    } else {
                        list = ListUtil.listOf(chars[0]);
                    }
                }
                return createListValue(list, annotationDescriptor, PrimitiveType.CHAR);
            } else if (value instanceof float[]) {
                return createListValue(ArraysUtil.toFloatList((float[]) value), annotationDescriptor, PrimitiveType.FLOAT);
            } else {
                if (value instanceof double[]) {
                    return createListValue(ArraysUtil.toDoubleList((double[]) value), annotationDescriptor, PrimitiveType.DOUBLE);
                }
                if (value instanceof boolean[]) {
                    boolean[] flags = (boolean[]) value;
                    int length = flags.length;
                    if (length != 0) {
                        if (length != 1) {
                            ArrayList flagList = new ArrayList(flags.length);
                            list = flagList;
                            for (boolean flag : flags) {
                                flagList.add(Boolean.valueOf(flag));
                            }
                        } else {
                            list = ListUtil.listOf(flags[0]);
                        }
                    }
                    return createListValue(list, annotationDescriptor, PrimitiveType.BOOLEAN);
                } else if (value == null) {
                    return new NullValue(null);
                } else {
                    return null;
                }
            }
        }
    }

    public static OptionalValue wrapNullable(Object value) {
        // Turns null into the shared absent value and anything else into a present wrapper.
        return value != null ? new PresentValue(value) : AbsentValue.INSTANCE;
    }

    /**
     * Accepts only a header that the shared pattern splits into exactly four fields: "bytes",
     * first, last and total. A null header returns null instead of throwing.
     */
    public static ContentRange parseContentRange(String header) {
        if (header == null) {
            return null;
        }
        try {
            String[] split = ((Pattern) ContentRange.PATTERN.getValue()).split(header);
            Check.checkArgument(split.length == 4);
            Check.checkArgument(ObjectsUtil.areEqual(split[0], "bytes"));
            int first = Integer.parseInt(split[1]);
            int last = Integer.parseInt(split[2]);
            int total = Integer.parseInt(split[3]);
            boolean valid = true;
            // Together with the total check, this requires first < last < total.
            Check.checkArgument(last > first);
            if (total <= last) {
                valid = false;
            }
            Check.checkArgument(valid);
            // When last is the final byte (total - 1), the end is stored as Integer.MAX_VALUE,
            // meaning open-ended. Example: fields 0, 199, 200 give (0, MAX_VALUE), while 0, 99,
            // 200 give (0, 99).
            if (last < total - 1) {
                return new ContentRange(first, last);
            }
            return new ContentRange(first, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(String.format("Invalid Content-Range header value: \"%s\"", header), e);
        }
    }

    /**
     * Lowercases with Locale.ROOT, so matching ignores case. Null or unrecognised values return
     * the caller's default.
     */
    public static Overflow parseOverflow(String value, Overflow overflow) {
        String lowerCase;
        if (value != null) {
            lowerCase = value.toLowerCase(Locale.ROOT);
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            // The hash check picks a single candidate string, and equals then confirms it, so a
            // colliding hash cannot select the wrong value.
            int hashCode = lowerCase.hashCode();
            if (hashCode != -1217487446) {
                if (hashCode != -907680051) {
                    if (hashCode == 466743410 && lowerCase.equals("visible")) {
                        return Overflow.VISIBLE;
                    }
                } else if (lowerCase.equals("scroll")) {
                    return Overflow.SCROLL;
                }
            } else if (lowerCase.equals("hidden")) {
                return Overflow.HIDDEN;
            }
        }
        return overflow;
    }

    /**
     * helper is only null-checked. The default for unknown values is VISIBLE.
     */
    public static Overflow parseOverflowX(ReactExecutorHelper helper, String value) {
        Objects.requireNonNull(helper);
        return parseOverflow(value, Overflow.VISIBLE);
    }

    /**
     * Maps the ModifierSource ordinal through a switch-map table. Table values 1 to 4 give FINAL,
     * OPEN, ABSTRACT and SEALED; null or any other value gives FINAL.
     */
    public static Modifier toModifier(ModifierSource source) {
        int i;
        if (source == null) {
            i = -1;
        } else {
            i = SwitchMapHolder.MODIFIER_SOURCE[source.ordinal()];
        }
        Modifier modifier = Modifier.FINAL;
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? modifier : Modifier.SEALED : Modifier.ABSTRACT : Modifier.OPEN : modifier;
    }

    /**
     * Null means AUTO. Otherwise the value is uppercased with Locale.US and '-' becomes '_', so
     * "box-none" gives BOX_NONE. A name with no matching constant makes valueOf throw
     * IllegalArgumentException.
     */
    public static BoxSizing parseBoxSizing(String value) {
        if (value == null) {
            return BoxSizing.AUTO;
        }
        return BoxSizing.valueOf(StringUtil.replace(value.toUpperCase(Locale.US), "-", "_"));
    }

    /**
     * Each call builds a new Hermes executor around fresh hybrid data.
     */
    @Override
    public JavaScriptExecutor create() {
        return new HermesExecutor(HybridDataFactory.createData());
    }

    /**
     * A null holder or null children both give the shared empty list, so callers can always
     * iterate.
     */
    @Override
    public Iterable getIterable(Object value) {
        Collection children;
        Holder holder = (Holder) value;
        return (holder == null || (children = holder.getChildren()) == null) ? EmptyList.INSTANCE : children;
    }

    /**
     * Kind 4 gives UNKNOWN and kind 5 gives DOUBLE; every other kind gives MAP.
     */
    @Override
    public ReturnType getReturnType() {
        int kind = this.type;
        if (kind != 4) {
            return kind != 5 ? ReturnType.MAP : ReturnType.DOUBLE;
        }
        return ReturnType.UNKNOWN;
    }

    /**
     * Does nothing; lock and unlock have no effect on this type.
     */
    @Override
    public void lock() {
    }

    @Override
    public void onScrollLimit(int scrollX, int scrollY, int limit, boolean reached) {
    }

    @Override
    public void onScrollProgress(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }

    /**
     * Kind 4 passes the value unchanged to ValueCoercion.coerce. Kind 5 turns a Wrapper's value
     * into a Double, and every other kind converts a Map through MapUtil.convert. A null input
     * gives null in the last two cases.
     */
    @Override
    public Object convertValue(Object value) {
        int kind = this.type;
        if (kind != 4) {
            if (kind != 5) {
                Map map = (Map) value;
                if (map != null) {
                    return MapUtil.convert(map);
                }
                return null;
            }
            Wrapper wrapper = (Wrapper) value;
            if (wrapper != null) {
                return Double.valueOf(Wrapper.toDouble(wrapper.value));
            }
            return null;
        }
        return ValueCoercion.coerce(2, value);
    }

    @Override
    public void startSamplingProfiler() {
        HermesSamplingProfiler.enable();
    }

    /**
     * fileName must be non-null. The trace is dumped before sampling is disabled.
     */
    @Override
    public void stopSamplingProfiler(String fileName) {
        Objects.requireNonNull(fileName);
        HermesSamplingProfiler.dumpSampledTraceToFile(fileName);
        HermesSamplingProfiler.disable();
    }

    /**
     * Only kind 20 has a descriptive name; every other kind falls back to Object's default text.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 20:
                return "JSIExecutor+HermesRuntime";
            default:
                return super.toString();
        }
    }

    @Override
    public void unlock() {
    }
}
