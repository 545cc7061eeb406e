/*
 * Attaches the TinkersModifiers deferred register to the given mod event bus so that its modifiers
 * get registered.
 */
package com.jalvarex.integration.tinkers;

import net.minecraftforge.eventbus.api.IEventBus;

public final class TinkersIntegration {
    public static void setup(IEventBus modBus) {
        TinkersModifiers.REGISTER.register(modBus);
    }

    private TinkersIntegration() {}
}
