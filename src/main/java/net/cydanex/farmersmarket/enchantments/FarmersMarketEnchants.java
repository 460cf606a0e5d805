/*
 * Declares the mod's enchantments as static fields, each registered under the farmersmarket
 * namespace while the class initializes. For that reason registerEnchantments has an empty body
 * and only forces the loading. Nine fields go through the helper that builds an anonymous
 * class_1887 from a category alone. calcium_infused instead passes in its own CalciumInfused
 * instance.
 */
package net.cydanex.farmersmarket.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.cydanex.farmersmarket.FarmersMarket;
import net.cydanex.farmersmarket.enchantments.Armor.CalciumInfused;

public class FarmersMarketEnchants {
    // Tool enchantments
    public static final class_1887 FreshFeildsEnchantment = register("fresh_feilds_enchantment", class_1886.field_9069);
    public static final class_1887 Syphon = register("syphon", class_1886.field_9069);
    public static final class_1887 Sharpen = register("sharpen", class_1886.field_9069);
    public static final class_1887 Rusted = register("rusted", class_1886.field_9069);
    // The Wyrm Spear is neither a tool nor a sword
    public static final class_1887 WyrmStride = register("wyrm_stride", class_1886.field_9082);

    // Kill enchantments, read by the mixins on LivingEntity's death
    public static final class_1887 JagerderSchuldigen = register("jagerder_schuldigen", class_1886.field_9074);
    public static final class_1887 PrimalDesires = register("primal_desires", class_1886.field_9074);
    public static final class_1887 HuntersLullabyEnchantment = register("hunters_lullaby_enchantment", class_1886.field_9074);
    public static final class_1887 Starvation = register("starvation", class_1886.field_9074);

    // Armour enchantments
    public static final class_1887 CalciumInfused = register("calcium_infused", new CalciumInfused());

    /**
     * Every enchantment built here shares class_1887.class_1888.field_9088 and the single slot
     * class_1304.field_6173; only the category passed in differs.
     */
    private static class_1887 register(String name, class_1886 target) {
        return register(name, new class_1887(class_1887.class_1888.field_9088, target, new class_1304[] { class_1304.field_6173 }) {});
    }

    private static class_1887 register(String name, class_1887 enchantment) {
        // Returns the registered instance, so each field is the very object stored under
        // farmersmarket:<name> in class_7923.field_41176.
        return class_2378.method_10230(class_7923.field_41176, new class_2960(FarmersMarket.MOD_ID, name), enchantment);
    }

    // Loading this class registers its enchantments
    public static void registerEnchantments() {}
}
