/*
 * Exercises the Ace of Spades held in the main hand, setting the charge with setCharge and reading
 * it back with charge. Hits build charge and sweep onto a neighbour of the target. Syphon turns
 * charge into healing, or, while sneaking, turns levels in player.field_7520 into repair. Without
 * Syphon, use on an entity summons class_1669 entities, and a full charge raises their number.
 */
package net.cydanex.farmersmarket.item.custom.weapons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1669;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

class AceofSpadesClassTest extends ModTest {
    private final class_1792 ace = ModItems.ACE_OF_SPADES;

    @Test
    void aHitChargesAndSweepsOntoAMobBesideTheTargetKnockingItBack() {
        class_1799 stack = hold(ace, null);
        // The target stands two blocks ahead. beside stands one block to its side, on the edge of
        // a one-block box around it, and away stands three blocks off, outside that box.
        class_1309 target = mob(0, 2), beside = mob(1, 2), away = mob(3, 2);
        ace.method_7873(stack, target, player);
        assertEquals(20, charge(stack));
        assertEquals(16, beside.method_6032());
        // beside at (1, 2) is pushed away from the player at the origin, so its x and z velocities
        // turn positive. The hit takes 4 health from it, while target and away keep their 20.
        assertTrue(beside.method_18798().field_1352 > 0 && beside.method_18798().field_1350 > 0);
        assertEquals(20, target.method_6032());
        assertEquals(20, away.method_6032());
        assertTrue(ace.method_31567(stack));
        // The bar step is 3 at charge 20 and 13 at 100. Six hits of 20 would make 120, so the
        // charge stops at 100.
        assertEquals(3, ace.method_31569(stack));
        for (int i = 0; i < 5; i++)
            ace.method_7873(stack, target, player);
        assertEquals(100, charge(stack));
        assertEquals(13, ace.method_31569(stack));
        assertEquals(0xFFD700, ace.method_7864(stack).method_10866().method_10973().method_27716());
    }

    @Test
    void syphonSpendsHalfTheChargeToHealAndCoolsDown() {
        class_1799 stack = hold(ace, FarmersMarketEnchants.Syphon);
        player.method_6033(10);
        setCharge(stack, 40);
        ace.method_7836(world, player, class_1268.field_5808);
        // At 40 nothing happens. At 60 the use spends 50, leaving 10, and heals 5, from 10 to 15,
        // then starts a cooldown of exactly 120 ticks.
        assertEquals(40, charge(stack));
        assertEquals(10, player.method_6032());
        setCharge(stack, 60);
        ace.method_7836(world, player, class_1268.field_5808);
        assertEquals(10, charge(stack));
        assertEquals(15, player.method_6032());
        assertCooldown(ace, 120);
    }

    @Test
    void sneakingWithSyphonAtFullChargeRepairsForFourLevels() {
        class_1799 stack = hold(ace, FarmersMarketEnchants.Syphon);
        stack.method_7974(150);
        setCharge(stack, 100);
        player.method_5660(true);
        player.field_7520 = 3;
        // With 3 levels nothing is repaired. With 5 levels, 4 of them and the whole charge go to
        // removing 100 damage, from 150 down to 50.
        ace.method_7836(world, player, class_1268.field_5808);
        assertEquals(150, stack.method_7919());
        player.field_7520 = 5;
        ace.method_7836(world, player, class_1268.field_5808);
        assertEquals(50, stack.method_7919());
        assertEquals(1, player.field_7520);
        assertEquals(0, charge(stack));
    }

    @Test
    void withoutSyphonUseOnAnEntitySpawnsFangsMoreAtFullChargeAndNoneWhileCoolingDown() {
        class_1799 stack = hold(ace, null);
        class_1309 target = mob(0, 3);
        // The first use spawns 5. At full charge, a use during the 240-tick cooldown adds none,
        // and a use after it adds 21 more and empties the charge.
        ace.method_7847(stack, player, target, class_1268.field_5808);
        assertEquals(5, all(class_1669.class).size());
        setCharge(stack, 100);
        ace.method_7847(stack, player, target, class_1268.field_5808);
        assertEquals(5, all(class_1669.class).size());
        assertCooldown(ace, 240);
        ace.method_7847(stack, player, target, class_1268.field_5808);
        assertEquals(5 + 21, all(class_1669.class).size());
        assertEquals(0, charge(stack));
    }
}
