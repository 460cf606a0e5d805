// Stand-in for Minecraft's CropBlock: ages 0 to 7, no collision, and bone meal raises the age by 2 to 5.
package net.minecraft;

import java.util.Map;

public class class_2302 extends class_2248 implements class_2256 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);

    public class_2302() {
        collidable = false;
        defaultState = new class_2680(this, Map.of(field_10835, 0));
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int age = Math.min(state.method_11654(field_10835) + 2 + random.method_43048(4), field_10835.max);
        world.method_8501(pos, state.method_11657(field_10835, age));
    }
}
