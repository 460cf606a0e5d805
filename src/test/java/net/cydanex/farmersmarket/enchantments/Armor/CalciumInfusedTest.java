/*
 * Looks calcium_infused up by id in the registry, so the test covers the instance actually
 * registered. It checks which stacks accept it and which enchantments it combines with.
 */
package net.cydanex.farmersmarket.enchantments.Armor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

class CalciumInfusedTest extends ModTest {
    @Test
    void theRegisteredCalciumInfusedProtectsArmourOnlyAndNotWithProtection() {
        class_1887 calcium = class_7923.field_41176.method_10223(new class_2960("farmersmarket", "calcium_infused"));
        // A stack of a fresh class_1738 item is accepted, while the Wyrm Spear stack is refused.
        assertTrue(calcium.method_8192(new class_1799(new class_1738(new class_1792.class_1793()))));
        assertFalse(calcium.method_8192(new class_1799(ModItems.WYRM_SPEAR)));
        // It refuses class_1893.field_9111 but combines with the mod's own Syphon; level 1 with a
        // null second argument must give 2.
        assertFalse(calcium.method_8188(class_1893.field_9111));
        assertTrue(calcium.method_8188(FarmersMarketEnchants.Syphon));
        assertEquals(2, calcium.method_8181(1, null));
    }
}
