/*
 * Registers the mod's two payloads with their codecs and handlers: the client-to-server toggle and
 * the server-to-client state reply. It also gives a helper for sending to the server.
 */
package com.zenrobex.StepUp.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class StepUpNetwork {
    public static final String CHANNEL_NAME = "stepup_main";

    public static void register(RegisterPayloadHandlersEvent event) {
        // Both payloads share this registrar and its version string.
        final PayloadRegistrar registrar = event.registrar(CHANNEL_NAME)
                .versioned("1.0");

        // Only accepted from clients, and handled by TogglePayload.handle on the server.
        registrar.playToServer(
                TogglePayload.TYPE,
                TogglePayload.STREAM_CODEC,
                (payload, context) -> TogglePayload.handle(payload, context)
        );

        registrar.playToClient(
                SyncStepHeightPayload.TYPE,
                SyncStepHeightPayload.STREAM_CODEC,
                (payload, context) -> SyncStepHeightPayload.handle(payload, context)
        );
    }

    public static void sendToServer(CustomPacketPayload payload) {
        PacketDistributor.sendToServer(payload);
    }
}
