/*
 * Array helpers: copying a range between arrays, and primitive arrays as lists of boxed values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class ArraysUtil {
    /**
     * Copies source[start, end) into destination from destinationOffset on.
     */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    public static List<Integer> toIntList(int[] values) {
        return Arrays.stream(values).boxed().collect(Collectors.toList());
    }

    public static List<Long> toLongList(long[] values) {
        return Arrays.stream(values).boxed().collect(Collectors.toList());
    }

    public static List<Float> toFloatList(float[] values) {
        List<Float> list = new ArrayList<>(values.length);
        for (float value : values) {
            list.add(value);
        }
        return list;
    }

    public static List<Double> toDoubleList(double[] values) {
        return Arrays.stream(values).boxed().collect(Collectors.toList());
    }
}
