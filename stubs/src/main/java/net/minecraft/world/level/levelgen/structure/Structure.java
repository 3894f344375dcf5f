// Stand-in for Minecraft's Structure: a structure kind (its blocks are not generated here).
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
