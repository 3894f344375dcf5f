/*
 * Runs a soldier mob that hunts monsters and hostile players with bursts of instant-hit shots,
 * each shot paired with a visible tracer. isOsirisAlly, isValidTarget and player reputation from
 * OsirisReputationHelper decide who is an enemy. Player hits pass through getFriendlyFireResult,
 * which cancels the damage, tolerates it while counting toward a threshold, or starts a
 * retaliation that alertNearbySoldiers spreads to nearby soldiers and bosses. Subclasses fire by
 * calling startBurst and executeBurstShot. executeBurstShot checks a see-through line of sight and
 * then calls performShot, which spawns the tracer and runs executeDamageRaycast. Subclasses also
 * call endBurst, startReload and finishReload, and must call tickSoldierCommon every tick to run
 * down timers, scan for hostile players and update the running flag. State shown to clients lives
 * in synced entity data written through setSynced, and a dead soldier lies for
 * DEATH_LYING_DURATION ticks before removal.
 */
package net.mcreator.capsawimtacticalgearrework.entity.osiris;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.mcreator.capsawimtacticalgearrework.entity.AbstractBossEntity;
import net.mcreator.capsawimtacticalgearrework.entity.BossTeamHelper;
import net.mcreator.capsawimtacticalgearrework.entity.VelesTracerEntity;
import net.mcreator.capsawimtacticalgearrework.init.CapsAwimTacticalGearReworkModEntities;
import net.mcreator.capsawimtacticalgearrework.osiris.OsirisReputationHelper;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;

public abstract class AbstractOsirisSoldierEntity extends PathfinderMob implements GeoEntity {
    /**
     * Synced values exposed through the public getters below; each one gets its starting value in
     * the registration override further down, and most writes go through setSynced.
     */
    public static final EntityDataAccessor<Boolean> SHOOTING = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> AIMING = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> RELOADING = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> FLASH_TICKS = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Float> AIM_PITCH = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135029_);
    public static final EntityDataAccessor<Boolean> APPLY_AIM_PITCH = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> DEAD_LYING = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> IS_RUNNING = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> VARIANT = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> IS_LOW = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> IS_SITTING = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Integer> DEATH_VARIANT = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135028_);
    public static final EntityDataAccessor<Boolean> RAID_MODE = SynchedEntityData.m_135353_(AbstractOsirisSoldierEntity.class,
            EntityDataSerializers.f_135035_);
    /**
     * Rounds left in the magazine: filled from getMagazineSize() at construction and in
     * finishReload, lowered once per shot, and saved with the entity.
     */
    protected int magazineAmmo;
    /**
     * Shots fired since the last startBurst; calculateSpread adds 0.008 of spread per shot, so
     * later rounds in a burst scatter more.
     */
    protected int shotsFiredInBurst = 0;
    /**
     * Set by startBurst, lowered per shot and zeroed by endBurst; executeBurstShot itself never
     * stops firing when this reaches zero.
     */
    protected int burstShotsRemaining = 0;
    /**
     * Game time of the last shot; executeBurstShot refuses to fire until two ticks have passed
     * since this value.
     */
    protected long lastShotTick = 0;
    protected int burstPauseTicks = 0;
    /**
     * Where the target was last seen or hit from; the starting BlockPos.f_121853_ value is treated
     * by handleLookAt as meaning no position is known.
     */
    protected BlockPos lastKnownPos = BlockPos.f_121853_;
    /**
     * Counts blocked shot attempts in a row; an attempt that comes more than FAILED_SHOT_MEMORY
     * ticks after the previous failure restarts the count, and shouldGiveUpShooting turns true at
     * MAX_FAILED_SHOTS_BEFORE_REPOSITION.
     */
    protected int failedShotAttempts = 0;
    protected long lastFailedShotTick = 0;
    protected static final int MAX_FAILED_SHOTS_BEFORE_REPOSITION = 5;
    protected static final int FAILED_SHOT_MEMORY = 200;
    /**
     * Ticks spent in the death-tick override; removal happens once this reaches
     * DEATH_LYING_DURATION.
     */
    protected int deathLyingTicks = 0;
    protected static final int DEATH_LYING_DURATION = 400;
    /**
     * Set after the death override runs; the damage override then rejects every further hit.
     */
    protected boolean isDead = false;
    /**
     * One entity, kept by UUID, that isValidTarget accepts for TEMPORARY_RETALIATION_DURATION
     * ticks even when its reputation alone would not make it a target.
     */
    protected UUID temporaryRetaliationTargetUuid = null;
    protected int temporaryRetaliationTicks = 0;
    protected static final int TEMPORARY_RETALIATION_DURATION = 600;
    protected static final int OSIRIS_KILL_REPUTATION_PENALTY = 8;
    protected static final double TEAM_ALERT_RADIUS = 30.0D;
    /**
     * Damage from a single player adds up here; a hit from a different player restarts the total,
     * and FRIENDLY_FIRE_RESET_TIME ticks without a hit clear it.
     */
    protected UUID friendlyFirePlayerUuid = null;
    protected float friendlyFireAccumulated = 0f;
    protected int friendlyFireResetTimer = 0;
    protected static final float FRIENDLY_FIRE_THRESHOLD = 15.0f;
    protected static final int FRIENDLY_FIRE_RESET_TIME = 300;
    protected static final int FRIENDLY_FIRE_REPUTATION_PENALTY = 5;
    /**
     * Limits chat callouts to one per FRIENDLY_FIRE_CALLOUT_COOLDOWN ticks, however often the
     * soldier is hit.
     */
    private int friendlyFireCalloutCooldown = 0;
    private static final int FRIENDLY_FIRE_CALLOUT_COOLDOWN = 60;
    private static final String[] FRIENDLY_FIRE_CALLOUTS = {
            "YOU'RE SHOOTING FRIENDLIES!",
            "OPEN YOUR EYES!",
            "WHAT ARE YOU DOING?!",
            "CEASE FIRE!",
            "FRIENDLY, FRIENDLY!",
            "WHERE ARE YOU SHOOTING?!",
            "I'M ON YOUR SIDE!",
            "HEY, EASY!"};
    /**
     * Ring buffer of the last five per-tick speed samples, averaged to decide IS_RUNNING.
     */
    private static final int SPEED_HISTORY_SIZE = 5;
    private final double[] speedHistory = new double[SPEED_HISTORY_SIZE];
    private int speedHistoryIndex = 0;
    /**
     * Sight result cached for one tick and one entity, so repeated checks in the same tick skip
     * the raycasts.
     */
    private boolean cachedCanSee = false;
    private int canSeeTick = -1;
    private Entity lastCheckedEntity = null;
    /**
     * When the soldier has no valid target, it looks for hostile players within this radius, at
     * most once every HOSTILE_PLAYER_SCAN_INTERVAL ticks.
     */
    private static final double HOSTILE_PLAYER_SCAN_RADIUS = 32.0D;
    private static final int HOSTILE_PLAYER_SCAN_INTERVAL = 10;
    private int hostilePlayerScanCooldown = 0;
    /**
     * Game time of the last shot sound, so only one set of shot sounds plays per game tick.
     */
    private long lastSoundTick = 0;
    private static final ResourceLocation S_BODY = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_body");
    private static final ResourceLocation S_BLOCK = new ResourceLocation("caps_awim_tactical_gear_rework", "veles_hit_block");
    /**
     * performMultiBlockRaycast makes up to MAX_SEETHROUGH_BLOCKS + 1 passes, so sight crosses at
     * most three see-through blocks; a fourth one blocks it.
     */
    private static final int MAX_SEETHROUGH_BLOCKS = 3;
    protected final int tickOffset;
    /**
     * Ticks without a living target; passive healing starts once it reaches
     * PASSIVE_HEAL_THRESHOLD, and even then happens only every PASSIVE_HEAL_INTERVAL ticks.
     */
    protected int timeOutOfCombat = 0;
    protected static final int PASSIVE_HEAL_THRESHOLD = 6000;
    protected static final int PASSIVE_HEAL_INTERVAL = 40;

    protected AbstractOsirisSoldierEntity(EntityType<? extends AbstractOsirisSoldierEntity> type, Level world) {
        super((EntityType<? extends PathfinderMob>) type, world);
        m_21557_(false);
        m_274367_(0.6f);
        m_21530_();
        // getMagazineSize() runs during the base constructor, before any subclass field is set, so
        // an override must not depend on subclass instance fields.
        magazineAmmo = getMagazineSize();
        this.tickOffset = this.f_19796_.m_188503_(20);
    }

    protected abstract int getMagazineSize();

    /**
     * Receives the victim, so damage can differ per target.
     */
    protected abstract float getBulletDamage(LivingEntity target);

    /**
     * Full length of the damage ray when no block stops it first.
     */
    protected abstract double getMaxRaycastDistance();

    /**
     * Spread before the distance, burst and visibility factors of calculateSpread are applied.
     */
    protected abstract double getBaseSpread();

    protected abstract ResourceLocation getSoundNear();

    protected abstract ResourceLocation getSoundFar();

    protected abstract ResourceLocation getSoundReload();

    protected abstract int getMaxVariants();

    /**
     * True when either the tacz or the superbwarfare mod is present.
     */
    protected boolean areOsirisWeaponsLoaded() {
        return ModList.get().isLoaded("tacz") || ModList.get().isLoaded("superbwarfare");
    }

    /**
     * Gives each accessor declared above its starting value; an accessor left out here could not
     * be read or written on this entity.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        f_19804_.m_135372_(RAID_MODE, false);
        f_19804_.m_135372_(SHOOTING, false);
        f_19804_.m_135372_(AIMING, false);
        f_19804_.m_135372_(RELOADING, false);
        f_19804_.m_135372_(FLASH_TICKS, 0);
        f_19804_.m_135372_(AIM_PITCH, 0.0f);
        f_19804_.m_135372_(APPLY_AIM_PITCH, false);
        f_19804_.m_135372_(DEAD_LYING, false);
        f_19804_.m_135372_(IS_RUNNING, false);
        f_19804_.m_135372_(VARIANT, 0);
        f_19804_.m_135372_(IS_LOW, false);
        f_19804_.m_135372_(IS_SITTING, false);
        f_19804_.m_135372_(DEATH_VARIANT, 0);
    }

    /**
     * Writes only when the stored value differs from the new one.
     */
    protected void setSynced(EntityDataAccessor<Boolean> accessor, boolean value) {
        if (f_19804_.m_135370_(accessor) != value)
            f_19804_.m_135381_(accessor, value);
    }

    protected void setSynced(EntityDataAccessor<Integer> accessor, int value) {
        if (f_19804_.m_135370_(accessor) != value)
            f_19804_.m_135381_(accessor, value);
    }

    /**
     * Floats count as changed only when they differ by more than 0.01; for example, a stored pitch
     * of 12.0 stays put when 12.004 arrives.
     */
    protected void setSynced(EntityDataAccessor<Float> accessor, float value) {
        if (Math.abs(f_19804_.m_135370_(accessor) - value) > 0.01f)
            f_19804_.m_135381_(accessor, value);
    }

    public boolean isDeadLying() {
        return f_19804_.m_135370_(DEAD_LYING);
    }

    public boolean getSyncedIsRunning() {
        return f_19804_.m_135370_(IS_RUNNING);

    }

    public int getFlashTimer() {
        return f_19804_.m_135370_(FLASH_TICKS);

    }

    public float getAimPitch() {
        return f_19804_.m_135370_(AIM_PITCH);

    }

    public boolean shouldApplyAimPitch() {
        return f_19804_.m_135370_(APPLY_AIM_PITCH);
    }

    public int getVariant() {
        return f_19804_.m_135370_(VARIANT);
    }

    public boolean isRaidMode() {
        return f_19804_.m_135370_(RAID_MODE);
    }

    /**
     * Writes unconditionally; raid mode turns off passive healing in tickSoldierCommon.
     */
    public void setRaidMode(boolean raid) {
        f_19804_.m_135381_(RAID_MODE, raid);
    }

    public int getDeathVariant() {
        return f_19804_.m_135370_(DEATH_VARIANT);
    }

    public int getTimeOutOfCombat() {
        return timeOutOfCombat;
    }

    public void randomizeVariant() {
        f_19804_.m_135381_(VARIANT, f_19796_.m_188503_(getMaxVariants()));
    }

    /**
     * lastKnownPos is stored packed into one long and read back through the matching BlockPos call
     * on load.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("MagazineAmmo", magazineAmmo);
        tag.m_128405_("Variant", getVariant());
        tag.m_128356_("LastKnownPos", lastKnownPos.m_121878_());
        tag.m_128405_("DeathVariant", f_19804_.m_135370_(DEATH_VARIANT));
        tag.m_128379_("RaidMode", isRaidMode());
    }

    @Override
    public void m_7378_(CompoundTag tag) {

        // Each key is restored only when present, so a tag without it leaves the constructor
        // defaults in place.
        super.m_7378_(tag);
        if (tag.m_128441_("MagazineAmmo"))
            magazineAmmo = tag.m_128451_("MagazineAmmo");
        if (tag.m_128441_("Variant"))
            f_19804_.m_135381_(VARIANT, tag.m_128451_("Variant"));
        if (tag.m_128441_("LastKnownPos"))
            lastKnownPos = BlockPos.m_122022_(tag.m_128454_("LastKnownPos"));
        if (tag.m_128441_("DeathVariant"))
            f_19804_.m_135381_(DEATH_VARIANT, tag.m_128451_("DeathVariant"));
        // A loaded soldier never resumes mid-shot or mid-reload, though magazineAmmo keeps its
        // saved count rather than being refilled.
        setSynced(SHOOTING, false);
        setSynced(RELOADING, false);
        if (tag.m_128441_("RaidMode"))
            setRaidMode(tag.m_128471_("RaidMode"));
    }

    /**
     * Itself, any soldier, any boss or any boss-team member counts as an ally; allies are never
     * targeted, never hit by the damage ray and never retaliated against.
     */
    public boolean isOsirisAlly(Entity e) {
        if (e == this)
            return true;
        if (e instanceof AbstractOsirisSoldierEntity)
            return true;
        if (e instanceof AbstractBossEntity)
            return true;
        if (BossTeamHelper.isBossTeamMember(e))
            return true;
        return false;
    }

    /**
     * The checks run in order: dead or null, then allies, then the listed passive and friendly
     * creature types, then players by mode and reputation, and finally Monster. Any other kind of
     * entity is rejected.
     */
    public boolean isValidTarget(Entity e) {
        if (e == null || !e.m_6084_())
            return false;
        if (isOsirisAlly(e))
            return false;
        if (e instanceof Animal)
            return false;
        if (e instanceof WaterAnimal)
            return false;
        if (e instanceof Villager)
            return false;
        if (e instanceof WanderingTrader)
            return false;
        if (e instanceof IronGolem)
            return false;
        if (e instanceof SnowGolem)
            return false;
        if (e instanceof Allay)
            return false;
        if (e instanceof AmbientCreature)
            return false;
        // A player who is neither friendly nor hostile by reputation is only a target while the
        // temporary retaliation window for that player lasts.
        if (e instanceof Player player) {
            if (player.m_7500_() || player.m_5833_())
                return false;
            if (OsirisReputationHelper.isFriendly(player))
                return false;
            return OsirisReputationHelper.isHostile(player) || isTemporaryRetaliationTarget(player);
        }
        if (e instanceof Monster)
            return true;
        return false;
    }

    public enum FriendlyFireResult {
        CANCEL_DAMAGE,
        TOLERATE_DAMAGE,
        FULL_RETALIATION
    }

    /**
     * Reputation 90 or more cancels the damage, 70 to 89 tolerates it, and anything lower means
     * full retaliation; for example, 75 gives TOLERATE_DAMAGE and 69 gives FULL_RETALIATION.
     */
    public FriendlyFireResult getFriendlyFireResult(Player player) {
        if (player.m_7500_() || player.m_5833_())
            return FriendlyFireResult.CANCEL_DAMAGE;
        int rep = OsirisReputationHelper.getReputation(player);
        if (rep >= 90)
            return FriendlyFireResult.CANCEL_DAMAGE;
        else if (rep >= 70)
            return FriendlyFireResult.TOLERATE_DAMAGE;
        else
            return FriendlyFireResult.FULL_RETALIATION;
    }

    /**
     * Ignores dead attackers and creative, spectator or friendly players; otherwise opens a fresh
     * 600-tick window, records the attacker's position and makes it the current target.
     */
    public void forceRetaliationTarget(LivingEntity attacker) {
        if (attacker == null || !attacker.m_6084_())
            return;
        if (attacker instanceof Player p && (p.m_7500_() || p.m_5833_() || OsirisReputationHelper.isFriendly(p)))
            return;
        temporaryRetaliationTargetUuid = attacker.m_20148_();
        temporaryRetaliationTicks = TEMPORARY_RETALIATION_DURATION;
        this.lastKnownPos = attacker.m_20183_();
        m_6710_(attacker);
    }

    protected boolean isTemporaryRetaliationTarget(Entity e) {
        return e != null && temporaryRetaliationTicks > 0
                && temporaryRetaliationTargetUuid != null
                && temporaryRetaliationTargetUuid.equals(e.m_20148_());
    }

    /**
     * Searches a box grown by 30 blocks on every side of this soldier. The soldiers alerted here
     * only call forceRetaliationTarget, which does not alert again, so one hit does not cascade
     * across the map.
     */
    protected void alertNearbySoldiers(LivingEntity attacker) {
        List<AbstractOsirisSoldierEntity> soldiers = m_9236_().m_6443_(
                AbstractOsirisSoldierEntity.class,
                this.m_20191_().m_82400_(TEAM_ALERT_RADIUS),
                s -> s != this && s.m_6084_());
        for (AbstractOsirisSoldierEntity s : soldiers)
            s.forceRetaliationTarget(attacker);
        List<AbstractBossEntity> bosses = m_9236_().m_6443_(
                AbstractBossEntity.class,
                this.m_20191_().m_82400_(TEAM_ALERT_RADIUS),
                b -> b.m_6084_());
        for (AbstractBossEntity b : bosses)
            b.forceRetaliationTarget(attacker);
    }

    /**
     * Hits from the same player add up, and each hit restarts the 300-tick reset timer. For
     * example, three 5-point hits within that time reach 15 and trigger the penalty. The total and
     * the player are then cleared, so the next hit starts a new count.
     */
    private void handleFriendlyFire(Player player, float amount) {
        if (friendlyFirePlayerUuid != null && !friendlyFirePlayerUuid.equals(player.m_20148_()))
            friendlyFireAccumulated = 0.0f;
        friendlyFirePlayerUuid = player.m_20148_();
        friendlyFireAccumulated += amount;
        friendlyFireResetTimer = FRIENDLY_FIRE_RESET_TIME;
        // The callout has its own cooldown, so rapid hits still add up without sending a chat
        // message each time.
        if (friendlyFireCalloutCooldown <= 0) {
            String callout = FRIENDLY_FIRE_CALLOUTS[f_19796_.m_188503_(FRIENDLY_FIRE_CALLOUTS.length)];
            player.m_213846_(Component.m_237113_("")
                    .m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF))))
                    .m_7220_(Component.m_237113_(callout)
                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFFAA00)))));
            friendlyFireCalloutCooldown = FRIENDLY_FIRE_CALLOUT_COOLDOWN;
        }
        if (friendlyFireAccumulated >= FRIENDLY_FIRE_THRESHOLD) {
            friendlyFireAccumulated = 0.0f;
            friendlyFirePlayerUuid = null;
            OsirisReputationHelper.removeReputation(player, FRIENDLY_FIRE_REPUTATION_PENALTY);
            player.m_213846_(Component.m_237113_("")
                    .m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ")
                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0x00AAFF)).m_131136_(true)))
                    .m_7220_(Component.m_237113_("You attacked our soldiers. This will not go unanswered.")
                            .m_130948_(Style.f_131099_.m_131148_(TextColor.m_131266_(0xFF4400)))));
            forceRetaliationTarget(player);
            alertNearbySoldiers(player);
        }
    }

    /**
     * Traces from start toward end, passing through blocks that isTransparentBlock accepts. It
     * returns true as soon as a pass reaches end without a hit, and false on an opaque block or
     * when the passes run out.
     */
    private boolean performMultiBlockRaycast(Vec3 start, Vec3 end) {
        Vec3 cur = start;
        for (int pass = 0; pass <= MAX_SEETHROUGH_BLOCKS; pass++) {
            BlockHitResult r = m_9236_().m_45547_(
                    new ClipContext(cur, end, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, this));
            if (r.m_6662_() == HitResult.Type.MISS)
                return true;
            BlockState s = m_9236_().m_8055_(r.m_82425_());
            if (!isTransparentBlock(s, r.m_82425_()))
                return false;
            // The next pass starts 0.05 past the hit point along the original direction, so it
            // does not stop on the same face again.
            cur = r.m_82450_().m_82549_(end.m_82546_(start).m_82541_().m_82490_(0.05));
        }
        return false;
    }

    /**
     * Glass, bars, fences and walls always let sight through. Gates, doors and trapdoors depend on
     * the boolean property read from their state, and leaves never do. Any other block is opaque
     * only when both of the last two state checks hold.
     */
    private boolean isTransparentBlock(BlockState state, BlockPos pos) {
        if (state.m_60795_())
            return true;
        if (state.m_60734_() instanceof GlassBlock || state.m_60734_() instanceof StainedGlassBlock)
            return true;
        if (state.m_60734_() instanceof IronBarsBlock || state.m_60734_() instanceof FenceBlock)
            return true;
        if (state.m_60734_() instanceof FenceGateBlock)
            return state.m_61143_(FenceGateBlock.f_53341_);
        if (state.m_60734_() instanceof WallBlock)
            return true;
        if (state.m_60734_() instanceof DoorBlock)
            return state.m_61143_(DoorBlock.f_52727_);
        if (state.m_60734_() instanceof TrapDoorBlock)
            return state.m_61143_(TrapDoorBlock.f_57514_);
        if (state.m_60734_() instanceof LeavesBlock)
            return false;
        if (state.m_60815_() && state.m_60838_(m_9236_(), pos))
            return false;
        return true;
    }

    /**
     * Blocks a shot shatters: glass, stained glass, stained panes, and any IronBarsBlock other
     * than Blocks.f_50183_.
     */
    private boolean isBreakableGlass(BlockState state) {
        return state.m_60734_() instanceof GlassBlock || state.m_60734_() instanceof StainedGlassBlock
                || state.m_60734_() instanceof StainedGlassPaneBlock
                || (state.m_60734_() instanceof IronBarsBlock && state.m_60734_() != Blocks.f_50183_);
    }

    /**
     * Checks eye to eye with performMultiBlockRaycast; the cache holds only the last entity asked
     * in the current tick, so alternating between two targets in one tick recomputes each time.
     */
    public boolean canSoldierSee(Entity target) {

        if (target == null)
            return false;
        if (this.f_19797_ == canSeeTick && target == this.lastCheckedEntity)
            return this.cachedCanSee;
        this.cachedCanSee = performMultiBlockRaycast(this.m_146892_(), target.m_146892_());
        this.canSeeTick = this.f_19797_;
        this.lastCheckedEntity = target;
        return this.cachedCanSee;
    }

    public boolean canShootAt(LivingEntity target) {
        return canSoldierSee(target);
    }

    public boolean shouldGiveUpShooting() {
        return failedShotAttempts >= MAX_FAILED_SHOTS_BEFORE_REPOSITION;
    }

    public void resetFailedShotAttempts() {
        failedShotAttempts = 0;
    }

    /**
     * Aims at the target's eye when it is visible, otherwise at the centre of lastKnownPos raised
     * 1.5 blocks; with no known position it clears APPLY_AIM_PITCH and leaves the rotation alone.
     */
    protected void handleLookAt(LivingEntity target, float yawSmooth, float pitchSmooth, boolean fast) {

        if (target == null)
            return;
        boolean canSee = canSoldierSee(target);
        double tx, ty, tz;
        if (canSee) {
            tx = target.m_20185_();
            ty = target.m_20188_();
            tz = target.m_20189_();
        } else {
            if (lastKnownPos.equals(BlockPos.f_121853_)) {
                setSynced(APPLY_AIM_PITCH, false);
                return;
            }
            tx = lastKnownPos.m_123341_() + 0.5;
            ty = lastKnownPos.m_123342_() + 1.5;
            tz = lastKnownPos.m_123343_() + 0.5;
        }
        double dx = tx - m_20185_(), dy = ty - m_20188_(), dz = tz - m_20189_();
        double horizDist = Math.sqrt(dx * dx + dz * dz);
        // Converts the angle to degrees and shifts it by 90; for example, a target straight along
        // +z gives dx 0 and dz 1, an atan2 of 90 degrees and a yaw of 0.
        float targetYaw = (float) (Math.atan2(dz, dx) * 57.29577951308232) - 90.0f;
        // Pitch is negative when the target is higher; a target one block up and one block away
        // gives -45.
        float targetPitch = (float) -(Math.atan2(dy, horizDist) * 57.29577951308232);
        m_21563_().m_24950_(tx, ty, tz, 30.0f, 30.0f);
        float yawFactor = fast ? 0.6f : yawSmooth, pitchFactor = fast ? 0.5f : pitchSmooth;
        float currentYaw = m_146908_(), diffYaw = targetYaw - currentYaw;
        // Wraps the difference into -180 to 180 so the turn takes the short way: going from 170 to
        // -170 turns +20, not -340.
        while (diffYaw > 180f)
            diffYaw -= 360f;
        while (diffYaw < -180f)
            diffYaw += 360f;
        // Moves a fraction of the way each call; with the fast factor of 0.6, a current yaw of 0
        // and a target of 40 give 24.
        float smoothYaw = currentYaw + diffYaw * yawFactor;
        m_146922_(smoothYaw);
        // This call gets the exact target yaw, while the yaw setter before it and both f_20883_
        // and f_20884_ get the smoothed value.
        m_5616_(targetYaw);
        f_20883_ = smoothYaw;
        f_20884_ = smoothYaw;
        float currentPitch = m_146909_(), smoothPitch = currentPitch + (targetPitch - currentPitch) * pitchFactor;
        // Pitch is kept between -60 and 60 degrees before it is applied and synced.
        smoothPitch = Math.max(-60f, Math.min(60f, smoothPitch));
        m_146926_(smoothPitch);
        setSynced(APPLY_AIM_PITCH, true);
        setSynced(AIM_PITCH, smoothPitch);
    }

    /**
     * The shot leaves one block ahead of the eye. The aim direction gets separate noise on each
     * axis scaled by the spread and is then normalised again. Distance for the spread is measured
     * from the entity's position, not from the muzzle.
     */
    protected void performShot(Vec3 targetPos, boolean visible) {
        Vec3 origin = m_146892_().m_82549_(m_20154_().m_82490_(1.0));
        Vec3 dir = targetPos.m_82546_(origin).m_82541_();
        double distance = m_20182_().m_82554_(targetPos);
        double spread = calculateSpread(visible, distance);
        dir = dir.m_82520_(f_19796_.m_188583_() * spread, f_19796_.m_188583_() * spread, f_19796_.m_188583_() * spread)
                .m_82541_();
        // Only the server sets the muzzle flash, spawns the tracer 0.2 past the origin and applies
        // damage; the sounds play on both sides.
        if (!m_9236_().f_46443_) {
            setSynced(FLASH_TICKS, 4);
            VelesTracerEntity tracer = new VelesTracerEntity(CapsAwimTacticalGearReworkModEntities.VELES_TRACER.get(), m_9236_());
            Vec3 muzzle = origin.m_82549_(dir.m_82490_(0.2));
            tracer.m_6034_(muzzle.f_82479_, muzzle.f_82480_, muzzle.f_82481_);
            tracer.shoot(dir.f_82479_, dir.f_82480_, dir.f_82481_, 4.5f);
            m_9236_().m_7967_(tracer);
            // The tracer is spawned for show and passed along as the damage source, while the hit
            // itself is decided by this separate raycast.
            executeDamageRaycast(origin, dir, tracer);
        }
        playShootSounds();
    }

    /**
     * For example, a base of 0.02 on the third shot gives 0.02 + 2 × 0.008 = 0.036; at 25 blocks
     * that becomes 0.0468, and unseen it would be 0.117.
     */
    protected double calculateSpread(boolean visible, double distance) {

        double spread = getBaseSpread() + shotsFiredInBurst * 0.008;
        if (distance < 10)
            spread *= 0.5;
        else if (distance < 20)
            spread *= 1.0;
        else if (distance < 30)
            spread *= 1.3;
        else
            spread *= 1.6;
        // executeBurstShot calls performShot only after canShootAt has passed the same cached
        // sight check, so visible is true on that path.
        if (!visible)
            spread *= 2.5;
        return spread;
    }

    /**
     * Clips a collider ray out to getMaxRaycastDistance(), lets it pass through at most one
     * breakable or see-through block, then picks the nearest living entity whose slightly grown
     * box the shortened segment crosses.
     */
    protected void executeDamageRaycast(Vec3 start, Vec3 dir, VelesTracerEntity tracer) {

        double maxDist = getMaxRaycastDistance();
        Vec3 end = start.m_82549_(dir.m_82490_(maxDist));
        BlockHitResult blockHit = m_9236_().m_45547_(
                new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        double effectiveDist = maxDist;
        if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            BlockState hitState = m_9236_().m_8055_(blockHit.m_82425_());
            // Breakable glass is destroyed, and the ray continues from 0.1 past the hit; if that
            // second ray misses, the ray keeps its full length and no block impact is shown.
            if (isBreakableGlass(hitState)) {
                m_9236_().m_46961_(blockHit.m_82425_(), true);
                Vec3 newStart = blockHit.m_82450_().m_82549_(dir.m_82490_(0.1));
                BlockHitResult nextHit = m_9236_().m_45547_(new ClipContext(newStart, end, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, this));
                blockHit = nextHit;
                if (nextHit.m_6662_() == HitResult.Type.BLOCK) {
                    effectiveDist = start.m_82554_(nextHit.m_82450_());
                    end = nextHit.m_82450_();
                }
            } else if (isTransparentBlock(hitState, blockHit.m_82425_())) {
                Vec3 newStart = blockHit.m_82450_().m_82549_(dir.m_82490_(0.1));
                BlockHitResult nextHit = m_9236_().m_45547_(new ClipContext(newStart, end, ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE, this));
                blockHit = nextHit;
                if (nextHit.m_6662_() == HitResult.Type.BLOCK) {
                    effectiveDist = start.m_82554_(nextHit.m_82450_());
                    end = nextHit.m_82450_();
                }
            } else {
                effectiveDist = start.m_82554_(blockHit.m_82450_());
                end = blockHit.m_82450_();
            }
        }
        // Candidates are gathered from a box around the whole segment grown by 0.5, and each is
        // then tested exactly against its own box grown by 0.3.
        AABB rayBox = new AABB(start, end).m_82400_(0.5);
        List<LivingEntity> candidates = m_9236_().m_6443_(LivingEntity.class, rayBox,
                e -> e.m_6084_() && !isOsirisAlly(e) && !(e instanceof VelesTracerEntity)
                        && (!(e instanceof Player p) || (!p.m_7500_() && !p.m_5833_())));
        LivingEntity closestHit = null;
        double closestDist = effectiveDist;
        for (LivingEntity c : candidates) {
            Optional<Vec3> hit = c.m_20191_().m_82400_(0.3).m_82371_(start, end);
            if (hit.isPresent()) {
                double d = start.m_82554_(hit.get());
                if (d < closestDist) {
                    closestDist = d;
                    closestHit = c;
                }
            }
        }
        // A body hit counts only when it is closer than the block that stopped the ray; when the
        // hurt call succeeds, the victim's f_19802_ is set to 0.
        if (closestHit != null && closestDist < effectiveDist) {
            if (closestHit.m_6469_(m_269291_().m_269299_(tracer, this), getBulletDamage(closestHit)))
                closestHit.f_19802_ = 0;
            handleImpact(closestHit.m_146892_(), closestHit.m_20183_(), false, dir);
        } else if (blockHit.m_6662_() == HitResult.Type.BLOCK) {
            handleImpact(blockHit.m_82450_(), blockHit.m_82425_(), true, dir);
        }
    }

    /**
     * Runs only on the server. Block hits spawn two particle bursts pushed back along the shot and
     * play the block sound at 0.25 volume; body hits only play the body sound at 0.2. A sound
     * missing from the registry is skipped.
     */
    protected void handleImpact(Vec3 pos, BlockPos bPos, boolean isBlock, Vec3 dir) {

        if (m_9236_().f_46443_)
            return;
        ServerLevel sl = (ServerLevel) m_9236_();
        if (isBlock) {
            BlockState state = sl.m_8055_(bPos);
            Vec3 b = dir.m_82490_(-0.15);
            sl.m_8767_(ParticleTypes.f_123777_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 4, b.f_82479_,
                    b.f_82480_ + 0.05, b.f_82481_, 0.05);
            sl.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), pos.f_82479_, pos.f_82480_,
                    pos.f_82481_, 8, 0.1, 0.1, 0.1, 0.05);
            SoundEvent s = ForgeRegistries.SOUND_EVENTS.getValue(S_BLOCK);
            if (s != null)
                m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, s, SoundSource.HOSTILE, 0.25f,
                        1.0f);
        } else {
            SoundEvent s = ForgeRegistries.SOUND_EVENTS.getValue(S_BODY);
            if (s != null)
                m_9236_().m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, s, SoundSource.HOSTILE, 0.2f, 1.0f);
        }
    }

    /**
     * Two calls in the same game tick produce one set of sounds; the far sound plays at volume
     * 3.0, against 1.0 for the near one, so it carries farther.
     */
    protected void playShootSounds() {
        long now = m_9236_().m_46467_();
        if (now <= lastSoundTick)
            return;
        lastSoundTick = now;
        playSound(getSoundNear(), 1.0f, 0.9f + f_19796_.m_188501_() * 0.1f);
        playSound(getSoundFar(), 3.0f, 0.8f + f_19796_.m_188501_() * 0.1f);
    }

    /**
     * A sound id missing from the registry plays nothing instead of failing.
     */
    protected void playSound(ResourceLocation res, float vol, float pitch) {

        SoundEvent s = ForgeRegistries.SOUND_EVENTS.getValue(res);
        if (s != null)
            m_9236_().m_6263_(null, m_20185_(), m_20186_(), m_20189_(), s, SoundSource.NEUTRAL, vol, pitch);
    }

    /**
     * Clears the burst counters, so the spread starts again from its base value.
     */
    protected void startBurst(int shots) {
        burstShotsRemaining = shots;
        shotsFiredInBurst = 0;
        burstPauseTicks = 0;
        setSynced(AIMING, true);
    }

    /**
     * Three checks run first. A shot within two ticks of the last one is ignored, and an empty
     * magazine ends the burst. A target out of sight counts as a failed attempt without using a
     * shot or a round.
     */
    protected void executeBurstShot(LivingEntity target) {
        if (m_9236_().m_46467_() < lastShotTick + 2)
            return;
        if (magazineAmmo <= 0) {
            endBurst();
            return;
        }
        if (!canShootAt(target)) {
            long now = m_9236_().m_46467_();
            // A failure more than FAILED_SHOT_MEMORY ticks after the previous one restarts the
            // count; for example, five failures within 200 ticks make shouldGiveUpShooting true.
            if (now - lastFailedShotTick > FAILED_SHOT_MEMORY)
                failedShotAttempts = 0;
            failedShotAttempts++;
            lastFailedShotTick = now;
            setSynced(SHOOTING, false);
            return;
        }
        // Records the target's position before firing, so handleLookAt has somewhere to aim if
        // sight is lost later.
        lastKnownPos = target.m_20183_();
        performShot(target.m_146892_(), canSoldierSee(target));
        burstShotsRemaining--;
        shotsFiredInBurst++;
        magazineAmmo--;
        setSynced(SHOOTING, true);
        lastShotTick = m_9236_().m_46467_();
        failedShotAttempts = 0;
    }

    protected void endBurst() {
        setSynced(SHOOTING, false);
        burstShotsRemaining = 0;
    }

    /**
     * Only raises the flag and plays the sound; the rounds come back when finishReload is called,
     * and the caller decides the time between the two.
     */
    protected void startReload() {
        setSynced(RELOADING, true);
        playSound(getSoundReload(), 1.5f, 1.0f);
    }

    protected void finishReload() {
        magazineAmmo = getMagazineSize();
        setSynced(RELOADING, false);
    }

    /**
     * Writes the current motion sample into the next slot and wraps the index after five.
     */
    private void updateSpeedHistory() {
        speedHistory[speedHistoryIndex] = m_20184_().m_165924_();
        speedHistoryIndex = (speedHistoryIndex + 1) % SPEED_HISTORY_SIZE;
    }

    /**
     * Always divides by all five slots, so the first ticks after spawning average in empty zero
     * slots.
     */
    private double getAverageSpeed() {
        double sum = 0;
        for (double s : speedHistory)
            sum += s;
        return sum / SPEED_HISTORY_SIZE;
    }

    /**
     * Runs only on the server. A current target that is still alive and valid stops the scan. The
     * cooldown is set only when a scan actually runs, so a soldier that loses its target can scan
     * on the next tick.
     */
    private void tickHostilePlayerScan() {
        if (m_9236_().f_46443_)
            return;
        if (hostilePlayerScanCooldown > 0) {
            hostilePlayerScanCooldown--;
            return;
        }
        LivingEntity current = m_5448_();
        if (current != null && current.m_6084_() && isValidTarget(current))
            return;
        hostilePlayerScanCooldown = HOSTILE_PLAYER_SCAN_INTERVAL;
        Player nearest = findNearestHostilePlayer();
        if (nearest != null) {
            this.lastKnownPos = nearest.m_20183_();
            m_6710_(nearest);
        }
    }

    /**
     * Compares squared distances against 32 squared, so players in the corners of the search box
     * are rejected too, as are any players not visible through performMultiBlockRaycast.
     */
    private Player findNearestHostilePlayer() {
        Player best = null;
        double bestDistSq = HOSTILE_PLAYER_SCAN_RADIUS * HOSTILE_PLAYER_SCAN_RADIUS;
        List<Player> players = m_9236_().m_6443_(Player.class,
                this.m_20191_().m_82400_(HOSTILE_PLAYER_SCAN_RADIUS),
                p -> p.m_6084_() && !p.m_7500_() && !p.m_5833_() && isValidTarget(p));

        for (Player player : players) {
            double distSq = this.m_20280_(player);
            if (distSq < bestDistSq && canSoldierSee(player)) {
                best = player;
                bestDistSq = distSq;
            }
        }
        return best;
    }

    protected void tickSoldierCommon() {

        // Only the server counts the flash down; clients just read the synced value.
        if (!m_9236_().f_46443_ && getFlashTimer() > 0)
            setSynced(FLASH_TICKS, getFlashTimer() - 1);
        if (temporaryRetaliationTicks > 0) {
            temporaryRetaliationTicks--;
            if (temporaryRetaliationTicks <= 0) {
                temporaryRetaliationTicks = 0;
                temporaryRetaliationTargetUuid = null;
            }
        }
        if (friendlyFireResetTimer > 0) {
            friendlyFireResetTimer--;
            if (friendlyFireResetTimer <= 0) {
                friendlyFireAccumulated = 0.0f;
                friendlyFirePlayerUuid = null;
            }
        }
        if (friendlyFireCalloutCooldown > 0)
            friendlyFireCalloutCooldown--;
        // Scanning runs before the running and combat checks, so a target it finds already counts
        // this tick.
        tickHostilePlayerScan();
        updateSpeedHistory();
        double avg = getAverageSpeed();
        boolean curRun = f_19804_.m_135370_(IS_RUNNING);
        // Hysteresis: running starts above 0.11 and stops at 0.08 or below; an average of 0.09
        // keeps whichever state is current.
        boolean shouldRun = curRun ? (avg > 0.08) : (avg > 0.11);
        setSynced(IS_RUNNING, shouldRun);

        LivingEntity target = m_5448_();
        if (target != null && target.m_6084_()) {
            timeOutOfCombat = 0;
        } else {
            timeOutOfCombat++;
            // For example, with an m_21233_() of 40, a soldier out of combat for 6000 ticks and
            // not in raid mode heals 0.8 every 40 ticks while m_21223_() is below it.
            if (!isRaidMode() && timeOutOfCombat >= PASSIVE_HEAL_THRESHOLD && m_21223_() < m_21233_()) {
                if (f_19797_ % PASSIVE_HEAL_INTERVAL == 0) {
                    m_5634_(m_21233_() * 0.02f);
                }
            }
        }
    }

    /**
     * Any player hit is settled by the switch and returns there, so the code after the switch only
     * handles other sources. After any accepted hit, f_20916_ and f_20917_ are set to 0.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (isDead || m_21224_())
            return false;
        Entity attacker = source.m_7639_();
        if (attacker instanceof Player player) {
            FriendlyFireResult ff = getFriendlyFireResult(player);
            switch (ff) {
                // Returns without calling super, so the hit has no effect at all.
                case CANCEL_DAMAGE -> {
                    return false;
                }
                case TOLERATE_DAMAGE -> {
                    boolean r = super.m_6469_(source, amount);
                    if (r) {
                        f_20916_ = 0;
                        f_20917_ = 0;
                        handleFriendlyFire(player, amount);
                    }
                    return r;
                }
                case FULL_RETALIATION -> {
                    boolean r = super.m_6469_(source, amount);
                    if (r) {
                        f_20916_ = 0;
                        f_20917_ = 0;
                        // The reputation and mode are checked again before retaliating, since
                        // forceRetaliationTarget would refuse a friendly player anyway.
                        if (!player.m_7500_() && !player.m_5833_() && !OsirisReputationHelper.isFriendly(player)) {
                            forceRetaliationTarget(player);
                            alertNearbySoldiers(player);
                        }
                    }
                    return r;
                }
            }
        }
        boolean r = super.m_6469_(source, amount);
        if (r) {
            f_20916_ = 0;
            f_20917_ = 0;
            // Hits from allies, such as another soldier's stray round, are accepted but start no
            // retaliation.
            if (attacker instanceof LivingEntity living && !isOsirisAlly(living)) {
                forceRetaliationTarget(living);
                alertNearbySoldiers(living);
            }
        }
        return r;
    }

    @Override
    public void m_6667_(DamageSource source) {
        // On the server, a killer who is a player outside creative or spectator loses
        // OSIRIS_KILL_REPUTATION_PENALTY reputation.
        if (!m_9236_().f_46443_) {
            Entity killer = source.m_7639_();
            if (killer instanceof Player p) {
                if (!p.m_7500_() && !p.m_5833_())
                    OsirisReputationHelper.removeReputation(p, OSIRIS_KILL_REPUTATION_PENALTY);
            }
        }
        super.m_6667_(source);
        isDead = true;
        setSynced(SHOOTING, false);
        setSynced(AIMING, false);
        setSynced(RELOADING, false);
        // Draws DEATH_VARIANT from f_19796_ with a bound of 2, after clearing every action flag so
        // that only DEAD_LYING stays set.
        setSynced(DEATH_VARIANT, f_19796_.m_188503_(2));
        setSynced(APPLY_AIM_PITCH, false);
        setSynced(IS_RUNNING, false);
        setSynced(DEAD_LYING, true);
        f_20916_ = 0;
        f_20917_ = 0;
        m_146926_(0.0f);
        m_21573_().m_26573_();
        // Stops horizontal motion but keeps the vertical speed, so the body can still fall.
        m_20334_(0, m_20184_().f_82480_, 0);
    }

    /**
     * Replaces the inherited behaviour without calling super. Each tick it freezes the body again,
     * and after 400 ticks it removes the entity with RemovalReason.KILLED and calls m_21226_().
     */
    @Override
    protected void m_6153_() {
        deathLyingTicks++;
        f_20916_ = 0;
        f_20917_ = 0;
        f_20919_ = 0;
        m_146926_(0.0f);
        m_20334_(0, m_20184_().f_82480_, 0);
        m_21573_().m_26573_();
        if (deathLyingTicks >= DEATH_LYING_DURATION) {
            m_142687_(Entity.RemovalReason.KILLED);
            m_21226_();
        }
    }

    /**
     * Reports MobType.f_21640_ for this mob.
     */
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Returns false whatever the distance.
     */
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    /**
     * Returns no sound event for this source.
     */
    @Override
    public SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Override
    public SoundEvent m_5592_() {
        return null;
    }

    /**
     * Uses Forge's NetworkHooks to build the spawn packet.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
