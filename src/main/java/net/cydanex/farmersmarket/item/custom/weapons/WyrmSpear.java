/*
 * A spear item that keeps a charge counter in the stack's NBT under "charge", and its right-click
 * behaviour depends on the WyrmStride enchantment. Each melee hit adds 10 charge, up to 100. With
 * WyrmStride, a hit at full charge resets the counter and ignites the target. Without WyrmStride,
 * a use on the server spends 20 charge to cast a 20-block ray that damages and ignites the nearest
 * living entity on that line. With WyrmStride, holding use while burning or in lava and releasing
 * after 10 ticks dashes the player along their look direction.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5134;
import net.minecraft.class_5150;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.util.FMEnchantCheck;
import net.cydanex.farmersmarket.util.FarmersmarketUtil;

public class WyrmSpear extends class_1792 implements class_5150
{
    private static final int COOLDOWN_TICKS = 40; // 2 seconds (20 ticks = 1 second)
    private static final String CHARGE_KEY = "charge"; // NBT key for charge
    /**
     * Gains and spends both clamp the top with Math.min. The spend only runs at 20 or more, so it
     * never takes the counter below zero.
     */
    private static final int MAX_CHARGE = 100; // Max charge level

    public static final float ATTACK_DAMAGE = 8.0F;
    /**
     * Passed to sweepingEdge on every melee hit.
     */
    final float SWEEP_DAMAGE = 4.0F;
    /**
     * Used as the length of the ray and as the cap on how far away a chosen target may be.
     */
    final double RANGE = 20;
    /**
     * Damage the ray deals to its one chosen target.
     */
    final float BASE_DAMAGE = 2.0F;

    /**
     * Built once in the constructor and returned unchanged by method_7844, but only for slot
     * field_6173.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public WyrmSpear(class_1792.class_1793 settings) {
        super(settings);
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Adds ATTACK_DAMAGE (8) to attribute field_23721, using operation field_6328 and the
        // superclass id field_8006.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Tool modifier", ATTACK_DAMAGE, class_1322.class_1323.field_6328));
        // Adds -2.9 to attribute field_23723 with the same operation.
        builder.put(class_5134.field_23723, new class_1322(field_8001, "Tool modifier", -2.9F, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) {
        // Returns the negation of method_7337 on the miner.
        return !miner.method_7337();
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        // A stride level above zero picks use action field_8951, which matches the use that
        // method_7836 starts with method_6019.
        int stride = FMEnchantCheck.getWyrmStride(stack);
        if (stride>0)
            return class_1839.field_8951;
        else
            return class_1839.field_8952;
    }

    @Override
    public int method_7881(class_1799 stack) {
        // Full use length; method_7840 subtracts the remaining ticks from it. Releasing with 71985
        // ticks left gives 15 used ticks, which is enough to dash.
        return 72000;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 playerEntity) {
            int usedTicks = this.method_7881(stack) - remainingUseTicks;
            // A release before 10 ticks of use does nothing.
            if (usedTicks >= 10) {
                // Dash only while burning or in lava
                if (playerEntity.method_20802() > 0 || playerEntity.method_5771()) {
                    // Calculate direction from player's look angle
                    float yaw = playerEntity.method_36454();
                    float pitch = playerEntity.method_36455();
                    // 0.017453292 is pi/180, turning degrees into radians. With yaw 0 and pitch 0
                    // the vector is (0, 0, 1); with yaw 90 and pitch 0 it is (-1, 0, 0).
                    float x = -class_3532.method_15374(yaw * 0.017453292F)* class_3532.method_15362(pitch * 0.017453292F);
                    float y = -class_3532.method_15374(pitch * 0.017453292F);
                    float z = class_3532.method_15362(yaw * 0.017453292F) * class_3532.method_15362(pitch * 0.017453292F);
                    // The vector is unit length up to float rounding, so dividing by length sets
                    // its size to exactly speed. (0, 0, 1) becomes (0, 0, 3).
                    float length = class_3532.method_15355(x * x + y * y + z * z);
                    float speed = 3.0F; // Strong dash force
                    x *= speed / length;
                    y *= speed / length;
                    z *= speed / length;
                    playerEntity.method_5762(x, y, z);
                    playerEntity.method_40126(20);
                    // Slight jump if grounded
                    if (playerEntity.method_24828()) {
                        float jumpHeight = 1.1999999F; // High jump
                        // Moves the player straight up by 1.2 with field_6308, and only when
                        // method_24828 is true.
                        playerEntity.method_5784(class_1313.field_6308, new class_243(0, jumpHeight, 0));
                    }
                    // Play dash sound
                    class_3414 soundEvent = class_3417.field_14717;
                    user.field_6037 = true;
                    world.method_43129(null, playerEntity, soundEvent, class_3419.field_15248, 1.0F, 1.0F);
                    }
                }
            }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);
        int stride = FMEnchantCheck.getWyrmStride(itemStack);
        // With WyrmStride, use starts only while method_5809 or method_5771 is true. The release
        // handler checks method_20802 > 0 instead, so starting use does not guarantee a dash.
        if (stride>0){
            if (user.method_5809() || user.method_5771())
            {
                user.method_6019(hand);
                // Returns method_22428 with the stack after use begins; the dash itself happens on
                // release.
                return class_1271.method_22428(itemStack);
            }
        }else{
            // Raycast from player's eye position in the direction they're looking
            class_243 eyePos = user.method_33571();
            class_243 lookVec = user.method_5720().method_1029();
            class_243 endPos = eyePos.method_1019(lookVec.method_1021(RANGE));

            // Reads the WyrmStride level through the user with method_8203, not from itemStack.
            // Any nonzero result skips the ray and falls through to the final return.
            if (class_1890.method_8203(FarmersMarketEnchants.WyrmStride, user) == 0) {
                // On a world that is not a class_3218, returns the super result and spends no
                // charge. The spend, ray and damage run only on a class_3218.
                if (!(world instanceof class_3218 serverWorld)) return super.method_7836(world, user, hand); // Server-only logic

                // Below 20 charge the attack is skipped and the final return is used.
                if (getCharge(itemStack) >= 20) {
                    int charge = itemStack.method_7948().method_10550(CHARGE_KEY);
                    int cost = 20;
                    // Math.min caps only the top. 45 becomes 25, and exactly 20 becomes 0.
                    charge = Math.min(charge - cost, MAX_CHARGE);
                    itemStack.method_7948().method_10569(CHARGE_KEY, charge);


                    // Block raycast from the eye to the 20-block end point, with modes field_17558
                    // and field_1348, passing the user.
                    class_3965 hit = world.method_17742(new class_3959(
                            eyePos,
                            endPos,
                            class_3959.class_3960.field_17558,
                            class_3959.class_242.field_1348,
                            user
                    ));

                    // Play initial cast sound
                    serverWorld.method_43128(
                            null, // All nearby players
                            user.method_23317(), user.method_23318(), user.method_23321(),
                            class_3417.field_15006,
                            class_3419.field_15248,
                            3.0F, // Volume
                            1.0F // Pitch
                    );

                    // Spawn particle trail
                    int particleCount = 50; // Number of particles along the line
                    for (int i = 0; i < particleCount; i++) {
                        // t runs from 0 to 19.6 in steps of 0.4, so the 50 points cover nearly the
                        // whole RANGE. The trail ignores where the ray hit a block.
                        double t = i / 2.5; // Distribute along full range
                        class_243 pos = eyePos.method_1019(lookVec.method_1021(t));
                        serverWorld.method_14199(
                                class_2398.field_11251,
                                pos.field_1352, pos.field_1351, pos.field_1350,
                                1, // Count per point
                                0, 0, 0, // No offset
                                0.0 // Speed
                        );
                    }

                    // Find the closest living entity along the line
                    class_243 impactPos = (hit.method_17783() == class_239.class_240.field_1333) ? endPos : hit.method_17784();
                    class_1309 directTarget = null;
                    // Candidates are living entities inside the eye-to-end box grown by 1. Each
                    // must not be the user, must pass method_5805, and must have a bounding box
                    // that crosses the segment from the eye to impactPos.
                    List<class_1309> potentialTargets = serverWorld.method_8390(
                            class_1309.class,
                            new class_238(eyePos, endPos).method_1014(1.0), // Inflate for thickness
                            entity -> entity != user && entity.method_5805() && entity.method_5829().method_992(eyePos, impactPos).isPresent()
                    );

                    double minDistance = Double.MAX_VALUE;
                    for (class_1309 target : potentialTargets) {
                        // Distance is taken from the eye to the entity's position, not to where
                        // the line meets it. The strict < keeps the first candidate of any tie.
                        double distance = eyePos.method_1022(target.method_19538());
                        // Drops candidates in the box's corners that lie farther than 20 from the
                        // eye.
                        if (distance < minDistance && distance <= RANGE) {
                            minDistance = distance;
                            directTarget = target;
                        }
                    }

                    // Damage and ignite the closest target
                    if (directTarget != null) {
                        // The damage source comes from method_48812 with the user.
                        directTarget.method_5643(serverWorld.method_48963().method_48812(user), BASE_DAMAGE);
                        // Passes 4 to method_5639 on the target.
                        directTarget.method_5639(4);
                    }

                    // Cooldown
                    user.method_7357().method_7906(this, COOLDOWN_TICKS);

                    return super.method_7836(world, user, hand);
                }
            }
        }
        // Reached when WyrmStride is present but the user is neither burning nor in lava, when the
        // user-level WyrmStride check is nonzero, or when charge is below 20.
        return class_1271.method_22431(itemStack);
    }

    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner)
    {
        // Costs 2 durability only for blocks whose method_26214 value is not 0. The callback
        // passes slot field_6173.
        if (state.method_26214(world, pos) != 0.0F)
            stack.method_7956(2, miner, entity -> entity.method_20235(class_1304.field_6173));
        return true;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot)
    {
        // All other slots get the superclass modifiers.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    public boolean method_7870(class_1799 stack) {
        return false;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker)
    {
        // The reset happens before the gain below, so a full-charge hit with WyrmStride ends at 10
        // once the gain runs. Passes 10 to method_5639.
        if (FMEnchantCheck.getWyrmStride(stack)>0 && getCharge(stack) == MAX_CHARGE) {
            // Consume charge
            stack.method_7948().method_10569(CHARGE_KEY, 0);
            target.method_5639(10);
        }
        // Charge is gained only when the attacker's world has field_9236 false.
        if (!attacker.method_37908().field_9236) {
            int charge = stack.method_7948().method_10550(CHARGE_KEY);
            int gain = 10;
            // 95 becomes 100 because of the cap; starting from 0, ten hits fill the counter.
            charge = Math.min(charge + gain, MAX_CHARGE);
            stack.method_7948().method_10569(CHARGE_KEY, charge);
        }
        FarmersmarketUtil.sweepingEdge(target,attacker, SWEEP_DAMAGE,false);
        return super.method_7873(stack, target, attacker);
    }

    public boolean method_31567(class_1799 stack) {
        // True whenever any charge is stored.
        return getCharge(stack) > 0;
    }

    public int method_31569(class_1799 stack) {
        int charge = getCharge(stack);
        // Scales 0 to 100 charge onto 0 to 13. 50 gives 6.5, which rounds to 7; 100 gives 13.
        return Math.round((charge / (float) MAX_CHARGE) * 13.0F);
    }

    public int method_31571(class_1799 stack) {
        int red = 255; // Fixed red-orange color
        int blue = 0;
        int green = 32;
        // Packs the parts into 0xFF2000, which is 16719872.
        return (red << 16) | (green << 8) | blue;
    }

    private int getCharge(class_1799 stack) {
        // Reads the same NBT key that method_7836 and method_7873 also read and write directly.
        return stack.method_7948().method_10550(CHARGE_KEY);
    }

    public boolean method_7846() {
        return false;
    }
}
