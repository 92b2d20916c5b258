/*
 * A request with no body from a client to flip its own step height. The server handler flips it
 * and replies with the new state.
 */
package com.zenrobex.StepUp.network;

import com.zenrobex.StepUp.StepUpMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class TogglePayload implements CustomPacketPayload {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(StepUpMod.MODID, "toggle_step");
    public static final CustomPacketPayload.Type<TogglePayload> TYPE = new CustomPacketPayload.Type<>(ID);
    /**
     * Nothing is written, so decoding just makes a new instance; the packet type alone carries the
     * meaning.
     */
    public static final StreamCodec<FriendlyByteBuf, TogglePayload> STREAM_CODEC =
            StreamCodec.of(
                    (buf, payload) -> {}, // 无数据需要写入
                    buf -> new TogglePayload()
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(TogglePayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The sending player is the one toggled, so no other player can be targeted.
            if (context.player() instanceof ServerPlayer serverPlayer) {
                boolean newState = StepUpMod.toggleStepHeight(serverPlayer);
                // The reply goes back to the same client, which shows the state as a message.
                context.reply(new SyncStepHeightPayload(newState));
            }
        });
    }
}
