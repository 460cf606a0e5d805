// Stand-in for Mixin's @Inject: the target methods (as the refmap names them) and where in them.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
