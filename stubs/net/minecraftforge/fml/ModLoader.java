// Stand-in for Forge's ModLoader.
package net.minecraftforge.fml;

import java.io.File;
import java.net.*;
import java.util.*;
import java.util.jar.JarEntry;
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
        List<Class<?>> classes = scan(basePackage);
        for (Class<?> modClass : classes) {
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null) continue;
            IEventBus bus = new EventBus();
            MOD_BUSES.add(bus);
            FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(bus));
            try {
                modClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to create mod instance " + mod.value(), e);
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub == null || !Arrays.asList(sub.value()).contains(FMLEnvironment.dist)
                        || !sub.modid().isEmpty() && !sub.modid().equals(mod.value())) continue;
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        List<ResourceKey<?>> keys = new ArrayList<>(ForgeRegistry.REGISTRIES.keySet());
        keys.sort(Comparator.comparing((ResourceKey<?> k) -> k != Registries.f_256747_).thenComparing(k -> k != Registries.f_256913_)
                .thenComparing(k -> k.m_135782_().toString()));
        for (ResourceKey<?> key : keys) postModEvent(new RegisterEvent(ForgeRegistry.REGISTRIES.get(key)));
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
        event.runEnqueuedWork();
    }

    public static void postModEvent(Event event) {
        for (IEventBus bus : MOD_BUSES) bus.post(event);
    }

    private static List<Class<?>> scan(String basePackage) {
        String path = basePackage.replace('.', '/');
        ClassLoader loader = ModLoader.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        try {
            for (URL url : Collections.list(loader.getResources(path))) {
                if (url.getProtocol().equals("jar")) {
                    for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries()))
                        if (e.getName().startsWith(path + "/") && e.getName().endsWith(".class")) names.add(e.getName());
                } else collect(new File(url.toURI()), path, names);
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
            return classes;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan " + basePackage, e);
        }
    }

    private static void collect(File dir, String path, TreeSet<String> names) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, path + "/" + f.getName(), names);
            else if (f.getName().endsWith(".class")) names.add(path + "/" + f.getName());
        }
    }
}
