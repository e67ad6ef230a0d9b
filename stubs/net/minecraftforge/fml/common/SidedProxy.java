// Stand-in for Forge (@SidedProxy): a static field filled with the client or server proxy class. Written for this mod's callers; not Forge's code.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {
	String clientSide() default "";

	/**
	 * Forge's modId attribute is absent here.
	 */
	String serverSide() default "";
}
