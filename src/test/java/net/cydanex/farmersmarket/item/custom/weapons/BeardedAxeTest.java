/*
 * Exercises the Bearded Axe in the main hand. With Sharpen, long held use fills the charge and
 * charge buys extra hit damage. Without it, hits build charge and wear the axe, and a full-charge
 * use launches nearby entities upward.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

class BeardedAxeTest extends ModTest {
    private final class_1792 axe = ModItems.BEARDED_AXE;

    @Test
    void withSharpenHoldingUseForSixtyOfItsEightyTicksFillsTheCharge() {
        class_1799 stack = hold(axe, FarmersMarketEnchants.Sharpen);
        assertEquals(class_1269.field_21466, axe.method_7836(world, player, class_1268.field_5808).method_5467());
        // Remaining time 80 - 59 means the use was held 59 ticks, which gives nothing; 80 - 60,
        // held 60 ticks, fills the charge to 100.
        axe.method_7840(stack, world, player, 80 - 59);
        assertEquals(0, charge(stack));
        axe.method_7840(stack, world, player, 80 - 60);
        assertEquals(100, charge(stack));
    }

    @Test
    void aSharpenedHitSpendsTenChargeForFiveMoreDamage() {
        class_1799 stack = hold(axe, FarmersMarketEnchants.Sharpen);
        class_1309 target = mob(0, 2);
        // With 15 charge one hit spends 10, leaving 5, and deals 5, from 20 down to 15. With 5
        // left, the second hit neither spends nor damages.
        setCharge(stack, 15);
        axe.method_7873(stack, target, player);
        assertEquals(5, charge(stack));
        assertEquals(15, target.method_6032());
        axe.method_7873(stack, target, player);
        assertEquals(5, charge(stack));
        assertEquals(15, target.method_6032());
    }

    @Test
    void anUnsharpenedHitChargesAndWearsTheAxeAndAnOffGroundTargetTakesTenMore() {
        class_1799 stack = hold(axe, null);
        class_1309 target = mob(0, 2);
        axe.method_7873(stack, target, player);
        assertEquals(20, charge(stack));
        assertEquals(1, stack.method_7919());
        // On the ground the target keeps 20 health. Once method_24830(false) clears the flag that
        // spawn set, the same hit takes it down to 10.
        assertEquals(20, target.method_6032());
        target.method_24830(false);
        axe.method_7873(stack, target, player);
        assertEquals(10, target.method_6032());
    }

    @Test
    void atFullChargeUseKnocksNearbyEntitiesUpWithSlowFalling() {
        class_1799 stack = hold(axe, null);
        // near is 2 blocks from the player and far is 3, so the reach of the knock-up lies between
        // them.
        class_1309 near = mob(2, 0), far = mob(3, 0);
        axe.method_7836(world, player, class_1268.field_5808);
        assertEquals(0, near.method_18798().field_1351);
        setCharge(stack, 100);
        axe.method_7836(world, player, class_1268.field_5808);
        // At zero charge the use moved nothing. The full-charge use gives near an upward velocity
        // of 1 and class_1294.field_5906, then spends the whole charge.
        assertEquals(1, near.method_18798().field_1351);
        assertTrue(near.method_6059(class_1294.field_5906));
        assertEquals(0, far.method_18798().field_1351);
        assertFalse(far.method_6059(class_1294.field_5906));
        assertEquals(0, charge(stack));
    }
}
