// Stand-in for Minecraft's Transformation: translation, left rotation, scale and right rotation, with its codec.
package com.mojang.math;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.Function;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class Transformation {
    private final Vector3f translation, scale;
    private final Quaternionf leftRotation, rightRotation;
    public Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
        this.translation = translation != null ? translation : new Vector3f();
        this.leftRotation = leftRotation != null ? leftRotation : new Quaternionf();
        this.scale = scale != null ? scale : new Vector3f(1, 1, 1);
        this.rightRotation = rightRotation != null ? rightRotation : new Quaternionf();
    }
    public Vector3f getTranslation() { return translation; }
    public Quaternionf getLeftRotation() { return leftRotation; }
    public Vector3f getScale() { return scale; }
    public Quaternionf getRightRotation() { return rightRotation; }

    private static <T> Codec<T> floats(int n, Function<List<Float>, T> to, Function<T, List<Float>> from) {
        return Codec.FLOAT.listOf().comapFlatMap(l -> l.size() == n ? DataResult.success(to.apply(l)) : DataResult.error(() -> "Expected " + n + " floats"), from);
    }
    private static final Codec<Vector3f> VEC = floats(3, l -> new Vector3f(l.get(0), l.get(1), l.get(2)), v -> List.of(v.x, v.y, v.z));
    /**
     * Reads rotations only as four floats; Minecraft's quaternion codec also accepts an axis-angle
     * object.
     */
    private static final Codec<Quaternionf> QUAT = floats(4, l -> new Quaternionf(l.get(0), l.get(1), l.get(2), l.get(3)), q -> List.of(q.x, q.y, q.z, q.w));
    public static final Codec<Transformation> CODEC = RecordCodecBuilder.create(i -> i.group(
            VEC.fieldOf("translation").forGetter(Transformation::getTranslation),
            QUAT.fieldOf("left_rotation").forGetter(Transformation::getLeftRotation),
            VEC.fieldOf("scale").forGetter(Transformation::getScale),
            QUAT.fieldOf("right_rotation").forGetter(Transformation::getRightRotation)
    ).apply(i, Transformation::new));
    /**
     * Same as CODEC in this stub; Minecraft's extended codec also accepts a 4x4 matrix written as
     * 16 floats.
     */
    public static final Codec<Transformation> EXTENDED_CODEC = CODEC;
}
