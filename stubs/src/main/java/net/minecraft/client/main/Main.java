// Stand-in for Minecraft's launcher: loads the mod as NeoForge would, then plays the typed commands.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.network.event.*;

public class Main {
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        Path gameDir = Path.of(option(options, "--gameDir", "run"));
        new Minecraft(new Minecraft.User(option(options, "--username", "Dev")));

        var descriptor = Main.class.getResource("/META-INF/neoforge.mods.toml");
        // Only the first mods entry is loaded, whereas NeoForge loads every entry in the file.
        String modId = new TomlParser().parse(descriptor).<List<Config>>get("mods").get(0).get("modId");
        ModContainer container = new ModContainer(modId);
        IEventBus modBus = BusBuilder.builder().build();
        Path classes = Path.of(descriptor.toURI()).resolve("../..").normalize();
        for (Path file : Files.walk(classes).filter(f -> f.toString().endsWith(".class")).toList()) {
            String name = classes.relativize(file).toString().replace('/', '.').replace(".class", "");
            Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId) && List.of(mod.dist()).contains(Dist.CLIENT)) {
                var constructor = type.getConstructors()[0];
                constructor.newInstance(Stream.of(constructor.getParameterTypes())
                        .map(p -> p == IEventBus.class ? modBus : p == ModContainer.class ? container : Dist.CLIENT).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        Component.LANG.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(
                Main.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")), Map.class));
        // A missing file leaves the spec unfilled and is never written, whereas NeoForge creates a
        // file with default values.
        container.configs.forEach((type, spec) -> spec.acceptConfig(new TomlParser().parse(gameDir.resolve(
                "config/" + modId + "-" + type.name().toLowerCase() + ".toml"), FileNotFoundAction.READ_NOTHING)));
        Stream.of(new RegisterPayloadHandlersEvent(), new RegisterKeyMappingsEvent(), new FMLCommonSetupEvent(),
                new FMLClientSetupEvent()).forEach(modBus::post);

        MinecraftServer server = new MinecraftServer(gameDir.resolve("saves/world"));
        ServerPlayer player = new ServerPlayer(server, server.overworld());
        Minecraft.getInstance().player = new Minecraft.LocalPlayer(new Minecraft.ClientPacketListener(player));
        var input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null && !line.equals("quit"); ) {
            try {
                run(line.split(" "), server, player, container);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            if (player.containerMenu == null) continue;
            System.out.println("[SCREEN] " + player.menuTitle.getString());
            var slots = player.containerMenu.container();
            for (int i = 0; i < slots.getContainerSize(); i++) {
                if (!slots.getItem(i).isEmpty()) System.out.println("  slot " + i + ": " + describe(slots.getItem(i)));
            }
        }
        // Data is saved only once input ends, not by the game's periodic autosave.
        for (ServerLevel level : server.getAllLevels()) level.getDataStorage().save();
    }

    private static void run(String[] command, MinecraftServer server, ServerPlayer player, ModContainer container) {
        switch (command[0]) {
            case "drop" -> player.level.entities().add(new ItemEntity(player.level, stack(command, 1)));
            case "kill" -> {
                List<ItemEntity> drops = List.of(new ItemEntity(player.level, stack(command, 2)));
                var type = lookup(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.tryParse(command[1]));
                NeoForge.EVENT_BUS.post(new LivingDropsEvent(new LivingEntity(type, player.level), drops));
                player.level.entities().addAll(drops);
            }
            // Unlike the running game, time passes only here: 20 ticks per waited second, or one
            // tick per key press, with the client tick posted before the server tick.
            case "wait", "press" -> {
                // GLFW's letter keys are their upper-case characters.
                if (command[0].equals("press")) KeyMapping.click(Character.toUpperCase(command[1].charAt(0)));
                for (int i = command[0].equals("press") ? 1 : Integer.parseInt(command[1]) * 20; i > 0; i--) {
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
                    NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(server));
                }
            }
            case "take", "close" -> {
                if (player.containerMenu == null) throw new IllegalStateException("nothing open");
                if (command[0].equals("close")) {
                    player.closeContainer();
                    System.out.println("[SCREEN] closed");
                    return;
                }
                var slots = player.containerMenu.container();
                int slot = Integer.parseInt(command[1]);
                ItemStack stack = slots.getItem(slot);
                slots.setItem(slot, ItemStack.EMPTY);
                player.inventory.add(stack);
                System.out.println("took " + describe(stack));
            }
            // Changing dimension just swaps the player's level, with none of the travel events the
            // game fires.
            case "goto" -> player.level = lookup(server.levels, command[1]);
            case "config" -> {
                var screen = ((IConfigScreenFactory) container.extensionPoints.get(IConfigScreenFactory.class))
                        .createScreen(container, null);
                System.out.println("[SCREEN] " + screen.title.getString());
                screen.lines.forEach(line -> System.out.println("  " + line));
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    private static ItemStack stack(String[] command, int index) {
        int count = command.length > index + 1 ? Integer.parseInt(command[index + 1]) : 1;
        return new ItemStack(lookup(BuiltInRegistries.ITEM, ResourceLocation.tryParse(command[index])), count);
    }

    private static <K, V> V lookup(Map<K, V> registry, Object key) {
        if (!registry.containsKey(key)) throw new IllegalArgumentException("unknown " + key);
        return registry.get(key);
    }

    private static String describe(ItemStack stack) {
        return stack.isEmpty() ? "nothing" : stack.getCount() + " x " + stack.getItem().id();
    }

    private static String option(List<String> options, String name, String fallback) {
        return options.contains(name) ? options.get(options.indexOf(name) + 1) : fallback;
    }
}
