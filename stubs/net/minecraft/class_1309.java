// Stand-in for Minecraft's LivingEntity: health, hand stacks and status effects.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private float health = 20;
    private final Map<class_1268, class_1799> handStacks = new EnumMap<>(class_1268.class);
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    private class_1268 activeHand;

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, Math.min(health, method_6063()));
    }

    public float method_6063() {
        // Fixed here; Minecraft reads the max health attribute.
        return 20;
    }

    public void method_6025(float amount) {
        if (health > 0)
            method_6033(health + amount);
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    // Damage counts on the server only; the blow that brings the health to 0 is the death
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || health <= 0)
            return false;
        // Unlike Minecraft, armor and hurt cooldown never lessen this amount.
        method_6033(health - amount);
        if (health <= 0)
            method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) {}

    // Pushes this entity against the direction (x, z)
    public void method_6005(double strength, double x, double z) {
        // Unlike Minecraft, the old velocity is not halved first, nothing lifts it upward and
        // knockback resistance is ignored.
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_5762(-push.field_1352, 0, -push.field_1350);
    }

    public class_1799 method_5998(class_1268 hand) {
        return handStacks.getOrDefault(hand, class_1799.field_8037);
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        handStacks.put(hand, stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public class_5819 method_6051() {
        return field_5974;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public boolean method_6059(class_1291 type) {
        return effects.containsKey(type);
    }

    public void method_20235(class_1304 slot) {}
}
