// Stand-in for NeoForge's loader: loads the mod as NeoForge does, then opens a single-player world.
package net.neoforged.fml.loading;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.*;
import com.mojang.serialization.JsonOps;
import com.simibubi.create.api.boiler.BoilerHeater;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.IModPlugin;
import mezz.jei.library.JeiHost;
import net.createmod.ponder.foundation.PonderIndex;
import net.minecraft.advancements.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.crafting.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import org.objectweb.asm.*;
import snownee.jade.JadeHost;
import snownee.jade.api.IWailaPlugin;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Launcher {
    private static final List<String> ORDER = List.of("sound_event", "data_component_type", "neoforge:attachment_types", "neoforge:fluid_type", "fluid", "mob_effect", "block", "entity_type", "item", "potion");
    public static String modId;
    public static Path root;
    public static IEventBus modBus;
    public static ModContainer container;
    public static Object mod;
    public static final Map<String, List<String>> annotated = new HashMap<>();
    public static final List<ResourceLocation> recipes = new ArrayList<>();
    public static MinecraftServer server;
    public static ServerLevel serverLevel;
    public static ClientLevel clientLevel;
    public static ServerPlayer serverPlayer;
    public static LocalPlayer clientPlayer;
    private static RuntimeException failure;
    private static boolean loaded;

    public static synchronized void load() {
        if (failure != null) throw failure;
        if (loaded) return;
        loaded = true;
        try { run(); } catch (Throwable e) { throw failure = new RuntimeException("Loading failed", e instanceof InvocationTargetException i ? i.getCause() : e); }
    }

    private static void run() throws Exception {
        URL toml = Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        root = toml.getProtocol().equals("jar") ? FileSystems.newFileSystem(Path.of(new URL(toml.getPath().split("!")[0]).toURI())).getPath("/") : Path.of(toml.toURI()).getParent().getParent();
        // Only the first mods entry is used; NeoForge loads every mod the file lists.
        modId = ((List<Config>) new TomlParser().parse(toml.openStream()).get("mods")).get(0).get("modId");
        Bootstrap.bootStrap();
        for (String c : List.of("CARecipes", "CABlocks")) Class.forName("com.mrh0.createaddition.index." + c); // the other mods' own registrations
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassReader r = new ClassReader(Files.readAllBytes(p));
                r.accept(new ClassVisitor(Opcodes.ASM9) {
                    public AnnotationVisitor visitAnnotation(String desc, boolean visible) { annotated.computeIfAbsent(desc, k -> new ArrayList<>()).add(r.getClassName().replace('/', '.')); return null; }
                }, ClassReader.SKIP_CODE);
            }
        }
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).allowPerPhasePost().build();
        container = new ModContainer(modId, modBus);
        for (Class<?> c : classes(Mod.class)) if (c.getAnnotation(Mod.class).value().equals(modId)) {
            Constructor<?> k = c.getConstructors()[0];
            // Only the first constructor getConstructors returns is called, always with
            // Dist.CLIENT and with null for any other parameter type; NeoForge passes the side it
            // runs on.
            mod = k.newInstance(Stream.of(k.getParameterTypes()).map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : t == Dist.class ? Dist.CLIENT : null).toArray());
        }
        if (mod == null) throw new IllegalStateException("No @Mod class for " + modId);
        for (Class<?> c : classes(EventBusSubscriber.class)) {
            EventBusSubscriber a = c.getAnnotation(EventBusSubscriber.class);
            if ((a.modid().isEmpty() || a.modid().equals(modId)) && List.of(a.value()).contains(Dist.CLIENT)) (a.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        NeoForge.EVENT_BUS.start();
        List<Registry<?>> regs = new ArrayList<>(Registry.ALL.values());
        regs.sort(Comparator.comparingInt(r -> { String k = r.key().location().toString().replace("minecraft:", ""); return k.equals("creative_mode_tab") ? 99 : ORDER.contains(k) ? ORDER.indexOf(k) : 50; }));
        for (Registry<?> r : regs) modBus.post(new RegisterEvent(r.key()));
        loadConfigs();
        modBus.post(new RegisterClientExtensionsEvent());
        setup(new FMLCommonSetupEvent());
        setup(new FMLClientSetupEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        // An extra model gets an empty placeholder when its JSON exists under this mod root, where
        // the game bakes the real model.
        for (var m : modBus.post(new ModelEvent.RegisterAdditional()).models)
            if (Files.exists(model(m.id()))) Minecraft.getInstance().getModelManager().models.put(m, new BakedModel() {});
        for (Item item : BuiltInRegistries.ITEM) { // item models; a built-in entity parent hands drawing to the item's custom renderer
            ResourceLocation id = BuiltInRegistries.ITEM.getKey(item);
            Path f = model(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()));
            if (!Files.exists(f)) continue;
            // Only this file's own text is checked, so a parent chain that reaches builtin/entity
            // through another model is not seen, unlike the game, which resolves parents.
            boolean custom = Files.readString(f).contains("builtin/entity");
            Minecraft.getInstance().getModelManager().models.put(new ModelResourceLocation(id, "inventory"), new BakedModel() { public boolean isCustomRenderer() { return custom; } });
        }
        server = new MinecraftServer();
        serverLevel = server.overworld();
        serverLevel.addFreshEntity(serverPlayer = new ServerPlayer(serverLevel));
        Minecraft.getInstance().level = clientLevel = new ClientLevel();
        Minecraft.getInstance().player = clientPlayer = new LocalPlayer(clientLevel);
        loadData();
        PotionBrewing.Builder b = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(b));
        server.potionBrewing = b.build();
        for (Class<?> c : classes(mezz.jei.api.JeiPlugin.class)) JeiHost.load((IModPlugin) c.getConstructor().newInstance());
        for (Class<?> c : classes(snownee.jade.api.WailaPlugin.class)) JadeHost.load((IWailaPlugin) c.getConstructor().newInstance());
        PonderIndex.registerAll();
    }

    public static void loadConfigs() {
        Path dir = Path.of(System.getProperty("neoforge.configDir", "config"));
        for (ModConfig c : container.configs) c.spec().load(dir.resolve(c.fileName()));
    }

    private static Path model(ResourceLocation id) { return root.resolve("assets/" + id.getNamespace() + "/models/" + id.getPath() + ".json"); }

    // Listeners run on this thread one after another and the queued work runs straight after;
    // NeoForge dispatches these events to mods in parallel.
    private static void setup(ParallelDispatchEvent e) { modBus.post(e); e.runWork(); }

    private static List<Class<?>> classes(Class<?> annotation) throws ClassNotFoundException {
        List<Class<?>> out = new ArrayList<>();
        for (String n : annotated.getOrDefault(org.objectweb.asm.Type.getDescriptor(annotation), List.of())) out.add(Class.forName(n, true, Launcher.class.getClassLoader()));
        return out;
    }

    private record At(Registry r, ResourceLocation id) {}
    private static At at(String ns, String path) {
        String[] s = path.split("/", 3);
        Registry r = Registry.ALL.get(ResourceLocation.withDefaultNamespace(s[0]));
        return r != null ? new At(r, ResourceLocation.fromNamespaceAndPath(ns, s[1] + (s.length > 2 ? "/" + s[2] : ""))) : new At(Registry.ALL.get(ResourceLocation.fromNamespaceAndPath(s[0], s[1])), ResourceLocation.fromNamespaceAndPath(ns, s[2]));
    }

    private static void loadData() throws Exception {
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) { files = s.filter(f -> f.toString().endsWith(".json") && root.relativize(f).getNameCount() > 3).sorted().toList(); }
        Map<Registry, Map<ResourceLocation, List<String>>> tags = new HashMap<>();
        for (String pass : List.of("lang", "damage_type", "tags", "recipe", "advancement", "data_maps")) {
            if (pass.equals("recipe")) tags.forEach((r, raw) -> new ArrayList<>(raw.keySet()).forEach(t -> resolve(r, raw, t)));
            for (Path f : files) {
                Path rel = root.relativize(f);
                // Only en_us language files are read, whatever language the game would select.
                if (!rel.getName(2).toString().equals(pass) || pass.equals("lang") && !f.endsWith("en_us.json")) continue;
                JsonObject j = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
                String ns = rel.getName(1).toString(), path = rel.subpath(3, rel.getNameCount()).toString().replace('\\', '/').replaceAll("\\.json$", "");
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(ns, path);
                switch (rel.getName(0) + "/" + pass) {
                    case "assets/lang" -> j.entrySet().forEach(e -> Language.getInstance().table.put(e.getKey(), e.getValue().getAsString()));
                    // Only the message id and exhaustion are read; the scaling and effects fields
                    // are not.
                    case "data/damage_type" -> Registry.byKey(Registries.DAMAGE_TYPE).register(id, new DamageType(j.get("message_id").getAsString(), j.get("exhaustion").getAsFloat()));
                    case "data/tags" -> {
                        At a = at(ns, path);
                        if (a.r == null) continue;
                        List<String> vals = tags.computeIfAbsent(a.r, k -> new HashMap<>()).computeIfAbsent(a.id, k -> new ArrayList<>());
                        // Files are taken in sorted path order, so whose replace wins follows the
                        // path, not data pack order as in the game.
                        if (j.has("replace") && j.get("replace").getAsBoolean()) { vals.clear(); a.r.tags.remove(a.id); }
                        for (JsonElement v : j.getAsJsonArray("values")) vals.add(v.isJsonObject() ? v.getAsJsonObject().get("id").getAsString() : v.getAsString());
                    }
                    case "data/recipe" -> {
                        RecipeSerializer<?> s = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(j.get("type").getAsString()));
                        if (s == null) { System.err.println("Skipping recipe " + id + ": unknown type " + j.get("type")); continue; }
                        server.getRecipeManager().add(new RecipeHolder<>(id, (Recipe<?>) s.codec().codec().parse(JsonOps.INSTANCE, j).getOrThrow()));
                        recipes.add(id);
                    }
                    // Only criteria names are kept; rewards, parent and display are dropped.
                    case "data/advancement" -> server.getAdvancements().add(new AdvancementHolder(id, new Advancement(j.getAsJsonObject("criteria").keySet())));
                    case "data/data_maps" -> DataMapType.addFile(at(ns, path).id, j);
                    default -> {}
                }
            }
        }
    }

    private static Set resolve(Registry r, Map<ResourceLocation, List<String>> raw, ResourceLocation tag) {
        Set out = (Set) r.tags.computeIfAbsent(tag, k -> new HashSet<>());
        for (String v : raw.getOrDefault(tag, List.of())) {
            ResourceLocation id = ResourceLocation.parse(v.replace("#", ""));
            // An unregistered entry is skipped even when required, where the game rejects the
            // whole tag.
            if (!v.startsWith("#")) { if (r.get(id) != null) out.add(r.get(id)); }
            else out.addAll(raw.get(id) != null ? resolve(r, raw, id) : (Set) r.tags.getOrDefault(id, Set.of()));
        }
        raw.put(tag, null);
        return out;
    }

    private static void out(Object o) { System.out.println("  " + o); }

    public static void main(String[] args) {
        load();
        System.out.println("Loaded " + modId + " (" + mod.getClass().getName() + ") from " + root.toUri());
        for (Registry<?> r : Registry.ALL.values()) {
            List<ResourceLocation> ids = r.keySet().stream().filter(i -> i.getNamespace().equals(modId)).toList();
            if (!ids.isEmpty()) out(r.key().location() + ": " + ids);
        }
        container.configs.forEach(c -> c.spec().values.forEach(v -> out("config " + String.join(".", v.path) + " = " + v.get())));
        out("payloads to server: " + PayloadRegistrar.TO_SERVER.keySet() + ", to client: " + PayloadRegistrar.TO_CLIENT.keySet());
        out("recipes: " + recipes);
        for (CreativeModeTab t : BuiltInRegistries.CREATIVE_MODE_TAB) if (modId.equals(BuiltInRegistries.CREATIVE_MODE_TAB.getKey(t).getNamespace())) out("creative tab " + t.title.getString() + ": " + t.getDisplayItems());
        server.potionBrewing.mixes.forEach(m -> out("brewing: " + m.from().unwrapKey().get().location() + " + " + m.ingredient() + " -> " + m.to().unwrapKey().get().location()));
        for (Block b : BuiltInRegistries.BLOCK) if (BoilerHeater.REGISTRY.get(b) != null) out("boiler heater: " + BuiltInRegistries.BLOCK.getKey(b) + " heat " + BoilerHeater.REGISTRY.get(b).getHeat(serverLevel, new BlockPos(0, 0, 0), b.defaultBlockState()));
    }
}
