/*
 * Gives server players 0.4 extra step height through one named attribute modifier and lets each of
 * them switch it. Joining a level adds the modifier when it is absent. toggleStepHeight is reached
 * from the toggle payload; it flips the modifier, sends the attribute to that client and returns
 * the new state for the reply.
 */
package com.zenrobex.StepUp;

import com.zenrobex.StepUp.network.StepUpNetwork;
import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundUpdateAttributesPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.slf4j.Logger;

@Mod("stepup")
public class StepUpMod {
    public static final String MODID = "stepup";
    /**
     * Every check, add and removal uses this id, so a player carries at most one such modifier.
     */
    private static final ResourceLocation STEP_HEIGHT_ID = ResourceLocation.fromNamespaceAndPath(MODID, "step_height");
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Setup and payload events come on the mod bus, while entity joins come on the game bus.
     */
    public StepUpMod(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::registerPayloads);
        NeoForge.EVENT_BUS.addListener(this::onPlayerJoin);
    }

    @SubscribeEvent
    public void onPlayerJoin(EntityJoinLevelEvent event) {
        // This fires for all entities and on both sides, but only server players are changed.
        if (event.getEntity() instanceof ServerPlayer player) {
            applyStepHeight(player);
        }
    }

    private void applyStepHeight(ServerPlayer player) {
        AttributeInstance attribute = player.getAttribute(Attributes.STEP_HEIGHT);
        // The check stops rejoins from stacking the modifier, and a player who toggled it off gets
        // it back on the next join.
        if (attribute != null && !attribute.hasModifier(STEP_HEIGHT_ID)) {
            attribute.addPermanentModifier(STEP_MODIFIER);
        }
    }

    /**
     * Static fields initialise in order, so the id already exists here; with a base of 0.6, the
     * added 0.4 gives 1.0.
     */
    private static final AttributeModifier STEP_MODIFIER = new AttributeModifier(STEP_HEIGHT_ID, 0.4d, AttributeModifier.Operation.ADD_VALUE);

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @SubscribeEvent
    public void registerPayloads(RegisterPayloadHandlersEvent event) {
        StepUpNetwork.register(event);
    }

    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }

    public static boolean toggleStepHeight(ServerPlayer player) {
        AttributeInstance attribute = player.getAttribute(Attributes.STEP_HEIGHT);
        if (attribute != null) {
            // The state before the flip picks the action, and its negation is returned.
            boolean hasModifier = attribute.hasModifier(STEP_HEIGHT_ID);
            if (hasModifier) {
                attribute.removeModifier(STEP_HEIGHT_ID);
            } else {
                attribute.addPermanentModifier(STEP_MODIFIER);
            }
            // Pushes the changed attribute to that client at once, so its own movement uses the
            // new height.
            player.connection.send(new ClientboundUpdateAttributesPacket(player.getId(), List.of(attribute)));
            return !hasModifier; // 返回新的状态（启用状态为 true）
        }
        // Without the attribute nothing changes, and false is reported.
        return false;
    }

    public static void handleClientSync(boolean enabled) {
        Minecraft mc = Minecraft.getInstance();
        // No message is shown while no local player exists.
        if (mc.player != null) {
            // 同步到客户端的逻辑
            String message = enabled ? "Step Height Enabled" : "Step Height Disabled";
            mc.gui.setOverlayMessage(Component.literal(message), false);
        }
    }
}
