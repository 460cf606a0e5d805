// Stand-in for Minecraft's IntProperty: its bounds.
package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    public final int min;
    public final int max;

    private class_2758(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Ignores name, skips Minecraft's bounds checks.
     */
    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(min, max);
    }
}
