/*
 * Lets listeners edit the list of stun source ids for an entity. The event keeps a reference to
 * the caller's list rather than a copy, so additions and removals change that list directly.
 */
package net.eldevia.potato.event.server;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class EntityUpdateStunEvent extends EntityEvent {

    protected final List<ResourceLocation> sources;

    public EntityUpdateStunEvent(Entity entity, List<ResourceLocation> sources) {
        super(entity);
        this.sources = sources;
    }

    public List<ResourceLocation> getSources() {
        return this.sources;
    }

    public void addSource(ResourceLocation id) {
        // The contains check keeps each id at most once, so adding a duplicate does nothing; the
        // list must be mutable.
        if (!this.sources.contains(id))
            this.sources.add(id);
    }

    public void removeSource(ResourceLocation id) {
        // removeIf drops every equal entry, not only the first one.
        this.sources.removeIf(id::equals);
    }

}
