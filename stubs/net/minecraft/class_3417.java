// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14706 = new class_3414();
    public static final class_3414 field_14717 = new class_3414();
    public static final class_3414 field_14727 = new class_3414();
    public static final class_3414 field_14931 = new class_3414();
    public static final class_3414 field_14970 = new class_3414();
    public static final class_3414 field_15006 = new class_3414();
}
