/*
 * Fires the registered UseBlockCallback listeners the way a right click on a block does, then
 * reads back the crop age left at one position. rightClick places the given state at pos, gives a
 * new clicker the stack in its main hand, and invokes the event with a hit at the block's center.
 * age reads class_2302.field_10835 there. The test names call the results field_5812 and
 * field_5811 succeeding and passing.
 */
package net.cydanex.farmersmarket.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.cydanex.farmersmarket.ModTest;
import net.cydanex.farmersmarket.enchantments.FarmersMarketEnchants;
import net.cydanex.farmersmarket.item.ModItems;
import org.junit.jupiter.api.Test;

// Fresh Fields, fired as the game fires a right click on a block; the Rusted Sickle is the mod's hoe
class FarmersMarketEventsTest extends ModTest {
    private static final class_1887 FRESH_FIELDS = FarmersMarketEnchants.FreshFeildsEnchantment;
    private final class_2338 pos = new class_2338(0, 0, 1);
    private final class_2680 crop = new class_2302().method_9564();

    private class_1269 rightClick(class_1937 world, class_1792 item, class_1887 enchantment, class_2680 state) {
        // Placing the state first makes each call start from the state passed in, whatever an
        // earlier call left at pos.
        world.method_8501(pos, state);
        class_1657 clicker = new class_1657(world);
        clicker.method_6122(class_1268.field_5808, stack(item, enchantment));
        class_3965 hit = new class_3965(class_239.class_240.field_1332, pos.method_46558(), pos);
        return UseBlockCallback.EVENT.invoker().interact(clicker, world, class_1268.field_5808, hit);
    }

    private int age(class_1937 world) {
        return world.method_8320(pos).method_11654(class_2302.field_10835);
    }

    @Test
    void freshFieldsGrowsACrop() {
        assertEquals(class_1269.field_5812, rightClick(world, ModItems.RUSTED_SICKLE, FRESH_FIELDS, crop));
        // Growth from age 0 is random, so only the range from 2 to 5 is fixed.
        assertTrue(age(world) >= 2 && age(world) <= 5);
    }

    @Test
    void withoutFreshFieldsWithAnotherItemOrOnNoCropItPasses() {
        assertEquals(class_1269.field_5811, rightClick(world, ModItems.RUSTED_SICKLE, null, crop));
        assertEquals(0, age(world));
        // Holding SLIVER_FLESH with Fresh Fields still passes, so the enchantment is not enough on
        // its own; the item counts as well.
        assertEquals(class_1269.field_5811, rightClick(world, ModItems.SLIVER_FLESH, FRESH_FIELDS, crop));
        assertEquals(0, age(world));
        class_2680 stone = new class_2248().method_9564();
        assertEquals(class_1269.field_5811, rightClick(world, ModItems.RUSTED_SICKLE, FRESH_FIELDS, stone));
        // assertSame shows the stone state is still the same object, not a replacement.
        assertSame(stone, world.method_8320(pos));
    }

    @Test
    void aCropAtAgeSixIsFinishedAndAFullyGrownOneIsLeftAlone() {
        // From age 6, any growth of 2 or more would exceed 7, yet the age ends at exactly 7.
        assertEquals(class_1269.field_5812,
                rightClick(world, ModItems.RUSTED_SICKLE, FRESH_FIELDS, crop.method_11657(class_2302.field_10835, 6)));
        assertEquals(7, age(world));
        // Clicking again on the fully grown state read back from the world passes and leaves that
        // state in place.
        assertEquals(class_1269.field_5811, rightClick(world, ModItems.RUSTED_SICKLE, FRESH_FIELDS, world.method_8320(pos)));
    }

    @Test
    void onTheClientItSucceedsWithoutGrowing() {
        // A world built with true, the client side of the test name, returns field_5812 but leaves
        // the age at 0.
        class_1937 client = new class_1937(true);
        assertEquals(class_1269.field_5812, rightClick(client, ModItems.RUSTED_SICKLE, FRESH_FIELDS, crop));
        assertEquals(0, age(client));
    }
}
