/*
 * Exercises the Wyrm Spear. Hits build charge, and with Wyrm Stride a full charge sets the target
 * burning. Without it, use spends charge to burn the nearest entity ahead, is stopped by blocks,
 * and then cools down. With it, use is refused until the player burns, and a long enough release
 * launches the player. The last case covers its main-hand attributes and the creative mining
 * check.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_5134;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

class WyrmSpearTest extends ModTest {
    private final class_1792 spear = ModItems.WYRM_SPEAR;

    private class_1269 use() {
        // Unwraps the result from method_7836's return value, so cases can compare results
        // directly.
        return spear.method_7836(world, player, class_1268.field_5808).method_5467();
    }

    @Test
    void aHitChargesAndWithWyrmStrideAFullChargeSetsTheTargetOnFire() {
        class_1799 stack = hold(spear, FarmersMarketEnchants.WyrmStride);
        class_1309 target = mob(0, 2);
        setCharge(stack, 90);
        // From 90, one hit reaches 100 without fire; the next hit, at full charge, leaves 10 and
        // sets 200 fire ticks.
        spear.method_7873(stack, target, player);
        assertEquals(100, charge(stack));
        assertFalse(target.method_5809());
        spear.method_7873(stack, target, player);
        assertEquals(10, charge(stack));
        assertEquals(200, target.method_20802());
    }

    @Test
    void withoutWyrmStrideUseSpendsChargeToBurnTheNearestAheadAndCoolsDown() {
        class_1799 stack = hold(spear, null);
        class_1309 near = mob(0, 5), far = mob(0, 10);
        setCharge(stack, 30);
        // Spends 20 of the 30, leaving 10, and takes near from 20 to 18, while far at z=10 keeps
        // 20.
        assertEquals(class_1269.field_5811, use());
        assertEquals(10, charge(stack));
        assertEquals(18, near.method_6032());
        assertTrue(near.method_5809());
        assertEquals(20, far.method_6032());
        // The second use comes during the cooldown with 10 charge left; it returns field_5814 and
        // spends nothing. The cooldown lasts exactly 40 ticks.
        assertEquals(class_1269.field_5814, use());
        assertEquals(10, charge(stack));
        assertCooldown(spear, 40);
    }

    @Test
    void withoutWyrmStrideUseMissesAnEntityBesideTheRayOrBehindABlock() {
        class_1799 stack = hold(spear, null);
        class_1309 beside = mob(0.9, 3), walledOff = mob(0, 8);
        // A block at (0, 1, 5) separates walledOff at z=8 from the player, and beside sits 0.9 off
        // the ray; all 20 charge is spent though both are missed.
        world.method_8501(new class_2338(0, 1, 5), new class_2248().method_9564());
        setCharge(stack, 20);
        use();
        assertEquals(0, charge(stack));
        assertEquals(20, beside.method_6032());
        assertFalse(walledOff.method_5809());
    }

    @Test
    void withWyrmStrideUseWorksWhileBurningAndReleasingDashesAlongTheLook() {
        class_1799 stack = hold(spear, FarmersMarketEnchants.WyrmStride);
        assertEquals(class_1269.field_5814, use());
        player.method_5639(5);
        assertEquals(class_1269.field_21466, use());
        // Remaining time 72000 - 9, held 9 ticks, gives no motion. Held 10 ticks, the release
        // gives a z velocity of 3 and lifts the player to y 1.2.
        spear.method_7840(stack, world, player, 72000 - 9);
        assertEquals(0, player.method_18798().field_1350);
        spear.method_7840(stack, world, player, 72000 - 10);
        assertEquals(3, player.method_18798().field_1350, 1e-5);
        assertEquals(1.2, player.method_23318(), 1e-5);
        assertTrue(player.method_6123());
    }

    @Test
    void inTheMainHandItHitsHarderAndSlowerAndItCannotMineInCreative() {
        // The main hand gives 8 for class_5134.field_23721 and -2.9 for field_23723, and the
        // field_6171 slot gives none. method_7885 is true until field_7477 is set on the player's
        // abilities.
        var modifiers = spear.method_7844(class_1304.field_6173);
        assertEquals(8, modifiers.get(class_5134.field_23721).iterator().next().method_6186());
        assertEquals(-2.9, modifiers.get(class_5134.field_23723).iterator().next().method_6186(), 1e-5);
        assertTrue(spear.method_7844(class_1304.field_6171).isEmpty());
        assertTrue(spear.method_7885(null, world, null, player));
        player.method_31549().field_7477 = true;
        assertFalse(spear.method_7885(null, world, null, player));
    }
}
