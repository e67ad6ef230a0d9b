/*
 * Menu for picking an ascended race form, built on RaceMenu's paging, toggle buttons and skin
 * choice. addRaceButtons lists only the forms the player has unlocked, or every form in creative
 * mode, and lays them out in pages; button ids index buttonRaceIds, which maps them back to race
 * ids. Clicking a form previews its model, and choose sends the player's base race with the chosen
 * form to the server.
 */
package dormetor.rpgracemod.interaction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dormetor.rpgracemod.race.BaseRaceClient;
import dormetor.rpgracemod.race.PlayerRaceCapabilityManager;
import dormetor.rpgracemod.race.RaceRegistry;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiButton;

public class AscendedRaceMenu extends RaceMenu {

	/** The ascended race id of each form button, by button id. */
	private List<Integer> buttonRaceIds;

	AscendedRaceMenu(AbstractClientPlayer playerI) {
		super();
		// Marks this menu as the ascended variant of RaceMenu.
		isAsc = true;
	}

	@Override
	public void addRaceButtons() {
		int pos = 0;
		numButtons = RaceRegistry.getNumAscendedRaces();

		PlayerRaceCapabilityManager.PlayerRaceCapability prc = field_146297_k.field_71439_g
				.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
		buttonRaceIds = new ArrayList<Integer>();

		// creative players may pick every ascended form, others only the ones they unlocked
		for (; pos < numButtons; pos++) {
			if (prc.getAscForms().contains(pos) || field_146297_k.field_71439_g.func_184812_l_())
				buttonRaceIds.add(pos);

		}
		// From here numButtons counts only the listed forms, not every ascended race.
		numButtons = buttonRaceIds.size();
		pos = 0;
		// Rows are 24 pixels apart with 40 pixels of height kept free: a height of 240 gives (240
		// - 40) / 24 = 8 buttons per page, so 10 forms make one full page and a last page of 2,
		// and numPages = 1 + 1 = 2.
		buttonsPerPage = (field_146295_m - 10 - 30) / 24;
		buttonsPerLastPage = numButtons % buttonsPerPage;

		numPages = (numButtons / buttonsPerPage) + (buttonsPerLastPage != 0 ? 1 : 0);

		if (buttonsPerLastPage == buttonsPerPage)
			numPages--;

		// With no listed forms every count is zeroed, so no buttons or pages are built.
		if (numButtons == 0) {
			numPages = 0;
			buttonsPerPage = 0;
			buttonsPerLastPage = 0;
			numButtons = 0;
		}

		int bpos = 0;
		for (; pos < numButtons; pos++) {
			// bpos restarts at each page boundary, so every page reuses the same rows from y = 12
			// downward, while pos keeps counting as the button id.
			if (bpos == buttonsPerPage)
				bpos = 0;
			raceButton[pos] = new GuiToggleButton(pos, 10, 12 + 24 * (bpos), 100, 20,
					RaceRegistry.getAscendedRace(buttonRaceIds.get(pos)).getName());
			bpos++;
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {

		// Ids below numButtons are form buttons, since those were numbered from 0; every other
		// button is handled in the else branch.
		if (button.field_146127_k < numButtons) {
			currentRaceId = buttonRaceIds.get(button.field_146127_k);
			currentRace = (BaseRaceClient) RaceRegistry.getAscendedRace(currentRaceId);
			modelRace = currentRace.getPlayerModel(field_146297_k.field_71439_g, useSkin);
			// Only one form stays toggled: the previous one is released before the new one is
			// recorded, and choose becomes enabled.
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

			// Choose does nothing until a form has been picked; the base race comes from the
			// capability, so only the ascended form changes.
			if (button == choose && lastButton != null) {
				PlayerRaceCapabilityManager.PlayerRaceCapability prc = field_146297_k.field_71439_g
						.getCapability(PlayerRaceCapabilityManager.RACE_CAP, null);
				RaceRegistry.changeRaceClientToServer(prc.getBaseRaceId(), currentRaceId, false, useSkin,
						field_146297_k.field_71439_g);
				// Closes the menu; the follow-up call runs only if no other screen opened in its
				// place.
				field_146297_k.func_147108_a(null);

				if (field_146297_k.field_71462_r == null) {
					field_146297_k.func_71381_h();
				}
			}
		}
	}

}
