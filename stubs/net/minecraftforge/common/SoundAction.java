// Stand-in for Forge 47: an action a fluid type has a sound for.
package net.minecraftforge.common;

public record SoundAction(String name) {
}
