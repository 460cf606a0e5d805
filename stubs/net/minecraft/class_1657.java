// Stand-in for Minecraft's PlayerEntity: experience levels, abilities, hunger, item cooldowns and riptide.
package net.minecraft;

public class class_1657 extends class_1309 {
    public int field_7520;
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private int riptideTicks;

    public class_1657(class_1937 world) {
        super(world);
    }

    public void method_7316(int levels) {
        field_7520 = Math.max(0, field_7520 + levels);
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public class_1702 method_7344() {
        return hungerManager;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    /**
     * Unlike Minecraft, these ticks never count down here, so riptide never ends on its own.
     */
    public void method_40126(int ticks) {
        riptideTicks = ticks;
    }

    public boolean method_6123() {
        return riptideTicks > 0;
    }
}
