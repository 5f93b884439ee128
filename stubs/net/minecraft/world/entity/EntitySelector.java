// Stand-in for Minecraft's entity filters.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public interface EntitySelector {
    Predicate<Entity> ENTITY_STILL_ALIVE = Entity::isAlive;
}
