// Stand-in for Minecraft's ItemRenderer: item drawing (nothing is drawn) and its item model table.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class ItemRenderer {
	private final ItemModelShaper shaper = new ItemModelShaper();

	public static VertexConsumer m_115184_(MultiBufferSource buffer, RenderType type, boolean noEntity, boolean foil) { // getArmorFoilBuffer
		return buffer.m_6299_(type);
	}

	public ItemModelShaper m_115103_() { // getItemModelShaper
		return shaper;
	}
}
