/*
 * Enchantment for the four slots passed to the parent constructor. Its method_8181 returns a flat
 * 2 at every level and for every source, its power bounds grow linearly with level, and it applies
 * only to stacks whose item is a class_1738.
 */
package net.cydanex.farmersmarket.enchantments.Armor;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class CalciumInfused extends class_1887 {
    public CalciumInfused() {
        super(class_1887.class_1888.field_9088, class_1886.field_9068, new class_1304[] {
                class_1304.field_6169,
                class_1304.field_6174,
                class_1304.field_6172,
                class_1304.field_6166
        });
    }

    @Override
    public int method_8181(int level, class_1282 src) {
        return 2;
    }

    @Override
    public int method_8182(int level) {
        // Level 1 gives 20 and level 3 gives 40; method_20742 below adds 15, giving 35 and 55.
        return 10 + (10 * level);
    }

    @Override
    public int method_20742(int level) {
        return this.method_8182(level) + 15;
    }

    @Override
    public boolean method_8193() {
        return false;
    }

    @Override
    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_25950() {
        return false;
    }

    @Override
    public boolean method_8195() {
        return true;
    }

    @Override
    protected boolean method_8180(class_1887 other) {
        // Keeps the parent's compatibility rule and also refuses class_1893.field_9111.
        return super.method_8180(other) && other != class_1893.field_9111;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        if (stack.method_7909() instanceof class_1738)
            return true;
        return false;
    }
}
