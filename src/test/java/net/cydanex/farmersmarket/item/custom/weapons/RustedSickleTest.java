/*
 * Exercises the Rusted Sickle's charge and use. With Rusted, use strikes only the nearest living
 * entity along the player's +z look, and blocks stop it. Without Rusted, use strikes every living
 * entity within reach in any direction. In both cases 40 charge does nothing, while 50 or 60
 * spends 50.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

class RustedSickleTest extends ModTest {
    private final class_1792 sickle = ModItems.RUSTED_SICKLE;

    @Test
    void withRustedHitsChargeItAndUseShootsTheNearestLivingEntityAhead() {
        class_1799 stack = hold(sickle, FarmersMarketEnchants.Rusted);
        class_1309 near = mob(0, 5), far = mob(0, 10), behind = mob(0, -5);
        for (int i = 0; i < 3; i++)
            sickle.method_7873(stack, mob(0, 40), player);
        assertEquals(60, charge(stack));
        sickle.method_7836(world, player, class_1268.field_5808);
        // near at z=5 drops from 20 to 10 and gets class_1294.field_5899, while far at z=10 and
        // behind at z=-5 keep 20.
        assertEquals(10, charge(stack));
        assertEquals(10, near.method_6032());
        assertTrue(near.method_6059(class_1294.field_5899));
        assertEquals(20, far.method_6032());
        assertEquals(20, behind.method_6032());
    }

    @Test
    void withRustedUseMissesAnEntityBesideTheRayOrBehindABlock() {
        class_1799 stack = hold(sickle, FarmersMarketEnchants.Rusted);
        class_1309 beside = mob(0.9, 3), walledOff = mob(0, 8);
        // A block at (0, 1, 5) stands between the player and walledOff at z=8, and beside sits 0.9
        // off the ray.
        world.method_8501(new class_2338(0, 1, 5), new class_2248().method_9564());
        setCharge(stack, 50);
        sickle.method_7836(world, player, class_1268.field_5808);
        // The charge is spent even though nothing was hit.
        assertEquals(0, charge(stack));
        assertEquals(20, beside.method_6032());
        assertEquals(20, walledOff.method_6032());
    }

    @Test
    void withoutRustedUsePoisonsEachLivingEntityWithinReach() {
        class_1799 stack = hold(sickle, null);
        class_1309 near = mob(2, 0), behind = mob(0, -2), far = mob(3, 0);
        setCharge(stack, 50);
        sickle.method_7836(world, player, class_1268.field_5808);
        assertEquals(0, charge(stack));
        // near and behind, each 2 blocks away in different directions, lose 4; far, at 3 blocks,
        // is out of reach.
        assertEquals(16, near.method_6032());
        assertEquals(16, behind.method_6032());
        assertTrue(near.method_6059(class_1294.field_5899));
        assertEquals(20, far.method_6032());
    }

    @Test
    void belowHalfChargeNothingIsSpent() {
        class_1309 ahead = mob(0, 2);
        // hold replaces the main-hand stack, so each pass tests its own stack.
        for (class_1799 stack : new class_1799[] { hold(sickle, FarmersMarketEnchants.Rusted), hold(sickle, null) }) {
            setCharge(stack, 40);
            sickle.method_7836(world, player, class_1268.field_5808);
            assertEquals(40, charge(stack));
        }
        assertEquals(20, ahead.method_6032());
    }
}
