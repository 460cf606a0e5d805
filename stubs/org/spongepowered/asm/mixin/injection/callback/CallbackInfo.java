// Stand-in for Mixin's CallbackInfo, which the woven call hands to each handler.
package org.spongepowered.asm.mixin.injection.callback;

/**
 * Has no cancel(), unlike Mixin's CallbackInfo.
 */
public class CallbackInfo {}
