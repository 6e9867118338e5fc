// Stand-in for NeoForge's SoundAction: a named fluid sound slot.
package net.neoforged.neoforge.common;

public record SoundAction(String name) {}
