/*
 * Reads and changes a player's O.S.I.R.I.S. reputation through the OsirisReputation capability,
 * and answers tier questions by passing them to OsirisReputationTier. Reads fall back to 0 or
 * UNKNOWN when the player has no capability, and writes then do nothing. Each of the three writers
 * records the tier, applies the change, records the tier again, and calls notifyTierChange only
 * when the two differ. Every yes/no check goes through getTier, so a player without the capability
 * gets the answers for UNKNOWN.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.world.entity.player.Player;

/**
 * Helper utilities for O.S.I.R.I.S. reputation system
 */
public class OsirisReputationHelper {

    /**
     * Get player's O.S.I.R.I.S. reputation
     */
    public static int getReputation(Player player) {
        // The fallback 0 lies in UNKNOWN's -20..19 band, so it agrees with the UNKNOWN fallback in
        // getTier.
        return player.getCapability(OsirisReputation.CAPABILITY)
            .map(OsirisReputation::getReputation)
            .orElse(0);
    }

    /**
     * Get player's reputation tier
     */
    public static OsirisReputationTier getTier(Player player) {
        return player.getCapability(OsirisReputation.CAPABILITY)
            .map(OsirisReputation::getTier)
            .orElse(OsirisReputationTier.UNKNOWN);
    }

    /**
     * Add O.S.I.R.I.S. reputation to player and notify if tier changes
     */
    public static void addReputation(Player player, int amount) {
        player.getCapability(OsirisReputation.CAPABILITY).ifPresent(cap -> {
            // The tier is captured before the change because only the before/after pair can show
            // that a threshold was crossed.
            OsirisReputationTier tierBefore = cap.getTier();
            cap.addReputation(amount);
            OsirisReputationTier tierAfter = cap.getTier();

            // Enum identity is enough here; a change that stays inside one band, such as an amount
            // of 0, sends no message.
            if (tierBefore != tierAfter) {
                notifyTierChange(player, tierBefore, tierAfter);
            }
        });
    }

    /**
     * Remove O.S.I.R.I.S. reputation and notify if tier changes
     */
    public static void removeReputation(Player player, int amount) {
        player.getCapability(OsirisReputation.CAPABILITY).ifPresent(cap -> {
            OsirisReputationTier tierBefore = cap.getTier();
            // This is the same before/after check as addReputation, so a loss that drops the
            // player into a lower band sends the message.
            cap.removeReputation(amount);
            OsirisReputationTier tierAfter = cap.getTier();

            if (tierBefore != tierAfter) {
                notifyTierChange(player, tierBefore, tierAfter);
            }
        });
    }

    /**
     * Set O.S.I.R.I.S. reputation
     */
    public static void setReputation(Player player, int value) {
        player.getCapability(OsirisReputation.CAPABILITY).ifPresent(cap -> {
            OsirisReputationTier tierBefore = cap.getTier();
            // An absolute set can jump several bands at once; the message then names only the
            // start and end tiers.
            cap.setReputation(value);
            OsirisReputationTier tierAfter = cap.getTier();

            if (tierBefore != tierAfter) {
                notifyTierChange(player, tierBefore, tierAfter);
            }
        });
    }

    /**
     * Check if player is hostile
     */
    public static boolean isHostile(Player player) {
        // isNeutral is defined as neither hostile nor friendly, so exactly one of these three
        // checks is true for any tier.
        return getTier(player).isHostile();
    }

    /**
     * Check if player is friendly
     */
    public static boolean isFriendly(Player player) {
        return getTier(player).isFriendly();
    }

    /**
     * Check if player is neutral
     */
    public static boolean isNeutral(Player player) {
        return getTier(player).isNeutral();
    }

    /**
     * Check if player can access bases
     */
    public static boolean canAccessBase(Player player) {
        // Access checks compare enum ordinals, so they depend on the tiers being declared from
        // lowest to highest reputation.
        return getTier(player).canAccessBases();
    }

    /**
     * Check if player can access outposts
     */
    public static boolean canAccessOutpost(Player player) {
        return getTier(player).canAccessOutposts();
    }

    /**
     * Check if player can access camps
     */
    public static boolean canAccessCamp(Player player) {
        return getTier(player).canAccessCamps();
    }

    /**
     * Notify player of tier change
     */
    private static void notifyTierChange(Player player, OsirisReputationTier from, OsirisReputationTier to) {
        // This relies on the same declaration order; for example, ENEMY (ordinal 2) to UNKNOWN
        // (ordinal 3) counts as a promotion.
        boolean promotion = to.ordinal() > from.ordinal();

        // The message is an empty root with five parts added in order: the label, the
        // increased/lowered wording in its own color, the old tier name in that tier's color, an
        // arrow, and the new tier name in its color.
        player.m_213846_(
            Component.m_237113_("")
                .m_7220_(Component.m_237113_("[O.S.I.R.I.S.] ").m_130948_(
                    Style.f_131099_
                        .m_131148_(TextColor.m_131266_(0x00AAFF))
                        .m_131136_(true)
                ))
                .m_7220_(Component.m_237113_(promotion ? "Status increased: " : "Status lowered: ").m_130948_(
                    Style.f_131099_
                        .m_131148_(TextColor.m_131266_(promotion ? 0x00FF00 : 0xFF5500))
                ))
                .m_7220_(Component.m_237113_(from.getDisplayName()).m_130948_(
                    Style.f_131099_
                        .m_131148_(TextColor.m_131266_(from.getColor()))
                ))
                .m_7220_(Component.m_237113_(" \u2192 ").m_130948_(
                    Style.f_131099_
                        .m_131148_(TextColor.m_131266_(0xAAAAAA))
                ))
                .m_7220_(Component.m_237113_(to.getDisplayName()).m_130948_(
                    Style.f_131099_
                        .m_131148_(TextColor.m_131266_(to.getColor()))
                ))
        );
    }
}
