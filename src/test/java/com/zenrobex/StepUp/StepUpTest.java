/*
 * Checks the mod through StepUpExample's helpers: the H key mapping, the step height added on
 * join, toggling it with H along with its overlay text, and the client sync handler. load runs
 * once for the whole class, so the tests share static stub state such as click counts, Minecraft's
 * player and the overlay message. Tests that need a player join a fresh one.
 */
package com.zenrobex.StepUp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenrobex.StepUp.network.ClientHandler;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ClientboundUpdateAttributesPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StepUpTest extends StepUpExample {
    @BeforeAll
    static void start() throws Exception {
        load();
    }

    @Test
    void loadRegistersToggleKeyOnH() {
        KeyMapping.click(GLFW.GLFW_KEY_H);
        assertTrue(ClientHandler.TOGGLE_KEY.consumeClick());
    }

    @Test
    void joinAddsStepHeightOnceAndOnlyToServerPlayers() {
        ServerPlayer player = join();
        // A second join for the same player must still leave 1.0, which is the 0.6 base plus a
        // single 0.4 modifier.
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(player));
        Player plain = new Player();
        NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(plain));
        assertEquals(1.0, stepHeight(player));
        assertEquals(0.6, stepHeight(plain));
    }

    @Test
    void pressingHTogglesStepHeightAndShowsIt() {
        ServerPlayer player = join();
        tick("h");
        assertEquals(0.6, stepHeight(player));
        assertEquals("Step Height Disabled (RED)", shown());
        tick("h");
        tick("");
        assertEquals(1.0, stepHeight(player));
        assertEquals("Step Height Enabled (GREEN)", shown());
        var update = new ClientboundUpdateAttributesPacket(player.getId(), List.of(player.getAttribute(Attributes.STEP_HEIGHT)));
        // One update packet per toggle; the stub packet's record equality lets one expected value
        // match both.
        assertEquals(List.of(update, update), player.connection);
    }

    @Test
    void handleClientSyncShowsLiteralStateOnlyWithClientPlayer() {
        Player player = join();
        StepUpMod.handleClientSync(true);
        assertEquals("Step Height Enabled (null)", shown());
        StepUpMod.handleClientSync(false);
        Minecraft.getInstance().player = null;
        StepUpMod.handleClientSync(true);
        // The true sync sent with no client player left the overlay alone, so the earlier false
        // still shows.
        Minecraft.getInstance().player = player;
        assertEquals("Step Height Disabled (null)", shown());
    }
}
