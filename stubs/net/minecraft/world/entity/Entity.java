// Stand-in for Minecraft's entity.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public interface Entity {
    ServerLevel level();

    Vec3 position();

    default boolean isAlive() {
        // Alive means listed in the level, not Minecraft's removal flag.
        return level().getEntities().getAll().contains(this);
    }

    default void discard() {
        level().getEntities().getAll().remove(this);
    }
}
