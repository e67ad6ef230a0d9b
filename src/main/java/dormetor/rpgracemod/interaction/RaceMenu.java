/*
 * Race picking screen. Init builds a toggle button for each base race, plus Prev, Next, two skin
 * toggles and Choose, and loadPage puts the current page's race buttons on screen with the others.
 * Picking a race stores it and releases the button picked before, so only one stays pressed; the
 * two skin toggles release each other in the same way. Drawing shows the page number, the picked
 * race's texts and a scaled preview. Choose sends the change to the server and, outside creative,
 * takes one item from the hand holding raceChanger before closing the screen.
 */
package dormetor.rpgracemod.interaction;

import java.io.IOException;

import dormetor.rpgracemod.ClientProxy;
import dormetor.rpgracemod.RPGRaceMod;
import dormetor.rpgracemod.item.ItemRegistry;
import dormetor.rpgracemod.model.race.ModelRaceBase;
import dormetor.rpgracemod.network.RemoveHeldItemMessage;
import dormetor.rpgracemod.race.BaseRaceClient;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Race selection screen opened by the Tome of Races: one toggle button per race, paged to the
 * screen's height, the selected race's descriptions and preview, the skin choice and Choose.
 */
@SideOnly(Side.CLIENT)
public class RaceMenu extends GuiScreen {

	protected boolean isAsc = false;
	protected int numButtons;
	protected int buttonsPerPage;
	protected int buttonsPerLastPage;
	protected int numPages;
	protected int currentPage = 0;
	protected GuiToggleButton[] raceButton;
	protected BaseRaceClient currentRace;
	protected int currentRaceId = -1;
	protected ModelRaceBase modelRace;
	protected GuiToggleButton lastButton;
	protected GuiButton choose;
	protected GuiButton next;
	protected GuiButton prev;
	protected GuiToggleButton useSkinTrue;
	protected GuiToggleButton useSkinFalse;
	protected boolean useSkin = false;

	public RaceMenu() {
		super();
	}

	@Override
	public void func_73866_w_() {
		// Race buttons take the ids 0 to numButtons - 1, so the other buttons come after them.
		raceButton = new GuiToggleButton[Math.max(RaceRegistry.getNumRaces(), RaceRegistry.getNumAscendedRaces())];
		// The array is sized for the larger of the base and ascended counts, so these ids stay
		// above every race id in either case.
		int id = raceButton.length;
		addRaceButtons();
		prev = new GuiButton(id, 10, field_146295_m - 30, 48, 20, "Prev");
		next = new GuiButton(id + 1, 62, field_146295_m - 30, 48, 20, "Next");
		choose = new GuiButton(id + 2, field_146294_l - 110, field_146295_m - 30, 100, 20, "Choose");
		// Choose is enabled only once a race has been picked.
		choose.field_146124_l = lastButton != null;
		useSkinTrue = new GuiToggleButton(id + 3, field_146294_l - 110, field_146295_m - 80, 100, 20, "Own skin");
		useSkinFalse = new GuiToggleButton(id + 4, field_146294_l - 110, field_146295_m - 56, 100, 20, "Race texture");
		(useSkin ? useSkinTrue : useSkinFalse).field_146124_l = false;
		loadPage();
	}

	public void addRaceButtons() {
		numButtons = RaceRegistry.getNumRaces();
		// Rows are 24 pixels apart, with 10 reserved at the top and 30 at the bottom. A height of
		// 240 gives 200 / 24 = 8 per page; with 10 races the last page holds 2, so there are 2
		// pages.
		buttonsPerPage = (field_146295_m - 10 - 30) / 24;
		buttonsPerLastPage = numButtons % buttonsPerPage;
		numPages = (numButtons / buttonsPerPage) + (buttonsPerLastPage != 0 ? 1 : 0);

		int bpos = 0;
		for (int pos = 0; pos < numButtons; pos++) {
			// bpos starts again at 0 on each page, so every page puts its buttons on the same
			// rows; each button's id is its race index.
			if (bpos == buttonsPerPage)
				bpos = 0;
			raceButton[pos] = new GuiToggleButton(pos, 10, 12 + 24 * (bpos), 100, 20, RaceRegistry.getRace(pos).getName());
			bpos++;
		}
	}

	/** Shows the race buttons of the current page with the paging, skin and Choose buttons. */
	public void loadPage() {
		field_146292_n.clear();
		int first = currentPage * buttonsPerPage;
		// On the last page only the remainder is shown: with 8 per page and 10 races, page 1
		// starts at 8 and shows 2.
		int onPage = (currentPage == numPages - 1 && buttonsPerLastPage != 0) ? buttonsPerLastPage : buttonsPerPage;
		for (int pos = first; pos < first + onPage && pos < numButtons; pos++) {
			field_146292_n.add(raceButton[pos]);
		}
		// Prev and Next are enabled only when there is a page in that direction.
		prev.field_146124_l = currentPage > 0;
		next.field_146124_l = currentPage < numPages - 1;
		field_146292_n.add(prev);
		field_146292_n.add(next);
		field_146292_n.add(useSkinTrue);
		field_146292_n.add(useSkinFalse);
		field_146292_n.add(choose);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		// The page label is drawn only when there is more than one page.
		if (numPages > 1) {
			func_73732_a(field_146289_q, (currentPage + 1) + "/" + numPages, 60, field_146295_m - 44, 16777215);
		}
		if (currentRace != null) {
			func_73731_b(field_146289_q, currentRace.getName(), 120, 12, 16777215);
			func_73731_b(field_146289_q, "Weaknesses: " + currentRace.getWeaknessesDesc(), 120, 30, 16777215);
			func_73731_b(field_146289_q, "Active: " + currentRace.getActiveAbilityDesc() + " (Cost: " + currentRace.getActiveAbilityCost() + ")", 120, 42, 16777215);
			func_73731_b(field_146289_q, "Alternate: " + currentRace.getAltActiveAbilityDesc() + " (Cost: " + currentRace.getAltActiveAbilityCost() + ")", 120, 54, 16777215);
			func_73731_b(field_146289_q, "Passive: " + currentRace.getPassiveAbilityDesc(), 120, 66, 16777215);

			// The preview's translate and scale sit between a push and a pop, so they do not
			// affect the buttons that super draws afterwards.
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(field_146294_l - 60, field_146295_m - 100, 50.0F);
			GlStateManager.func_179152_a(-30.0F, 30.0F, 30.0F);
			ClientProxy.customRenderManager.doRenderRace(field_146297_k.field_71439_g, currentRace, currentRaceId, isAsc, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, false, useSkin);
			GlStateManager.func_179121_F();
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		// Race button ids run below numButtons; every other button is recognised by identity.
		if (button.field_146127_k < numButtons) {
			currentRace = (BaseRaceClient) RaceRegistry.getRace(button.field_146127_k);
			currentRaceId = button.field_146127_k;
			modelRace = currentRace.getPlayerModel(field_146297_k.field_71439_g, useSkin);
			if (lastButton != null) {
				lastButton.untoggle();
			}
			lastButton = (GuiToggleButton) button;
			choose.field_146124_l = true;
		} else {
			if (button == next) {
				currentPage++;
				loadPage();
			}
			if (button == prev) {
				currentPage--;
				loadPage();
			}
			if (button == useSkinTrue) {
				useSkinFalse.untoggle();
				useSkin = true;
			}
			if (button == useSkinFalse) {
				useSkinTrue.untoggle();
				useSkin = false;
			}
			if (button == choose && lastButton != null) {
				EntityPlayer player = field_146297_k.field_71439_g;
				PlayerRaceCapabilityManager.PlayerRaceCapability prc = player.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
				// The race picked here and the skin choice are sent, and the ascended form is kept
				// as it is in the capability.
				RaceRegistry.changeRaceClientToServer(currentRaceId, prc.getAscRaceId(), false, useSkin, player);
				// The Tome is used up, as the Form Essence uses itself up, from the hand that used it (the
				// main hand first, as the game tries it first).
				if (!player.func_184812_l_()) {
					ItemStack main = player.func_184586_b(EnumHand.MAIN_HAND);
					EnumHand hand = main != null && main.func_77973_b() == ItemRegistry.raceChanger ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND;
					// The item is removed locally and the server is told which hand to take it
					// from, so both inventories drop the same stack.
					player.field_71071_by.func_70298_a(RemoveHeldItemMessage.slot(player, hand), 1);
					RPGRaceMod.wrapper.sendToServer(new RemoveHeldItemMessage(player.func_110124_au(), hand));
				}
				field_146297_k.func_147108_a(null);
				// Game focus is taken back only when closing the screen left no other screen open.
				if (field_146297_k.field_71462_r == null) {
					field_146297_k.func_71381_h();
				}
			}
		}
	}
}
