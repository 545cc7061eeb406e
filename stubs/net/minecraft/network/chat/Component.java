// Stand-in for Minecraft 1.20.1: a text component.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** Literal text. */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** Text resolved from a language key. */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /** The whole text: this component's own, then its siblings'. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    /** A copy that can be changed. */
    MutableComponent m_6881_();
}
