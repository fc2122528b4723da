/*
 * Checks what the client draws for the mod's entities, block entities and glints by running
 * commands in a fresh game and reading the last frame's drawn objects with their vertex counts per
 * render type. Three listeners are added once to the Forge bus and read static flags, so a test
 * sets a flag inside a try block and clears it in finally, leaving the bus neutral for other
 * tests. drawn finds one drawn object by its label, and vertices sums the vertices of every render
 * type whose name matches exactly.
 */
package net.eldevia.potato.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;


import net.minecraft.client.main.Game;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.eldevia.potato.Config;
import net.eldevia.potato.client.render.entity.MrPearlRenderer;
import net.eldevia.potato.entity.living.MrPearlEntity;
import net.eldevia.potato.event.client.AnimateHumanoidModelEvent;
import net.eldevia.potato.event.client.ItemGetCustomGlintEvent;

import org.junit.jupiter.api.Test;

class RenderTest {
    /**
     * Read by the listeners below on every event; each is set only within one test's try block.
     */
    static boolean cancelPose, noGlint;
    /**
     * Counts Post animate events for the whole run, so tests compare it before and after instead
     * of resetting it.
     */
    static int posed;

    static {
        // Added in a static block, so once per class load and never removed; what they do depends
        // only on the flags.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AnimateHumanoidModelEvent.Pre.class, e -> e.setCanceled(cancelPose));
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, AnimateHumanoidModelEvent.Post.class, e -> posed++);
        // Setting a null type asks for no custom glint; the last assertion of the glint test shows
        // the stack then falls back to the vanilla glint.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, ItemGetCustomGlintEvent.class, e -> { if (noGlint) e.setNewType(null); });
    }

    static Game play(String... lines) {
        Game game = Game.start();
        for (String line : lines) game.input(line);
        return game;
    }

    static LevelRenderer.Drawn drawn(Game game, String what) {
        // Throws when nothing with that label was drawn in the last frame, which fails the test.
        return game.client.f_91060_.lastFrame().stream().filter(d -> d.what().equals(what)).findFirst().orElseThrow();
    }

    static int vertices(LevelRenderer.Drawn drawn, String renderType) {
        // Compares the whole toString of each render type and adds up the vertex lists of every
        // match; no match gives 0.
        return drawn.vertices().entrySet().stream().filter(e -> e.getKey().toString().equals(renderType)).mapToInt(e -> e.getValue().size()).sum();
    }

    @Test
    void mrPearlIsDrawnHoppingAsTheServerPosesIt() {
        // One tick lets the client receive the summoned entity before its renderer is looked up.
        Game game = play("/summon potato:mr_pearl 0 64 3", ".tick");
        MrPearlEntity pearl = game.server.m_129783_().m_45976_(MrPearlEntity.class, new AABB(-5, 60, -5, 5, 70, 8)).get(0);
        // Finds the client copy by id, then the part named root in its renderer's model, whose y
        // offset is what the hop moves.
        var root = ((MrPearlRenderer<?>) game.client.m_91290_().m_114382_(game.client.f_91073_.m_6815_(pearl.m_19879_()))).m_7200_().m_142109_().m_171324_("root");
        float rest = root.f_104201_;
        game.input(".interact @e[type=potato:mr_pearl,limit=1]");
        game.tick(10);
        // The client part follows the server's part controller to within 1e-4, and its y fell by
        // more than 25, which the message calls hopping up.
        assertEquals(pearl.getPartController().model.root().getChild("root").y, root.f_104201_, 1.0E-4F);
        assertTrue(root.f_104201_ < rest - 25, "hopping up: " + root.f_104201_);
        assertEquals(288, vertices(drawn(game, "Mr Pearl"), "entity_cutout_no_cull potato:textures/entity/mr_pearl/texture.png"));
    }

    @Test
    void altarBeamHasTheConfiguredSidesAndTheCraftedPlushIsDrawnOnIt() {
        // The detail level is a shared client config value, so finally sets it back to 16 for
        // later tests.
        Config.CLIENT.ALTAR_BEAM_DETAIL_LEVEL.set(7);
        try {
            // Uses a diamond and then an ender pearl on the altar and lets 60 ticks pass, so the
            // beam is checked while the crafting runs.
            Game game = play("/setblock 2 64 0 potato:divine_altar", "/give Dev minecraft:diamond", ".useon 2 64 0",
                    "/give Dev minecraft:ender_pearl", ".useon 2 64 0", ".tick 60");
            LevelRenderer.Drawn altar = drawn(game, "potato:divine_altar at 2 64 0");
            int beam = vertices(altar, "altar_beam_cull");
            // The beam count must be a positive multiple of 7 sides times 4 vertices, such as 28
            // or 56.
            assertTrue(beam > 0 && beam % (7 * 4) == 0, altar.toString());
            // The diamond is still drawn on the altar, as 8 vertices with its item texture.
            assertEquals(8, vertices(altar, "entity_translucent minecraft:textures/item/diamond.png"));
            game.tick(90);
            // After 90 more ticks a glow layer of the dev plush is drawn at the altar, showing the
            // crafted plush.
            assertTrue(vertices(drawn(game, "potato:divine_altar at 2 64 0"), "eyes_solid potato:textures/block/dev_plush_glow.png") > 0);
        } finally {
            Config.CLIENT.ALTAR_BEAM_DETAIL_LEVEL.set(16);
        }
    }

    @Test
    void devPlushSpinsOnAPlayingJukeboxAndSquishesWhenPetted() {
        // The plush at 0 64 3 has nothing under it; the one at 0 64 5 stands on a jukebox that
        // gets a disc, so only that one sits on a playing jukebox.
        Game game = play("/setblock 0 64 3 potato:dev_plush", "/setblock 0 63 5 minecraft:jukebox", "/setblock 0 64 5 potato:dev_plush",
                "/give Dev minecraft:music_disc_13", ".useon 0 63 5 north", ".tick 2");
        var idle = drawn(game, "potato:dev_plush at 0 64 3").vertices();
        var spinning = drawn(game, "potato:dev_plush at 0 64 5").vertices();
        game.tick(1);
        // Over one tick the idle plush is drawn the same while the plush on the jukebox changes,
        // as it spins.
        assertEquals(idle, drawn(game, "potato:dev_plush at 0 64 3").vertices());
        assertNotEquals(spinning, drawn(game, "potato:dev_plush at 0 64 5").vertices());
        // Using the idle plush pets it, and its vertices then change as it squishes.
        game.input(".useon 0 64 3");
        game.tick(1);
        assertNotEquals(idle, drawn(game, "potato:dev_plush at 0 64 3").vertices());
    }

    @Test
    void armourAndItemsWithACustomGlintTagAreDrawnWithThatGlintUnlessTheEventChangesIt() {
        Game game = Game.start();
        ItemStack chestplate = new ItemStack(Items.f_42469_);
        // Chestplate and sword both carry an enchantment and the potato:custom_glint tag; the
        // offhand stack is enchanted but untagged, to compare with the vanilla glint.
        chestplate.m_41751_(TagParser.m_129359_("{Enchantments:[{id:\"minecraft:protection\",lvl:1s}],\"potato:custom_glint\":\"potato:white\"}"));
        game.player.m_8061_(EquipmentSlot.CHEST, chestplate);
        game.input("/give Dev minecraft:wooden_sword{Enchantments:[{id:\"minecraft:sharpness\",lvl:1s}],\"potato:custom_glint\":\"potato:white\"}");
        ItemStack untagged = new ItemStack(Items.f_42420_);
        untagged.m_41751_(TagParser.m_129359_("{Enchantments:[{id:\"minecraft:sharpness\",lvl:1s}]}"));
        game.player.m_8061_(EquipmentSlot.OFFHAND, untagged);
        game.tick(2);
        // 72 armour glint vertices with the white texture come from the tagged chestplate, and 8
        // item glint vertices each from the tagged sword and the untagged offhand stack.
        assertEquals(72, vertices(drawn(game, "Dev"), "armor_entity_glint potato:textures/misc/enchanted_glint_white_entity.png"));
        assertEquals(8, vertices(drawn(game, "Dev"), "entity_glint potato:textures/misc/enchanted_glint_white_entity.png"));
        assertEquals(8, vertices(drawn(game, "Dev"), "entity_glint minecraft:textures/misc/enchanted_glint_entity.png"));
        // With the listener clearing the type, the chestplate's armour glint must fall back to the
        // vanilla texture.
        noGlint = true;
        try {
            game.tick(1);
        } finally {
            noGlint = false;
        }
        assertEquals(72, vertices(drawn(game, "Dev"), "armor_entity_glint minecraft:textures/misc/enchanted_glint_entity.png"));
    }

    @Test
    void cancellingThePreAnimateEventKeepsTheHumanoidPose() {
        Game game = play(".tick");
        HumanoidModel<?> model = (HumanoidModel<?>) ((LivingEntityRenderer<?, ?>) game.client.m_91290_().m_114382_(game.localPlayer)).m_7200_();
        int before = posed;
        // While Pre is cancelled, the teleport to pitch 30 must not reach the head pose and no
        // Post must fire.
        cancelPose = true;
        try {
            game.input("/tp 0.5 64 0.5 0 30");
            game.tick(2);
        } finally {
            cancelPose = false;
        }
        // The head's x rotation stays 0 through the cancelled ticks.
        assertEquals(0.0F, model.f_102808_.f_104203_);
        assertEquals(before, posed, "no Post after a cancelled Pre");
        game.tick(1);
        // One tick after the flag is cleared the head's x rotation is 30 degrees in radians and
        // Post fires again.
        assertEquals((float) Math.toRadians(30), model.f_102808_.f_104203_, 1.0E-5F);
        assertTrue(posed > before);
    }
}
