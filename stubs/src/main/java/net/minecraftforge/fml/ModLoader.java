// Stand-in for the host (Forge): a plain replacement, not the real class.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraftforge.fml.loading.mixin.MixinAgent;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

/**
 * Forge's part, as plain as the mods need: reads each mods.toml, finds the @Mod class and the
 * @Mod.EventBusSubscriber classes of the mod's classes, constructs the mod, fires the registry,
 * attribute and setup events on the mod buses, loads the configs, and tells which mixins applied.
 */
public class ModLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("ModLoader");
    private static final String MOD = Type.getDescriptor(net.minecraftforge.fml.common.Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class);
    private static boolean loaded;

    private record ScannedClass(String name, String modAnnotation, String subscriberModId, String bus, List<String> dists, List<String> annotations) {}
    private static final List<ScannedClass> SCANNED = new ArrayList<>();

    /** Loads every mod on the class path once, on this side. */
    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        Bootstrap.m_135870_();
        Dist dist = FMLEnvironment.dist;
        List<IEventBus> buses = MOD_BUSES;
        ModLoadingContext.get().setActiveModId("forge");
        IEventBus forgeBus = FMLJavaModLoadingContext.get().getModEventBus();
        new ForgeMod(forgeBus);
        buses.add(forgeBus);
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                buses.addAll(loadModsOf(url, dist));
            }
        } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        ModLoadingContext.get().setActiveModId("minecraft");
        for (Registry<?> registry : BuiltInRegistries.all()) buses.forEach(b -> b.post(new RegisterEvent(registry)));
        buses.forEach(b -> b.post(new EntityAttributeCreationEvent()));
        DefaultAttributes.put(EntityType.f_20532_, Player.m_36340_().m_22265_());
        loadConfigs();
        // Setup events run one bus after another on this thread, while Forge dispatches them to
        // mods in parallel on worker threads.
        postAll(buses, new FMLCommonSetupEvent());
        if (dist.isClient()) postAll(buses, new FMLClientSetupEvent());
        for (ModList.ModInfo mod : ModList.get().getMods()) logMod(mod.getModId());
        logMixins();
    }

    /** The mods' classes that carry an annotation (as the mod file scan tells other mods). */
    public static List<String> annotatedClasses(Class<? extends java.lang.annotation.Annotation> annotation) {
        String desc = Type.getDescriptor(annotation);
        return SCANNED.stream().filter(c -> c.annotations().contains(desc)).map(ScannedClass::name).toList();
    }

    /** A new instance of a class by its name, through its no-argument constructor. */
    public static Object instantiate(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + className, e);
        }
    }

    /** Posts a mod-bus event to every mod. */
    public static void postAll(List<IEventBus> buses, Event event) { buses.forEach(b -> b.post(event)); }
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();
    /** Posts an event on every mod bus, as the client does when it loads its resources. */
    public static void postModBuses(Event event) { postAll(MOD_BUSES, event); }

    private static List<IEventBus> loadModsOf(URL tomlUrl, Dist dist) throws IOException, ReflectiveOperationException, URISyntaxException {
        List<IEventBus> buses = new ArrayList<>();
        String toml;
        try (InputStream in = tomlUrl.openStream()) { toml = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
        List<ScannedClass> classes = scan(root(tomlUrl));
        SCANNED.addAll(classes);
        for (String block : toml.split("\\[\\[mods]]")) {
            String modId = value(block, "modId");
            if (modId == null) continue;
            ModList.get().getMods().add(new ModList.ModInfo(modId, value(block, "version"), value(block, "displayName"),
                    tomlUrl.toString().substring(0, tomlUrl.toString().length() - "META-INF/mods.toml".length())));
            ModLoadingContext.get().setActiveModId(modId);
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            buses.add(modBus);
            for (ScannedClass c : classes) {
                if (modId.equals(c.modAnnotation())) instantiate(c.name());
            }
            for (ScannedClass c : classes) {
                // An @EventBusSubscriber without modid matches no mod here and is never
                // registered, whereas Forge assigns it to the mod of the file that holds it.
                if (!modId.equals(c.subscriberModId()) || !c.dists().isEmpty() && !c.dists().contains(dist.name())) continue;
                (("MOD".equals(c.bus())) ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(c.name()));
            }
            LOGGER.info("Loaded mod {} {} ({})", modId, value(block, "version"), value(block, "displayName"));
        }
        return buses;
    }

    /**
     * Reads key = value lines by hand, not with a TOML parser as Forge does. The first line in the
     * block whose key matches wins, and every double quote is removed, so modId = "ex" # note
     * gives ex # note. A block runs up to the next [[mods]] header and so includes any sections
     * after the entry.
     */
    private static String value(String block, String key) {
        for (String line : block.split("\n")) {
            String[] kv = line.split("=", 2);
            if (kv.length == 2 && kv[0].strip().equals(key)) return kv[1].strip().replace("\"", "");
        }
        return null;
    }

    private static Path root(URL tomlUrl) throws IOException, URISyntaxException {
        if ("jar".equals(tomlUrl.getProtocol())) {
            JarURLConnection c = (JarURLConnection) tomlUrl.openConnection();
            return Path.of(c.getJarFileURL().toURI());
        }
        return Path.of(tomlUrl.toURI()).getParent().getParent();
    }

    /** Reads the annotations of every class under the root without loading the classes. */
    private static List<ScannedClass> scan(Path root) throws IOException {
        List<ScannedClass> out = new ArrayList<>();
        // For a mod packed in a jar, root gives the jar file, not a directory, so nothing is
        // scanned and neither its @Mod class nor its subscribers are found. Forge scans jars too.
        if (!Files.isDirectory(root)) return out;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                ScannedClass c = scanClass(Files.readAllBytes(p));
                if (c != null) out.add(c);
            }
        }
        return out;
    }

    private static ScannedClass scanClass(byte[] bytes) {
        String[] found = new String[3];
        List<String> dists = new ArrayList<>();
        List<String> annotations = new ArrayList<>();
        ClassReader reader = new ClassReader(bytes);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                annotations.add(desc);
                if (desc.equals(MOD)) return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public void visit(String name, Object value) { if ("value".equals(name)) found[0] = (String) value; }
                };
                if (!desc.equals(SUBSCRIBER)) return null;
                found[1] = "";
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override public void visit(String name, Object value) { if ("modid".equals(name)) found[1] = (String) value; }
                    @Override public void visitEnum(String name, String d, String value) { if ("bus".equals(name)) found[2] = value; }
                    @Override public AnnotationVisitor visitArray(String name) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public void visitEnum(String n, String d, String value) { dists.add(value); }
                        };
                    }
                };
            }
        }, ClassReader.SKIP_CODE);
        if (annotations.isEmpty()) return null;
        return new ScannedClass(reader.getClassName().replace('/', '.'), found[0], found[1], found[2], dists, annotations);
    }

    private static void loadConfigs() {
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            // Every type, SERVER included, is read from config/ at startup, while Forge reads
            // SERVER configs from each world's serverconfig folder when a server starts.
            Path file = Path.of("config", config.getFileName());
            try {
                config.getSpec().load(file);
            } catch (IOException e) {
                throw new IllegalStateException("Could not load config " + file, e);
            }
            for (ForgeConfigSpec.ConfigValue<?> v : config.getSpec().getValues())
                LOGGER.info("Config {} ({}): {} = {}", config.getFileName(), config.getType(), v.getPath(), v.get());
        }
    }

    private static void logMod(String modId) {
        for (Registry<?> registry : BuiltInRegistries.all()) {
            for (var id : registry.m_6566_()) {
                if (id.m_135827_().equals(modId)) LOGGER.info("Registered {} {}", registry.m_123023_().m_135782_(), id);
            }
        }
    }

    /** Loads each mixin's targets and logs whether the mixin was applied to them. */
    private static void logMixins() {
        for (String config : MixinAgent.CONFIGS) {
            try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(config)) {
                JsonObject json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                List<String> names = new ArrayList<>();
                json.getAsJsonArray("mixins").forEach(e -> names.add(e.getAsString()));
                if (FMLEnvironment.dist.isClient() && json.has("client")) json.getAsJsonArray("client").forEach(e -> names.add(e.getAsString()));
                for (String name : names) {
                    String mixin = json.get("package").getAsString() + "." + name;
                    for (String target : mixinTargets(mixin)) {
                        Class.forName(target);
                        // A mixin's own class info lists it once Mixin has applied it.
                        boolean applied = !ClassInfo.forName(mixin.replace('.', '/')).getAppliedMixins().isEmpty();
                        LOGGER.info("Mixin {} ({}) {} {}", mixin, config, applied ? "applied to" : "NOT applied to", target);
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                LOGGER.warn("Could not list the mixins of {}", config, e);
            }
        }
    }

    /** The classes a mixin names in its @Mixin annotation. */
    private static List<String> mixinTargets(String mixin) throws IOException {
        List<String> targets = new ArrayList<>();
        try (InputStream in = ModLoader.class.getClassLoader().getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                    if (!desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) return null;
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        @Override public AnnotationVisitor visitArray(String name) {
                            return new AnnotationVisitor(Opcodes.ASM9) {
                                @Override public void visit(String n, Object value) {
                                    targets.add(value instanceof Type t ? t.getClassName() : ((String) value).replace('/', '.'));
                                }
                            };
                        }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        return targets;
    }
}
