// Stand-in for Minecraft's ToolItem: its durability comes from its material.
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1831(class_1832 material, class_1793 settings) {
        super(settings);
        this.maxDamage = material.method_8025();
    }
}
