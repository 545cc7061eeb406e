// Stand-in for Forge 47: listener priorities, highest first.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    NORMAL, LOW
}
