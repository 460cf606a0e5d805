// Stand-in for Minecraft's Registry: entries by id, in the order they were registered.
package net.minecraft;

import com.google.common.collect.HashBiMap;
import java.util.Iterator;

public class class_2378<T> implements Iterable<T> {
    private final HashBiMap<class_2960, T> entries = HashBiMap.create();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 method_10221(T entry) {
        return entries.inverse().get(entry);
    }

    @Override
    public Iterator<T> iterator() {
        return entries.values().iterator();
    }
}
