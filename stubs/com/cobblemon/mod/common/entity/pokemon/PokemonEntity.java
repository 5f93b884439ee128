// Stand-in for Cobblemon's Pokémon entity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.UUID;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Every field is fixed here, unlike the live entity.
 */
public record PokemonEntity(ServerLevel level, Vec3 position, Pokemon getPokemon, UUID getOwnerUUID, UUID getBattleId, boolean isBattleClone)
    implements Entity {
}
