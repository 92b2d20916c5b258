// NeoForge stand-in for single player.
package net.neoforged.neoforge.network.handling;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;

public interface IPayloadContext {
    default void enqueueWork(Runnable task) {
        task.run();
    }

    /**
     * Gives the client's player even server-side, where NeoForge gives the sender.
     */
    default Player player() {
        return Minecraft.getInstance().player;
    }

    default void reply(CustomPacketPayload payload) {
        PacketDistributor.sendToServer(payload);
    }
}
