// Stand-in for Minecraft's ByteBufCodecs: stream codecs for primitives over a netty ByteBuf.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((b, v) -> {
        int i = v;
        for (; (i & ~0x7F) != 0; i >>>= 7) b.writeByte(i & 0x7F | 0x80);
        b.writeByte(i);
    }, b -> {
        int r = 0; byte x;
        for (int s = 0; ; s += 7) { x = b.readByte(); r |= (x & 0x7F) << s; if (x >= 0) return r; }
    });
}
