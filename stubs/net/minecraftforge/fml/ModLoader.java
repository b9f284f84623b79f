// Stand-in for Forge's mod loading: constructs the @Mod class, registers the
// @Mod.EventBusSubscriber classes found beside it on the event bus, and loads the mod's
// language file.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    private static final Map<Class<?>, Object> LOADED = new HashMap<>();

    /** Loads the mod once and returns its instance. */
    public static synchronized Object load(Class<?> modClass) throws Exception {
        if (LOADED.containsKey(modClass))
            return LOADED.get(modClass);
        String modid = modClass.getAnnotation(Mod.class).value();
        Object mod = modClass.getConstructor().newInstance();
        LOADED.put(modClass, mod);
        for (Class<?> c : scan(modClass)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Bus and dist are not checked: every class with a matching modid goes on the main
            // event bus, where Forge also separates mod-bus and client-only subscribers.
            if (sub != null && sub.modid().equals(modid))
                MinecraftForge.EVENT_BUS.register(c);
        }
        // Only en_us is read, into one shared map.
        try (InputStream in = modClass.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) {
            if (in != null)
                Component.LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }));
        }
        return mod;
    }

    /** Every class in the mod class's package and below, from its folder or jar. */
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root))
            root = FileSystems.newFileSystem(root).getPath("/");
        // Only the mod class's package and below is searched, not the whole jar.
        Path top = root.resolve(modClass.getPackageName().replace('.', '/'));
        Path base = root;
        try (Stream<Path> files = Files.walk(top)) {
            return files.map(p -> base.relativize(p).toString())
                    .filter(n -> n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.'))
                    .<Class<?>>map(n -> {
                        try {
                            return Class.forName(n, false, modClass.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }).toList();
        }
    }
}
