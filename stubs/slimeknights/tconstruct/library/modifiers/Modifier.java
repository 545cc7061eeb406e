// Stand-in for Tinkers' Construct 3: a modifier, which is the set of hooks it registered.
package slimeknights.tconstruct.library.modifiers;

import javax.annotation.Nullable;

import slimeknights.tconstruct.library.module.ModuleHook;
import slimeknights.tconstruct.library.module.ModuleHookMap;

public class Modifier {
    private final ModuleHookMap hooks;

    protected Modifier(ModuleHookMap hooks) {
        this.hooks = hooks;
    }

    /** The object registered for the hook, or null. */
    @Nullable
    public <T> T getHook(ModuleHook<T> hook) {
        return hooks.get(hook);
    }
}
