/*
 * Returns the Wyrm Stride level on a stack through class_1890.method_8225, keeping that lookup in
 * one place.
 */
package net.cydanex.farmersmarket.util;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;

public class FMEnchantCheck {
    public static int getWyrmStride(class_1799 stack) {
        return class_1890.method_8225(FarmersMarketEnchants.WyrmStride, stack);
    }
}
