// Stand-in for Forge's ModLoader: scans the mod's classes, builds the mod and runs its loading events.
package net.minecraftforge.fml;

import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public class ModLoader {
    private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

    public static void loadMods(String basePackage, boolean client) {
        FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        try {
            List<Class<?>> classes = new ArrayList<>();
            ClassLoader loader = ModLoader.class.getClassLoader();
            for (URL url : Collections.list(loader.getResources(basePackage.replace('.', '/')))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
                Path root = Path.of(uri);
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path f : files.filter(f -> f.toString().endsWith(".class")).sorted().toList())
                        classes.add(Class.forName(basePackage + "." + root.relativize(f).toString().replace(".class", "").replace('/', '.'), false, loader));
                }
            }
            for (Class<?> modClass : classes) {
                if (!modClass.isAnnotationPresent(Mod.class)) continue;
                IEventBus bus = new EventBus();
                MOD_BUSES.add(bus);
                FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
                modClass.getDeclaredConstructor().newInstance();
                for (Class<?> c : classes) {
                    Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                    if (sub != null && List.of(sub.value()).contains(FMLEnvironment.dist))
                        (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load mods from " + basePackage, e);
        }
        List<ResourceKey<?>> keys = new ArrayList<>(ForgeRegistry.REGISTRIES.keySet());
        keys.sort(Comparator.comparing((ResourceKey<?> k) -> k != Registries.f_256747_).thenComparing(k -> k != Registries.f_256913_));
        keys.forEach(k -> postModEvent(new RegisterEvent(ForgeRegistry.REGISTRIES.get(k))));
        postModEvent(new EntityAttributeCreationEvent());
        setup(new FMLCommonSetupEvent());
        if (client) {
            setup(new FMLClientSetupEvent());
            postModEvent(new RegisterKeyMappingsEvent());
            postModEvent(new EntityRenderersEvent.RegisterRenderers());
        }
    }

    private static void setup(ParallelDispatchEvent event) {
        postModEvent(event);
        event.work.forEach(Runnable::run);
    }

    public static void postModEvent(Event event) { MOD_BUSES.forEach(bus -> bus.post(event)); }
}
