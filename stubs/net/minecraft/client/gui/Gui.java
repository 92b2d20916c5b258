// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public Component overlayMessage;

    /**
     * animateColor is ignored and the message never times out, unlike Minecraft.
     */
    public void setOverlayMessage(Component message, boolean animateColor) {
        overlayMessage = message;
    }
}
