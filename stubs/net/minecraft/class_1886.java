// Stand-in for Minecraft's EnchantmentTarget.
package net.minecraft;

import java.util.function.Predicate;

public enum class_1886 {
    field_9068(item -> item instanceof class_1738),
    // this stand-in has no swords: its weapons are its tools
    field_9074(item -> item instanceof class_1831),
    field_9069(item -> item instanceof class_1831),
    field_9082(class_1792::method_7846);

    private final Predicate<class_1792> acceptable;

    class_1886(Predicate<class_1792> acceptable) {
        this.acceptable = acceptable;
    }

    public boolean method_8177(class_1792 item) {
        return acceptable.test(item);
    }
}
