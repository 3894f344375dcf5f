// Stand-in for Minecraft's StructureTemplateManager: structure template files are not loaded, so none is found.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public Optional<StructureTemplate> m_230407_(ResourceLocation id) { // get
		return Optional.empty();
	}
}
