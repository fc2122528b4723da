package net.eldevia.potato.entity.multipart.entity;

import net.minecraft.world.phys.AABB;
import net.eldevia.potato.entity.multipart.util.CompoundOrientedBox;

// Allows you to make more complex entity bounding boxes that actually match the shape of the entity model.
public interface MultipartEntity {

    // Builds the compound box for the given axis-aligned box.
    CompoundOrientedBox getCompoundBoundingBox(AABB original);

}
