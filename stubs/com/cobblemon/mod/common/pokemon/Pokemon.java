// Stand-in for Cobblemon's Pokémon.
package com.cobblemon.mod.common.pokemon;

import java.util.List;
import java.util.Set;

public record Pokemon(Set<String> labels, Species getSpecies, FormData getForm) {
    public boolean hasLabels(String... wanted) {
        return labels.containsAll(List.of(wanted));
    }
}
