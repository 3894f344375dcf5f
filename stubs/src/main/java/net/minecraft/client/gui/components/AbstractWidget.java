// Stand-in for Minecraft's AbstractWidget: a widget on a screen with its bounds and text; a click runs onClick.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public int f_93618_, f_93619_; // width, height
	public boolean f_93623_ = true, f_93624_ = true; // active, visible
	private final int x, y;
	private final Component message;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.f_93618_ = width;
		this.f_93619_ = height;
		this.message = message;
	}

	public int m_252754_() { // getX
		return x;
	}

	public int m_252907_() { // getY
		return y;
	}

	public Component m_6035_() { // getMessage
		return message;
	}

	public boolean m_5953_(double mouseX, double mouseY) { // isMouseOver
		return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	public void m_5716_(double mouseX, double mouseY) { // onClick
	}

	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { // render
		if (f_93624_)
			m_87963_(graphics, mouseX, mouseY, partialTick);
	}

	protected abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick); // renderWidget

	protected abstract void m_168797_(NarrationElementOutput output); // updateWidgetNarration

	protected void m_168802_(NarrationElementOutput output) { // defaultButtonNarrationText
	}
}
