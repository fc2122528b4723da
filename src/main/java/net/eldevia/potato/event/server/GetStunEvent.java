/*
 * Forge entity event carrying a stun flag, false until a handler calls setStunned; isStunned
 * returns the latest value.
 */
package net.eldevia.potato.event.server;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class GetStunEvent extends EntityEvent {

    private boolean isStunned = false;

    public GetStunEvent(Entity entity) {
        super(entity);
    }

    public boolean isStunned() {
        return this.isStunned;
    }

    public void setStunned(boolean stun) {
        this.isStunned = stun;
    }
}
