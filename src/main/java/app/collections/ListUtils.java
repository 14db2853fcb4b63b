/*
 * Wraps an array as a fixed-size List view through Arrays.asList.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

    /**
     * The list writes through to the array, and add or remove throw UnsupportedOperationException.
     */
    public static<T> List<T>  toList(T[] array) {
        return Arrays.asList(array);
    }
}
