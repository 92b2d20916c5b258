// Minecraft stand-in: step height has its base value 0.6.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Player extends Entity {
    private final AttributeInstance stepHeight = new AttributeInstance(0.6);

    public AttributeInstance getAttribute(Attributes attribute) {
        return attribute == Attributes.STEP_HEIGHT ? stepHeight : null;
    }
}
