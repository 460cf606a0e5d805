// Stand-in for Mixin's @Mixin: the classes a mixin weaves into.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
