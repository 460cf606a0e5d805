// Stand-in for Minecraft's Block: its hardness and default state.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    protected float hardness;
    protected class_2680 defaultState = new class_2680(this, Map.of());

    public class_2680 method_9564() {
        return defaultState;
    }
}
