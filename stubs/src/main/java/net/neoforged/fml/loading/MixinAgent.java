// The host's Java agent: boots Mixin and weaves the mod's mixins as classes load.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;
import java.util.regex.Pattern;
import net.neoforged.fml.loading.mixin.HostMixinService;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent implements ClassFileTransformer {
    private static final Pattern SKIP = Pattern.compile("(java|javax|jdk|sun|com/sun|org/spongepowered|org/objectweb|com/llamalad7|com/google|org/apache|org/junit|net/neoforged/fml/loading)/");
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) { this.transformer = transformer; }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The mixin configs that the mod's metadata names, as NeoForge reads them.
        List<Config> configs = new TomlParser().parse(MixinAgent.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").openStream()).get("mixins");
        for (Config c : configs)
            Mixins.addConfiguration(c.get("config"));
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method phase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        phase.setAccessible(true);
        phase.invoke(null, Phase.INIT);
        phase.invoke(null, Phase.DEFAULT);
        IMixinTransformer transformer = HostMixinService.factory.createTransformer();
        MixinExtrasBootstrap.init();
        inst.addTransformer(new MixinAgent(transformer));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Returning null leaves the class unchanged, so bootstrap-loader classes, redefinitions
        // and any internal name that starts with a SKIP prefix are never woven.
        if (loader == null || name == null || redefined != null || SKIP.matcher(name).lookingAt()) return null;
        String dotted = name.replace('/', '.');
        try {
            byte[] woven = transformer.transformClassBytes(dotted, dotted, bytes);
            // When Mixin hands back the very array it was given, null tells the JVM to keep the
            // original bytes.
            return woven == bytes ? null : woven;
        } catch (Throwable t) {
            t.printStackTrace();
            Throwable root = t;
            while (root.getCause() != null) root = root.getCause();
            // A transformer exception would only be swallowed by the JVM, so the class loads
            // anyway and throws on first initialisation, naming the deepest cause.
            return failing(bytes, "Mixin failed on " + dotted + ": " + root);
        }
    }

    // The class as it was, but its static initialiser throws, so any use of it fails with the mixin's error.
    private static byte[] failing(byte[] bytes, String message) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        node.methods.removeIf(m -> m.name.equals("<clinit>"));
        MethodVisitor m = node.visitMethod(Opcodes.ACC_STATIC, "<clinit>", "()V", null, null);
        m.visitCode();
        m.visitTypeInsn(Opcodes.NEW, "java/lang/Error");
        m.visitInsn(Opcodes.DUP);
        m.visitLdcInsn(message);
        m.visitMethodInsn(Opcodes.INVOKESPECIAL, "java/lang/Error", "<init>", "(Ljava/lang/String;)V", false);
        m.visitInsn(Opcodes.ATHROW);
        m.visitMaxs(3, 0);
        m.visitEnd();
        ClassWriter w = new ClassWriter(0);
        node.accept(w);
        return w.toByteArray();
    }
}
