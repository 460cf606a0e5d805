/*
 * Adds extra item drops to class_1309's onDeath, running before that method's own body. Nothing
 * happens unless source.method_5529() is itself a class_1309. If it is, the stack from that
 * killer's method_6047 is tested against three custom enchantments in separate checks, so one kill
 * can spawn up to three drops. Each check that passes picks a stack by the victim's type and adds
 * a new class_1542 to the killer's world. No state is kept between calls.
 */
package net.cydanex.farmersmarket.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1639;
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
class PlayerDropsMixin {
    /**
     * The HEAD injection runs before onDeath's own code, so the drops are spawned even if that
     * code later returns early.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onDeathInject(class_1282 source, CallbackInfo ci) {
        // A null or non-class_1309 result fails the pattern match, so kills with no living source
        // drop nothing extra.
        if (source.method_5529() instanceof class_1309 entity) {
            // The cast through Object is needed because the mixin class is not declared as a
            // subtype of class_1309; at runtime this is the dying instance.
            if ((Object)this instanceof class_1309 victim) {
                // The held stack is read once and reused by all three enchantment checks.
                class_1799 item = entity.method_6047();
                if (class_1890.method_8225(FarmersMarketEnchants.PrimalDesires, item) > 0) {
                    class_1937 world = entity.method_37908();
                    if(victim instanceof class_1657) {
                        class_1799 stack = new class_1799(ModItems.SLIVER_FLESH);
                        class_243 position = entity.method_19538();
                        // The drop is built from the three components of position and added to the
                        // world through method_8649.
                        world.method_8649(new class_1542(world, position.field_1352, position.field_1351, position.field_1350, stack));
                    }
                    else {
                        class_1799 stack = new class_1799(class_1802.field_8511);
                        // Unlike every other branch, this drop spawns at the victim's position,
                        // not the killer's.
                        class_243 position = victim.method_19538();
                        world.method_8649(new class_1542(world, position.field_1352, position.field_1351, position.field_1350, stack));
                    }
                }
                if (class_1890.method_8225(FarmersMarketEnchants.HuntersLullabyEnchantment, item) > 0) {
                    class_1937 world = entity.method_37908();
                    if(victim instanceof class_1657) {
                        // Writes to standard output on every such kill.
                        System.out.println("Player killed");

                        class_1799 stack = new class_1799(class_1802.field_8603);
                        class_243 position = entity.method_19538();
                        world.method_8649(new class_1542(world, position.field_1352, position.field_1351, position.field_1350, stack));
                    }
                    else {
                        System.out.println("Entity killed");

                        class_1799 stack = new class_1799(ModItems.SLIVER_FLESH);
                        class_243 position = entity.method_19538();
                        world.method_8649(new class_1542(world, position.field_1352, position.field_1351, position.field_1350, stack));
                    }
                }
                if (class_1890.method_8225(FarmersMarketEnchants.JagerderSchuldigen, item) > 0) {
                    class_1937 world = entity.method_37908();
                    if(victim instanceof class_1657) {
                        class_1799 stack = new class_1799(ModItems.CRACKED_SKULL);
                        class_243 position = entity.method_19538();
                        world.method_8649(new class_1542(world, position.field_1352, position.field_1351, position.field_1350, stack));
                    }
                    else if(victim instanceof class_1639) {
                        // one-in-ten drop chance
                        if(entity.method_6051().method_43048(10) == 0 ) {
                            class_1799 stack = new class_1799(class_1802.field_8791);
                            class_243 position = entity.method_19538();
                            world.method_8649(new class_1542(world, position.field_1352, position.field_1351, position.field_1350, stack));
                        }
                    }
                }
            }
        }
    }
}
