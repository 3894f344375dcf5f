// Stand-in for Minecraft's StructureStart: where a structure was placed.
package net.minecraft.world.level.levelgen.structure;

public class StructureStart {
	private final Structure structure;
	private final BoundingBox box;

	public StructureStart(Structure structure, BoundingBox box) {
		this.structure = structure;
		this.box = box;
	}

	public boolean m_73603_() { // isValid
		return box != null;
	}

	public BoundingBox m_73601_() { // getBoundingBox
		return box;
	}

	public Structure m_226861_() { // getStructure
		return structure;
	}
}
