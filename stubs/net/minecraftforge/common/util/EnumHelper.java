// Stand-in for Forge (EnumHelper): sets a field even when it is static final (capability and proxy injection). Written for this mod's callers; not Forge's code.
package net.minecraftforge.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class EnumHelper {
	private static Object unsafe;

	/** Sets the field on target (null for a static field); a static final field is written through sun.misc.Unsafe. */
	public static void setFailsafeFieldValue(Field field, Object target, Object value) throws Exception {
		field.setAccessible(true);
		if (!(Modifier.isStatic(field.getModifiers()) && Modifier.isFinal(field.getModifiers()))) {
			field.set(target, value);
			return;
		}
		// Forge clears the final modifier by reflection instead of Unsafe.
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		if (unsafe == null) {
			Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			unsafe = theUnsafe.get(null);
		}
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		Class<?> t = field.getType();
		Method put;
		if (!t.isPrimitive()) {
			put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
		} else {
			String name = Character.toUpperCase(t.getName().charAt(0)) + t.getName().substring(1);
			put = unsafeClass.getMethod("put" + name + "Volatile", Object.class, long.class, t);
		}
		put.invoke(unsafe, base, offset, value);
	}
}
