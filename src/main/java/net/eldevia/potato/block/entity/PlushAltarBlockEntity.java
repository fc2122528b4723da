/*
 * Runs a three-slot altar that turns a base item in slot 0 and an addition in slot 1 into a recipe
 * result in slot 2 over a timed craft, then waits out a cooldown. Each tick finds where a vertical
 * beam stops, advances or resets the craft against a cached recipe lookup, and moves the glow
 * toward the block state's isGlowing flag. Both sides run the counters. Only when level.f_46443_
 * is false is the CraftingState property written; the other side plays the sounds, particles and
 * camera shake. The saved tag doubles as the sync tag.
 */
package net.eldevia.potato.block.entity;

import java.util.List;
import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeBlockEntity;
import net.eldevia.potato.block.ModBlocks;
import net.eldevia.potato.block.PlushAltarBlock;
import net.eldevia.potato.client.camera.CameraShake;
import net.eldevia.potato.item.recipe.ModRecipeTypes;
import net.eldevia.potato.item.recipe.PlushAltarRecipe;
import net.eldevia.potato.particle.ModParticles;
import net.eldevia.potato.particle.option.ParticleOption3;

import org.jetbrains.annotations.Nullable;

public class PlushAltarBlockEntity extends BlockEntity implements Container {
	public static final int DEFAULT_DURATION = 140;
	public static final int DEFAULT_COOLDOWN = 40;
	/**
	 * Glow rises or falls by one per tick, so it takes 6 ticks to go from dark to full.
	 */
	public static final int MAX_GLOW_AMOUNT = 6;
	/**
	 * Beam width cap; beamSize grows 4 per tick, so it reaches 24 after six growth ticks from 0.
	 */
	public static final int MAX_BEAM_SIZE = 24;

	/**
	 * Slot 0 holds the base, 1 the addition and 2 the result; the size comes from m_6643_, which
	 * returns 3.
	 */
	protected NonNullList<ItemStack> items = NonNullList.m_122780_(m_6643_(), ItemStack.f_41583_);
	protected final RandomSource random = RandomSource.m_216327_();
	protected int glowAmount;
	protected int prevGlowAmount;
	/**
	 * Ticks into the current craft. Any value above 0 counts as crafting, which blocks taking
	 * items and placing them.
	 */
	public int craftingTime;
	public int craftingDuration;
	public int craftingCooldown;

	/**
	 * Caches the last recipe matched for the slot contents; tickCrafting and getCraftDuration both
	 * use it.
	 */
	protected final RecipeManager.CachedCheck<Container, PlushAltarRecipe> quickCheck =
		RecipeManager.m_220267_(ModRecipeTypes.PLUSH_ALTAR.get());


	/**
	 * -1 means no effect color. resetCrafting restores it, and m_142466_ overwrites it only when
	 * the key is present.
	 */
	public int beamOuterColor = -1;
	public int beamInnerColor = -1;
	public int particleColor = -1;
	public int beamSize;
	public int prevBeamSize;
	public double beamEndY;
	public boolean hasBeamHit;

	public PlushAltarBlockEntity() {
		this(BlockPos.f_121853_, ModBlocks.PLUSH_ALTAR.get().m_49966_());
	}

	/**
	 * Constructs the block entity.
	 *
	 * @param pos the position
	 * @param state the state
	 */
	public PlushAltarBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.PLUSH_ALTAR.get(), pos, state);

		beamEndY = pos.m_123342_() + 1;
	}

	// CONTAINER

	@Override
	public int m_6643_() {
		return 3;
	}

	@Override
	public int m_6893_() {
		return 1;
	}

	@Override
	public boolean m_7983_() {
		return getItems().stream().allMatch(ItemStack::m_41619_);
	}

	@Override
	public ItemStack m_8020_(int index) {
		return getItems().get(index);
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		// Checked before the slot changes; an empty stack never counts as the same item.
		boolean hasSameItem = !stack.m_41619_() && ItemStack.m_150942_(stack, m_8020_(index));
		getItems().set(index, stack);

		// The trim runs after the set, on the same stack object, so the slot ends up holding a
		// single item.
		if (stack.m_41613_() > m_6893_())
			stack.m_41764_(m_6893_());

		// Putting a different item into an input rereads the recipe duration and restarts the
		// craft. Writing the result slot, or an item equal to the old one, leaves the timer
		// running.
		if (index != 2 && !hasSameItem && f_58857_ != null) {
			craftingDuration = getCraftDuration(f_58857_, this);
			craftingTime = 0;
		}

		m_6596_();
	}

	@Override
	public ItemStack m_7407_(int index, int count) {
		ItemStack stack = ContainerHelper.m_18969_(getItems(), index, count);

		if (!stack.m_41619_())
			m_6596_();

		return stack;
	}

	@Override
	public ItemStack m_8016_(int index) {
		return ContainerHelper.m_18966_(getItems(), index);
	}

	public NonNullList<ItemStack> getItems() {
		return items;
	}

	public void setItems(NonNullList<ItemStack> items) {
		this.items = items;
	}

	@Override
	public void m_6211_() {
		getItems().clear();
	}

	@Override
	public boolean m_6542_(Player player) {
		return Container.m_272074_(this, player);
	}

	// SAVING

	@Override
	protected void m_183515_(CompoundTag nbt) {
		super.m_183515_(nbt);

		ContainerHelper.m_18973_(nbt, getItems());
		nbt.m_128405_("GlowAmount", glowAmount);
		nbt.m_128405_("CraftingTime", craftingTime);
		nbt.m_128405_("CraftingDuration", craftingDuration);
		nbt.m_128405_("CraftingCooldown", craftingCooldown);
		nbt.m_128405_("BeamOuterColor", beamOuterColor);
		nbt.m_128405_("BeamInnerColor", beamInnerColor);
		nbt.m_128405_("ParticleColor", particleColor);
		nbt.m_128405_("BeamSize", beamSize);
	}

	@Override
	public void m_142466_(CompoundTag nbt) {
		super.m_142466_(nbt);

		// Empty slots are not saved, so the slots are cleared first for an emptied one to load empty.
		getItems().clear();
		ContainerHelper.m_18980_(nbt, getItems());

		// The glow is bounded to 0..6 and prev is set equal to it, so a loaded altar does not
		// animate from a stale value.
		glowAmount = Mth.m_14045_(nbt.m_128451_("GlowAmount"), 0, MAX_GLOW_AMOUNT);
		prevGlowAmount = glowAmount;
		craftingTime = nbt.m_128451_("CraftingTime");
		craftingDuration = nbt.m_128451_("CraftingDuration");
		craftingCooldown = nbt.m_128451_("CraftingCooldown");

		// Tag type 99 accepts any numeric tag. When a color key is missing, the field keeps its
		// current value instead of becoming 0.
		if (nbt.m_128425_("BeamOuterColor", 99))
			beamOuterColor = nbt.m_128451_("BeamOuterColor");

		if (nbt.m_128425_("BeamInnerColor", 99))
			beamInnerColor = nbt.m_128451_("BeamInnerColor");

		if (nbt.m_128425_("ParticleColor", 99))
			particleColor = nbt.m_128451_("ParticleColor");

		beamSize = Mth.m_14045_(nbt.m_128451_("BeamSize"), 0, MAX_BEAM_SIZE);
	}

	// NETWORKING

	@Override
	public Packet<ClientGamePacketListener> m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// Sends the tag from m_187482_, which carries the fields written in m_183515_: items,
		// timers, colors and beam size.
		return m_187482_();
	}

	// TICKING

	public static void tick(Level level, BlockPos pos, BlockState state, PlushAltarBlockEntity entity) {
		entity.tick(level, pos);
	}

	protected void tick(Level level, BlockPos pos) {
		updateBeamEnd(level, pos);
		tickCrafting(level, pos);

		prevGlowAmount = glowAmount;

		if (getState().isGlowing)
			++glowAmount;
		else
			--glowAmount;

		glowAmount = Mth.m_14045_(glowAmount, 0, MAX_GLOW_AMOUNT);
	}

	protected void tickCrafting(Level level, BlockPos pos) {
		PlushAltarBlock.CraftingState craftingState = PlushAltarBlock.CraftingState.INACTIVE;
		boolean shouldSync = false;

		if (!m_8020_(0).m_41619_() || !m_8020_(1).m_41619_())
			craftingState = PlushAltarBlock.CraftingState.LOADED;

		// During a cooldown, each tick lowers the cooldown by one and wipes any partial craft and
		// its effects.
		if (isOnCooldown()) {
			--craftingCooldown;
			craftingState = PlushAltarBlock.CraftingState.COOLDOWN;
			resetCrafting(level, pos);
		}
		else if (isCrafting() || isLoaded()) {
			PlushAltarRecipe recipe = null;

			// With only one input, recipe stays null, so canCraft fails and a running craft is
			// reset.
			if (isLoaded())
				recipe = quickCheck.m_213657_(this, level).orElse(null);

			// Worked case with the default 140: craftingTime rises from 1 to 140, and on the tick
			// it reaches 140 the result is made and the recipe's cooldown starts.
			if (canCraft(level.m_9598_(), recipe)) {
				++craftingTime;
				tickCraftingEffects(level, pos, Objects.requireNonNull(recipe));
				craftingState = PlushAltarBlock.CraftingState.CRAFTING;

				if (craftingTime >= craftingDuration) {
					craftingTime = 0;
					craftingDuration = getCraftDuration(level, this);
					doCrafting(level.m_9598_(), recipe);
					craftingState = PlushAltarBlock.CraftingState.COOLDOWN;
					craftingCooldown = recipe.getCooldown();
					shouldSync = true;
				}
			}
			else {
				resetCrafting(level, pos);
			}
		}
		else {
			resetCrafting(level, pos);
		}

		// Only the f_46443_-false side writes the state; m_6596_ runs when the state changed or a
		// craft finished.
		if (!level.f_46443_) {
			if (setState(craftingState))
				shouldSync = true;

			if (shouldSync)
				m_6596_();
		}
	}

	protected void tickCraftingEffects(Level level, BlockPos pos, PlushAltarRecipe recipe) {
		PlushAltarBlock.CraftingEffects effects = recipe.getEffects();
		int remain = craftingDuration - craftingTime;

		beamOuterColor = effects.beamOuter();
		beamInnerColor = effects.beamInner();
		particleColor = effects.particleColor();
		prevBeamSize = beamSize;

		// The beam grows 4 per tick from tick 40 and shrinks 1 per tick in the last 24 ticks. With
		// a duration of 140 it is full at tick 45, starts shrinking at 116 and is back to 0 by
		// 139.
		if (remain > MAX_BEAM_SIZE && craftingTime >= 40)
			beamSize += 4;
		else
			--beamSize;

		beamSize = Mth.m_14045_(beamSize, 0, MAX_BEAM_SIZE);

		// Sounds, shakes and particles run only when f_46443_ is true. The prepare sound plays at
		// tick 1 and a light shake at 35, the only multiple of 5 between 30 and 40. The main sound
		// and the strongest shake come at tick 40.
		if (level.f_46443_) {
			if (craftingTime == 1)
				level.m_245747_(pos, effects.prepareSound(), SoundSource.BLOCKS, 10.0f, 1.0f, false);

			if (craftingTime < 40 && craftingTime > 30 && craftingTime % 5 == 0)
				CameraShake.add(level, Vec3.m_82512_(pos), 64.0, 0.005f, 5, 5);

			if (craftingTime == 40) {
				level.m_245747_(pos, effects.sound(), SoundSource.BLOCKS, 10.0f, 1.0f, false);
				CameraShake.add(level, Vec3.m_82512_(pos), 96.0, 0.05f, 5, 10);
			}

			// After tick 40 a shake comes every 5 ticks; the effects at the beam's end need a
			// beamSize of at least 12, half the cap.
			if (craftingTime > 40) {
				double px = pos.m_123341_() + 0.5, py, pz = pos.m_123343_() + 0.5;

				if (craftingTime % 5 == 0)
					CameraShake.add(level, Vec3.m_82512_(pos), 64.0, 0.0075f, 5, 5);

				if (beamSize >= 12) {
					// Every third tick, with a chance of 2 in 3, m_6580_ gets a value from 2 to 4
					// when the beam ends within 64 of m_151558_.
					if (craftingTime % 3 == 0 && random.m_188503_(3) != 0) {
						if (beamEndY >= level.m_151558_() - 64)
							level.m_6580_(2 + random.m_188503_(3));
					}

					// The end pulse needs a hit, since without one beamEndY sits 128 above
					// m_151558_.
					if (craftingTime % 10 == 0 && hasBeamHit) {
						var beamFX = new ParticleOption3(ModParticles.ALTAR_PULSE.get(), beamOuterColor, 4.0, 0.75);

						level.m_6493_(beamFX, true, px, beamEndY, pz, 0.0, 0.0, 0.0);
					}
				}

				if (craftingTime % 20 == 0) {
					py = pos.m_123342_() + 0.05;

					var altarFX = new ParticleOption3(ModParticles.ALTAR_PULSE.get(), particleColor, 3.0, 0.5);
					level.m_6493_(altarFX, true, px, py, pz, 0.0, 0.0, 0.0);
				}
			}
		}
	}

	protected void resetCrafting(Level level, BlockPos pos) {
		beamOuterColor = -1;
		beamInnerColor = -1;
		particleColor = -1;
		beamSize = 0;
		prevBeamSize = 0;
		craftingTime = 0;
	}

	protected void updateBeamEnd(Level level, BlockPos pos) {
		BlockPos.MutableBlockPos mutablePos = pos.m_7494_().m_122032_();

		// Scans upward from the block above the altar to just below m_151558_. It stops at the
		// first block whose m_60739_ is above 0 or whose m_60815_ is true, provided its shape from
		// m_60812_ is not empty.
		for (int y = pos.m_123342_() + 1; y < level.m_151558_(); ++y) {
			mutablePos.m_142448_(y);

			BlockState state = level.m_8055_(mutablePos);
			VoxelShape shape = state.m_60812_(level, mutablePos);

			if (state.m_60739_(level, mutablePos) > 0 || state.m_60815_()) {
				if (!shape.m_83281_()) {
					// The end is the cell's y plus the Y offset that m_82340_ reads from the
					// shape's bounds.
					beamEndY = y + shape.m_83215_().m_82340_(Direction.Axis.Y);
					hasBeamHit = true;

					return;
				}
			}
		}

		// With no hit, the beam runs 128 past m_151558_ and no end pulse is drawn.
		beamEndY = level.m_151558_() + 128;
		hasBeamHit = false;
	}

	// CRAFTING

	/**
	 * Checks if craft is possible.
	 *
	 * @param recipe a craft recipe
	 * @return {@code true} if the crafting is possible, {@code false} otherwise
	 */
	public boolean canCraft(RegistryAccess registry, @Nullable Recipe<Container> recipe) {
		// A craft needs both inputs, an empty result slot, a recipe and a non-empty result, so a
		// result left in slot 2 blocks the next craft.
		if (isLoaded() && m_8020_(2).m_41619_() && recipe != null)
			return !recipe.m_5874_(this, registry).m_41619_();

		return false;
	}

	/**
	 * Performs crafting.
	 *
	 * @param recipe a craft recipe
	 */
	public void doCrafting(RegistryAccess registry, @Nullable Recipe<Container> recipe) {
		if (recipe != null && canCraft(registry, recipe)) {
			// Inputs are zeroed in place rather than through m_6836_, so this step does not reset
			// the duration or the timer. The result goes in through m_6836_, which leaves timing
			// alone for slot 2.
			m_8020_(0).m_41764_(0);
			m_8020_(1).m_41764_(0);
			m_6836_(2, recipe.m_5874_(this, registry).m_41777_());
		}
	}

	/**
	 * Checks if the block entity is crafting.
	 *
	 * @return {@code true} if the block entity is crafting, {@code false} otherwise.
	 */
	public boolean isCrafting() {
		return craftingTime > 0;
	}

	/**
	 * Checks if the block entity has a crafting base and addition.
	 *
	 * @return {@code true} if the block entity is loaded, {@code false} otherwise.
	 */
	public boolean isLoaded() {
		return !m_8020_(0).m_41619_() && !m_8020_(1).m_41619_();
	}

	/**
	 * Checks if the block entity is on cooldown.
	 *
	 * @return {@code true} if the cooldown is active, {@code false} otherwise
	 */
	public boolean isOnCooldown() {
		return craftingCooldown > 0;
	}

	/**
	 * Moves a single item between the player's hand and the altar's slots.
	 *
	 * @param state the use block state
	 * @param level the use level
	 * @param pos the position
	 * @param player the interacting player
	 * @param hand the interaction hand
	 * @param hitResult the block hit result
	 * @return a sided success if an item was moved, {@code PASS} otherwise
	 */
	public InteractionResult use(BlockState state, Level level, BlockPos pos,
		Player player, InteractionHand hand, BlockHitResult hitResult) {
		ItemStack stack = player.m_21120_(hand);

		if (stack.m_41619_()) {
			// An empty hand takes from the highest slot down, so a finished result comes out
			// before the inputs; m_271862_ refuses while crafting.
			for (int i = m_6643_() - 1; i >= 0; --i) {
				ItemStack slotStack = m_8020_(i);

				if (!slotStack.m_41619_() && m_271862_(null, i, slotStack)) {
					player.m_21008_(hand, slotStack);
					m_6836_(i, ItemStack.f_41583_);

					return InteractionResult.m_19078_(level.f_46443_);
				}
			}
		}
		else {
			// A held item goes in one at a time, into the first empty slot that m_7013_ accepts.
			for (int i = 0; i < m_6643_(); ++i) {
				ItemStack slotStack = m_8020_(i);

				if (slotStack.m_41619_() && m_7013_(i, stack)) {
					m_6836_(i, stack.m_41620_(1));

					return InteractionResult.m_19078_(level.f_46443_);
				}
			}
		}

		return InteractionResult.PASS;
	}

	@Override
	public boolean m_271862_(@Nullable Container container, int slot, ItemStack stack) {
		return !isCrafting();
	}


	@Override
	public boolean m_7013_(int slot, ItemStack stack) {
		// The result slot can never be filled by hand, and nothing goes in during a craft or a
		// cooldown.
		return slot != 2 && !isCrafting() && !isOnCooldown() && isMaterial(slot, stack);
	}

	/**
	 * Checks if the stack is a crafting base or addition.
	 *
	 * @param slot the slot
	 * @param stack the checked stack
	 * @return {@code true} if the stack is a crafting input, {@code false} otherwise
	 */
	public boolean isMaterial(int slot, ItemStack stack) {
		Level level = m_58904_();

		if (level != null) {
			List<PlushAltarRecipe> recipes = level.m_7465_().m_44013_(ModRecipeTypes.PLUSH_ALTAR.get());

			for (PlushAltarRecipe recipe : recipes) {
				// A slot 0 stack passes if any recipe's base accepts it, and a slot 1 stack if any
				// addition does. No level, or any other slot, gives false.
				if (slot == 0 && recipe.getBaseItem().test(stack))
					return true;
				else if (slot == 1 && recipe.getAdditionItem().test(stack))
					return true;
			}
		}

		return false;
	}

	/**
	 * Gets the craft duration based on plush altar recipe.
	 *
	 * @param level game level
	 * @param blockEntity plush altar block entity
	 * @return craft duration
	 */
	public static int getCraftDuration(Level level, PlushAltarBlockEntity blockEntity) {
		return blockEntity.quickCheck.m_213657_(blockEntity, level).map(PlushAltarRecipe::getDuration).orElse(DEFAULT_DURATION);
	}

	// RENDERING

	public float getGlowAmount(float partialTick) {
		// Returns a value from 0 to 1: prev 2 and current 3 at half a tick give 2.5 / 6 ≈ 0.42.
		return Mth.m_14179_(partialTick, prevGlowAmount, glowAmount) / MAX_GLOW_AMOUNT;
	}

	public float getBeamSize(float partialTick) {
		return Mth.m_14179_(partialTick, prevBeamSize, beamSize) / MAX_BEAM_SIZE;
	}

	@Override
	public AABB getRenderBoundingBox() {
		// The infinite box keeps the beam drawn even when the altar block itself is off screen.
		return IForgeBlockEntity.INFINITE_EXTENT_AABB;
	}

	/**
	 * Gets the current crafting state
	 *
	 * @return the crafting state
	 */
	public PlushAltarBlock.CraftingState getState() {
		return (m_58904_() != null && m_58900_().m_60713_(ModBlocks.PLUSH_ALTAR.get()))?
			m_58900_().m_61143_(PlushAltarBlock.STATE): PlushAltarBlock.CraftingState.INACTIVE;
	}

	/**
	 * Sets the current crafting state
	 *
	 * @param state a crafting state to set
	 * @return {@code true} if the state has changed
	 */
	public boolean setState(PlushAltarBlock.CraftingState state) {
		BlockState blockState = m_58900_();
		Level level = m_58904_();

		if (level != null && blockState.m_60713_(ModBlocks.PLUSH_ALTAR.get())) {
			PlushAltarBlock.CraftingState prevState = blockState.m_61143_(PlushAltarBlock.STATE);

			if (prevState != state) {
				// Writes with flags 3 only on a real change; a true result makes tickCrafting call
				// m_6596_.
				level.m_7731_(m_58899_(), blockState.m_61124_(PlushAltarBlock.STATE, state), 3);

				return true;
			}
		}

		return false;
	}
}
