/*
 * Base for the mod's tests: the mod launches once before each test class, and every test instance
 * builds a new world with a player spawned at the origin. Helpers spawn grounded entities and make
 * and hold stacks. They also read and write a stack's "charge" integer and list entities in a
 * fixed box. Finally, they tick the player's cooldowns to pin down the exact tick on which an
 * item's cooldown ends.
 */
package net.cydanex.farmersmarket;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.loader.FabricLauncher;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import org.junit.jupiter.api.BeforeAll;

// The mod started through the stand-in loader, and a server world with a player standing at the origin, looking along +z
public abstract class ModTest {
    protected final class_3218 world = new class_3218();
    /**
     * Must stay after world: field initializers run in order, and spawn adds the player to that
     * world.
     */
    protected final class_1657 player = spawn(new class_1657(world), 0, 0);

    @BeforeAll
    static void launch() throws ReflectiveOperationException {
        FabricLauncher.launch();
    }

    protected <T extends class_1309> T spawn(T entity, double x, double z) {
        entity.method_5814(x, 0, z);
        // Starts every spawned entity on the ground, so FarmersmarketUtil.isCritical stays false
        // until a test clears the flag, as BeardedAxeTest does.
        entity.method_24830(true);
        world.method_8649(entity);
        return entity;
    }

    protected class_1309 mob(double x, double z) {
        return spawn(new class_1309(world), x, z);
    }

    // A stack of the item, with the enchantment at level 1 if one is given
    protected static class_1799 stack(class_1792 item, class_1887 enchantment) {
        class_1799 stack = new class_1799(item);
        if (enchantment != null)
            stack.method_7978(enchantment, 1);
        return stack;
    }

    protected class_1799 hold(class_1792 item, class_1887 enchantment) {
        class_1799 stack = stack(item, enchantment);
        player.method_6122(class_1268.field_5808, stack);
        return stack;
    }

    protected static int charge(class_1799 stack) {
        return stack.method_7948().method_10550("charge");
    }

    protected static void setCharge(class_1799 stack, int charge) {
        stack.method_7948().method_10569("charge", charge);
    }

    protected <T extends class_1297> List<T> all(Class<T> type) {
        // Entities beyond 100 blocks from the origin on any axis are not listed.
        return world.method_8390(type, new class_238(-100, -100, -100, 100, 100, 100), e -> true);
    }

    /**
     * Passes only if the cooldown lasts exactly ticks: after ticks - 1 updates it must still be
     * active, and one more must end it. For example, 120 means active after 119 updates and over
     * after 120.
     */
    protected void assertCooldown(class_1792 item, int ticks) {
        class_1796 cooldowns = player.method_7357();
        for (int i = 1; i < ticks; i++)
            cooldowns.method_7903();
        assertTrue(cooldowns.method_7904(item));
        cooldowns.method_7903();
        assertFalse(cooldowns.method_7904(item));
    }
}
