/*
 * Describes a glint variant by its id and two texture locations, one for items and one for
 * entities, and registers each instance in a static map keyed by id as it is constructed, which
 * ICustomGlintItem then reads when resolving a stack's glint.
 */
package net.eldevia.potato.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class CustomGlintType {
    /**
     * Filled by the constructor; a later type built with an equal id replaces the earlier entry.
     */
    public static final Map<ResourceLocation, CustomGlintType> BY_ID = new HashMap<>();

    public final ResourceLocation id;
    public final ResourceLocation itemTexture;
    public final ResourceLocation entityTexture;

    public CustomGlintType(ResourceLocation id, ResourceLocation itemTexture, ResourceLocation entityTexture) {
        this.id = id;
        this.itemTexture = itemTexture;
        this.entityTexture = entityTexture;
        BY_ID.put(id, this);
    }

    public String name() {
        return id.toString();
    }

    public static ResourceLocation texture(ResourceLocation id, String type) {
        // For potato:white and "item" this yields
        // potato:textures/misc/enchanted_glint_white_item.png.
        return new ResourceLocation(id.m_135827_(), "textures/misc/enchanted_glint_" + id.m_135815_() + "_" + type + ".png");
    }

    public static CustomGlintType create(ResourceLocation id) {
        return new CustomGlintType(
                id, texture(id, "item"), texture(id, "entity")
        );
    }

    /**
     * Must stay below BY_ID: static fields initialise in textual order, and the constructor writes
     * into BY_ID.
     */
    public static final CustomGlintType WHITE = create(new ResourceLocation("potato", "white"));
}
