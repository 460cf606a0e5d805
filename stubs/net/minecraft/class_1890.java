// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static int method_8203(class_1887 enchantment, class_1309 entity) {
        // Reads both hands only, not the enchantment's slots as Minecraft does.
        return Math.max(method_8225(enchantment, entity.method_5998(class_1268.field_5808)),
                method_8225(enchantment, entity.method_5998(class_1268.field_5810)));
    }
}
