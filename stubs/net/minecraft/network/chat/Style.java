// Stand-in for Minecraft 1.20.1: text style with colour and italic.
package net.minecraft.network.chat;

/**
 * Holds only colour and italic, unlike the game.
 */
public record Style(TextColor color, Boolean italic) {
    public static final Style f_131099_ = new Style(null, null);

    public Style m_178520_(int rgb) {
        return m_131148_(TextColor.m_131266_(rgb));
    }

    public Style m_131148_(TextColor newColor) {
        return new Style(newColor, italic);
    }

    public Style m_131155_(boolean newItalic) {
        return new Style(color, newItalic);
    }
}
