package net.eldevia.potato.server_model.base;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.eldevia.potato.server_model.geom.ModelPart;

/**
 * A model whose parts form one tree under {@link #root()}.
 */
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart root();

    /**
     * "root" names the root part itself; any other name is the first descendant carrying it.
     */
    public Optional<ModelPart> getAnyDescendantWithName(String name) {
        if (name.equals("root")) return Optional.of(this.root());
        // Searches depth first from root. If several parts share the name, the first in the
        // children maps' order wins.
        return this.root().getAllParts().filter(part -> part.hasChild(name)).findFirst().map(part -> part.getChild(name));
    }
}
