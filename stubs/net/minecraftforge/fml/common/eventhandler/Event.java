// Stand-in for Forge (Event): base of the events on the bus; as in Forge, only a cancelable one may be canceled. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	/** Forge: true for the events it marks @Cancelable (here, those that override this). */
	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new IllegalArgumentException("Attempted to cancel a uncancelable event");
		canceled = cancel;
	}
}
