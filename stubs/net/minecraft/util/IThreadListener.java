// Stand-in for Minecraft 1.10.2 (IThreadListener): a main thread that takes tasks, written for this mod's callers; not the game's code.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
	/** addScheduledTask: the stand-in has one thread, so the task runs at once. */
	ListenableFuture<Object> func_152344_a(Runnable task);
}
