// Stand-in for the server: loads the mod, then runs lines from stdin.
package net.minecraft.server;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.mojang.brigadier.CommandDispatcher;
import de.valdavio.cobblemonkiller.CobblemonKillerMod;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class ExampleServer {
    public static void main(String[] args) {
        new CobblemonKillerMod(BusBuilder.builder().build());
        CommandDispatcher<CommandSourceStack> dispatcher = NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(new CommandDispatcher<>())).getDispatcher();
        ServerLevel level = new ServerLevel();
        CommandSourceStack operator = new CommandSourceStack(level, new Vec3(0, 0, 0), 4);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            String[] words = line.split(" ");
            try {
                // Unlike a real server console, a spawn line adds a Pokémon entity directly: x y
                // z, then owned, battling and clone set owner, battle id and clone flag, and any
                // other words become species labels.
                if (!words[0].equals("spawn")) {
                    dispatcher.execute(line, operator);
                    continue;
                }
                Vec3 position = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                Set<String> labels = new HashSet<>(List.of(words).subList(4, words.length));
                UUID owner = labels.remove("owned") ? UUID.randomUUID() : null;
                UUID battle = labels.remove("battling") ? UUID.randomUUID() : null;
                boolean clone = labels.remove("clone");
                level.getEntities().getAll().add(new PokemonEntity(level, position,
                    new Pokemon(Set.of(), new Species(labels), new FormData(Set.of())), owner, battle, clone));
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
