/*
 * Checks race-aware player rendering by drawing the client player and reading DrawLog, which
 * records each model part drawn with its texture and each layer run. The Elves mod registers Elf,
 * a race with its own model, armor model, texture and shadow, and Shade, an ascended form that
 * draws as a human. Lists are compared in order: the body first, then the armor layer followed by
 * its armor part, then the elytra layer.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dormetor.rpgracemod.ClientProxy;
import dormetor.rpgracemod.layer.LayerCustomArmor;
import dormetor.rpgracemod.layer.LayerCustomElytra;
import dormetor.rpgracemod.model.armor.ModelCustomArmorBase;
import dormetor.rpgracemod.model.armor.ModelCustomArmorMonoped;
import dormetor.rpgracemod.model.armor.ModelHumanArmor;
import dormetor.rpgracemod.model.race.ModelHumanRace;
import dormetor.rpgracemod.model.race.ModelRaceBase;
import dormetor.rpgracemod.race.BaseRaceClient;
import dormetor.rpgracemod.race.RaceRegistry;
import dormetor.rpgracemod.races.RaceHumanClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.DrawLog;
import net.minecraft.client.renderer.DrawLog.Entry;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

class RenderTest {
	static RaceConsole c;
	static Minecraft mc;
	static final ResourceLocation ELF = new ResourceLocation("elves:elf.png");
	static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");
	static final ResourceLocation CHEST = new ResourceLocation("textures/models/armor/armor_layer_1.png");

	/**
	 * Subclassed only so its class tells it apart from ModelHumanRace in logged entries.
	 */
	static class ElfModel extends ModelHumanRace {
		ElfModel() {
			super(1);
		}
	}

	static class ElfArmor extends ModelHumanArmor {
		ElfArmor(BaseRaceClient race) {
			super(race, 0, 0);
		}

		/**
		 * Exposes legBody's rotation so the sneak lean can be read.
		 */
		float waistLean() {
			return legBody.field_78795_f;
		}
	}

	// a race whose model, armor model, texture and shadow are its own
	static class Elf extends RaceHumanClient {
		/**
		 * Made once per race, so getPlayerModel returns the same object on every call.
		 */
		final ModelRaceBase model = new ElfModel();
		final ModelCustomArmorBase armor = new ElfArmor(this);

		public String getName() {
			return "Elf";
		}

		public float getShadowSize(EntityPlayer p) {
			return 0.3F;
		}

		public ResourceLocation getTexture(EntityPlayer p) {
			return ELF;
		}

		public ModelRaceBase getPlayerModel(EntityPlayer p, boolean useSkin) {
			return model;
		}

		public ModelCustomArmorBase getArmorModel(EntityPlayer p) {
			return armor;
		}
	}

	@Mod(modid = "elves")
	public static class Elves {
		@Mod.EventHandler
		public void init(FMLInitializationEvent e) {
			RaceRegistry.registerRace(new Elf());
			// Registered as the first ascended race, so it takes ascended id 0.
			RaceRegistry.registerAscendedRace(new RaceHumanClient() {
				public String getName() {
					return "Shade";
				}
			});
		}
	}

	@BeforeAll
	static void load() throws Exception {
		// The nested mod is named by its binary class name.
		c = new RaceConsole(false, List.of("RenderTest$Elves"));
		mc = Minecraft.func_71410_x();
		c.run("join");
	}

	static Entry part(Class<?> model, ResourceLocation texture) {
		return new Entry(Entry.PART, model, texture);
	}

	static Entry layer(Class<?> type) {
		// Layer entries carry no texture.
		return new Entry(Entry.LAYER, type, null);
	}

	// what drawing the player logged, each entry once
	static List<Entry> draw() {
		DrawLog.clear();
		mc.func_175598_ae().func_188391_a(c.clientPlayer, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false);
		// distinct keeps the first of each repeated entry, so parts drawn more than once appear
		// once and in order.
		return DrawLog.getEntries().stream().distinct().toList();
	}

	@Test
	void playerIsDrawnAsItsRaceOrWithItsOwnSkin() {
		c.run("rejoin");
		// A chest armor item on the client player, so the armor layer draws a part with the chest
		// armor texture.
		c.clientPlayer.field_71071_by.field_70460_b[2] = new ItemStack(new ItemArmor(EntityEquipmentSlot.CHEST));
		c.run("/racechange Elf");
		assertEquals(List.of(part(ElfModel.class, ELF), layer(LayerCustomArmor.class), part(ElfArmor.class, CHEST), layer(LayerCustomElytra.class)), draw());
		// The shadow comes from Elf's getShadowSize through setRace.
		assertEquals(0.3F, ClientProxy.customRenderManager.getPlayerRenderObject().getShadowSize());

		c.run("/racechange Elf true");
		// Own skin swaps the texture to the player's skin but keeps the Elf model.
		assertEquals(part(ElfModel.class, c.clientPlayer.func_110306_p()), draw().get(0));

		List<Entry> human = List.of(part(ModelHumanRace.class, STEVE), layer(LayerCustomArmor.class), part(ModelHumanArmor.class, CHEST), layer(LayerCustomElytra.class));
		c.run("/racechange Human");
		assertEquals(human, draw());
		// ascended, an Elf is drawn as its form
		RaceRegistry.changeRaceServerToClient(RaceRegistry.getRaceId("Elf"), 0, true, false, c.serverPlayer);
		assertEquals(human, draw());
	}

	@Test
	void armorDrawsTheShownPiecesAndLeansWithTheBody() {
		ModelCustomArmorMonoped monoped = new ModelCustomArmorMonoped(new Elf(), 0, 0) {
			// Overridden to do nothing, so rendering runs without it.
			public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
			}
		};
		monoped.setInvisibleCustom(false);
		monoped.showFeet(true);
		monoped.showHead(true);
		DrawLog.clear();
		monoped.renderCustom(c.clientPlayer, 0, 0, 0, 0, 0, 0.0625F);
		// With the piece shown and feet and head turned on, three entries are logged.
		assertEquals(3, DrawLog.getEntries().size());

		ElfArmor armor = new ElfArmor(new Elf());
		armor.isSneak = true;
		armor.setArmPosesCustom(ModelBiped.ArmPose.EMPTY, ModelBiped.ArmPose.EMPTY);
		armor.setRotationAnglesCustom(0, 0, 0, 0, 0, 0.0625F, c.clientPlayer);
		// Sneaking leans the armor's legBody to 0.5.
		assertEquals(0.5F, armor.waistLean());
	}

	@Test
	void previewDrawsWithoutLayersAndTheNextDrawHasThem() {
		c.run("rejoin");
		c.run("/racechange Elf");
		c.run("give raceChanger");
		c.run("use");
		c.run("click Human");
		DrawLog.clear();
		// The preview draws Human without layers and shares the renderer with the player.
		mc.field_71462_r.func_73863_a(0, 0, 1.0F);
		assertEquals(List.of(part(ModelHumanRace.class, STEVE)), DrawLog.getEntries().stream().distinct().toList());
		// The next player draw is Elf again with both layers back; no armor is worn here, so the
		// armor layer logs no part.
		assertEquals(List.of(part(ElfModel.class, ELF), layer(LayerCustomArmor.class), layer(LayerCustomElytra.class)), draw());
	}

	@Test
	void firstPersonArmIsTheRaceModels() {
		c.run("rejoin");
		c.run("/racechange Elf true");
		c.run("give raceChanger");
		c.run("use");
		c.run("click Human");
		// the preview leaves the shared renderer on Human
		mc.field_71462_r.func_73863_a(0, 0, 1.0F);
		DrawLog.clear();
		// The item renderer sets the player's race before drawing, so the arm is the Elf model
		// with the player's skin and is the only entry.
		mc.func_175597_ag().func_187456_a(0.0F, 0.0F, EnumHandSide.RIGHT);
		assertEquals(List.of(part(ElfModel.class, c.clientPlayer.func_110306_p())), DrawLog.getEntries());
	}
}
