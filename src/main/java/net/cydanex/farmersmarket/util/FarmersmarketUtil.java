package net.cydanex.farmersmarket.util;

import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;

public class FarmersmarketUtil {
    // Deals damage to every living entity within one block of the target, other than the target and the attacker;
    // with knockback, they are also pushed away from the attacker
    public static void sweepingEdge(class_1309 target, class_1309 attacker, float damage, boolean knockback) {
        class_243 targetPos = target.method_19538();
        double radius = 1.0;
        // One block each way on every axis around the target: a target at (0, 0, 2) gives x -1..1,
        // y -1..1, z 1..3.
        class_238 box = new class_238(targetPos.field_1352 - radius, targetPos.field_1351 - 1, targetPos.field_1350 - radius, targetPos.field_1352 + radius, targetPos.field_1351 + 1, targetPos.field_1350 + radius);
        // Target and attacker are filtered out, so only bystanders take the sweep; the damage is
        // credited to the attacker.
        for (class_1309 entity : attacker.method_37908().method_8390(class_1309.class, box, e -> e != target && e != attacker)) {
            entity.method_5643(entity.method_48923().method_48812(attacker), damage);
            // Strength 0.4; the direction arguments point from the bystander to the attacker. With
            // the attacker at the origin and a bystander at (1, 2), the push is toward +x and +z.
            if (knockback)
                entity.method_6005(0.4, attacker.method_23317() - entity.method_23317(), attacker.method_23321() - entity.method_23321());
        }
    }

    // The Bearded Axe's knock-up leaves its targets off the ground
    public static boolean isCritical(class_1309 target) {
        // Any airborne target counts, whatever lifted it.
        return !target.method_24828();
    }
}
