// Stand-in for Minecraft's Screen: a titled screen of the client; keys reach it, drawing does nothing.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_; // title
	protected Minecraft f_96541_; // minecraft

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component m_96636_() { // getTitle
		return f_96539_;
	}

	public final void m_6575_(Minecraft minecraft, int width, int height) { // init(Minecraft, int, int)
		this.f_96541_ = minecraft;
		m_7856_();
	}

	protected void m_7856_() { // init
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // render
	}

	public void m_280273_(GuiGraphics graphics) { // renderBackground
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) { // keyPressed
		if (key == 256) {
			m_7379_();
			return true;
		}
		return false;
	}

	public void m_7379_() { // onClose
		f_96541_.m_91152_(null);
	}

	public void m_86600_() { // tick
	}

	// The screen's widgets: the example prints their texts and presses them.
	protected net.minecraft.client.gui.Font f_96547_ = new net.minecraft.client.gui.Font(); // font
	public final java.util.List<net.minecraft.client.gui.components.AbstractWidget> widgets = new java.util.ArrayList<>();

	protected <T extends net.minecraft.client.gui.components.AbstractWidget> T m_142416_(T widget) { // addRenderableWidget
		widgets.add(widget);
		return widget;
	}

	protected void m_169411_(net.minecraft.client.gui.components.AbstractWidget widget) { // removeWidget
		widgets.remove(widget);
	}

	public boolean m_6050_(double mouseX, double mouseY, double delta) { // mouseScrolled
		return false;
	}
}
