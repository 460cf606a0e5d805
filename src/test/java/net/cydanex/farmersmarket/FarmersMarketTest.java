/*
 * Checks that launching the mod leaves exactly the expected item and enchantment paths in the
 * farmersmarket namespace. modIds walks a registry, looks up each entry's id and keeps the paths
 * whose namespace matches. Entries of other namespaces are therefore ignored, while any missing or
 * extra mod id fails the set comparison.
 */
package net.cydanex.farmersmarket;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class FarmersMarketTest extends ModTest {
    @Test
    void loadingRegistersTheItemsAndEnchantments() {
        assertEquals(Set.of("cracked_skull", "sliver_flesh", "ace_of_spades", "bearded_axe", "rusted_sickle", "wyrm_spear"),
                modIds(class_7923.field_41178));
        assertEquals(Set.of("fresh_feilds_enchantment", "syphon", "sharpen", "rusted", "wyrm_stride", "jagerder_schuldigen",
                "primal_desires", "hunters_lullaby_enchantment", "starvation", "calcium_infused"), modIds(class_7923.field_41176));
    }

    private static <T> Set<String> modIds(class_2378<T> registry) {
        Set<String> ids = new HashSet<>();
        for (T entry : registry) {
            class_2960 id = registry.method_10221(entry);
            if (id.method_12836().equals(FarmersMarket.MOD_ID))
                ids.add(id.method_12832());
        }
        return ids;
    }
}
