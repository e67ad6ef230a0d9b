// Stand-in for Minecraft 1.10.2 (NBTTagCompound): a map of named values, written for this mod's callers; not the game's code.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/** setString */
	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}

	/** setBoolean */
	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	/** setInteger */
	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	/** getString ("" when missing) */
	public String func_74779_i(String key) {
		Object v = values.get(key);
		return v instanceof String ? (String) v : "";
	}

	/** getBoolean (false when missing) */
	public boolean func_74767_n(String key) {
		Object v = values.get(key);
		return v instanceof Boolean && (Boolean) v;
	}

	/** getInteger (0 when missing) */
	public int func_74762_e(String key) {
		Object v = values.get(key);
		return v instanceof Integer ? (Integer) v : 0;
	}

	public void setTag(String key, NBTBase tag) {
		values.put(key, tag);
	}

	public NBTBase getTag(String key) {
		Object v = values.get(key);
		// Strings, booleans and ints give null here; the game stores them as tags too.
		return v instanceof NBTBase ? (NBTBase) v : null;
	}

	/** The compound under key, or a new empty one. */
	public NBTTagCompound getCompoundTag(String key) {
		Object v = values.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	public boolean hasKey(String key) {
		return values.containsKey(key);
	}

	public Set<String> getKeySet() {
		return Collections.unmodifiableSet(values.keySet());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : values.entrySet()) {
			if (sb.length() > 1)
				sb.append(',');
			sb.append(e.getKey()).append(':');
			sb.append(e.getValue() instanceof String ? "\"" + e.getValue() + "\"" : e.getValue());
		}
		return sb.append('}').toString();
	}
}
