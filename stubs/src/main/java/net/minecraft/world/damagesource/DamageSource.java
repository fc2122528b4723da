// Stand-in for the host (Minecraft): a plain replacement, not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class DamageSource {
    private final DamageType type;
    private final ResourceLocation typeId;
    private final Entity causingEntity;
    private final Entity directEntity;
    private final Vec3 damageSourcePosition;

    public DamageSource(DamageType type, ResourceLocation typeId, Entity directEntity, Entity causingEntity, Vec3 pos) {
        this.type = type;
        this.typeId = typeId;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
        this.damageSourcePosition = pos;
    }

    /** type */ public DamageType m_269415_() { return type; }
    /** getEntity */ public Entity m_7639_() { return causingEntity; }
    /** getDirectEntity */ public Entity m_7640_() { return directEntity; }
    /** getSourcePosition */ public Vec3 m_7270_() {
        return damageSourcePosition != null ? damageSourcePosition : directEntity != null ? directEntity.m_20182_() : null;
    }
    /** is (tag) */ public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(typeId); }
    /** typeHolder().is(key) */ public boolean is(String typeName) { return typeId.m_135815_().equals(typeName); }

    /**
     * Prints the type's id, where the game prints the type's message id.
     */
    @Override public String toString() { return "DamageSource (" + typeId + ")"; }
}
