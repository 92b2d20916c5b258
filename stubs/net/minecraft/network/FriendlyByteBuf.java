// Minecraft stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;

public class FriendlyByteBuf {
    private final ArrayDeque<Byte> bytes = new ArrayDeque<>();

    public void writeBoolean(boolean value) {
        bytes.add((byte) (value ? 1 : 0));
    }

    /**
     * Reading past the end throws NoSuchElementException, not Netty's IndexOutOfBoundsException.
     */
    public boolean readBoolean() {
        return bytes.remove() != 0;
    }
}
