// Stand-in for Minecraft's Block: its hardness, whether rays stop on it as a full cube, and default state.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    protected float hardness;
    protected boolean collidable = true;
    protected class_2680 defaultState = new class_2680(this, Map.of());

    public class_2680 method_9564() {
        return defaultState;
    }
}
