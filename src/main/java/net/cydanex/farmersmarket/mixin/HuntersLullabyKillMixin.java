/*
 * Adds one item drop when a class_1657 kills a class_1309 while holding a weapon that carries
 * HuntersLullabyEnchantment. The injected code runs at the head of onDeath and checks the killer,
 * the weapon and the world side in turn. It then spawns a class_1542 at the victim's position:
 * ModItems.SLIVER_FLESH for a class_1657 victim, or class_1802.field_8511 for any other victim.
 */
package net.cydanex.farmersmarket.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
class HuntersLullabyKillMixin {
    /**
     * Injecting at HEAD means the drop is spawned before any of onDeath's own code runs.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onDeathInject(class_1282 source, CallbackInfo ci) {
        // Only sources whose method_5529 result is a class_1657 count. A null result fails the
        // instanceof test, so deaths with no killer skip everything.
        if (source.method_5529() instanceof class_1657 player) {
            // The cast through Object lets the compiler accept this test on the mixin class. At
            // runtime this is the class_1309 that is dying, so killed names the victim.
            if ((Object) this instanceof class_1309 killed) {
                class_1799 weapon = player.method_6047();
                // A result of zero from method_8225 means no drop at all.
                if (class_1890.method_8225(FarmersMarketEnchants.HuntersLullabyEnchantment, weapon) > 0) {
                    class_1937 world = player.method_37908();
                    if (killed instanceof class_1657) {
                        // The item is spawned only where world.field_9236 is false. On the other
                        // side this branch does nothing.
                        if (!world.field_9236) {
                            class_1799 drop = new class_1799(ModItems.SLIVER_FLESH);
                            class_243 pos = killed.method_19538();
                            // The class_1542 is built at the victim's x, y and z and handed to
                            // method_8649 to add it to the world.
                            world.method_8649(new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, drop));
                        }
                    }
                    else {
                        if (!world.field_9236) {
                            class_1799 mobDrop = new class_1799(class_1802.field_8511);
                            class_243 pos = killed.method_19538();
                            world.method_8649(new class_1542(world, pos.field_1352, pos.field_1351, pos.field_1350, mobDrop));
                        }
                    }
                }
            }
        }
    }
}
