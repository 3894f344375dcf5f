/*
 * Declares a Forge config spec for armor rendering, built once in the static initializer. The
 * builder opens a Render Settings section and defines four values: a render mode enum defaulting
 * to AUTO, a scale and a Y offset described as applying in simplified mode, and a flag for an
 * OptiFine warning. It then closes the section and builds SPEC.
 */
package net.mcreator.capsawimtacticalgearrework.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class RenderConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    
    public static final ForgeConfigSpec.EnumValue<RenderMode> RENDER_MODE;
    public static final ForgeConfigSpec.DoubleValue GLOBAL_SCALE;
    public static final ForgeConfigSpec.DoubleValue Y_OFFSET;
    public static final ForgeConfigSpec.BooleanValue SHOW_OPTIFINE_WARNING;
    
    public enum RenderMode {
        AUTO, NORMAL, SIMPLE
    }
    
    static {
        BUILDER.push("Render Settings");
        
        RENDER_MODE = BUILDER
            .comment("Render mode for armor models:", 
                    "AUTO - Automatic detection (recommended)",
                    "NORMAL - Original render mode", 
                    "SIMPLE - Simplified mode for OptiFine compatibility")
            .defineEnum("renderMode", RenderMode.AUTO);
            
        GLOBAL_SCALE = BUILDER
            .comment("Global scale for armor models in simplified mode")
            .defineInRange("globalScale", 1.0, 0.5, 2.0);
            
        Y_OFFSET = BUILDER
            .comment("Y offset for armor models in simplified mode")
            .defineInRange("yOffset", 0.0, -1.0, 1.0);

        SHOW_OPTIFINE_WARNING = BUILDER
            .comment("Show warning when OptiFine is detected")
            .define("showOptiFineWarning", true);
            
        BUILDER.pop();
        // Building comes last so SPEC holds all four values defined above; every static final
        // field here is assigned inside this one block.
        SPEC = BUILDER.build();
    }
}
