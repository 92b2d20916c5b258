/*
 * Defines the client-only toggle key, which defaults to H and sits under the stepup category. It
 * is registered on the mod bus during key-mapping registration so it shows in the controls menu,
 * and ClientTickHandler polls it.
 */
package com.zenrobex.StepUp.network;

import com.zenrobex.StepUp.StepUpMod;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = StepUpMod.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientHandler {
    public static final KeyMapping TOGGLE_KEY = new KeyMapping(
            "key.stepup.toggle",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_H,
            "category.stepup"
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_KEY);
    }
}
