package net.eldevia.potato.client.render.item;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import it.unimi.dsi.fastutil.objects.Object2ObjectLinkedOpenHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.eldevia.potato.interfaces.item.ICustomGlintItem;
import net.eldevia.potato.item.CustomGlintType;

import org.jetbrains.annotations.Nullable;

/**
 * Holds, for every custom glint type, a counterpart of each vanilla glint render type, and the glint
 * of the item being drawn, which RenderTypeMixin swaps in for the vanilla one.
 */
public class CustomGlintManager {
	/**
	 * Filled lazily by createTypes, one entry per glint type in each map, and never emptied, so
	 * every lookup for a type returns the same RenderType object.
	 */
	public static final Map<CustomGlintType, RenderType> glint = new HashMap<>();
	public static final Map<CustomGlintType, RenderType> glintTranslucent = new HashMap<>();
	public static final Map<CustomGlintType, RenderType> glintDirect = new HashMap<>();
	public static final Map<CustomGlintType, RenderType> entityGlint = new HashMap<>();
	public static final Map<CustomGlintType, RenderType> entityGlintDirect = new HashMap<>();
	public static final Map<CustomGlintType, RenderType> armorEntityGlint = new HashMap<>();
	public static final Map<CustomGlintType, RenderType> armorGlint = new HashMap<>();

	/**
	 * Null while no item with a custom glint is being drawn.
	 */
	@Nullable
	private static CustomGlintType currentGlint;

	/**
	 * The item's glint (its own, its stack's potato:custom_glint tag, or what the event makes of
	 * them) is used until resetGlint.
	 */
	public static void setCurrentItem(ItemStack item) {
		currentGlint = ICustomGlintItem.getGlintForItem(item);
		// Creates the render types on first sight of a glint type; entries that already exist are
		// kept, so calling this again only costs the lookups.
		if (currentGlint != null)
			createTypes(currentGlint);
	}

	public static void resetGlint() {
		currentGlint = null;
	}

	@Nullable
	public static CustomGlintType getCurrentGlint() {
		return currentGlint;
	}

	/**
	 * Gives the render types of every known glint type a fixed buffer of their own, as vanilla's
	 * glints have. Types already in the map keep their buffer, so this can run after every put.
	 */
	public static void addGlintTypes(Object2ObjectLinkedOpenHashMap<RenderType, BufferBuilder> map) {
		// Every known glint type gets its render types first, so each of them has a render type
		// here to receive a buffer.
		CustomGlintType.BY_ID.values().forEach(CustomGlintManager::createTypes);
		for (Map<CustomGlintType, RenderType> types : List.of(glint, glintTranslucent, glintDirect, entityGlint, entityGlintDirect, armorEntityGlint, armorGlint))
			types.values().forEach(type -> {
				// The key is the RenderType instance itself, which is why createTypes must hand
				// back the same instance every time.
				if (!map.containsKey(type))
					map.put(type, new BufferBuilder(type.m_110507_()));
			});
	}

	/**
	 * The item textures go on items and the entity textures on entities and armour, as with the
	 * vanilla glints.
	 */
	private static void createTypes(CustomGlintType type) {
		// computeIfAbsent builds each render type once and reuses it after that; a fresh instance
		// would miss the buffer it was given in addGlintTypes.
		glint.computeIfAbsent(type, t -> GlintRenderType.create("glint", t.itemTexture));
		glintTranslucent.computeIfAbsent(type, t -> GlintRenderType.create("glint_translucent", t.itemTexture));
		glintDirect.computeIfAbsent(type, t -> GlintRenderType.create("glint_direct", t.itemTexture));
		entityGlint.computeIfAbsent(type, t -> GlintRenderType.create("entity_glint", t.entityTexture));
		entityGlintDirect.computeIfAbsent(type, t -> GlintRenderType.create("entity_glint_direct", t.entityTexture));
		armorEntityGlint.computeIfAbsent(type, t -> GlintRenderType.create("armor_entity_glint", t.entityTexture));
		armorGlint.computeIfAbsent(type, t -> GlintRenderType.create("armor_glint", t.entityTexture));
	}

	/**
	 * Extends RenderType only to reach its state shards; it is never constructed.
	 */
	private static final class GlintRenderType extends RenderType {
		private GlintRenderType() {
			super("", DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false, () -> {}, () -> {});
		}

		static RenderType create(String name, ResourceLocation texture) {
			// Every glint kind uses the same format, mode, buffer size of 256 and flags. Custom
			// types of one kind also share a name, so only the texture sets them apart.
			return m_173215_(name, DefaultVertexFormat.f_85817_, VertexFormat.Mode.QUADS, 256, false, false,
					RenderType.CompositeState.m_110628_()
							.m_173290_(new TextureStateShard(texture, true, false))
							.m_110687_(f_110115_)
							.m_110661_(f_110110_)
							.m_110685_(f_110137_)
							.m_110691_(false));
		}
	}
}
