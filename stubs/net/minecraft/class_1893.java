// Stand-in for Minecraft's Enchantments: the one the mod names.
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9111 = new class_1887(class_1887.class_1888.field_9087, class_1886.field_9068,
            new class_1304[] { class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166 });
}
