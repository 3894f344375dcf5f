/*
 * Per-player capability state for O.S.I.R.I.S.: a reputation score clamped to -100..100, the tick
 * of the last daily reward, the Aggressive Seek start time and dispatched flag, and a raid
 * cooldown. Every reputation change passes through setReputation. The tier is not stored but
 * derived from the score on each call to getTier. serializeNBT, deserializeNBT and copyFrom each
 * handle all five fields, so a new field has to be added to all three.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

/**
 * Capability that tracks a player's standing with O.S.I.R.I.S.
 *
 * Value range: -100 to +100
 * Starting value: 0 (neutral)
 */
public class OsirisReputation {

    /**
     * Looked up on a player with getCapability, as the seek handler does before touching any of
     * these fields.
     */
    public static final Capability<OsirisReputation> CAPABILITY =
            CapabilityManager.get(new CapabilityToken<>() {});

    private int reputation = 0; // Start neutral
    /**
     * -1 means never claimed; canClaimDailyReward treats any negative value as claimable.
     */
    private long lastDailyRewardTick = -1L;

    /** Day time when the player first reached Main Target status (for delay tracking). */
    private long aggressiveSeekStartDayTime = -1L;

    /** True once Aggressive Seekers have been dispatched into the world for this player. */
    private boolean aggressiveSeekDispatched = false;

    /** Raid cooldown in days. */
    private int raidCooldownDays = 0;

    // ─── Reputation ─────────────────────────────────────────────────────────

    public int getReputation() {
        return reputation;
    }

    public void setReputation(int value) {
        // Clamps into -100..100: at 95, addReputation(10) stores 100; at -98, removeReputation(5)
        // stores -100.
        this.reputation = Math.max(-100, Math.min(100, value));
    }

    public void addReputation(int amount) {
        setReputation(reputation + amount);
    }

    public void removeReputation(int amount) {
        setReputation(reputation - amount);
    }

    /** Returns the reputation tier derived from the current value. */
    public OsirisReputationTier getTier() {
        // Recomputed from the score on every call, so a score change shows up in the tier on the
        // next read.
        return OsirisReputationTier.fromReputation(reputation);
    }

    // ─── Daily Reward ────────────────────────────────────────────────────────

    public long getLastDailyRewardTick() {
        return lastDailyRewardTick;
    }

    public void setLastDailyRewardTick(long tick) {
        this.lastDailyRewardTick = tick;
    }

    // ─── Main Target / Aggressive Seek ───────────────────────────────────────

    public long getAggressiveSeekStartDayTime() {
        return aggressiveSeekStartDayTime;
    }

    public void setAggressiveSeekStartDayTime(long time) {
        // The seek handler treats any negative value as unset and starts a new timer from it.
        this.aggressiveSeekStartDayTime = time;
    }

    public boolean isAggressiveSeekDispatched() {
        return aggressiveSeekDispatched;
    }

    public void setAggressiveSeekDispatched(boolean dispatched) {
        this.aggressiveSeekDispatched = dispatched;
    }

    /**
     * Restores both fields to their initial values, -1 and false, so the full delay applies again.
     */
    public void resetAggressiveSeekState() {
        this.aggressiveSeekStartDayTime = -1L;
        this.aggressiveSeekDispatched = false;
    }

    // ─── Raid Cooldown ───────────────────────────────────────────────────────

    public int getRaidCooldownDays() {
        return raidCooldownDays;
    }

    public void setRaidCooldownDays(int days) {
        this.raidCooldownDays = days;
    }

    /**
     * Example: a claim at 5,000 allows the next one from dayTime 29,000 on, since 29,000 − 5,000 =
     * 24,000.
     */
    public boolean canClaimDailyReward(long currentDayTime) {
        if (lastDailyRewardTick < 0) return true; // Never claimed before
        long ticksSinceLastClaim = currentDayTime - lastDailyRewardTick;
        return ticksSinceLastClaim >= 24000L; // 1 in-game day = 24000 ticks
    }

    // ─── NBT Serialization ───────────────────────────────────────────────────

    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Reputation", reputation);
        tag.m_128356_("LastDailyReward", lastDailyRewardTick);
        tag.m_128356_("AggressiveSeekStartDayTime", aggressiveSeekStartDayTime);
        tag.m_128379_("AggressiveSeekDispatched", aggressiveSeekDispatched);
        tag.m_128405_("RaidCooldown", raidCooldownDays);
        return tag;
    }

    /**
     * Reads the same keys serializeNBT writes. A key absent from the tag reads as 0 or false, not
     * as the field's initial value.
     */
    public void deserializeNBT(CompoundTag tag) {
        reputation = tag.m_128451_("Reputation");
        lastDailyRewardTick = tag.m_128454_("LastDailyReward");
        aggressiveSeekStartDayTime = tag.m_128454_("AggressiveSeekStartDayTime");
        aggressiveSeekDispatched = tag.m_128471_("AggressiveSeekDispatched");
        raidCooldownDays = tag.m_128451_("RaidCooldown");
    }

    /**
     * Copies all five fields from the source, including the seek timer and dispatched flag.
     */
    public void copyFrom(OsirisReputation source) {
        this.reputation = source.reputation;
        this.lastDailyRewardTick = source.lastDailyRewardTick;
        this.aggressiveSeekStartDayTime = source.aggressiveSeekStartDayTime;
        this.aggressiveSeekDispatched = source.aggressiveSeekDispatched;
        this.raidCooldownDays = source.raidCooldownDays;
    }
}
