// Stand-in for Fabric Loader: starts the mod from its fabric.mod.json, as the loader would when the game starts.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class FabricLauncher {
    private static String modId;

    // Creates each main entrypoint in order and initializes it, once in a JVM; returns the mod's id
    public static synchronized String launch() throws ReflectiveOperationException {
        if (modId == null) {
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                    FabricLauncher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main"))
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            modId = mod.get("id").getAsString();
        }
        return modId;
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        String id = launch();
        print(id, "item", class_7923.field_41178);
        print(id, "enchantment", class_7923.field_41176);
    }

    private static <T> void print(String id, String kind, class_2378<T> registry) {
        for (T entry : registry) {
            class_2960 key = registry.method_10221(entry);
            if (key.method_12836().equals(id))
                System.out.println(kind + " " + key);
        }
    }
}
