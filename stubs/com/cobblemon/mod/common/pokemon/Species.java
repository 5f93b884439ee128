// Stand-in for Cobblemon's species.
package com.cobblemon.mod.common.pokemon;

import java.util.Set;

public record Species(Set<String> getLabels) {
}
