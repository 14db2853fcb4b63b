/*
 * Gathers values into one growing list. spread() flattens an array, collection, iterable or
 * iterator into its elements, add() appends one value as it is, and toArray copies the gathered
 * elements out.
 */
package app.util10;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {

    private final ArrayList<Object> list;

    public SpreadList(int initialCapacity) {
        list = new ArrayList<>(initialCapacity);
    }

    /**
     * Null is ignored. Collection is tested before Iterable so that bulk addAll is used, and an
     * Iterator is drained, leaving it exhausted.
     */
    public void spread(Object value) {
        if (value == null) {
            return;
        }
        // An array of length zero adds nothing. Otherwise capacity grows once before copying, so
        // spreading {a, b} and then calling add(c) gives size 3.
        if (value instanceof Object[]) {
            Object[] arr = (Object[]) value;
            if (arr.length > 0) {
                list.ensureCapacity(list.size() + arr.length);
                Collections.addAll(list, arr);
            }
            return;
        }
        if (value instanceof Collection<?>) {
            list.addAll((Collection<?>) value);
            return;
        }
        if (value instanceof Iterable<?>) {
            for (Object obj : ((Iterable<?>) value)) {
                list.add(obj);
            }
            return;
        }
        if (value instanceof Iterator<?>) {
            Iterator<?> iterator = (Iterator<?>) value;
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
            return;
        }
        // Any other type, such as a String, is rejected rather than added as a single element.
        throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
    }

    public Object[] toArray(Object[] arr) {
        return list.toArray(arr);
    }

    public int size() {
        return list.size();
    }

    public void add(Object item) {
        list.add(item);
    }
}
