package net.cydanex.farmersmarket.event;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2256;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;

public class FarmersMarketEvents implements ModInitializer {
    @Override
    public void onInitialize() {
        // Runs on both sides. The client passes the same checks, so both sides return field_5812
        // for the same clicks.
        UseBlockCallback.EVENT.register(((player, world, hand, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            if (!(stack.method_7909() instanceof class_1794))
                return class_1269.field_5811;

            // Find out how many levels Fresh Fields we have
            int fresh = class_1890.method_8225(FarmersMarketEnchants.FreshFeildsEnchantment, stack);
            // Any level above zero behaves the same; the level only gates the effect.
            if (fresh <= 0)
                return class_1269.field_5811;
            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);

            // Only growable blocks with a crop age can be grown
            if (!(state.method_26204() instanceof class_2256) || !state.method_28498(class_2302.field_10835))
                return class_1269.field_5811;

            // Read the age of the crop; fully grown crops (age 7) are left alone
            int age = state.method_11654(class_2302.field_10835);
            if (age == 7)
                return class_1269.field_5811;

            // Growth is applied on the server; the client only swings the hand
            if (world.field_9236)
                return class_1269.field_5812;

            // Increase the age of the crop
            class_2256 fertilizable = (class_2256) state.method_26204();
            // The cast is reached only on the server, because the field_9236 check above returns
            // first on the client.
            fertilizable.method_9652((class_3218) world, world.field_9229, pos, state);

            // Return SUCCESS to tell the game to swing the hand
            return class_1269.field_5812;
        }));
    }
}
