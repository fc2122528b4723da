package net.eldevia.potato.event.server;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Posted around each entity's tick, on both sides: {@link Pre} before it, {@link Post} after it.
 */
public class EntityTickEvent extends EntityEvent {
    /**
     * Neither phase is cancelable, so listeners can act around a tick but cannot skip it.
     */
    public EntityTickEvent(Entity entity) {
        super(entity);
    }

    public static class Pre extends EntityTickEvent {
        public Pre(Entity entity) {
            super(entity);
        }
    }

    public static class Post extends EntityTickEvent {
        public Post(Entity entity) {
            super(entity);
        }
    }
}
