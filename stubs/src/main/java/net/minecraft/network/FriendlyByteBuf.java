// Stand-in for Minecraft's FriendlyByteBuf: a view over a netty ByteBuf (shares its bytes).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) { super(source); }
}
