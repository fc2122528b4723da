/*
 * Pairs a mesh with its texture size and bakes the mesh root into a model part tree; baking uses
 * only the mesh.
 */
package net.eldevia.potato.server_model.geom;

/**
 * A mesh with its texture size.
 */
public record LayerDefinition(MeshDefinition mesh, MaterialDefinition material) {
    public static LayerDefinition create(MeshDefinition mesh, int texWidth, int texHeight) {
        return new LayerDefinition(mesh, new MaterialDefinition(texWidth, texHeight));
    }

    public ModelPart bakeRoot() {
        return this.mesh.getRoot().bake();
    }
}
