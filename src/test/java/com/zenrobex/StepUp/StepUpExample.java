/*
 * Drives the mod through the stubbed game by hand. load builds a mod bus, gives it to StepUpMod,
 * registers the subscriber classes and posts the setup events. join installs a new ServerPlayer as
 * the client player, and tick clicks keys and posts one client tick. These calls share static stub
 * state, such as Minecraft's instance, KeyMapping.ALL and NeoForge.EVENT_BUS, so load has to come
 * first: without it no subscriber hears the events and clicks find no mapping.
 */
package com.zenrobex.StepUp;

import com.zenrobex.StepUp.network.ClientHandler;
import com.zenrobex.StepUp.network.ClientTickHandler;

import java.util.List;
import java.util.regex.Pattern;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

// Does the game's part: loads the mod, a player joins, one client tick per argument.
public class StepUpExample {
    static void load() throws Exception {
        var modBus = BusBuilder.builder().build();
        new StepUpMod(modBus, new ModContainer());
        // MOD sends a class to modBus and anything else to NeoForge.EVENT_BUS; a class without the
        // annotation throws NullPointerException.
        for (Class<?> subscriber : List.of(StepUpMod.ClientModEvents.class, ClientHandler.class, ClientTickHandler.class)) {
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        String lang = new String(StepUpExample.class.getResourceAsStream("/assets/stepup/lang/en_us.json").readAllBytes());
        // Fills Component.LANG so translatable overlay text prints in English; each "key": "value"
        // pair with one space after the colon becomes one entry.
        Pattern.compile("\"(.+?)\": \"(.+?)\"").matcher(lang).results().forEach(entry -> Component.LANG.put(entry.group(1), entry.group(2)));
        // Posted only after all registration, in this order: payloads, key mappings, common setup,
        // then client setup; subscribers registered later would miss them.
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    static ServerPlayer join() {
        ServerPlayer player = new ServerPlayer();
        Minecraft.getInstance().player = player;
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(player));
        return player;
    }

    static void tick(String keys) {
        // GLFW letter codes equal uppercase ASCII, so "h" clicks 72, which is GLFW_KEY_H; an empty
        // string posts a tick with no click.
        keys.toUpperCase().chars().forEach(KeyMapping::click);
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    static double stepHeight(Player player) {
        return player.getAttribute(Attributes.STEP_HEIGHT).getValue();
    }

    static String shown() {
        Component message = Minecraft.getInstance().gui.overlayMessage;
        return message == null ? "nothing shown" : message.getString() + " (" + message.style() + ")";
    }

    public static void main(String[] args) throws Exception {
        load();
        ServerPlayer player = join();
        System.out.println("joined: step height " + stepHeight(player));
        for (String keys : args) {
            tick(keys);
            System.out.println(shown() + ": step height " + stepHeight(player));
        }
    }
}
