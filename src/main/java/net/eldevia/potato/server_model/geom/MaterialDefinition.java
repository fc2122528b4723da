/*
 * A value record pairing two integer texture sizes, one per axis.
 */
package net.eldevia.potato.server_model.geom;

public record MaterialDefinition(int xTexSize, int yTexSize) {}
