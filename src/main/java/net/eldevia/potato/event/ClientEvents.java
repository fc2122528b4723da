/*
 * Hooks the client into Forge's events: on the mod bus it registers model layers, entity and block
 * entity renderers and particle providers, and on the game bus it registers client commands and
 * drives the camera shake. tickCameraShakes and shakeCamera share CameraShake.INSTANCES. The tick
 * handler ages each shake and drops the finished ones, and shakeCamera reads whatever is left on
 * every camera update. A shake therefore tilts the view only while its tick count stays below its
 * duration.
 */
package net.eldevia.potato.event;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.potato.Config;
import net.eldevia.potato.block.entity.ModBlockEntities;
import net.eldevia.potato.client.render.block.DevPlushRenderer;
import net.eldevia.potato.client.render.block.PlushAltarRenderer;
import net.eldevia.potato.client.render.entity.MrPearlRenderer;
import net.eldevia.potato.entity.ModEntities;
import net.eldevia.potato.client.camera.CameraShake;
import net.eldevia.potato.command.ResourceInfoCommand;
import net.eldevia.potato.command.client.PotatoClientCommand;
import net.eldevia.potato.client.model.ModModelLayers;
import net.eldevia.potato.client.model.block.DevPlushModel;
import net.eldevia.potato.client.model.block.PlushAltarModel;
import net.eldevia.potato.client.model.entity.HierarchicalPlayerModel;
import net.eldevia.potato.particle.ModParticles;
import net.eldevia.potato.particle.custom.MobShadowParticle;
import net.eldevia.potato.particle.render.AltarPulseParticle;
import net.eldevia.potato.particle.render.DirectionalRingPulseParticle;
import net.eldevia.potato.particle.render.RingPulseParticle;
import net.eldevia.potato.particle.render.StunnedParticle;

// Client-side events: the camera shake, the client commands, and the client's registrations.
@Mod.EventBusSubscriber( modid = "potato", value = Dist.CLIENT )
public class ClientEvents {

    // Registration of the client's models, renderers and particle providers.
    @Mod.EventBusSubscriber( modid = "potato", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD )
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // The flag is false for the slim layer and true for the wide one; swapping them would
            // bake each layer with the other's geometry.
            event.registerLayerDefinition(HierarchicalPlayerModel.MODEL_SLIM, () -> ModModelLayers.createHierarchicalPlayerModel(false));
            event.registerLayerDefinition(HierarchicalPlayerModel.MODEL_WIDE, () -> ModModelLayers.createHierarchicalPlayerModel(true));
            event.registerLayerDefinition(ModModelLayers.EMPTY_PLAYER, ModModelLayers::createEmptyPlayerModel);
            event.registerLayerDefinition(DevPlushModel.MODEL, ModModelLayers::createDevPlushModel);
            event.registerLayerDefinition(PlushAltarModel.MODEL, ModModelLayers::createPlushAltarModel);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // The types are read with get(), so these handlers rely on the mod's registries having
            // been filled by the time this event fires.
            event.registerEntityRenderer(ModEntities.MR_PEARL.get(), MrPearlRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.DEV_PLUSH.get(), DevPlushRenderer::new);
            event.registerBlockEntityRenderer(ModBlockEntities.PLUSH_ALTAR.get(), PlushAltarRenderer::new);
        }

        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
            // Each provider gets the sprite set loaded for its particle type, so every type listed
            // here needs a particle definition naming its textures.
            event.registerSpriteSet(ModParticles.RING_PULSE.get(), RingPulseParticle.Provider::new);
            event.registerSpriteSet(ModParticles.DIRECTIONAL_RING_PULSE.get(), DirectionalRingPulseParticle.Provider::new);
            event.registerSpriteSet(ModParticles.ALTAR_PULSE.get(), AltarPulseParticle.Provider::new);
            event.registerSpriteSet(ModParticles.STUNNED.get(), StunnedParticle.Provider::new);
            event.registerSpriteSet(ModParticles.MOB_SHADOW.get(), MobShadowParticle.Provider::new);
        }

    }

    // The /potatoclient commands; resourceinfo looks in the client's resources.
    @SubscribeEvent
    public static void registerClientCommands(RegisterClientCommandsEvent event) {
        PotatoClientCommand.register(event.getDispatcher());
        // The resource manager is passed as a supplier rather than a value, and "client" labels
        // which side's resources the command reports on.
        event.getDispatcher().register(ResourceInfoCommand.create(Commands.m_82127_("potatoclient"), () -> Minecraft.m_91087_().m_91098_(), "client"));
    }

    // Each shake ages by a tick and goes once its duration and fade are over.
    @SubscribeEvent
    public static void tickCameraShakes(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, so each shake ages once per client tick and not twice; with
        // the pre-increment, a shake starting at count 0 with duration 3 is removed on its third
        // tick.
        if (event.phase == TickEvent.Phase.END)
            CameraShake.INSTANCES.removeIf(instance -> ++instance.tickCount >= instance.getDuration());
    }

    /**
     * The shakes' amounts, summed at the camera's position, turn the camera by up to that many
     * degrees, swinging back and forth on each axis.
     */
    @SubscribeEvent
    public static void shakeCamera(ViewportEvent.ComputeCameraAngles event) {
        // Leaves the angles untouched when shaking is off in the client config, no shake is
        // active, or there is no local player, whose tick count drives the swing below.
        if (!Config.CLIENT.SHAKE_CAMERA.get() || CameraShake.INSTANCES.isEmpty() || Minecraft.m_91087_().f_91074_ == null) return;
        float partialTick = (float) event.getPartialTick();
        Vec3 cameraPos = event.getCamera().m_90583_();
        float amount = 0;
        // Amounts add linearly, so two shakes each giving 1.5 at this position move the camera as
        // much as one giving 3.
        for (CameraShake.Instance instance : CameraShake.INSTANCES)
            amount += instance.getShakeAmount(cameraPos, partialTick);
        // Tick count plus the partial tick gives a time that moves smoothly between ticks, so the
        // swing does not jump once per tick.
        float time = Minecraft.m_91087_().f_91074_.f_19797_ + partialTick;
        // Each axis has its own rate (2.1, 1.7, and 2.9 shifted by 1), so the three swings drift
        // out of step instead of moving together.
        event.setYaw(event.getYaw() + amount * Mth.m_14031_(time * 2.1F));
        event.setPitch(event.getPitch() + amount * Mth.m_14089_(time * 1.7F));
        event.setRoll(event.getRoll() + amount * Mth.m_14031_(time * 2.9F + 1.0F));
    }
}
