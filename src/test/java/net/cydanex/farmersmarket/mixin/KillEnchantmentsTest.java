/*
 * Kills victims with 100 damage from a killer holding a Bearded Axe that carries one enchantment,
 * then checks what happens on the death. For Primal Desires, Hunters Lullaby and Jager it checks
 * the dropped item types; for Starvation it checks hunger or health. kill returns the types of
 * every item entity in the world, so within one test each list also holds the drops of earlier
 * kills.
 */
package net.cydanex.farmersmarket.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1639;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

// Kills by damage, as the game's, with the enchantment on the killer's main-hand stack: the woven mixins act on the death
class KillEnchantmentsTest extends ModTest {
    private List<class_1792> kill(class_1309 killer, class_1887 enchantment, class_1309 victim) {
        killer.method_6122(class_1268.field_5808, stack(ModItems.BEARDED_AXE, enchantment));
        victim.method_5643(killer.method_48923().method_48812(killer), 100);
        // The world lasts as long as the test, so drops pile up: a test's second assertion lists
        // the first kill's drop first.
        return all(class_1542.class).stream().map(drop -> drop.method_6983().method_7909()).toList();
    }

    @Test
    void primalDesiresDropsRottenFleshFromAMobAndASliverOfFleshFromAPlayer() {
        assertEquals(List.of(class_1802.field_8511), kill(player, FarmersMarketEnchants.PrimalDesires, mob(0, 1)));
        assertEquals(List.of(class_1802.field_8511, ModItems.SLIVER_FLESH),
                kill(player, FarmersMarketEnchants.PrimalDesires, spawn(new class_1657(world), 0, 1)));
    }

    @Test
    void huntersLullabyDropsASliverOfFleshFromAMobAndADiamondBlockFromAPlayer() {
        assertEquals(List.of(ModItems.SLIVER_FLESH), kill(player, FarmersMarketEnchants.HuntersLullabyEnchantment, mob(0, 1)));
        assertEquals(List.of(ModItems.SLIVER_FLESH, class_1802.field_8603),
                kill(player, FarmersMarketEnchants.HuntersLullabyEnchantment, spawn(new class_1657(world), 0, 1)));
    }

    @Test
    void jagerDropsACrackedSkullFromAPlayerAndAWitherSkeletonSkullOnOneInTen() {
        class_1887 jager = FarmersMarketEnchants.JagerderSchuldigen;
        assertEquals(List.of(ModItems.CRACKED_SKULL), kill(player, jager, spawn(new class_1657(world), 0, 1)));
        // Replacing the killer's field_5974 with a fixed function fixes the roll. With 1,
        // class_1639 gives no extra drop; with 0 it adds field_8791, the one-in-ten case in the
        // test name.
        player.field_5974 = bound -> 1;
        assertEquals(List.of(ModItems.CRACKED_SKULL), kill(player, jager, spawn(new class_1639(world), 0, 1)));
        player.field_5974 = bound -> 0;
        assertEquals(List.of(ModItems.CRACKED_SKULL, class_1802.field_8791), kill(player, jager, spawn(new class_1639(world), 0, 1)));
    }

    @Test
    void nothingDropsWithoutTheEnchantmentOrWithoutAnAttacker() {
        assertEquals(List.of(), kill(player, null, mob(0, 1)));
        player.method_6122(class_1268.field_5808, stack(ModItems.BEARDED_AXE, FarmersMarketEnchants.PrimalDesires));
        // A damage source with a null attacker and source kills without any drop, even with Primal
        // Desires held.
        mob(0, 1).method_5643(new class_1282(null, null), 100);
        assertEquals(List.of(), all(class_1542.class));
    }

    @Test
    void starvationFeedsAPlayerKillerMoreForAPlayerAndHealsAnyOtherKiller() {
        class_1702 hunger = player.method_7344();
        kill(player, FarmersMarketEnchants.Starvation, mob(0, 1));
        // One mob kill fills food to 20 and raises saturation from the test's starting 5 to 5 +
        // 3.2 = 8.2. A player kill adds 12 * 0.4 * 2 = 9.6, reaching 17.8. Another would reach
        // 27.4 but stops at 20.
        assertEquals(20, hunger.method_7586());
        assertEquals(5 + 8 * 0.2f * 2, hunger.method_7589(), 1e-4);
        kill(player, FarmersMarketEnchants.Starvation, spawn(new class_1657(world), 0, 1));
        assertEquals(5 + 8 * 0.2f * 2 + 12 * 0.4f * 2, hunger.method_7589(), 1e-4);
        kill(player, FarmersMarketEnchants.Starvation, spawn(new class_1657(world), 0, 1));
        assertEquals(20, hunger.method_7589());

        class_1309 killer = mob(1, 0);
        killer.method_6033(10);
        kill(killer, FarmersMarketEnchants.Starvation, mob(0, 1));
        // A killer that is not a player is healed instead, from 10 to 16.
        assertEquals(16, killer.method_6032());
    }
}
