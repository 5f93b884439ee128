// Stand-in for Minecraft's server level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.phys.AABB;

public final class ServerLevel {
    private final List<Entity> entities = new ArrayList<>();

    public LevelEntityGetter<Entity> getEntities() {
        return () -> entities;
    }

    /**
     * Tests only each entity's position against the box; Minecraft checks bounding-box overlap.
     */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(entity -> box.contains(entity.position()) && filter.test(entity)).toList();
    }
}
