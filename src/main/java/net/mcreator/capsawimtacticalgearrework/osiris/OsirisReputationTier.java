package net.mcreator.capsawimtacticalgearrework.osiris;

/**
 * O.S.I.R.I.S. Reputation Tiers
 * Defines relationship classifications between player and faction
 */
public enum OsirisReputationTier {
    // Hostility tiers (-100 to -21)
    MAIN_TARGET("Main Target", -100, -81, 0xFF0000),
    TARGET("Target", -80, -51, 0xFF5500),
    ENEMY("Enemy", -50, -21, 0xFF8800),

    // Neutral tier (-20 to +19)
    UNKNOWN("Unknown", -20, 19, 0xAAAAAA),

    // Mercenary tiers (+20 to +89)
    MEDIOCRE("Mediocre Mercenary", 20, 49, 0xFFFF00),
    GOOD("Good Mercenary", 50, 69, 0x88FF00),
    RELIABLE("Reliable Mercenary", 70, 89, 0x00FF00),

    // Member tier (+90 to +100) - O.S.I.R.I.S. member status
    TRUSTED_AGENT("Trusted Agent", 90, 99, 0x00FFAA),
    MEMBER("O.S.I.R.I.S. Member", 100, 100, 0x00FFFF);

    private final String displayName;
    /**
     * minRep and maxRep are both inclusive, and the ranges tile -100..100 with no gap or overlap;
     * e.g. 19 is UNKNOWN and 20 is MEDIOCRE.
     */
    private final int minRep;
    private final int maxRep;
    private final int color;

    OsirisReputationTier(String displayName, int minRep, int maxRep, int color) {
        this.displayName = displayName;
        this.minRep = minRep;
        this.maxRep = maxRep;
        this.color = color;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getMinRep() {
        return minRep;
    }

    public int getMaxRep() {
        return maxRep;
    }

    public int getColor() {
        return color;
    }

    /**
     * Check if this tier is hostile (Main Target, Target, Enemy)
     */
    public boolean isHostile() {
        return this == MAIN_TARGET || this == TARGET || this == ENEMY;
    }

    /**
     * Check if this tier is friendly (Reliable, Trusted Agent, Member)
     */
    public boolean isFriendly() {
        return this == RELIABLE || this == TRUSTED_AGENT || this == MEMBER;
    }

    /**
     * Check if this tier is neutral (Unknown, Mediocre, Good)
     */
    public boolean isNeutral() {
        // Covers UNKNOWN, MEDIOCRE and GOOD.
        return !isHostile() && !isFriendly();
    }

    /**
     * Check if player can access camps (Unknown+)
     */
    public boolean canAccessCamps() {
        // Ordinal tests assume constants are declared in ascending reputation order; inserting a
        // tier elsewhere changes who gets access.
        return this.ordinal() >= UNKNOWN.ordinal();
    }

    /**
     * Check if player can access outposts (Mediocre Mercenary+)
     */
    public boolean canAccessOutposts() {
        return this.ordinal() >= MEDIOCRE.ordinal();
    }

    /**
     * Check if player can access bases (Reliable Mercenary+)
     */
    public boolean canAccessBases() {
        return this.ordinal() >= RELIABLE.ordinal();
    }

    /**
     * Check if player can join O.S.I.R.I.S. organization
     */
    public boolean canJoinOrganization() {
        return this == TRUSTED_AGENT || this == MEMBER;
    }

    /**
     * Check if this tier triggers raid attacks
     */
    public boolean triggersRaids() {
        return this == MAIN_TARGET || this == TARGET;
    }

    /**
     * Check if this tier triggers aggressive seek behavior
     */
    public boolean triggersAggressiveSeek() {
        return this == MAIN_TARGET;
    }

    /**
     * Get maximum escort count for this tier
     */
    public int getMaxEscortCount() {
        // Every tier other than MEMBER, RELIABLE and TRUSTED_AGENT gets 0.
        if (this == MEMBER) return 3;
        if (this == RELIABLE || this == TRUSTED_AGENT) return 3;
        return 0; // No escorts
    }

    /**
     * Get shop discount percentage for this tier (0-1)
     */
    public float getShopDiscount() {
        // Returned as a fraction of price, e.g. 0.2f takes 20 off a price of 100.
        if (this == MEMBER) return 0.5f; // 50% discount
        if (this == RELIABLE || this == TRUSTED_AGENT) return 0.2f; // 20% discount
        return 0.0f;
    }

    /**
     * Get task tier for this reputation level
     * Returns 0-4 for task generation
     */
    public int getTaskTier() {
        // GOOD shares task tier 3 with RELIABLE and TRUSTED_AGENT, so task tiers are not one per
        // constant; hostile tiers get 0.
        if (this == MEMBER) return 4;
        if (this == RELIABLE || this == TRUSTED_AGENT) return 3;
        if (this == GOOD) return 3;
        if (this == MEDIOCRE) return 2;
        if (this == UNKNOWN) return 1;
        return 0; // No tasks for hostile
    }

    /**
     * Get shop tier for this reputation level
     */
    public int getShopTier() {
        if (this == MEMBER) return 4;
        if (this == RELIABLE || this == TRUSTED_AGENT) return 3;
        if (this == GOOD) return 3;
        if (this == MEDIOCRE) return 2;
        if (this == UNKNOWN) return 1;
        return 0;
    }

    /**
     * Get tier from reputation value
     */
    public static OsirisReputationTier fromReputation(int reputation) {
        // Because the ranges do not overlap, at most one tier matches any value in -100..100.
        for (OsirisReputationTier tier : values()) {
            if (reputation >= tier.minRep && reputation <= tier.maxRep) {
                return tier;
            }
        }

        // Values outside the -100..100 range
        if (reputation < -100) return MAIN_TARGET;
        // Out-of-range values clamp to the end tiers, e.g. -150 gives MAIN_TARGET and 150 gives
        // MEMBER. The final UNKNOWN is reached only if a value in -100..100 matches no range,
        // which the current table never allows.
        if (reputation > 100) return MEMBER;
        return UNKNOWN;
    }
}
