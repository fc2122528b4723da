/*
 * Adds a stun-source list to LivingEntity, implementing IStunnableEntity. Sources are added or
 * removed by id without duplicates and saved to and loaded from NBT. After each change,
 * potato_updateStun posts EntityUpdateStunEvent and, on the server, writes the list into synced
 * entity data as comma-joined ids. On the client, callers get the sources by splitting that
 * string. potato_isStunned lets GetStunEvent listeners decide whether a non-empty list counts as
 * stunned.
 */
package net.eldevia.potato.mixin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.eldevia.potato.event.StunEvents;
import net.eldevia.potato.event.server.EntityUpdateStunEvent;
import net.eldevia.potato.event.server.GetStunEvent;
import net.eldevia.potato.event.server.LivingUpdateEffectsEvent;
import net.eldevia.potato.interfaces.entity.IStunnableEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every living entity its stun sources: kept on the server, saved with the entity and
 * synced to the client as one string of ids.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements IStunnableEntity {
    /**
     * Defined for LivingEntity, so every living entity carries this string slot; it starts empty,
     * which the client reads as no sources.
     */
    @Unique
    private static final EntityDataAccessor<String> POTATO_STUN_SOURCES = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135030_);
    @Unique
    private final List<ResourceLocation> stunSources = new ArrayList<>();

    LivingEntityMixin(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Inject(at = @At("TAIL"), method = "defineSynchedData()V")
    private void defineStunSources(CallbackInfo info) {
        this.f_19804_.m_135372_(POTATO_STUN_SOURCES, "");
    }

    // Listeners may stop the effects from ticking, as a stun source does with its own effect.
    @Inject(at = @At("HEAD"), method = "tickEffects()V", cancellable = true)
    private void updateEffects(CallbackInfo info) {
        if (MinecraftForge.EVENT_BUS.post(new LivingUpdateEffectsEvent((LivingEntity) (Object) this))) info.cancel();
    }

    @Inject(at = @At("TAIL"), method = "addAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V")
    private void saveStunSources(CompoundTag nbt, CallbackInfo info) {
        ListTag list = new ListTag();
        // Each id is stored in its string form, so it comes back through the ResourceLocation
        // constructor on load.
        stunSources.forEach(id -> list.add(StringTag.m_129297_(id.toString())));
        nbt.m_128365_("potato:stun_sources", list);
    }

    @Inject(at = @At("TAIL"), method = "readAdditionalSaveData(Lnet/minecraft/nbt/CompoundTag;)V")
    private void loadStunSources(CompoundTag nbt, CallbackInfo info) {
        stunSources.clear();
        // Type 8 asks for string tags; a missing key or a list of another type gives an empty
        // list, so entities saved without sources load with none.
        ListTag list = nbt.m_128437_("potato:stun_sources", 8);
        for (int i = 0; i < list.size(); i++) stunSources.add(new ResourceLocation(list.m_128778_(i)));
        // Clearing and refilling the list bypasses add and remove, so the event and the sync are
        // run here by hand.
        potato_updateStun();
    }

    @Override
    public boolean potato_isStunned() {
        GetStunEvent event = new GetStunEvent(this);
        // The list sets the default answer; GetStunEvent listeners may turn it either way before
        // it is read back.
        event.setStunned(!potato_getStunSources().isEmpty());
        MinecraftForge.EVENT_BUS.post(event);
        return event.isStunned();
    }

    @Override
    public boolean potato_hasStunParticles() {
        return StunEvents.canSpawnStunParticle(potato_getStunSources());
    }

    // The server's list is the live one; the client reads the synced copy.
    @Override
    public List<ResourceLocation> potato_getStunSources() {
        if (!this.m_9236_().f_46443_) return stunSources;
        String synced = this.f_19804_.m_135370_(POTATO_STUN_SOURCES);
        // A synced "a:b,c:d" gives two ids; the empty string is checked first so no blank id is
        // parsed, and each call builds a new list, so changing it does not change the entity.
        return synced.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.stream(synced.split(",")).map(ResourceLocation::new).toList());
    }

    @Override
    public void potato_addStunSource(ResourceLocation source) {
        // A duplicate is not added, but the update still runs, so listeners hear of every add.
        if (!stunSources.contains(source)) stunSources.add(source);
        potato_updateStun();
    }

    @Override
    public void potato_removeStunSource(ResourceLocation source) {
        // removeIf drops every equal entry; removing an absent source still posts the update.
        stunSources.removeIf(source::equals);
        potato_updateStun();
    }

    @Override
    public void potato_updateStun() {
        MinecraftForge.EVENT_BUS.post(new EntityUpdateStunEvent(this, stunSources));
        // Only the server writes the synced value that clients read; on the client the event gets
        // this entity's local list, not the synced one.
        if (!this.m_9236_().f_46443_)
            this.f_19804_.m_135381_(POTATO_STUN_SOURCES, String.join(",", stunSources.stream().map(ResourceLocation::toString).toList()));
    }
}
