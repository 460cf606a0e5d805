// Stand-in for Minecraft's SoundEvent: there is no sound device, so it carries nothing.
package net.minecraft;

public class class_3414 {}
