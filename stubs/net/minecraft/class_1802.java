// Stand-in for Minecraft's Items: the ones the mod names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8242 = item();
    public static final class_1792 field_22421 = item();
    public static final class_1792 field_8477 = item();
    public static final class_1792 field_8494 = item();
    public static final class_1792 field_8511 = item();
    public static final class_1792 field_8603 = item();
    public static final class_1792 field_8620 = item();
    public static final class_1792 field_8791 = item();

    private static class_1792 item() {
        return new class_1792(new class_1792.class_1793());
    }
}
