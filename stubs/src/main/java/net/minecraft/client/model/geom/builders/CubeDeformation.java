// Stand-in for Minecraft's CubeDeformation: how far a cube grows beyond its box.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
