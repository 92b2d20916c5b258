/*
 * Carries the toggle result from server to client and shows it as a coloured action-bar message.
 * The codec writes and reads a single boolean, and handle runs when it arrives.
 */
package com.zenrobex.StepUp.network;

import com.zenrobex.StepUp.StepUpMod;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class SyncStepHeightPayload implements CustomPacketPayload {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath(StepUpMod.MODID, "step_sync");
    public static final CustomPacketPayload.Type<SyncStepHeightPayload> TYPE = new CustomPacketPayload.Type<>(ID);
    /**
     * Encoder and decoder must stay symmetric, with one boolean written and one read.
     */
    public static final StreamCodec<FriendlyByteBuf, SyncStepHeightPayload> STREAM_CODEC =
            StreamCodec.of(
                    (buf, payload) -> buf.writeBoolean(payload.enabled),
                    buf -> new SyncStepHeightPayload(buf.readBoolean())
            );

    /**
     * True when the step modifier is now present on the player.
     */
    private final boolean enabled;

    public SyncStepHeightPayload(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SyncStepHeightPayload payload, IPayloadContext context) {
        // Network handlers do not run on the game thread, so enqueueWork defers the UI access to
        // it.
        context.enqueueWork(() -> {
            if (Minecraft.getInstance().player != null) {
                // Display message using ActionBar
                Component message = Component.translatable(
                        payload.enabled ? "message.stepup.enabled" : "message.stepup.disabled"
                ).withStyle(payload.enabled ? ChatFormatting.GREEN : ChatFormatting.RED);

                // False keeps the colour from the style instead of cycling it.
                Minecraft.getInstance().gui.setOverlayMessage(message, false);
            }
        });
    }
}
