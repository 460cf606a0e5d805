/*
 * Fixed constants for a class_1832: 2031, 9, 4, 3 and 22 from the numeric getters, and an
 * ingredient built from class_1802.field_8620.
 */
package net.cydanex.farmersmarket.item.materials;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public class SickleMat implements class_1832 {
    public int method_8025() {
        return 2031;
    }

    @Override
    public float method_8027() {
        return 9f;
    }

    @Override
    public float method_8028() {
        return 4f;
    }

    @Override
    public int method_8024() {
        return 3;
    }

    @Override
    public int method_8026() {
        return 22;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_8620);
    }

    /**
     * The class has no fields, so this single shared instance can serve every user of the
     * material.
     */
    public static final SickleMat INSTANCE = new SickleMat();
}
