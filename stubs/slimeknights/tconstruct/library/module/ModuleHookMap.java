// Stand-in for Tinkers' Construct 3: the objects a modifier registered for each hook.
package slimeknights.tconstruct.library.module;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * addHook maps each hook to the object, later calls replacing earlier ones; get gives null for
 * unregistered hooks.
 */
public final class ModuleHookMap {
    private final Map<ModuleHook<?>, Object> hooks;

    private ModuleHookMap(Map<ModuleHook<?>, Object> hooks) {
        this.hooks = hooks;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(ModuleHook<T> hook) {
        return (T) hooks.get(hook);
    }

    public static final class Builder {
        private final Map<ModuleHook<?>, Object> hooks = new LinkedHashMap<>();

        @SafeVarargs
        public final <T> Builder addHook(T object, ModuleHook<? super T>... forHooks) {
            for (ModuleHook<? super T> hook : forHooks) {
                hooks.put(hook, object);
            }
            return this;
        }

        public ModuleHookMap build() {
            return new ModuleHookMap(new LinkedHashMap<>(hooks));
        }
    }
}
