// Stand-in for Minecraft's ItemStack: its item, count, NBT (with the damage) and enchantment levels.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;
    private int count = 1;
    private class_2487 nbt;
    final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1935 item) {
        this.item = item == null ? null : item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_2487 method_7948() {
        if (nbt == null)
            nbt = new class_2487();
        return nbt;
    }

    public int method_7919() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    public void method_7974(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    public int method_7936() {
        return item.method_7841();
    }

    // Wears the stack on the server unless a creative player holds it; a worn-out stack breaks
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236 || method_7936() <= 0
                || entity instanceof class_1657 player && player.method_7337())
            return;
        // Unlike Minecraft, Unbreaking never cancels any of the amount here.
        method_7974(method_7919() + amount);
        if (method_7919() >= method_7936()) {
            breakCallback.accept(entity);
            count--;
            method_7974(0);
        }
    }

    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }
}
