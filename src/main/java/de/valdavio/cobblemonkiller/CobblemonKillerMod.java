/*
 * Registers an operator-only server command that discards Pokémon entities. It works either within
 * a box around the command's source position or across every loaded entity in the source's level.
 * Both scopes gather living Pokémon entities and pass the list to one shared removal loop. That
 * loop skips entities in a battle or labelled legendary or mythical, and skips owned ones unless
 * include_owned is true. It counts each outcome, reports the counts in one translatable feedback
 * message, and returns the number removed as the command result.
 */
package de.valdavio.cobblemonkiller;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@Mod(CobblemonKillerMod.MOD_ID)
public final class CobblemonKillerMod {
    public static final String MOD_ID = "cobblemon_killer";

    /**
     * Used when no radius argument is given, giving a 128-block box centred on the source.
     */
    private static final double DEFAULT_RADIUS = 64.0D;

    public CobblemonKillerMod(IEventBus modEventBus) {
        // Listens on the NeoForge game bus, where the command registration event is posted.
        NeoForge.EVENT_BUS.addListener(this::registerCommands);
    }

    private void registerCommands(RegisterCommandsEvent event) {
        // The bare command uses the default radius and wild Pokémon only. A radius from 1 to 10000
        // may follow, optionally with include_owned. The "all" literal switches to every loaded
        // entity and cannot be confused with the radius because it does not parse as a double.
        event.getDispatcher().register(
            Commands.literal("killcobblemon")
                .requires(source -> source.hasPermission(2))
                .executes(context -> removeInRadius(context, DEFAULT_RADIUS, false))
                .then(
                    Commands.argument("radius", DoubleArgumentType.doubleArg(1.0D, 10000.0D))
                        .executes(context -> removeInRadius(context, DoubleArgumentType.getDouble(context, "radius"), false))
                        .then(
                            Commands.argument("include_owned", BoolArgumentType.bool())
                                .executes(context -> removeInRadius(
                                    context,
                                    DoubleArgumentType.getDouble(context, "radius"),
                                    BoolArgumentType.getBool(context, "include_owned")
                                ))
                        )
                )
                .then(
                    Commands.literal("all")
                        .executes(context -> removeLoaded(context, false))
                        .then(
                            Commands.argument("include_owned", BoolArgumentType.bool())
                                .executes(context -> removeLoaded(context, BoolArgumentType.getBool(context, "include_owned")))
                        )
                )
        );
    }

    private int removeInRadius(CommandContext<CommandSourceStack> context, double radius, boolean includeOwned) {
        CommandSourceStack source = context.getSource();
        ServerLevel level = source.getLevel();
        // ofSize takes full edge lengths centred on the position, so the radius is doubled. A
        // radius of 10 gives a 20-block box reaching 10 blocks along each axis, and its corners
        // lie farther than the radius.
        AABB area = AABB.ofSize(source.getPosition(), radius * 2.0D, radius * 2.0D, radius * 2.0D);
        List<PokemonEntity> pokemon = level.getEntitiesOfClass(PokemonEntity.class, area, EntitySelector.ENTITY_STILL_ALIVE);

        return removePokemon(source, pokemon, includeOwned, Component.translatable("commands.cobblemon_killer.scope.radius", formatRadius(radius)));
    }

    private int removeLoaded(CommandContext<CommandSourceStack> context, boolean includeOwned) {
        CommandSourceStack source = context.getSource();
        List<PokemonEntity> pokemon = new ArrayList<>();

        // Covers every entity the level currently has loaded. The isAlive test matches the
        // still-alive filter used by the radius scope.
        for (Entity entity : source.getLevel().getEntities().getAll()) {
            if (entity instanceof PokemonEntity pokemonEntity && entity.isAlive()) {
                pokemon.add(pokemonEntity);
            }
        }

        return removePokemon(source, pokemon, includeOwned, Component.translatable("commands.cobblemon_killer.scope.loaded"));
    }

    private int removePokemon(CommandSourceStack source, List<PokemonEntity> pokemon, boolean includeOwned, Component scope) {
        int removed = 0;
        int skippedOwned = 0;
        int skippedBattling = 0;
        int skippedSpecial = 0;

        // The check order decides which single counter an entity lands in. An owned legendary in
        // battle counts only as battling.
        for (PokemonEntity entity : pokemon) {
            if (isInBattle(entity)) {
                skippedBattling++;
                continue;
            }

            if (isLegendaryOrMythical(entity)) {
                skippedSpecial++;
                continue;
            }

            // A null owner UUID is treated as wild. Setting includeOwned only lifts this check;
            // battling and special Pokémon are still kept.
            if (!includeOwned && entity.getOwnerUUID() != null) {
                skippedOwned++;
                continue;
            }

            // Removes the entity outright rather than killing it.
            entity.discard();
            removed++;
        }

        // The lambda below can only capture effectively final locals, so the mutated counters are
        // copied first.
        int finalRemoved = removed;
        int finalSkippedOwned = skippedOwned;
        int finalSkippedBattling = skippedBattling;
        int finalSkippedSpecial = skippedSpecial;

        // The message is built lazily by the supplier. The true flag also broadcasts it to other
        // operators.
        source.sendSuccess(() -> buildResultMessage(finalRemoved, finalSkippedOwned, finalSkippedBattling, finalSkippedSpecial, includeOwned, scope), true);
        return removed;
    }

    private boolean isInBattle(PokemonEntity entity) {
        return entity.getBattleId() != null || entity.isBattleClone();
    }

    private boolean isLegendaryOrMythical(PokemonEntity entity) {
        // A match on any of the Pokémon's own labels, its species labels or its form labels counts
        // as special.
        return entity.getPokemon().hasLabels("legendary") || entity.getPokemon().hasLabels("mythical") ||
            entity.getPokemon().getSpecies().getLabels().contains("legendary") ||
            entity.getPokemon().getSpecies().getLabels().contains("mythical") ||
            entity.getPokemon().getForm().getLabels().contains("legendary") ||
            entity.getPokemon().getForm().getLabels().contains("mythical");
    }

    /**
     * The base wording depends on includeOwned first, then on whether any owned Pokémon were
     * skipped. Battling and special notes are appended in that order. For example, includeOwned
     * false, no owned skips and 2 battling gives removed_wild followed by skipped_battling.
     */
    private Component buildResultMessage(int removed, int skippedOwned, int skippedBattling, int skippedSpecial, boolean includeOwned, Component scope) {
        Component message;
        if (includeOwned) {
            message = Component.translatable("commands.cobblemon_killer.result.removed_all", removed, scope);
        } else if (skippedOwned > 0) {
            message = Component.translatable("commands.cobblemon_killer.result.removed_wild_skipped", removed, scope, skippedOwned);
        } else {
            message = Component.translatable("commands.cobblemon_killer.result.removed_wild", removed, scope);
        }

        if (skippedBattling > 0) {
            message = Component.empty()
                .append(message)
                .append(Component.translatable("commands.cobblemon_killer.result.skipped_battling", skippedBattling));
        }

        if (skippedSpecial > 0) {
            message = Component.empty()
                .append(message)
                .append(Component.translatable("commands.cobblemon_killer.result.skipped_special", skippedSpecial));
        }

        return message;
    }

    // Whole-number radii are shown without a decimal part.
    private String formatRadius(double radius) {
        // 12.0 prints "12" and 12.5 prints "12.5". The int cast cannot overflow because the
        // argument is capped at 10000.
        if (radius == Math.rint(radius)) {
            return Integer.toString((int) radius);
        }
        return Double.toString(radius);
    }
}
