// Stand-in for Minecraft's chat text, untranslated.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String getString) {
    public static Component translatable(String key, Object... args) {
        return new Component(key + Arrays.toString(args));
    }

    public static Component empty() {
        return new Component("");
    }

    /**
     * Returns a new component, unlike Minecraft, which appends in place.
     */
    public Component append(Component sibling) {
        return new Component(getString + sibling.getString);
    }

    @Override
    public String toString() {
        return getString;
    }
}
