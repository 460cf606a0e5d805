// Stand-in for Minecraft's ParticleEffect: there is no renderer, so it carries nothing.
package net.minecraft;

public interface class_2394 {}
