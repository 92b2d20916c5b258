// Minecraft stand-in.
package net.minecraft.network.protocol.game;

import java.util.Collection;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

/**
 * Record equality lets two packets compare equal; Minecraft's packet class defines no equals.
 */
public record ClientboundUpdateAttributesPacket(int entityId, Collection<AttributeInstance> attributes) {}
