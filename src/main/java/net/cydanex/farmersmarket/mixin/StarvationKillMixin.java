/*
 * Rewards a class_1309 killer whose weapon carries Starvation, acting only where field_9236 is
 * false. A class_1657 killer gets a method_7585 call on its method_7344 result, with larger
 * arguments when the victim is a player. Any other killer is passed 6f through method_6025,
 * whatever the victim is.
 */
package net.cydanex.farmersmarket.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
class StarvationKillMixin {

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void onDeathInject(class_1282 source, CallbackInfo ci) {
        // Unlike the other kill mixins, the killer only has to be a class_1309, not a class_1657,
        // so the weapon comes from the killer's own method_6047.
        if (source.method_5529() instanceof class_1309 attacker) {
            // Inside a class_1309 target this test always holds. The victim's type matters only
            // later, in the player branch.
            if ((Object) this instanceof class_1309) {
                class_1799 weapon = attacker.method_6047();
                if (class_1890.method_8225(FarmersMarketEnchants.Starvation, weapon) > 0) {
                    class_1937 world = attacker.method_37908();
                    if (!world.field_9236) {
                        // players regain food, other attackers regain health
                        if (attacker instanceof class_1657 player) {
                            // A class_1657 victim passes 12 and 0.4f. Any other victim passes 8
                            // and 0.2f.
                            if ((Object) this instanceof class_1657) {
                                player.method_7344().method_7585(12, 0.4f);
                            } else {
                                player.method_7344().method_7585(8, 0.2f);
                            }
                        }
                        else {
                            // A non-player killer gets the same 6f regardless of the victim's
                            // type.
                            attacker.method_6025(6f);
                        }
                    }
                }
            }
        }
    }
}
