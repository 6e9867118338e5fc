// Stand-in for Minecraft's ByteBufCodecs: stream codecs for primitives over a netty ByteBuf, and codec-backed ones (sent as JSON text).
package net.minecraft.network.codec;

import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import java.nio.charset.StandardCharsets;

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
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((b, s) -> {
        byte[] d = s.getBytes(StandardCharsets.UTF_8);
        VAR_INT.encode(b, d.length);
        b.writeBytes(d);
    }, b -> {
        byte[] d = new byte[VAR_INT.decode(b)];
        b.readBytes(d);
        return new String(d, StandardCharsets.UTF_8);
    });
    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
        return STRING_UTF8.map(s -> codec.parse(JsonOps.INSTANCE, JsonParser.parseString(s)).getOrThrow(), v -> codec.encodeStart(JsonOps.INSTANCE, v).getOrThrow().toString());
    }
    static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodecWithRegistries(Codec<T> codec) { StreamCodec<ByteBuf, T> c = fromCodec(codec); return StreamCodec.of(c::encode, c::decode); }
}
