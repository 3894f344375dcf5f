package net.mcreator.capsawimtacticalgearrework.compat;

import net.mcreator.capsawimtacticalgearrework.config.RenderConfig;
import net.minecraftforge.fml.ModList;

/**
 * Answers from the client render config: SIMPLE and NORMAL force their mode, AUTO chooses the
 * simple mode only when OptiFine is loaded.
 */
public class OptiFineHelper {
	public static boolean shouldUseSimpleRender() {
		return switch (RenderConfig.RENDER_MODE.get()) {
			case SIMPLE -> true;
			case NORMAL -> false;
			case AUTO -> ModList.get().isLoaded("optifine");
		};
	}
}
