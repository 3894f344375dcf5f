// Stand-in for Minecraft's RenderType: how a texture is drawn (nothing is drawn).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType m_110473_(ResourceLocation texture) { // entityTranslucent
		return new RenderType("entity_translucent", texture);
	}

	public static RenderType m_110488_(ResourceLocation texture) { // eyes
		return new RenderType("eyes", texture);
	}

	public static RenderType m_110431_(ResourceLocation texture) { // armorCutoutNoCull
		return new RenderType("armor_cutout_no_cull", texture);
	}

	public static RenderType m_110458_(ResourceLocation texture) { // entityCutoutNoCull
		return new RenderType("entity_cutout_no_cull", texture);
	}

	/** The texture this render type draws. */
	public ResourceLocation texture() {
		return texture;
	}

	public static RenderType m_110502_() { // lightning
		return new RenderType("lightning", null);
	}
}
