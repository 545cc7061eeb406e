/*
 * On the client, waits for the first end-of-tick on which Tinkers' Construct is loaded and both
 * checked client fields are set. It then looks up three onyx material resource paths and appends
 * one JSON line recording whether each is present to a debug log file. The static logged flag
 * limits this to one run per game process. agentLog builds and writes the line, and debugLogPath
 * chooses the directory.
 */
package com.jalvarex.integration.tinkers.client;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

/** Client-side probe that logs once whether the onyx material color resources are present. */
@Mod.EventBusSubscriber(modid = "onyxium_tinkerer", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class TinkersMaterialColorProbe {
    /**
     * Set before the lookups, so a lookup that throws is not retried on later ticks.
     */
    private static boolean logged;

    /**
     * A working directory named run, in any letter case, resolves to its parent so that the log
     * sits beside it. Any other directory is used as is.
     */
    private static Path debugLogPath() {
        Path cwd = Path.of(System.getProperty("user.dir", "."));
        return cwd.getFileName() != null && "run".equalsIgnoreCase(cwd.getFileName().toString())
            ? cwd.getParent().resolve("debug-a4df8f.log") : cwd.resolve("debug-a4df8f.log");
    }

    private TinkersMaterialColorProbe() {}

    /**
     * dataJson is inserted unquoted, so callers pass a complete JSON value, while every other
     * argument lands inside quotes. The file is created if absent and appended to otherwise, and
     * write failures are ignored.
     */
    private static void agentLog(String hypothesisId, String location, String message, String dataJson) {
        long ts = System.currentTimeMillis();
        String line = "{\"sessionId\":\"a4df8f\",\"runId\":\"material-probe\",\"hypothesisId\":\"" + hypothesisId
            + "\",\"location\":\"" + location + "\",\"message\":\"" + message + "\",\"data\":" + dataJson + ",\"timestamp\":" + ts + "}\n";
        try {
            Files.writeString(debugLogPath(), line, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (Exception ignored) {}
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Only the END phase counts, and once logged is true every later tick returns here at
        // once.
        if (event.phase != TickEvent.Phase.END || logged) {
            return;
        }
        if (!ModList.get().isLoaded("tconstruct")) {
            return;
        }
        Minecraft mc = Minecraft.m_91087_();
        // Returning here, before logged is set, keeps an early tick from using up the single
        // probe.
        if (mc.f_91073_ == null || mc.f_91074_ == null) {
            return;
        }
        logged = true;
        ResourceLocation tinkeringMat = ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "tinkering/materials/onyx.json");
        ResourceLocation mantleColors = ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "mantle/colors.json");
        ResourceLocation oldToolMat = ResourceLocation.fromNamespaceAndPath("onyxium_tinkerer", "models/tool_materials/onyx.json");
        ResourceManager rm = mc.m_91098_();
        boolean hasTinkering = rm.m_213713_(tinkeringMat).isPresent();
        boolean hasMantle = rm.m_213713_(mantleColors).isPresent();
        boolean hasLegacyToolMat = rm.m_213713_(oldToolMat).isPresent();
        agentLog("H-A", "TinkersMaterialColorProbe:onClientTick", "resource presence for onyx material tinting",
            "{\"tinkering_materials_onyx\":" + hasTinkering + ",\"mantle_colors\":" + hasMantle
                + ",\"legacy_models_tool_materials_onyx\":" + hasLegacyToolMat + "}");
    }
}
