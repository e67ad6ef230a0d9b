// Stand-in for Minecraft 1.10.2 (DrawLog: no game class of this name; it stands where the game's Tessellator would draw): draws nothing; keeps a readable log of the model parts drawn, with the texture bound then, and of the layers run. Written for this mod's callers; not the game's code.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.util.ResourceLocation;

public class DrawLog
{
	private static final List<Entry> ENTRIES = new ArrayList<Entry>();
	private static ResourceLocation boundTexture;

	/** Called by TextureManager: the texture the next parts are drawn with. */
	public static void bindTexture(ResourceLocation location)
	{
		boundTexture = location;
	}

	/** Called by ModelRenderer for each part it draws. */
	public static void part(ModelBase model)
	{
		ENTRIES.add(new Entry(Entry.PART, model.getClass(), boundTexture));
	}

	/** Called by RenderLivingBase for each layer it runs. */
	public static void layer(Object layer)
	{
		ENTRIES.add(new Entry(Entry.LAYER, layer.getClass(), null));
	}

	/** Everything logged since the last clear(), in order. */
	public static List<Entry> getEntries()
	{
		return Collections.unmodifiableList(new ArrayList<Entry>(ENTRIES));
	}

	/**
	 * The log as lines, a run of parts of one model with one texture on one line:
	 * "model ModelHumanRace, texture minecraft:textures/entity/steve.png, 6 parts", "layer LayerCustomArmor".
	 */
	public static List<String> entries()
	{
		List<String> lines = new ArrayList<String>();
		int i = 0;
		while (i < ENTRIES.size())
		{
			Entry entry = ENTRIES.get(i);
			int n = 1;
			while (entry.kind.equals(Entry.PART) && i + n < ENTRIES.size() && ENTRIES.get(i + n).equals(entry))
			{
				n++;
			}
			lines.add(entry.kind.equals(Entry.PART) ? entry + ", " + n + (n == 1 ? " part" : " parts") : entry.toString());
			i += n;
		}
		return lines;
	}

	public static void clear()
	{
		ENTRIES.clear();
	}

	/** A part drawn (its model's class and the texture bound, null if none) or a layer run (its class). */
	public static final class Entry
	{
		public static final String PART = "part";
		public static final String LAYER = "layer";
		public final String kind;
		public final Class<?> type;
		public final ResourceLocation texture;

		public Entry(String kind, Class<?> type, ResourceLocation texture)
		{
			this.kind = kind;
			this.type = type;
			this.texture = texture;
		}

		@Override
		public boolean equals(Object o)
		{
			if (!(o instanceof Entry))
			{
				return false;
			}
			Entry other = (Entry) o;
			return this.kind.equals(other.kind) && this.type == other.type && (this.texture == null ? other.texture == null : this.texture.equals(other.texture));
		}

		@Override
		public int hashCode()
		{
			return this.type.hashCode() * 31 + (this.texture == null ? 0 : this.texture.hashCode());
		}

		@Override
		public String toString()
		{
			return this.kind.equals(PART) ? "model " + this.type.getSimpleName() + ", texture " + this.texture : "layer " + this.type.getSimpleName();
		}
	}
}
