// Stand-in for Minecraft's MultiBufferSource: hands out a vertex consumer per render type; the buffer source counts vertices.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, Integer> vertices = new LinkedHashMap<>();
        public VertexConsumer getBuffer(RenderType type) {
            return new VertexConsumer() {
                public VertexConsumer addVertex(float x, float y, float z) { vertices.merge(type, 1, Integer::sum); return this; }
            };
        }
        public void endBatch() {}
    }
}
