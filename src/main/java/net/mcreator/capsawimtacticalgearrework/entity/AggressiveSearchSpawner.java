package net.mcreator.capsawimtacticalgearrework.entity;

import java.util.Random;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Handles spawning of the aggressive search group (60 to 100 blocks from the player).
 * The group includes:
 * - Boss Ruck (formation leader)
 * - Boss Itomi
 * - Boss Viper Hood
 * 
 * All three spawn together in a loose formation around Ruck.
 */
public class AggressiveSearchSpawner {
	
	/**
	 * One shared generator for every angle, distance and side choice in this class.
	 */
	private static final Random RANDOM = new Random();
	
	// Spawn distance range from player
	private static final double MIN_SPAWN_DISTANCE = 60.0;
	private static final double MAX_SPAWN_DISTANCE = 100.0;
	
	// Maximum attempts to find a valid spawn position
	private static final int MAX_SPAWN_ATTEMPTS = 40;
	
	/**
	 * Result of spawning attempt
	 */
	public static class SpawnResult {
		public final boolean success;
		public final BossRuckEntity ruck;
		public final BossItomiEntity itomi;
		public final BossViperHoodEntity viper;
		public final String errorMessage;
		
		public SpawnResult(boolean success, BossRuckEntity ruck, BossItomiEntity itomi, BossViperHoodEntity viper, String errorMessage) {
			this.success = success;
			this.ruck = ruck;
			this.itomi = itomi;
			this.viper = viper;
			this.errorMessage = errorMessage;
		}
	}
	
	/**
	 * Spawns the aggressive search group near the target player.
	 * 
	 * @param level The server level
	 * @param target The target player to search for
	 * @param ambush If true, starts in ambush/hidden mode
	 * @return SpawnResult with spawned entities or error
	 */
	public static SpawnResult spawnGroupNearPlayer(ServerLevel level, LivingEntity target, boolean ambush) {
		// Nothing is spawned for a null level or target, or when the check on the target fails.
		if (level == null || target == null || !target.m_6084_()) {
			return new SpawnResult(false, null, null, null, "Invalid target");
		}
		
		// Find a safe spawn position for Ruck (leader)
		BlockPos ruckSpawnPos = findSafeSpawnPos(level, target);
		if (ruckSpawnPos == null) {
			return new SpawnResult(false, null, null, null, "No safe spawn position found within radius");
		}
		
		// Calculate direction from spawn to target for formation
		Vec3 toTarget = target.m_20182_().m_82546_(Vec3.m_82512_(ruckSpawnPos)).m_82541_();
		// If the direction comes out near zero length, +X is used so the yaw and side offsets stay
		// defined.
		if (toTarget.m_82553_() < 0.01) {
			toTarget = new Vec3(1.0, 0, 0); // Fallback direction
		}
		
		// Calculate spawn facing (towards target)
		float facingYaw = (float) (Math.atan2(toTarget.f_82481_, toTarget.f_82479_) * (180.0 / Math.PI)) - 90.0f;
		
		// Calculate formation offsets (perpendicular to facing direction)
		Vec3 backward = toTarget.m_82490_(-1.0);
		// This rotates backward by 90° in the horizontal plane. Example: backward (1,0,0) gives
		// (0,0,1).
		Vec3 rightSide = new Vec3(-backward.f_82481_, 0, backward.f_82479_); // Perpendicular
		// Itomi and Viper always end up on opposite sides of Ruck.
		boolean itomiOnRight = RANDOM.nextBoolean();
		Vec3 itomiSide = itomiOnRight ? rightSide : rightSide.m_82490_(-1.0);
		Vec3 viperSide = itomiOnRight ? rightSide.m_82490_(-1.0) : rightSide;
		
		// Calculate spawn positions for each entity
		Vec3 ruckPos = Vec3.m_82512_(ruckSpawnPos);
		
		// Itomi: Loose follow behind and to the side
		Vec3 itomiPosRaw = ruckPos
			.m_82549_(backward.m_82490_(8.0))
			.m_82549_(itomiSide.m_82490_(4.0));
		
		// Viper Hood: Loose follow behind and to the side
		Vec3 viperPosRaw = ruckPos
			.m_82549_(backward.m_82490_(18.0))
			.m_82549_(viperSide.m_82490_(6.0));
		
		// Find ground levels for follower positions
		BlockPos itomiPos = findGroundNearPos(level, BlockPos.m_274561_(itomiPosRaw.f_82479_, ruckSpawnPos.m_123342_(), itomiPosRaw.f_82481_));
		// Followers search for ground starting from Ruck's spawn height, not from their own
		// terrain.
		BlockPos viperPos = findGroundNearPos(level, BlockPos.m_274561_(viperPosRaw.f_82479_, ruckSpawnPos.m_123342_(), viperPosRaw.f_82481_));
		
		// A follower with no ground nearby shares Ruck's block rather than aborting the spawn.
		if (itomiPos == null) itomiPos = ruckSpawnPos;
		if (viperPos == null) viperPos = ruckSpawnPos;
		
		// Create the entities
		BossRuckEntity ruck = CapsAwimTacticalGearReworkModEntities.BOSS_RUCK.get().m_20615_(level);
		BossItomiEntity itomi = CapsAwimTacticalGearReworkModEntities.BOSS_ITOMI.get().m_20615_(level);
		BossViperHoodEntity viper = CapsAwimTacticalGearReworkModEntities.BOSS_VIPER_HOOD.get().m_20615_(level);
		
		// This returns before anything is added to the world, so a failure leaves no partial
		// group.
		if (ruck == null || itomi == null || viper == null) {
			return new SpawnResult(false, null, null, null, "Failed to create entities");
		}
		
		// Position entities
		ruck.m_7678_(ruckSpawnPos.m_123341_() + 0.5, ruckSpawnPos.m_123342_(), ruckSpawnPos.m_123343_() + 0.5, facingYaw, 0);
		itomi.m_7678_(itomiPos.m_123341_() + 0.5, itomiPos.m_123342_(), itomiPos.m_123343_() + 0.5, facingYaw, 0);
		viper.m_7678_(viperPos.m_123341_() + 0.5, viperPos.m_123342_(), viperPos.m_123343_() + 0.5, facingYaw, 0);
		
		// Set body and head rotation
		ruck.m_146922_(facingYaw);
		ruck.m_5616_(facingYaw);
		itomi.m_146922_(facingYaw);
		itomi.m_5616_(facingYaw);
		viper.m_146922_(facingYaw);
		viper.m_5616_(facingYaw);
		
		// Finalize spawn
		ruck.m_6518_(level, level.m_6436_(ruckSpawnPos), MobSpawnType.COMMAND, null, null);
		itomi.m_6518_(level, level.m_6436_(itomiPos), MobSpawnType.COMMAND, null, null);
		viper.m_6518_(level, level.m_6436_(viperPos), MobSpawnType.COMMAND, null, null);
		
		// Set search priority target to the player
		UUID targetUuid = target.m_20148_();
		ruck.setPriorityTarget(targetUuid);
		itomi.setPriorityTarget(targetUuid);
		viper.setPriorityTarget(targetUuid);
		
		// If ambush, start in hidden mode
		if (ambush) {
			ruck.setAmbushMode(true);
			itomi.setAmbushMode(true);
			viper.setAmbushMode(true);
		}
		
		// Spawn into world
		level.m_7967_(ruck);
		level.m_7967_(itomi);
		level.m_7967_(viper);
		
		return new SpawnResult(true, ruck, itomi, viper, null);
	}
	
	/**
	 * Finds a safe spawn position within the specified radius around the target.
	 * Uses ground level detection and prefers positions without line of sight to the target.
	 */
	private static BlockPos findSafeSpawnPos(ServerLevel level, LivingEntity target) {
		Vec3 targetPos = target.m_20182_();
		Vec3 targetEyes = target.m_146892_();
		
		// Try multiple positions around the target
		for (int attempt = 0; attempt < MAX_SPAWN_ATTEMPTS; attempt++) {
			// Generate random angle
			double angle = RANDOM.nextDouble() * Math.PI * 2.0;
			
			// Random distance within range
			double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
			
			// Calculate horizontal position
			double dx = Math.cos(angle) * distance;
			double dz = Math.sin(angle) * distance;
			
			int candidateX = (int) Math.floor(targetPos.f_82479_ + dx);
			int candidateZ = (int) Math.floor(targetPos.f_82481_ + dz);
			
			// Find ground at this position
			BlockPos groundPos = findGroundNearPos(level, new BlockPos(candidateX, (int) Math.floor(targetPos.f_82480_), candidateZ));
			
			if (groundPos != null && isSafePosition(level, groundPos)) {
				// Check if player can see this position (prefer spawns behind cover)
				Vec3 spawnEyes = Vec3.m_82512_(groundPos).m_82520_(0, 1.5, 0);
				boolean visibleToPlayer = isVisibleToPlayer(level, spawnEyes, targetEyes);
				
				// Prefer positions that are NOT visible to the player
				if (!visibleToPlayer && hasNoObstacleForGroup(level, groundPos)) {
					return groundPos;
				}
			}
		}
		
		// Fallback: Try to find any safe position, even if visible
		for (int attempt = 0; attempt < MAX_SPAWN_ATTEMPTS; attempt++) {
			double angle = RANDOM.nextDouble() * Math.PI * 2.0;
			double distance = MIN_SPAWN_DISTANCE + RANDOM.nextDouble() * (MAX_SPAWN_DISTANCE - MIN_SPAWN_DISTANCE);
			
			double dx = Math.cos(angle) * distance;
			double dz = Math.sin(angle) * distance;
			
			int candidateX = (int) Math.floor(targetPos.f_82479_ + dx);
			int candidateZ = (int) Math.floor(targetPos.f_82481_ + dz);
			
			BlockPos groundPos = findGroundNearPos(level, new BlockPos(candidateX, (int) Math.floor(targetPos.f_82480_), candidateZ));
			
			if (groundPos != null && isSafePosition(level, groundPos)) {
				// Check for airspace at feet and head
				if (level.m_8055_(groundPos).m_60795_() && level.m_8055_(groundPos.m_7494_()).m_60795_()) {
					return groundPos;
				}
			}
		}
		
		// Last resort: Use ground position at the minimum distance
		double angle = RANDOM.nextDouble() * Math.PI * 2.0;
		double distance = MIN_SPAWN_DISTANCE;
		int fallbackX = (int) Math.floor(targetPos.f_82479_ + Math.cos(angle) * distance);
		int fallbackZ = (int) Math.floor(targetPos.f_82481_ + Math.sin(angle) * distance);
		return findGroundNearPos(level, new BlockPos(fallbackX, (int) Math.floor(targetPos.f_82480_), fallbackZ));
	}
	
	/**
	 * Finds the nearest ground level at or above/below the given position.
	 */
	private static BlockPos findGroundNearPos(ServerLevel level, BlockPos startPos) {
		int startY = startPos.m_123342_();
		
		// Try to find ground by scanning down first, then up
		for (int yOffset = 0; yOffset <= 20; yOffset++) {
			BlockPos checkDown = new BlockPos(startPos.m_123341_(), startY - yOffset, startPos.m_123343_());
			BlockPos checkUp = new BlockPos(startPos.m_123341_(), startY + yOffset, startPos.m_123343_());
			
			if (isGroundLocation(level, checkDown)) {
				return checkDown;
			}
			if (yOffset > 0 && isGroundLocation(level, checkUp)) {
				return checkUp;
			}
		}
		
		return null;
	}
	
	/**
	 * Checks if a position is on solid ground with air above.
	 */
	private static boolean isGroundLocation(ServerLevel level, BlockPos pos) {
		// Rejects heights too near the bottom or top of the level so the block below and the block
		// above stay inside it.
		if (pos.m_123342_() < level.m_141937_() + 1 || pos.m_123342_() > level.m_151558_() - 3) {
			return false;
		}
		
		BlockState below = level.m_8055_(pos.m_7495_());
		BlockState at = level.m_8055_(pos);
		BlockState above = level.m_8055_(pos.m_7494_());
		
		// Need solid ground below, air at position and above
		return below.m_60838_(level, pos.m_7495_())
			&& (at.m_60795_() || at.m_60819_().m_76178_())
			&& at.m_60795_()
			&& above.m_60795_();
	}
	
	/**
	 * Checks if a position is safe for spawning (no fluid at or below the position).
	 */
	private static boolean isSafePosition(ServerLevel level, BlockPos pos) {
		BlockState below = level.m_8055_(pos.m_7495_());
		
		// Avoid fluid below
		if (!below.m_60819_().m_76178_()) {
			return false;
		}
		
		// Avoid fluid at the position
		BlockState at = level.m_8055_(pos);
		if (!at.m_60819_().m_76178_()) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Checks if a position is visible to the player (has clear line of sight).
	 */
	private static boolean isVisibleToPlayer(ServerLevel level, Vec3 spawnPos, Vec3 playerEyes) {
		double distance = spawnPos.m_82554_(playerEyes);
		// Candidates are at most about 101 blocks out horizontally and 20 vertically, so they stay
		// under this cutoff.
		if (distance > 128.0) {
			return false; // Too far, not visible
		}
		
		// The ray ignores fluids and has no entity context. A MISS means no block collider lies
		// between the eyes and the point.
		BlockHitResult result = level.m_45547_(new ClipContext(
			playerEyes, spawnPos,
			ClipContext.Block.COLLIDER,
			ClipContext.Fluid.NONE,
			null
		));
		
		return result.m_6662_() == HitResult.Type.MISS;
	}
	
	/**
	 * Checks if there's enough open space around the spawn position for the group.
	 */
	private static boolean hasNoObstacleForGroup(ServerLevel level, BlockPos ruckPos) {
		// Check 5x5 area around the position for obstructions
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				BlockPos check = ruckPos.m_7918_(dx, 0, dz);
				BlockState at = level.m_8055_(check);
				BlockState above = level.m_8055_(check.m_7494_());
				
				if (!at.m_60795_() || !above.m_60795_()) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Despawns all aggressive search group members in the level.
	 */
	public static int despawnAllAggressiveGroups(ServerLevel level) {
		// The count covers individual entities removed, not groups.
		int count = 0;
		
		// Find and remove all entities in aggressive search mode
		for (BossRuckEntity ruck : level.m_6443_(BossRuckEntity.class, 
				new net.minecraft.world.phys.AABB(-30000000, level.m_141937_(), -30000000, 
					30000000, level.m_151558_(), 30000000),
				e -> e.m_6084_() && e.isAggressiveSearchMode())) {
			ruck.m_146870_();
			count++;
		}
		
		for (BossItomiEntity itomi : level.m_6443_(BossItomiEntity.class,
				new net.minecraft.world.phys.AABB(-30000000, level.m_141937_(), -30000000,
					30000000, level.m_151558_(), 30000000),
				e -> e.m_6084_() && e.isAggressiveSearchMode())) {
			itomi.m_146870_();
			count++;
		}
		
		for (BossViperHoodEntity viper : level.m_6443_(BossViperHoodEntity.class,
				new net.minecraft.world.phys.AABB(-30000000, level.m_141937_(), -30000000,
					30000000, level.m_151558_(), 30000000),
				e -> e.m_6084_() && e.isAggressiveSearchMode())) {
			viper.m_146870_();
			count++;
		}
		
		return count;
	}
}
