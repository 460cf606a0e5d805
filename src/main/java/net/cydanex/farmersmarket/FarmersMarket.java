/*
 * Mod entry point: its initializer loads the enchantment and item holder classes, whose static
 * field initializers do the registering.
 */
package net.cydanex.farmersmarket;

import net.fabricmc.api.ModInitializer;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;

public class FarmersMarket implements ModInitializer {
    public static final String MOD_ID = "farmersmarket";

    @Override
    public void onInitialize() {
        FarmersMarketEnchants.registerEnchantments();
        ModItems.registerModItems();
    }
}
