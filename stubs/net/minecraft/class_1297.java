// Stand-in for Minecraft's Entity: position, velocity, rotation, fire, ground, sneaking and swimming; 0.6 by 1.8 blocks.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6037;
    public class_5819 field_5974 = class_5819.method_43047();
    protected float yaw;
    protected float pitch;
    private int fireTicks;
    private boolean onGround;
    private boolean sneaking;
    private boolean swimming;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_8109 method_48923() {
        return world.method_48963();
    }

    public class_243 method_19538() {
        return pos;
    }

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    /**
     * Eye height is a fixed 1.62 for every entity in this stub, unlike Minecraft, where it depends
     * on the entity type and pose.
     */
    public class_243 method_33571() {
        return pos.method_1019(new class_243(0, 1.62, 0));
    }

    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3,
                pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    public void method_5762(double x, double y, double z) {
        velocity = velocity.method_1019(new class_243(x, y, z));
    }

    // Nothing collides in this stand-in
    public void method_5784(class_1313 type, class_243 movement) {
        pos = pos.method_1019(movement);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    // Yaw 0 and pitch 0 look along +z
    public class_243 method_5720() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public int method_20802() {
        return fireTicks;
    }

    /**
     * Unlike Minecraft, living entities get no Fire Protection cut to these ticks in this stub.
     */
    public void method_5639(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    // This stand-in's world holds no fluids
    public boolean method_5771() {
        return false;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_5796(boolean swimming) {
        this.swimming = swimming;
    }

    /**
     * Fixed true here, as nothing is ever removed; Minecraft's isAlive turns false once an entity
     * is removed.
     */
    public boolean method_5805() {
        return true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }
}
