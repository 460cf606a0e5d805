// Stand-in for Minecraft's EvokerFangsEntity: its position.
package net.minecraft;

public class class_1669 extends class_1297 {
    /**
     * Yaw, warmup and owner are dropped here. Minecraft's fangs keep them.
     */
    public class_1669(class_1937 world, double x, double y, double z, float yaw, int warmup, class_1309 owner) {
        super(world);
        method_5814(x, y, z);
    }
}
