/*
 * Turns presses of the toggle key into TogglePayloads sent to the server, checked after every
 * client tick.
 */
package com.zenrobex.StepUp.network;

import com.zenrobex.StepUp.StepUpMod;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = StepUpMod.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.GAME)
public class ClientTickHandler {
    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        // One queued press is taken per tick, so two quick presses go out over two ticks.
        if (ClientHandler.TOGGLE_KEY.consumeClick()) {
            StepUpNetwork.sendToServer(new TogglePayload());
        }
    }
}
