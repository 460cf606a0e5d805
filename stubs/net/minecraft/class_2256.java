// Stand-in for Minecraft's Fertilizable.
package net.minecraft;

public interface class_2256 {
    void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state);
}
