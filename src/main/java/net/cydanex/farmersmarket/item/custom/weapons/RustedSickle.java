/*
 * Implements a sickle whose charge is an integer stored under "charge" in the stack's tag. Each
 * melee hit adds 20, up to 100, and each right-click attack spends 50. The use handler picks one
 * of two attacks. With the Rusted enchantment it fires a 20-block ray that strikes the nearest
 * living entity on the ray's path; without it, it damages everything in a small box around the
 * user. Charge is only changed on the server side, and the last three public methods derive a
 * visibility flag, a 0–13 step and a fixed color from it.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.materials.SickleMat;
import net.cydanex.farmersmarket.util.FarmersmarketUtil;

public class RustedSickle extends class_1794 {
    private static final String CHARGE_KEY = "charge";
    private static final int MAX_CHARGE = 100;
    /**
     * RANGE sets both the ray length and the reach check on candidate targets.
     */
    final double RANGE = 20.0D;
    final float BASE_DAMAGE = 10f;
    final float SWEEP_DAMAGE = 3f;

    public RustedSickle(class_1792.class_1793 settings) {
        super(SickleMat.INSTANCE, 1, -2.4f, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Origin is the eye position, and the look vector is normalized, so scaling it by RANGE
        // puts the end point exactly 20 blocks away.
        class_243 origin = user.method_33571();
        class_243 look = user.method_5720().method_1029();
        class_243 end = origin.method_1019(look.method_1021(RANGE));
        class_1799 stack = user.method_5998(hand);

        // Any enchantment level above zero selects the ray attack, and zero selects the area
        // sweep.
        if (class_1890.method_8203(FarmersMarketEnchants.Rusted, user) > 0) {
            if (!(world instanceof class_3218 serverWorld)) {
                // On the client the ray branch only returns the default use result, so charge is
                // touched only by the server.
                return super.method_7836(world, user, hand);
            }
            // With less than 50 charge nothing happens here, and control falls through to the
            // final default return.
            if (this.getCharge(stack) >= 50) {
                // Drain 50 charge
                int charge = stack.method_7948().method_10550(CHARGE_KEY);
                int rust = 50;

                charge -= rust;
                // Example: 80 charge becomes 30 and is written back before any damage is dealt.
                charge = Math.min(charge, MAX_CHARGE);
                stack.method_7948().method_10569(CHARGE_KEY, charge);

                // Raycast
                class_3965 hit = world.method_17742(new class_3959(
                        origin, end,
                        class_3959.class_3960.field_17558,
                        class_3959.class_242.field_1348,
                        user
                ));

                // Play sound and particles
                serverWorld.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_15006, class_3419.field_15248, 3, 1);
                int particleCount = 50;
                for (int i = 0; i < particleCount; i++) {
                    // Steps of 0.4 blocks place the 50 particles from the eye out to 19.6 blocks,
                    // just inside RANGE, whatever the ray hit.
                    double t = i / 2.5d;
                    class_243 pos = origin.method_1019(look.method_1021(t));

                    serverWorld.method_14199(
                            class_2398.field_11251,
                            pos.field_1352, pos.field_1351, pos.field_1350,
                            1,
                            0, 0, 0,
                            0
                    );
                }

                // Determine impact position (either block hit or max-range)
                class_243 impact;
                // A miss keeps the full 20-block end point; a block hit shortens the segment, so
                // entities behind that block fail the intersection filter below.
                if (hit.method_17783() == class_239.class_240.field_1333) {
                    impact = end;
                } else {
                    impact = hit.method_17784();
                }

                // Check for entities along the path with bounding box sweep
                class_1309 directTarget = null;

                // Entities in a small AABB around the ray path for easy checking
                List<class_1309> potential = serverWorld.method_8390(
                    class_1309.class,
                    new class_238(origin, end).method_1014(1.0),
                    e -> e != user && e.method_5805() && e.method_5829().method_992(origin, impact).isPresent()
                );

                // Pick the entity closest to the origin within range
                double minDist = Double.MAX_VALUE;
                // Candidates must be alive and have a hitbox that the shortened segment crosses;
                // among them the nearest by feet position, not by hit point, becomes the target.
                for (class_1309 e : potential) {
                    double d = origin.method_1022(e.method_19538());
                    if (d < minDist && d <= RANGE) {
                        minDist = d;
                        directTarget = e;
                    }
                }

                // Direct hit
                if (directTarget != null) {
                    directTarget.method_5643(serverWorld.method_48963().method_48812(user), BASE_DAMAGE);
                    // The direct hit also applies a 140-tick effect at amplifier 2, which is
                    // stronger but shorter than the area attack's.
                    directTarget.method_6092(new class_1293(class_1294.field_5899, 140, 2));
                }
                return super.method_7836(world, user, hand);
            }

        } else {
            // The area attack runs only on the server with at least 50 charge; otherwise the
            // default use result is returned.
            if (!world.field_9236 && this.getCharge(stack) >= 50) {

                // Area attack
                class_243 attackerPos = user.method_19538();

                // Drain 50 charge
                int charge = stack.method_7948().method_10550(CHARGE_KEY);
                int rust = 50;

                charge -= rust;
                charge = Math.min(charge, MAX_CHARGE);
                stack.method_7948().method_10569(CHARGE_KEY, charge);

                double radius = 2.5;
                // The box is 5 blocks square and 2 tall, centred on the user's feet, so it catches
                // targets up to one block above or below.
                class_238 box = new class_238(
                    attackerPos.field_1352 - radius, attackerPos.field_1351 - 1.0, attackerPos.field_1350 - radius,
                    attackerPos.field_1352 + radius, attackerPos.field_1351 + 1.0, attackerPos.field_1350 + radius
                );

                // This filter excludes only the user, so every living entity in the box is hit,
                // with no line-of-sight check.
                List<class_1309> nearby = world.method_8390(
                    class_1309.class,
                    box,
                    e -> e != user
                );

                // Each target takes 4 damage and a 160-tick effect at amplifier 1.
                float sweepDamage = 4f;
                for (class_1309 entity : nearby) {
                    entity.method_5643(entity.method_48923().method_48812(user), sweepDamage);
                    entity.method_6092(new class_1293(class_1294.field_5899, 160, 1));
                }

                // The sound and the single particle are emitted once per use at the user, not once
                // per target.
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14970, class_3419.field_15248, 1.0f, 1.0f);
                ((class_3218)world).method_14199(class_2398.field_11237,
                    user.method_23317(), user.method_23318() + 1.0, user.method_23321(),
                    1, 0, 0, 0, 0
                );

            }
        }
        return super.method_7836(world, user, hand);
    }

    /**
     * Melee hits add charge on the server only, but call the sweep helper on both sides.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Add 20 charge for hit
        if (!attacker.method_37908().field_9236) {
            int charge = stack.method_7948().method_10550(CHARGE_KEY);
            int gain = 20;

            charge += gain;
            // Example: 90 plus 20 is capped at 100. From empty, five hits fill the charge and two
            // attacks drain it.
            charge = Math.min(charge, MAX_CHARGE);
            stack.method_7948().method_10569(CHARGE_KEY, charge);
        }
        FarmersmarketUtil.sweepingEdge(target, attacker, SWEEP_DAMAGE, false);
        return super.method_7873(stack, target, attacker);
    }

    public boolean method_31567(class_1799 stack) {
        // True as soon as any charge has been gained.
        return this.getCharge(stack) > 0;
    }

    public int method_31569(class_1799 stack) {
        int charge = this.getCharge(stack);
        // Maps 0–100 onto 0–13 with rounding: 50 charge gives 6.5, which rounds to 7.
        return Math.round((charge / (float) MAX_CHARGE) * 13.0f);
    }

    public int method_31571(class_1799 stack) {
        int red   = 183;
        int blue  = 14;
        int green = 65;

        // The channels are packed as RGB, giving 0xB7410E.
        return (red << 16) | (green << 8) | blue;
    }

    /**
     * Used by the attack checks and the bar methods, while the drain and gain paths read the tag
     * directly for their updates.
     */
    private int getCharge(class_1799 stack) {
        return stack.method_7948().method_10550(CHARGE_KEY);
    }
}
