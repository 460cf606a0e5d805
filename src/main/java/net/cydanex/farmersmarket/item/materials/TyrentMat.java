/*
 * Fixed constants for a class_1832: 4062, 7, 7, 4 and 45 from the numeric getters, and an
 * ingredient built from class_1802.field_22421.
 */
package net.cydanex.farmersmarket.item.materials;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public class TyrentMat implements class_1832 {
    public int method_8025() {
        return 4062;
    }

    @Override
    public float method_8027() {
        return 7f;
    }

    @Override
    public float method_8028() {
        return 7f;
    }

    @Override
    public int method_8024() {
        return 4;
    }

    @Override
    public int method_8026() {
        return 45;
    }

    @Override
    public class_1856 method_8023() {
        return class_1856.method_8091(class_1802.field_22421);
    }

    /**
     * The class has no fields, so this single shared instance can serve every user of the
     * material.
     */
    public static final TyrentMat INSTANCE = new TyrentMat();
}
