// Stand-in for Cobblemon's form.
package com.cobblemon.mod.common.pokemon;

import java.util.Set;

public record FormData(Set<String> getLabels) {
}
