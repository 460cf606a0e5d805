package net.cydanex.farmersmarket.item.custom.weapons;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.materials.BeardedMat;
import net.cydanex.farmersmarket.util.FarmersmarketUtil;

/**
 * Axe that stores "charge" (0 to 100) in the stack's NBT. With Sharpen, holding use fills it and
 * hits spend it; without Sharpen, hits fill it and a full charge powers the right-click knock-up.
 */
public class BeardedAxe extends class_1743 {
    private static final String CHARGE_KEY = "charge";
    private static final int MAX_CHARGE = 100;
    /**
     * Must be held at least this long out of the 80-tick use time from method_7881.
     */
    private static final int FULL_CHARGE_TICKS = 60; // Ticks for full charge

    public BeardedAxe(class_1792.class_1793 settings) {
        super(BeardedMat.INSTANCE, 5, -2.5f,
                settings);
    }

    // With full charge, the ability knocks nearby entities up
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // All effects run only on the server; both sides end in the parent use.
        if (!world.field_9236) {
            class_1799 stack = user.method_5998(hand);

            // Compute the sharpen level
            int sharpenLevel = class_1890.method_8225(FarmersMarketEnchants.Sharpen, stack);

            // With Sharpen, start using the axe to charge it
            if (sharpenLevel != 0) {
                // Sharpen stacks never reach the knock-up below; right-click only starts the hold
                // that charges them.
                user.method_6019(hand);
                return class_1271.method_22428(user.method_5998(hand));
            }

            // Without full charge, nothing is spent.
            if (getCharge(stack) < MAX_CHARGE) {
                return super.method_7836(world, user, hand);
            }

            // Cleared before the effect, so one full charge gives exactly one knock-up.
            stack.method_7948().method_10569(CHARGE_KEY, 0);

            // Find the nearby entities surrounding the axe
            class_243 attackerPos = user.method_19538();
            double radius = 2.5;
            // A 5 by 2 by 5 box: 2.5 each way on x and z, and 1 above and below the user's
            // position.
            class_238 box = new class_238(attackerPos.field_1352 - radius, attackerPos.field_1351 - 1, attackerPos.field_1350 - radius, attackerPos.field_1352 + radius, attackerPos.field_1351 + 1, attackerPos.field_1350 + radius);
            // The filter leaves the user out of the knock-up.
            List<class_1309> nearbyEntities = world.method_8390(class_1309.class, box, e -> e != user);

            for (class_1309 entity : nearbyEntities) {
                // Knock back & Slowness
                entity.field_6037 = true;
                entity.method_5762(0, 1, 0);
                // Each caught entity gets +1 y through method_5762 and a 10-tick effect at
                // amplifier 0.
                entity.method_6092(new class_1293(class_1294.field_5906, 10, 0));
            }

            // Play a sound
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14706, class_3419.field_15248, 2.0f, 1.0f);
            user.field_6037 = true;
            user.method_5796(false);
        }
        return super.method_7836(world, user, hand);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8947;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 80;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        // Counts down from 80. Releasing with 15 left gives 65 used and a full charge; 25 left
        // gives 55 and nothing.
        int usedTicks = this.method_7881(stack) - remainingUseTicks;
        // The charge jumps straight to 100; a shorter hold adds nothing at all.
        if (!world.field_9236 && usedTicks >= FULL_CHARGE_TICKS) {
            // Fully charge the axe
            stack.method_7948().method_10569(CHARGE_KEY, MAX_CHARGE);

            // Play sound
            playChargeSound(world, user);
        }
    }

    // Damage of the sweeping edge
    final float SWEEP_DAMAGE = 5f;

    // Every time an entity is hit, gain resources for sharpen or lower resources if using enchantment
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Apply sweeping edge
        FarmersmarketUtil.sweepingEdge(target, attacker, SWEEP_DAMAGE, false);

        // Compute the sharpen level
        int sharpenLevel = class_1890.method_8225(FarmersMarketEnchants.Sharpen, stack);

        // If the sharpen enchantment is applied, spend charge to damage the entity
        if (sharpenLevel != 0) {
            // Get the player's current charge
            int charge = stack.method_7948().method_10550(CHARGE_KEY);

            // Remove 10 from the charge as long as it does not go below 0
            int cost = 10;
            // Costs 10 per hit, so a full 100 pays for ten hits. At 5, the hit deals no extra
            // damage and the charge stays.
            if (charge - cost >= 0) {
                // Apply charge back to itemstack
                charge = Math.min(charge - cost, MAX_CHARGE);
                stack.method_7948().method_10569(CHARGE_KEY, charge);

                // Deal 2.5 Hearts To The Entity
                target.method_5643(target.method_48923().method_48812(attacker), SWEEP_DAMAGE);
            }
        } else {
            // Only run on the server
            if (!attacker.method_37908().field_9236) {
                // Get the player's current charge
                int charge = stack.method_7948().method_10550(CHARGE_KEY);

                // Add 20 to the charge, capped at 100
                int gain = 20;
                // Five hits fill an empty axe, and each also costs 1 durability through
                // method_7956.
                charge = Math.min(charge + gain, MAX_CHARGE);

                // Apply charge back to itemstack
                stack.method_7948().method_10569(CHARGE_KEY, charge);

                // Damage Axe
                stack.method_7956(1, attacker, e -> {});
            }
        }
        // Checked on every hit, with or without Sharpen: extra damage of 5 * 2 = 10.
        if (FarmersmarketUtil.isCritical(target)) {
            target.method_5643(target.method_48923().method_48812(attacker), SWEEP_DAMAGE * 2f);
        }
        return super.method_7873(stack, target, attacker);
    }

    // Helper Methods for Item Bars

    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar shows only while the charge is above 0.
        return getCharge(stack) > 0;
    }

    @Override
    public int method_31569(class_1799 stack) {
        // Scaled to 0 to 13: 50 gives 7, and 20 gives 3.
        int charge = getCharge(stack);
        // Round the dividing to the nearest whole number
        return Math.round((float) charge / MAX_CHARGE * 13);
    }

    @Override
    public int method_31571(class_1799 stack) {
        // Fixed bar colour
        int red = 108;
        // Packed as red, green, blue whatever the declaration order: 0x6C3BAA, decimal 7093162.
        int blue = 170;
        int green = 59;

        // Return the colour as an RGB integer
        return (red << 16) | (green << 8) | blue;
    }

    private int getCharge(class_1799 stack) {
        // A stack with no stored charge reads as 0.
        return stack.method_7948().method_10550(CHARGE_KEY);
    }

    // Sounds

    // Plays the sound when the axe becomes fully charged
    private void playChargeSound(class_1937 world, class_1309 user) {
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                class_3417.field_14727, class_3419.field_15248, 1.0f, 0.8f);
    }
}
