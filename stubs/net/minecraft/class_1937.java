// Stand-in for Minecraft's World: its entities and block states.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    private static final class_2680 AIR = new class_2248().method_9564();
    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();
    private final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final class_8109 damageSources = new class_8109();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blockStates.getOrDefault(pos, AIR);
    }

    /**
     * Always stores and returns true, unlike Minecraft, which returns false when nothing changed.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blockStates.put(pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.method_994(entity.method_5829()) && predicate.test(entity)).toList();
    }

    // Each collidable block is a full cube; a ray stops on the nearest, else misses at its end
    public class_3965 method_17742(class_3959 context) {
        class_3965 hit = new class_3965(class_239.class_240.field_1333, context.end, class_2338.method_49638(context.end));
        for (Map.Entry<class_2338, class_2680> block : blockStates.entrySet()) {
            class_2338 pos = block.getKey();
            class_238 cube = new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1);
            Optional<class_243> point = block.getValue().method_26204().collidable ? cube.method_992(context.start, context.end) : Optional.empty();
            if (point.isPresent() && point.get().method_1022(context.start) < hit.method_17784().method_1022(context.start))
                hit = new class_3965(class_239.class_240.field_1332, point.get(), pos);
        }
        return hit;
    }

    /**
     * Plays nothing in this stub.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {}

    public class_8109 method_48963() {
        return damageSources;
    }
}
