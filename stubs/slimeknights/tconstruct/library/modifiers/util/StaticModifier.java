// Stand-in for Tinkers' Construct 3: a handle on a modifier filled at registration.
package slimeknights.tconstruct.library.modifiers.util;

import java.util.function.Supplier;

import slimeknights.tconstruct.library.modifiers.Modifier;
import slimeknights.tconstruct.library.modifiers.ModifierId;

/**
 * get throws IllegalStateException until fill supplies the modifier for this id.
 */
public final class StaticModifier<T extends Modifier> implements Supplier<T> {
    private final ModifierId id;
    private T value;

    StaticModifier(ModifierId id) {
        this.id = id;
    }

    void fill(T modifier) {
        value = modifier;
    }

    public ModifierId getId() {
        return id;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Modifier not registered yet: " + id);
        }
        return value;
    }
}
