// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/**
 * The client's particles: each made by the provider registered for its type (none registered, none
 * made), ticked each client tick until it is removed, and drawn each frame, group by group, between
 * its render type's begin and end.
 */
public class ParticleEngine {
    /** Makes a type's provider from the sprites its particles/<id>.json lists. */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new IdentityHashMap<>();
    private final Map<ParticleRenderType, List<Particle>> particles = new LinkedHashMap<>();
    private final List<Particle> particlesToAdd = new ArrayList<>();
    private final Map<Particle, String> typeOf = new IdentityHashMap<>();
    private final Map<String, Integer> quadsDrawn = new LinkedHashMap<>();
    private final TextureManager textureManager;
    private ClientLevel level;

    public ParticleEngine(ClientLevel level, TextureManager textureManager) {
        this.level = level;
        this.textureManager = textureManager;
    }

    public void setLevel(ClientLevel level) { this.level = level; }

    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        providers.put(type, registration.create(new MutableSpriteSet(sprites(BuiltInRegistries.f_257034_.m_7981_(type)))));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
        if (particle != null) {
            typeOf.put(particle, String.valueOf(BuiltInRegistries.f_257034_.m_7981_(options.m_6012_())));
            particlesToAdd.add(particle);
        }
        return particle;
    }

    public void tick() {
        particles.values().forEach(list -> list.removeIf(p -> {
            p.m_5989_();
            if (p.m_107276_()) return false;
            typeOf.remove(p);
            return true;
        }));
        // New particles join their render type's list with no size cap, unlike the game, which
        // holds each group in an evicting queue of 16384 and drops the oldest.
        particlesToAdd.forEach(p -> particles.computeIfAbsent(p.m_7556_(), t -> new ArrayList<>()).add(p));
        particlesToAdd.clear();
    }

    /** One frame: the vertices each particle gives the shared builder or the buffer source count as its type's quads. */
    public void render(MultiBufferSource.BufferSource bufferSource, Camera camera, float partialTick) {
        quadsDrawn.clear();
        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder builder = tesselator.m_85915_();
        particles.forEach((renderType, list) -> {
            if (list.isEmpty()) return;
            renderType.m_6505_(builder, textureManager);
            // Every particle is drawn because shouldCull is never checked here, unlike the game's
            // engine, which skips culled particles outside the view frustum.
            for (Particle p : list) {
                int before = builder.vertices().size() + bufferSource.vertexTotal();
                p.m_5744_(builder, camera, partialTick);
                // The count is the vertices added to the shared builder plus those the buffer
                // source took, divided by four: a particle that emits 8 vertices adds 2 quads to
                // its type, and a leftover vertex is lost to integer division.
                quadsDrawn.merge(typeOf.get(p), (builder.vertices().size() + bufferSource.vertexTotal() - before) / 4, Integer::sum);
            }
            renderType.m_6294_(tesselator);
        });
    }

    /** The particles alive, by type. */
    public Map<String, List<Particle>> alive() {
        Map<String, List<Particle>> alive = new LinkedHashMap<>();
        particles.values().forEach(list -> list.forEach(p -> alive.computeIfAbsent(typeOf.get(p), t -> new ArrayList<>()).add(p)));
        return alive;
    }

    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        alive().forEach((type, list) -> lines.add("particles alive: " + type + " x" + list.size() + " (" + quadsDrawn.getOrDefault(type, 0) + " quads drawn)"));
        return lines;
    }

    private static List<TextureAtlasSprite> sprites(ResourceLocation id) {
        ClassLoader loader = ParticleEngine.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json")) {
            List<TextureAtlasSprite> sprites = new ArrayList<>();
            if (in == null) return sprites;
            for (JsonElement texture : JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures")) {
                ResourceLocation name = new ResourceLocation(texture.getAsString());
                if (loader.getResource("assets/" + name.m_135827_() + "/textures/particle/" + name.m_135815_() + ".png") == null)
                    System.err.println("Missing particle texture " + name + " of " + id);
                sprites.add(new TextureAtlasSprite(name));
            }
            return sprites;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private record MutableSpriteSet(List<TextureAtlasSprite> sprites) implements SpriteSet {
        @Override public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / lifetime); }
        @Override public TextureAtlasSprite m_213979_(RandomSource random) { return sprites.get(random.m_188503_(sprites.size())); }
    }
}
