// Stand-in for Minecraft's entity lookup.
package net.minecraft.world.level.entity;

import java.util.List;

/**
 * Gives a List here; Minecraft's getAll returns an Iterable.
 */
public interface LevelEntityGetter<T> {
    List<T> getAll();
}
