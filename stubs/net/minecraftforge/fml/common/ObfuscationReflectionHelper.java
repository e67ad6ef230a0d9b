// Stand-in for Forge (ObfuscationReflectionHelper): sets a private field found by one of several names. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

import net.minecraftforge.common.util.EnumHelper;

public class ObfuscationReflectionHelper {
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
		for (String name : fieldNames) {
			Field f;
			try {
				f = classToAccess.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				continue;
			}
			try {
				EnumHelper.setFailsafeFieldValue(f, instance, value);
				return;
			} catch (Exception e) {
				throw new RuntimeException("Unable to set field " + name + " of " + classToAccess.getName(), e);
			}
		}
		// Forge throws UnableToFindFieldException here; this stub throws a plain RuntimeException.
		throw new RuntimeException("No field " + String.join("/", fieldNames) + " in " + classToAccess.getName());
	}
}
