// Stand-in for Forge 47: registers the mod's @Mod.EventBusSubscriber classes, found in the mod
// class's package tree, for the given side on the Forge bus (the only bus the mod's subscribers name).
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public final class AutomaticEventSubscriber {
    private AutomaticEventSubscriber() {
    }

    public static void inject(Class<?> modClass, Dist dist) {
        String modId = modClass.getAnnotation(Mod.class).value();
        try {
            // Finds classes by walking the mod class's directory on disk, where Forge reads its
            // scan of the mod file.
            Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            Path packageDir = root.resolve(modClass.getPackageName().replace('.', '/'));
            List<Path> files;
            try (Stream<Path> walk = Files.walk(packageDir)) {
                files = walk.filter(p -> p.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : files) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false,
                        modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A subscriber without modid is skipped here; Forge counts it as this mod's.
                if (subscriber != null && subscriber.modid().equals(modId)
                        && Arrays.asList(subscriber.value()).contains(dist)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
