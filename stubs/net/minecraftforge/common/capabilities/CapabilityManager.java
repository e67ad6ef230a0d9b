// Stand-in for Forge (CapabilityManager): registers capabilities and fills the @CapabilityInject fields. Written for this mod's callers; not Forge's code.
package net.minecraftforge.common.capabilities;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.common.util.EnumHelper;

public enum CapabilityManager {
	INSTANCE;

	private static final byte[] MARK = "net/minecraftforge/common/capabilities/CapabilityInject".getBytes(StandardCharsets.UTF_8);

	private final Map<String, Capability<?>> providers = new HashMap<>();
	/** code-source root -> names of the classes there whose bytes name @CapabilityInject */
	private final Map<String, List<String>> scanned = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
		Capability<T> cap = new Capability<>(name, storage, factory);
		providers.put(name, cap);

		// Forge fills @CapabilityInject fields from the annotation data it gathers while
		// discovering mods. This stub looks only at class files under the code-source roots of the
		// type, storage and factory classes, and only at those whose bytes contain the
		// annotation's name. A field in a class anywhere else is never filled.
		List<String> candidates = new ArrayList<>();
		for (Class<?> c : new Class<?>[] { type, storage.getClass(), factory.getClass() }) {
			for (String n : scan(c))
				if (!candidates.contains(n))
					candidates.add(n);
		}
		ClassLoader loader = type.getClassLoader();
		for (String className : candidates) {
			Class<?> c;
			try {
				c = Class.forName(className, false, loader);
				for (Field f : c.getDeclaredFields()) {
					CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
					// Forge logs a message for a non-static annotated field; this stub skips it
					// silently.
					if (inject == null || inject.value() != type || !Modifier.isStatic(f.getModifiers()))
						continue;
					Class.forName(className, true, loader);
					EnumHelper.setFailsafeFieldValue(f, null, cap);
				}
			} catch (LinkageError | ClassNotFoundException e) {
				continue;
			} catch (Exception e) {
				throw new RuntimeException("Unable to inject capability " + name + " into " + className, e);
			}
		}
	}

	/** The classes under the code-source root of c whose class file names @CapabilityInject. */
	private List<String> scan(Class<?> c) {
		CodeSource src = c.getProtectionDomain().getCodeSource();
		if (src == null || src.getLocation() == null)
			return new ArrayList<>();
		URL url = src.getLocation();
		String key = url.toString();
		List<String> found = scanned.get(key);
		if (found != null)
			return found;
		found = new ArrayList<>();
		try {
			Path root = Paths.get(url.toURI());
			if (Files.isDirectory(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path p : (Iterable<Path>) files::iterator) {
						if (p.toString().endsWith(".class") && contains(Files.readAllBytes(p)))
							found.add(className(root.relativize(p).toString().replace('\\', '/')));
					}
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					Enumeration<JarEntry> entries = jar.entries();
					while (entries.hasMoreElements()) {
						JarEntry e = entries.nextElement();
						if (!e.getName().endsWith(".class"))
							continue;
						try (InputStream in = jar.getInputStream(e)) {
							if (contains(in.readAllBytes()))
								found.add(className(e.getName()));
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException | IllegalArgumentException e) {
			// an unreadable root has nothing to inject
		}
		scanned.put(key, found);
		return found;
	}

	private static String className(String path) {
		return path.substring(0, path.length() - ".class".length()).replace('/', '.');
	}

	private static boolean contains(byte[] bytes) {
		outer: for (int i = 0; i <= bytes.length - MARK.length; i++) {
			for (int j = 0; j < MARK.length; j++)
				if (bytes[i + j] != MARK[j])
					continue outer;
			return true;
		}
		return false;
	}
}
