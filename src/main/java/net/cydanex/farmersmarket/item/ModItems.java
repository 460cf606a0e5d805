/*
 * Declares the mod's items as static fields, each registered under the farmersmarket namespace
 * while the class initializes; registerModItems is empty and only triggers that loading. Two are
 * plain class_1792 items that the kill-enchantment tests expect as drops. Four are instances of
 * the mod's weapon classes, and each item gets its own new settings object.
 */
package net.cydanex.farmersmarket.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.cydanex.farmersmarket.FarmersMarket;
import net.cydanex.farmersmarket.item.custom.weapons.AceofSpadesClass;
import net.cydanex.farmersmarket.item.custom.weapons.BeardedAxe;
import net.cydanex.farmersmarket.item.custom.weapons.RustedSickle;
import net.cydanex.farmersmarket.item.custom.weapons.WyrmSpear;

public class ModItems {
    // Drops of the kill enchantments
    public static final class_1792 CRACKED_SKULL = register("cracked_skull", new class_1792(new class_1792.class_1793()));
    public static final class_1792 SLIVER_FLESH = register("sliver_flesh", new class_1792(new class_1792.class_1793()));

    // Weapons
    public static final class_1792 ACE_OF_SPADES = register("ace_of_spades", new AceofSpadesClass(new class_1792.class_1793()));
    public static final class_1792 BEARDED_AXE = register("bearded_axe", new BeardedAxe(new class_1792.class_1793()));
    public static final class_1792 RUSTED_SICKLE = register("rusted_sickle", new RustedSickle(new class_1792.class_1793()));
    public static final class_1792 WYRM_SPEAR = register("wyrm_spear", new WyrmSpear(new class_1792.class_1793()));

    /**
     * Returns the item it registered, so the field and the entry under farmersmarket:<name> in
     * class_7923.field_41178 are one object, which the tests compare drops against.
     */
    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(FarmersMarket.MOD_ID, name), item);
    }

    // Loading this class registers its items
    public static void registerModItems() {}
}
