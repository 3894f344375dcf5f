// Stand-in for Minecraft's SpriteSet: the sprites a particle type is drawn with (none are loaded).
package net.minecraft.client.particle;

public interface SpriteSet {
}
