/*
 * Names eight behaviour states as plain enum constants with no fields or methods of their own.
 */
package net.mcreator.capsawimtacticalgearrework.entity;

public enum VelesState {
	PATROL,
	HIT_REACTION,
	FIND_COVER,
	IN_COVER,
	SHOOT,
	RELOADING,
	MELEE,
	DEATH
}
