// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import java.util.*;

public class Tags {
    public static class EntityTypes {
        /**
         * A fixed set of ids here; NeoForge's is a data-driven tag key.
         */
        public static final Set<String> BOSSES = Set.of("minecraft:ender_dragon", "minecraft:wither");
    }
}
