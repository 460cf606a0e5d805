/*
 * Item on class_1821 whose use, entity-interaction and hit handlers share one int charge stored
 * under the "charge" key of the stack's NBT. Hits on the server add 20 up to 100, and the item bar
 * shows that value. The Syphon level picks which handler spends it. With Syphon, method_7836
 * spends 50 for a 120-tick cooldown, or while sneaking at 100 takes four of user.field_7520 and
 * lowers method_7919 by 100. Without Syphon, method_7847 spawns rings of class_1669 entities
 * around the target under a 240-tick cooldown and empties charge only when it was full.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1669;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1821;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.materials.ExcalatrowlMats;
import net.cydanex.farmersmarket.util.FarmersmarketUtil;

public class AceofSpadesClass extends class_1821 {
    /**
     * 240 ticks, which is 12 seconds at the game's 20 ticks per second; the half-charge spend in
     * method_7836 uses half of it, 120.
     */
    private static final int COOLDOWN_TICKS = 20 * 12;
    /**
     * Every charge read and write in this class uses this key, so renaming it makes charge already
     * stored on existing stacks unreadable.
     */
    private static final String CHARGE_KEY = "charge";
    /**
     * Cap applied when charge is gained in method_7873, and the level both full-charge branches
     * require.
     */
    private static final int MAX_CHARGE = 100;
    /**
     * Cost of one non-sneaking use in method_7836 and also the minimum charge that use needs.
     */
    private static final int HALF_CHARGE = 50;

    /**
     * Passes the ExcalatrowlMats material and the fixed values 1.5f and -2.5f to the parent
     * constructor along with the caller's settings.
     */
    public AceofSpadesClass(class_1792.class_1793 settings) {
        super(ExcalatrowlMats.INSTANCE, 1.5f, -2.5f,
                settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // All charge handling happens only when field_9236 is false; otherwise control drops to
        // the parent call at the end.
        if (!world.field_9236) {
            class_1799 stack = user.method_5998(hand);

            // Compute the Syphon level
            int syphonLevel = class_1890.method_8225(FarmersMarketEnchants.Syphon, stack);

            // Without Syphon, use the item normally
            if (syphonLevel == 0) {
                // Without Syphon this handler neither reads nor spends charge; on such stacks
                // charge is spent only by method_7847.
                return super.method_7836(world, user, hand);
            }

            // Check how much charge there is
            //      - If not sneaking, check if there is at least one charge
            if (!user.method_5715() && getCharge(stack) >= HALF_CHARGE) {
                // Half the charge and cooldown
                int charge = stack.method_7948().method_10550(CHARGE_KEY);
                // The guard above ensures at least 50, so 70 becomes 20; the min only matters if
                // more than 150 was stored.
                charge = Math.min(charge - HALF_CHARGE, MAX_CHARGE);
                stack.method_7948().method_10569(CHARGE_KEY, charge);
                // Half cooldown of 120 ticks, against the 240 that method_7847 sets.
                user.method_7357().method_7906(this, COOLDOWN_TICKS / 2);
                playChargeSound(world, user);

                // Calls method_6025 with 5, then defers to the parent use.
                user.method_6025(5);
                return super.method_7836(world, user, hand);
            }

            //      - If sneaking, if there is full charge
            if (user.method_5715() && getCharge(stack) >= MAX_CHARGE) {
                // The full-charge branch only commits when field_7520 is at least 4; otherwise
                // charge stays at 100 and nothing is taken.
                if (user.field_7520 >= 4) {
                    user.method_7316(-4);
                    // Sets the stack's value to its method_7919 value minus 100, so 250 becomes
                    // 150, then empties charge.
                    stack.method_7974(stack.method_7919() - 100);
                    stack.method_7948().method_10569(CHARGE_KEY, 0);
                }
            }
            // Also reached when sneaking below full charge or when not sneaking below 50; charge
            // is then left unchanged.
            return super.method_7836(world, user, hand);
        }
        // No charge logic runs on this side; only the parent behaviour applies.
        return super.method_7836(world, user, hand);
    }

    /**
     * Has no field_9236 check, so it runs on both sides; with Syphon present it defers at once, so
     * the rings below only appear for stacks without Syphon.
     */
    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Compute the Syphon level
        int syphonLevel = class_1890.method_8225(FarmersMarketEnchants.Syphon, stack);

        // With Syphon, use the item normally
        if (syphonLevel != 0) {
            return super.method_7847(stack, user, entity, hand);
        }

        // Verify cooldown is not already happening
        if (!user.method_7357().method_7904(this)) {
            // Set the cooldown for the item
            user.method_7357().method_7906(this, COOLDOWN_TICKS);

            // Without full charge, send a small ring of fireballs
            if (getCharge(stack) < MAX_CHARGE) {
                // Below full charge: five class_1669 entities in a plus shape, one on the target's
                // block and one a block out along each horizontal axis, all with int argument 0. x
                // and z come from the block centre via method_46558, while y is the block's
                // integer y.
                user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 0, user));
                user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 0, user));
                user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 0, user));
                user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1, 0.0f, 0, user));
                user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 0, user));
                // Charge is left unchanged on this path, but the 240-tick cooldown set above still
                // applies.
                return super.method_7847(stack, user, entity, hand);
            }

            // Send all the fireballs
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 0, user));
            // Together with the centre spawn just above, these nine spawns with int argument 0
            // fill the whole 3x3 square around the target's block.
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1, 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1.0, 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1, 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 0, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 0, user));
            // Sets the target's velocity to zero between the two waves.
            entity.method_18800(0.0D, 0.0D, 0.0D);
            // Second wave of twelve spawns with int argument 8: the eight cells around the centre
            // plus the four cells two blocks out on each axis, leaving the centre empty.
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 1, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() + 2, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 1, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216(), entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215() - 2, 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 2, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 2, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() + 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 8, user));
            user.method_37908().method_8649(new class_1669(entity.method_37908(), entity.method_24515().method_46558().method_10216() - 1, entity.method_24515().method_10264(), entity.method_24515().method_46558().method_10215(), 0.0f, 8, user));

            // Only this full-charge path, after all 21 spawns (9 + 12), resets charge to 0.
            stack.method_7948().method_10569(CHARGE_KEY, 0);
            return super.method_7847(stack, user, entity, hand);
        } else {
            // While the cooldown is active nothing spawns and charge is untouched.
            return super.method_7847(stack, user, entity, hand);
        }
    }

    // Damage of the sweeping edge
    final float SWEEP_DAMAGE = 4.0f;

    // When an entity is hit, they recharge their charge
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Only run on the server
        if (!attacker.method_37908().field_9236) {
            // Get the player's current charge
            int charge = stack.method_7948().method_10550(CHARGE_KEY);

            // Add 20 to the charge, capped at 100
            int gain = 20;
            // The gain is capped, so 90 becomes 100 rather than 110, and five hits take a stack
            // from 0 to full.
            charge = Math.min(charge + gain, MAX_CHARGE);

            // Apply charge back to itemstack
            stack.method_7948().method_10569(CHARGE_KEY, charge);
        }

        // Apply sweeping attack and return
        FarmersmarketUtil.sweepingEdge(target, attacker, SWEEP_DAMAGE, true);
        // The sweepingEdge call above sits outside the server check, so it runs on both sides with
        // SWEEP_DAMAGE 4 and flag true before the parent's result is returned.
        return super.method_7873(stack, target, attacker);
    }

    // Helper Methods for Item Bars

    @Override
    public boolean method_31567(class_1799 stack) {
        // The bar shows only while charge is positive, so a freshly emptied stack hides it.
        return getCharge(stack) > 0;
    }

    @Override
    public int method_31569(class_1799 stack) {
        // Maps 0 to 100 onto 0 to 13 steps: 20 gives round(2.6) = 3, 50 gives round(6.5) = 7, and
        // 100 gives 13.
        int charge = getCharge(stack);
        // Round the dividing to the nearest whole number
        return Math.round((float) charge / MAX_CHARGE * 13);
    }

    /**
     * Colour is constant and does not depend on charge.
     */
    @Override
    public int method_31571(class_1799 stack) {
        // Fixed bar colour
        int red = 220;
        int blue = 30;
        // Packed with red in bits 16 to 23, green in bits 8 to 15 and blue in bits 0 to 7, which
        // gives 0xDCAA1E.
        int green = 170;

        // Return the colour as an RGB integer
        return (red << 16) | (green << 8) | blue;
    }

    /**
     * Shared reader for the charge key, used by the bar methods and the spend checks; method_7873
     * and the spend branches read and write the tag directly instead.
     */
    private int getCharge(class_1799 stack) {
        return stack.method_7948().method_10550(CHARGE_KEY);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        // Builds the name with class_2561.method_43471 from the stack's method_7866 key and styles
        // it with the colour value 0xFFD700.
        return class_2561.method_43471(method_7866(stack)).method_10862(class_2583.field_24360.method_36139(0xFFD700));
    }

    // Sounds

    // Plays the sound when charge is spent
    private void playChargeSound(class_1937 world, class_1309 user) {
        // Plays at the user's coordinates with a null first argument, volume 0.5 and pitch 1.0;
        // the only caller is the half-charge spend in method_7836.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14931, class_3419.field_15248, 0.5f, 1.0f);
    }

}
