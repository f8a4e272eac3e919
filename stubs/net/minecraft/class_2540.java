// Stand-in for Minecraft's PacketByteBuf: the bytes of a packet, in a netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    public final ByteBuf bytes;

    public class_2540(ByteBuf bytes) { this.bytes = bytes; }
}
