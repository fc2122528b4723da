/*
 * Builds part trees for four client-side models: an invisible player, a layered player with wide
 * or slim arms, a small figure with a swappable face, and a pedestal with an item anchor on top.
 * Each static builder starts from a new mesh, hangs named parts with boxes, texture offsets and
 * poses off the mesh root, and returns the mesh with its texture size. Builders share no state, so
 * they can be called in any order and each call returns an independent definition. A child's pose
 * applies on top of its parent's, which is what the pivot chains below rely on. Only the invisible
 * player gets a layer location in this class.
 */
package net.eldevia.potato.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers{

	/**
	 * The one layer location in this class, keyed by namespace "potato", path "empty_player" and
	 * layer "main"; it pairs with createEmptyPlayerModel only by name, as nothing here binds the
	 * two together.
	 */
	public static final ModelLayerLocation EMPTY_PLAYER = new ModelLayerLocation(new ResourceLocation("potato", "empty_player"), "main");

	/**
	 * Declares fourteen player-style part names (head, hat, ear, body, cloak, jacket, both arms
	 * and sleeves, both legs and pants), each with an empty cube list and the zero pose, so any
	 * model that looks these names up finds every one but draws no geometry.
	 */
	public static LayerDefinition createEmptyPlayerModel(){
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition parts = mesh.m_171576_();

		// Every part hangs directly off the root at the same zero pose, so there is no nesting and
		// no pivot to trace; moving or rotating one part affects nothing else.
		parts.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("hat", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("ear", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("cloak", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("jacket", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		parts.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("right_sleeve", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("left_sleeve", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("right_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("right_pants", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("left_leg", CubeListBuilder.m_171558_(), PartPose.f_171404_);
		parts.m_171599_("left_pants", CubeListBuilder.m_171558_(), PartPose.f_171404_);

		// The 16x16 texture size is never sampled because no part has a box, so it only needs to
		// be a valid size.
		return LayerDefinition.m_171565_(mesh, 16, 16);
	}

	// u and v offset allow you to change the region the texture wraps
	public static LayerDefinition createHierarchicalPlayerModel(final boolean wide){
		// Nests the player as root, center, rotation, and then body and legs, so the body can be
		// turned as a whole about a mid-height pivot while limbs keep their own poses. With wide
		// true the arms are 4 units across; with false they are 3 units. Each visible part carries
		// two boxes of identical size, a base box and a second box inflated by 0.25 (0.5 for the
		// head) that uses its own texture region. This gives the layered outer shell without a
		// separate part. The texture is 64x64.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Y grows downward here, since the head box (-8..0) sits above the body (0..12). Root at
		// y=24 is the feet line; center at -12 puts its pivot at y=12, and rotation at +12 brings
		// children back to y=24. Parts under rotation are therefore placed as if hung from root,
		// but any turn given to center swings the whole figure about its middle, not about the
		// feet.
		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		PartDefinition center = root.m_171599_("center", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
		PartDefinition rotation = center.m_171599_("rotation", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// Body sits at rotation-relative -12, so y=12, and its box spans -12..0 there, so 0..12 in
		// root space. The second box at texture (16,32) has the same size, inflated by 0.25.
		PartDefinition body = rotation.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(16, 32).m_171488_(-4.0F, -12.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
		// The arms group is at body-relative -10, so y=2. Arm boxes start at -2, so both arms span
		// y 0..12, level with the body.
		PartDefinition arms = body.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		// Right arm pivot at x=-5, left at x=+5. The wide right box spans x -3..1, so its centre
		// is -1 and right_item sits at -1. The left box spans -1..3, so left_item sits at +1. Both
		// item anchors are 8.5 below the shoulder pivot, near the hand.
		if(wide){
			PartDefinition right_arm = arms.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(40, 32).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, 0.0F, 0.0F));
			right_arm.m_171599_("right_item", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0F, 8.5F, 0.0F));
			PartDefinition left_arm = arms.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, 0.0F, 0.0F));
			left_arm.m_171599_("left_item", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 8.5F, 0.0F));
		}else{
			// The slim right box spans x -2..1, so its centre is -0.5 and right_item moves to
			// -0.5. The slim left box spans -1..2, so left_item is at +0.5. Only the widths and
			// item offsets differ from the wide branch; the texture offsets are the same.
			PartDefinition right_arm = arms.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(40, 32).m_171488_(-2.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-5.0F, 0.0F, 0.0F));
			right_arm.m_171599_("right_item", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.5F, 8.5F, 0.0F));
			PartDefinition left_arm = arms.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(48, 48).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(5.0F, 0.0F, 0.0F));
			left_arm.m_171599_("left_item", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.5F, 8.5F, 0.0F));
		}
		// The head is parented to body, not to rotation, so it follows any body turn. Its offset
		// of -12 from body (y=12) puts the neck at y=0, and the 8-unit cube spans y -8..0. The
		// outer shell uses 0.5 inflation, twice the inflation of the limbs.
		body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -12.0F, 0.0F));

		// Legs hang from rotation, not from body, so a body turn leaves them in place. The group
		// sits at y=12 and each leg box runs 0..12 down to y=24. The legs are 1.9 either side of
		// centre, which leaves a 0.2 gap between the 4-wide boxes.
		PartDefinition legs = rotation.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -12.0F, 0.0F));
		legs.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 32).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.9F, 0.0F, 0.0F));
		legs.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.9F, 0.0F, 0.0F));

		// The 64x64 texture size must cover every texture offset used above, the largest region
		// starting at (48,48).
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Builds the small figure on a 96x96 texture. It uses the same pivot trick as the player:
	 * center at -10 and rotation at +10, so rotation sits back at y=0 and a turn on center pivots
	 * about a point 10 units up. Body, head and arms chain from body_low. The skirt and legs hang
	 * straight from rotation, so they stay put if the body part alone is turned. The head carries
	 * three overlapping face groups at the same spot, and choosing which one shows is left to the
	 * caller.
	 */
	public static LayerDefinition createDevPlushModel(){
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		PartDefinition center = root.m_171599_("center", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		PartDefinition rotation = center.m_171599_("rotation", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

		PartDefinition body_low = rotation.m_171599_("body_low", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 is a hip block at y=-4 tilted -0.1309 rad about x. It hangs off body_low rather
		// than body, so it does not move with the torso.
		body_low.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-4.0F, 0.0F, -2.25F, 8.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, 0.0F, -0.1309F, 0.0F, 0.0F));
		// Body at y=-4 with its main box spanning -7..1 covers y -11..-3 in rotation space. The
		// 3x3x1 box is inflated by 0.005 and shares its front plane (z=-2) with the torso, so the
		// slight inflation lifts it off that face. The 4x1x4 box caps the top at y -8..-7.
		PartDefinition body = body_low.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 36).m_171488_(-3.0F, -7.0F, -2.0F, 6.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(88, 0).m_171488_(-1.5F, -3.25F, -2.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.005F)).m_171514_(80, 36).m_171488_(-2.0F, -8.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -4.0F, 0.0F));
		// The necklace sits at the neck line (-7 in body space) with 0.25 inflation so it wraps
		// the torso. Its pendant cube_r2 is shrunk by -0.1 and rolled by 0.7854 rad (45°) about z
		// into a diamond at the front face, z=-2.
		PartDefinition necklace = body.m_171599_("necklace", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-2.5F, 0.0F, -2.0F, 5.0F, 3.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));
		necklace.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(21, 48).m_171488_(-1.0F, -1.0F, -0.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.m_171423_(0.0F, 2.0F, -2.0F, 0.0F, 0.0F, 0.7854F));

		// The vest band spans 6x3x5 around the torso. Its two side flaps (cube_r3 on the +x side,
		// cube_r4 on the -x side) are mirror images, with x offsets of ±3 and z roll of ∓0.0873
		// rad. The back flap cube_r5 tilts 0.0873 rad about x.
		PartDefinition vest = body.m_171599_("vest", CubeListBuilder.m_171558_().m_171514_(21, 54).m_171488_(-3.0F, -1.5F, -2.5F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -6.0F, 0.0F));
		vest.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171480_().m_171488_(-2.0F, 0.0F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.005F)).m_171555_(false), PartPose.m_171423_(3.0F, -1.5F, 0.0F, 0.0F, 0.0F, -0.0873F));
		vest.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(53, 56).m_171488_(0.0F, 0.0F, -2.5F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.005F)), PartPose.m_171423_(-3.0F, -1.5F, 0.0F, 0.0F, 0.0F, 0.0873F));
		vest.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(70, 49).m_171488_(-3.0F, 0.0F, -1.0F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.005F)), PartPose.m_171423_(0.0F, -1.5F, 2.5F, 0.0873F, 0.0F, 0.0F));

		// Arms are placed at ±3.75 with opposite z rolls of ±0.3491 rad (20°), so they angle
		// outward symmetrically. Both use texture (43,54), and the left box is mirrored so one
		// texture region serves both sides.
		PartDefinition arms = body.m_171599_("arms", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -6.5F, 0.0F));
		arms.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(43, 54).m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(-3.75F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3491F));
		arms.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(43, 54).m_171480_().m_171488_(-1.0F, -1.0F, -1.5F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.1F)).m_171555_(false), PartPose.m_171423_(3.75F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3491F));

		// The head sits at -8 from body, so in rotation space its base is at y=-12 and it spans y
		// -20..-12. Three same-size cubes inflated by 0, 0.25 and 0.5 use texture columns 0, 32
		// and 64, giving three stacked skin layers that can be textured independently.
		PartDefinition head = body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.25F)).m_171514_(64, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, -8.0F, 0.0F));

		// face, face_human and face_ender all sit at (0,-3,-4), which is the front plane of the
		// 8-unit head (z=-4). Their boxes start at z=-0.004 or further forward, so they sit just
		// in front of the head's front face. Because they overlap in the same place, showing more
		// than one at once stacks their features.
		PartDefinition face = head.m_171599_("face", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.0F, -4.0F));
		face.m_171599_("right_cheek", CubeListBuilder.m_171558_().m_171514_(56, 5).m_171488_(-2.0F, -1.0F, -0.004F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.004F)), PartPose.m_171419_(-2.0F, 2.0F, 0.0F));
		face.m_171599_("left_cheek", CubeListBuilder.m_171558_().m_171514_(56, 5).m_171480_().m_171488_(-1.0F, -1.0F, -0.004F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.004F)).m_171555_(false), PartPose.m_171419_(2.0F, 2.0F, 0.0F));

		// Each eye is split into eyelid, pupil and eyelash children so they can be posed
		// separately, for example for blinking. The lash boxes are 1 unit deep but deflated by
		// -0.246 and pushed to z=-0.254, which leaves thin slivers in front of the face.
		PartDefinition face_human = head.m_171599_("face_human", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.0F, -4.0F));
		PartDefinition right_eye = face_human.m_171599_("right_eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, -0.25F, 0.0F));
		right_eye.m_171599_("right_eyelid", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-1.0F, 0.0F, -0.004F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.002F)), PartPose.m_171419_(-0.5F, -1.0F, 0.0F));
		right_eye.m_171599_("right_pupil", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171488_(-0.5F, -1.0F, -0.004F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 0.0F));
		right_eye.m_171599_("right_eyelash", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.25F, -0.25F, -0.254F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(0, 2).m_171488_(-1.75F, -0.25F, -0.254F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(0, 6).m_171488_(-1.75F, 0.25F, -0.254F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(0, 4).m_171488_(-1.25F, 0.25F, -0.254F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(0, 6).m_171488_(-1.25F, 0.75F, -0.254F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)), PartPose.m_171419_(-1.0F, -0.5F, 0.0F));
		PartDefinition left_eye = face_human.m_171599_("left_eye", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, -0.25F, 0.0F));
		left_eye.m_171599_("left_eyelid", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171480_().m_171488_(-1.0F, 0.0F, -0.004F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.002F)).m_171555_(false), PartPose.m_171419_(0.5F, -1.0F, 0.0F));
		left_eye.m_171599_("left_pupil", CubeListBuilder.m_171558_().m_171514_(4, 4).m_171480_().m_171488_(-0.5F, -1.0F, -0.004F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.5F, 0.0F));
		left_eye.m_171599_("left_eyelash", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(-1.75F, -0.25F, -0.254F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(0, 2).m_171480_().m_171488_(-0.25F, -0.25F, -0.254F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(0, 6).m_171480_().m_171488_(0.75F, 0.25F, -0.254F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(0, 4).m_171480_().m_171488_(0.25F, 0.25F, -0.254F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(0, 6).m_171480_().m_171488_(0.25F, 0.75F, -0.254F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false), PartPose.m_171419_(1.0F, -0.5F, 0.0F));

		// Ender-style variant: wider eyelids, a separate 1x1 pupil at z=-0.006 so it sits in front
		// of the sclera at -0.004, and an extra eyelash3 child per side. The left parts copy the
		// right ones with x mirrored. This group also owns the ears and horns, so hiding
		// face_ender removes them too.
		PartDefinition face_ender = head.m_171599_("face_ender", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.0F, -4.0F));
		PartDefinition right_eye2 = face_ender.m_171599_("right_eye2", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, 0.0F, 0.0F));
		right_eye2.m_171599_("right_eyelid2", CubeListBuilder.m_171558_().m_171514_(64, 5).m_171488_(-2.0F, 0.0F, -0.004F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.002F)), PartPose.m_171419_(-0.5F, -1.0F, 0.0F));
		right_eye2.m_171599_("right_pupil2", CubeListBuilder.m_171558_().m_171514_(35, 0).m_171488_(-0.5F, -0.5F, -0.006F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.5F, 0.0F));
		right_eye2.m_171599_("right_sclera", CubeListBuilder.m_171558_().m_171514_(30, 4).m_171488_(-1.5F, 0.0F, -0.004F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 0.0F, 0.0F));
		PartDefinition right_eyelash2 = right_eye2.m_171599_("right_eyelash2", CubeListBuilder.m_171558_().m_171514_(40, 21).m_171488_(-0.25F, -0.25F, -0.26F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(40, 23).m_171488_(-1.75F, -0.25F, -0.26F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(29, 6).m_171488_(-2.25F, -0.25F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(33, 6).m_171488_(-2.25F, 0.25F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(29, 6).m_171488_(-1.75F, 0.25F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171514_(33, 6).m_171488_(-1.75F, 0.75F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)), PartPose.m_171419_(-1.0F, -0.5F, 0.0F));
		right_eyelash2.m_171599_("right_eyelash3", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171488_(-0.25F, -0.75F, -0.26F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition left_eye2 = face_ender.m_171599_("left_eye2", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.5F, 0.0F, 0.0F));
		left_eye2.m_171599_("left_eyelid2", CubeListBuilder.m_171558_().m_171514_(64, 5).m_171480_().m_171488_(-1.0F, 0.0F, -0.004F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.002F)).m_171555_(false), PartPose.m_171419_(0.5F, -1.0F, 0.0F));
		left_eye2.m_171599_("left_pupil2", CubeListBuilder.m_171558_().m_171514_(35, 0).m_171480_().m_171488_(-0.5F, -0.5F, -0.006F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.5F, 0.0F));
		left_eye2.m_171599_("left_sclera", CubeListBuilder.m_171558_().m_171514_(30, 4).m_171480_().m_171488_(-1.5F, 0.0F, -0.004F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0F, 0.0F, 0.0F));
		PartDefinition left_eyelash2 = left_eye2.m_171599_("left_eyelash2", CubeListBuilder.m_171558_().m_171514_(40, 21).m_171480_().m_171488_(-1.75F, -0.25F, -0.26F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(40, 23).m_171480_().m_171488_(-0.25F, -0.25F, -0.26F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(29, 6).m_171480_().m_171488_(1.25F, -0.25F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(33, 6).m_171480_().m_171488_(1.25F, 0.25F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(29, 6).m_171480_().m_171488_(0.75F, 0.25F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false).m_171514_(33, 6).m_171480_().m_171488_(0.75F, 0.75F, -0.26F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false), PartPose.m_171419_(1.0F, -0.5F, 0.0F));
		left_eyelash2.m_171599_("left_eyelash3", CubeListBuilder.m_171558_().m_171514_(40, 30).m_171480_().m_171488_(-1.75F, -0.75F, -0.26F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.246F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The ears are placed at x ±4, z=+2 from the face plane, which puts them on the head's
		// sides. Each ear box is deflated by -0.225 and turned ±0.7854 rad (45°) about y, with the
		// sign flipped per side so the two mirror each other.
		PartDefinition right_ear = face_ender.m_171599_("right_ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(-4.0F, 1.0F, 2.0F));
		right_ear.m_171599_("ear_r1", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-0.25F, -0.75F, -0.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.225F)), PartPose.m_171423_(0.0F, -0.5F, 0.0F, 0.1309F, -0.7854F, 0.0F));
		PartDefinition left_ear = face_ender.m_171599_("left_ear", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.0F, 1.0F, 2.0F));
		left_ear.m_171599_("ear_r2", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.75F, -0.75F, -0.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.225F)).m_171555_(false), PartPose.m_171423_(0.0F, -0.5F, 0.0F, 0.1309F, 0.7854F, 0.0F));

		// horns is placed at z=+4 from the face plane, back at the head's centre depth, and tilted
		// by -0.0436 rad. Each horn child then moves -5.75 in z, landing 1.75 in front of the face
		// plane, and applies its own mirrored y and z tilt.
		PartDefinition horns = face_ender.m_171599_("horns", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -3.5F, 4.0F, -0.0436F, 0.0F, 0.0F));
		PartDefinition right_horn = horns.m_171599_("right_horn", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.75F, 0.0F, -5.75F));
		right_horn.m_171599_("horn_r1", CubeListBuilder.m_171558_().m_171514_(21, 40).m_171488_(-0.5F, -0.65F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171514_(21, 36).m_171488_(-0.5F, 0.1F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.105F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3489F, 0.0872F, 0.0038F));
		PartDefinition left_horn = horns.m_171599_("left_horn", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.75F, 0.0F, -5.75F));
		left_horn.m_171599_("horn_r2", CubeListBuilder.m_171558_().m_171514_(21, 40).m_171480_().m_171488_(-0.5F, -0.65F, 0.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)).m_171555_(false).m_171514_(21, 36).m_171480_().m_171488_(-0.5F, 0.1F, 0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.105F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.3489F, -0.0872F, -0.0038F));

		// The brim is a 20x0x20 flat plane just above the hat's pivot (y -0.005), and the 10x4x10
		// crown sits on it. hat_r1 and hat_r2 stack the tip pieces with increasing backward tilt
		// (-0.2618 and -0.6545 rad). The whole hat shares the brim's -0.0436 tilt.
		PartDefinition hat = head.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(-20, 16).m_171488_(-10.0F, -0.005F, -10.0F, 20.0F, 0.0F, 20.0F, new CubeDeformation(0.0F)).m_171514_(40, 16).m_171488_(-5.0F, -4.005F, -5.0F, 10.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.5F, 0.0F, -0.0436F, 0.0F, 0.0F));
		hat.m_171599_("hat_r1", CubeListBuilder.m_171558_().m_171514_(70, 16).m_171488_(-2.0F, -6.0F, 0.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -8.4414F, -0.757F, -0.6545F, 0.0F, 0.0F));
		hat.m_171599_("hat_r2", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-3.5F, -5.0F, 0.0F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.0F, -3.5F, -0.2618F, 0.0F, 0.0F));

		// The halo plane is 15x15 with zero depth, placed 11 up and 11 back from the head and
		// tilted 0.3927 rad (22.5°).
		PartDefinition ring_base = head.m_171599_("ring_base", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, -11.0F, 11.0F, 0.3927F, 0.0F, 0.0F));
		PartDefinition ring = ring_base.m_171599_("ring", CubeListBuilder.m_171558_().m_171514_(66, 81).m_171488_(-7.5F, -7.5F, 0.005F, 15.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// A zero-depth plane shows only from one side, so ring_r1 repeats it mirrored and turned
		// 3.1416 rad (180°) about y. The front copy sits 0.005 forward so the two do not occupy
		// the same plane.
		ring.m_171599_("ring_r1", CubeListBuilder.m_171558_().m_171514_(66, 81).m_171480_().m_171488_(-7.5F, -7.5F, 0.0F, 15.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// The skirt hangs from rotation at y=-3. It is made of a back panel (cube_r6, at z=+2.5,
		// tilted 0.1745 rad), two mirrored side panels (cube_r7 on +x, cube_r8 on -x, with
		// opposite yaw and roll), and a front piece (cube_r9).
		PartDefinition skirt = rotation.m_171599_("skirt", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -3.0F, 0.0F));
		skirt.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(52, 49).m_171488_(-3.5F, -1.75F, -1.0F, 7.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 2.5F, 0.1745F, 0.0F, 0.0F));
		skirt.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(78, 26).m_171480_().m_171488_(-2.0F, -0.75F, -2.1F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(4.0F, -1.0F, 0.0F, -0.0436F, -0.0873F, -0.1745F));
		skirt.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(78, 26).m_171488_(-1.0F, -0.75F, -2.1F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -1.0F, 0.0F, -0.0436F, 0.0873F, 0.1745F));
		skirt.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(26, 48).m_171488_(-4.5F, -1.5F, -4.5F, 9.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		// The legs sit at y=-2 and their boxes reach from z=+1 to z=-5, with the lower segments
		// out to -9.75. So the legs extend forward rather than down. Each pair is splayed by
		// ±0.1309 rad of yaw.
		PartDefinition legs = rotation.m_171599_("legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -2.0F, 0.0F));
		// Each leg has an inner box inflated by 0.1 and an outer box inflated by 0.2 from
		// different texture regions. The lower segment right_leg2 repeats that pattern with
		// negative inflations (-0.25 and -0.1), which keeps it slightly thinner than the upper
		// leg.
		PartDefinition right_leg = legs.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(64, 30).m_171488_(-2.5F, -1.5F, -5.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.1F)).m_171514_(44, 30).m_171488_(-2.5F, -1.5F, -5.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.m_171423_(-2.0F, 0.0F, 0.0F, 0.0F, 0.1309F, 0.0F));
		right_leg.m_171599_("right_leg2", CubeListBuilder.m_171558_().m_171514_(48, 40).m_171488_(-2.25F, -1.75F, -9.75F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.25F)).m_171514_(66, 40).m_171488_(-2.25F, -1.75F, -9.75F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		PartDefinition left_leg = legs.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(64, 30).m_171480_().m_171488_(-1.5F, -1.5F, -5.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.1F)).m_171555_(false).m_171514_(44, 30).m_171480_().m_171488_(-1.5F, -1.5F, -5.0F, 4.0F, 4.0F, 6.0F, new CubeDeformation(0.2F)).m_171555_(false), PartPose.m_171423_(2.0F, 0.0F, 0.0F, 0.0F, -0.1309F, 0.0F));
		left_leg.m_171599_("left_leg2", CubeListBuilder.m_171558_().m_171514_(48, 40).m_171480_().m_171488_(-1.75F, -1.75F, -9.75F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.25F)).m_171555_(false).m_171514_(66, 40).m_171480_().m_171488_(-1.75F, -1.75F, -9.75F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)).m_171555_(false), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// 96x96 covers the furthest texture regions used, such as the halo at (66,81), which with
		// its 15-unit size reaches past v=81.
		return LayerDefinition.m_171565_(meshdefinition, 96, 96);
	}

	/**
	 * Builds a pedestal on a 128x64 texture: a stepped base, four decorated side panels, four
	 * corner spikes and an empty "item" anchor on top. The repeated groups (wires, panels, runes)
	 * each reuse one box and vary only the y rotation, 0, ±1.5708 and 3.1416 rad (0°, ±90°, 180°),
	 * so editing one box shape means editing every copy.
	 */
	public static LayerDefinition createPlushAltarModel(){
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The base stacks a 14x3x14 slab (y -3..0), a 10x7x10 core (y -10..-3) and two 14x1x14
		// rims at y -9..-8 and -7..-6. Both rims use texture (48,0), so they always look the same.
		root.m_171599_("base", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-7.0F, -3.0F, -7.0F, 14.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)).m_171514_(0, 22).m_171488_(-5.0F, -10.0F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(48, 0).m_171488_(-7.0F, -9.0F, -7.0F, 14.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)).m_171514_(48, 0).m_171488_(-7.0F, -7.0F, -7.0F, 14.0F, 1.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// One wire box sits on the +x side (x 5..8), and its three children turn copies of the
		// same box by 90°, 180° and -90° about y, giving one on each side of the core.
		PartDefinition base_wires = root.m_171599_("base_wires", CubeListBuilder.m_171558_().m_171514_(42, 38).m_171488_(5.0F, -5.005F, -3.5F, 3.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		base_wires.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(42, 38).m_171488_(5.0F, -5.005F, -3.5F, 3.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
		base_wires.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(42, 38).m_171488_(5.0F, -5.005F, -3.5F, 3.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		base_wires.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(42, 38).m_171488_(5.0F, -5.005F, -3.5F, 3.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));
		// The top block is placed at y=-10 and its box spans -6..0, so it covers y -16..-10 in
		// root space, which makes its upper surface y=-16.
		root.m_171599_("top", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -6.0F, -8.0F, 16.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		// The four panels share one box that extends out to z=-9 and is tilted 0.1745 rad (10°)
		// about x. The y rotation of each copy places it on a different face.
		PartDefinition sides = root.m_171599_("sides", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		sides.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 1.5708F, 0.0F));
		sides.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 3.1416F, 0.0F));
		sides.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, -1.5708F, 0.0F));
		sides.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));
		// The rune plates copy the panel transforms exactly but are 1 deep instead of 5, covering
		// the panel's outer slice (z -9..-8), and are inflated by 0.005 so they sit just outside
		// the panel surface. Each uses its own texture offset, so every side can show a different
		// design.
		PartDefinition side_runes = root.m_171599_("side_runes", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -10.0F, 0.0F));
		side_runes.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(80, 28).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 1.0F, new CubeDeformation(0.005F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 1.5708F, 0.0F));
		side_runes.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(64, 28).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 1.0F, new CubeDeformation(0.005F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 3.1416F, 0.0F));
		side_runes.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(80, 16).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 1.0F, new CubeDeformation(0.005F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, -1.5708F, 0.0F));
		side_runes.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(64, 16).m_171488_(-3.5F, -8.25F, -9.0F, 7.0F, 11.0F, 1.0F, new CubeDeformation(0.005F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));
		// The spikes group is at y=-16, the top surface. The four children turn by ±0.7854 and
		// ±2.3562 rad (±45°, ±135°), so the spikes stand at the corners, each leaning by -0.1309
		// about x. Each spike is a short foot box plus two 1-wide halves, one mirrored, meeting at
		// x=0.
		PartDefinition spikes = root.m_171599_("spikes", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -16.0F, 0.0F));
		spikes.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(72, 40).m_171488_(-0.5F, -1.25F, -10.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 40).m_171488_(-0.995F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 40).m_171480_().m_171488_(0.0F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 2.3562F, 0.0F));
		spikes.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(72, 40).m_171488_(-0.5F, -1.25F, -10.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 40).m_171488_(-0.995F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 40).m_171480_().m_171488_(0.0F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, -2.3562F, 0.0F));
		spikes.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(72, 40).m_171488_(-0.5F, -1.25F, -10.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 40).m_171488_(-0.995F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 40).m_171480_().m_171488_(0.0F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, -0.7854F, 0.0F));
		spikes.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(62, 40).m_171480_().m_171488_(0.0F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false).m_171514_(62, 40).m_171488_(-0.995F, -9.25F, -10.0F, 1.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(72, 40).m_171488_(-0.5F, -1.25F, -10.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.1309F, 0.7854F, 0.0F));
		// The item anchor has no boxes and sits at y=-16, on the top block's upper surface, so
		// anything positioned from it appears resting on the pedestal.
		root.m_171599_("item", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -16.0F, 0.0F));
		// The 128x64 size must match the texture, because offsets such as (80,28) and the 16-wide
		// top at (0,0) only fit a texture 128 wide.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}
}
