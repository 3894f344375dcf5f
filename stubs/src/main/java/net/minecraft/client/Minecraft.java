// Stand-in for Minecraft's Minecraft: the client, with its player, its level and the open screen. The example's
// client part has no player or level of its own yet; screens open only for menu types that have a screen factory.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_; // player
	public ClientLevel f_91073_; // level
	public Screen f_91080_; // screen

	public static Minecraft m_91087_() { // getInstance
		return INSTANCE;
	}

	public void m_91152_(Screen screen) { // setScreen
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, 0, 0);
	}

	public final Options f_91066_ = new Options(); // options
	private final com.mojang.blaze3d.platform.Window window = new com.mojang.blaze3d.platform.Window();
	private final net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();
	private final net.minecraft.client.renderer.entity.ItemRenderer itemRenderer = new net.minecraft.client.renderer.entity.ItemRenderer();
	public final net.minecraft.client.particle.ParticleEngine f_91061_ = new net.minecraft.client.particle.ParticleEngine(); // particleEngine
	/** The renderers built at boot from the registered providers, by entity type and block entity type. */
	public final java.util.Map<net.minecraft.world.entity.EntityType<?>, net.minecraft.client.renderer.entity.EntityRenderer<?>> entityRenderers = new java.util.LinkedHashMap<>();
	public final java.util.Map<net.minecraft.world.level.block.entity.BlockEntityType<?>, net.minecraft.client.renderer.blockentity.BlockEntityRenderer<?>> blockEntityRenderers = new java.util.LinkedHashMap<>();

	public com.mojang.blaze3d.platform.Window m_91268_() { // getWindow
		return window;
	}

	public net.minecraft.client.model.geom.EntityModelSet m_167973_() { // getEntityModels
		return entityModels;
	}

	public net.minecraft.client.renderer.entity.ItemRenderer m_91291_() { // getItemRenderer
		return itemRenderer;
	}

	private final net.minecraft.client.renderer.RenderBuffers renderBuffers = new net.minecraft.client.renderer.RenderBuffers();

	public net.minecraft.client.renderer.RenderBuffers m_91269_() { // renderBuffers
		return renderBuffers;
	}
}
