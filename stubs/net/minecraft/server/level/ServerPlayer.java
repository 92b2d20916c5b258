// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final Connection connection = new Connection();

    public static class Connection extends ArrayList<Object> {
        /**
         * Packets are only kept in this list, not sent.
         */
        public void send(Object packet) {
            add(packet);
        }
    }
}
