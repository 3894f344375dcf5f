/*
 * Sends each ServerPlayer a styled greeting on login, unless that player has turned it off. The
 * greeting is two chat lines with a blank line between them, plus a sound. The opt-out is a
 * boolean inside the PlayerPersisted compound of the player's persistent data. isMessageDisabled
 * reads it at login, and disableWelcomeMessage and enableWelcomeMessage write it through
 * setMessageDisabled, then confirm in chat. The clickable opt-out text does not call these methods
 * directly; clicking it makes the player send a command.
 */
package net.mcreator.capsawimtacticalgearrework.events;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class WelcomeMessageEvent {
    /**
     * Boolean key inside PlayerPersisted. A player who never set it gets the greeting, since only
     * a stored true skips it.
     */
    private static final String MESSAGE_DISABLED_KEY = "capsawim_welcome_disabled";

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();
        // Only ServerPlayer instances continue, because the send is queued through the server
        // reached by m_20194_ and uses ServerPlayer-only calls.
        if (player instanceof ServerPlayer serverPlayer) {
            if (!isMessageDisabled(serverPlayer)) {
                // Sending is handed to the executor returned by m_20194_(), which runs it at once on
                // the server thread; a sleep there would freeze every player's ticks.
                serverPlayer.m_20194_().execute(() -> sendWelcomeMessage(serverPlayer));
            }
        }
    }

    private static boolean isMessageDisabled(Player player) {
        return player.getPersistentData().m_128469_("PlayerPersisted").m_128471_(MESSAGE_DISABLED_KEY);
    }

    private static void setMessageDisabled(Player player, boolean disabled) {
        // Kept inside PlayerPersisted, the one compound Forge copies to the respawned player.
        CompoundTag persisted = player.getPersistentData().m_128469_("PlayerPersisted");
        persisted.m_128379_(MESSAGE_DISABLED_KEY, disabled);
        // The compound is put back under the same key, so the flag is stored even if the compound
        // read above was not already held in the persistent data.
        player.getPersistentData().m_128365_("PlayerPersisted", persisted);
    }

    /**
     * Each fragment gets its own style built from Style.f_131099_ with an explicit RGB colour: the
     * bold prefix uses 0xAAFF, the body white 0xFFFFFF, the clickable parts 0x7289DA and 0xFF5555,
     * and the hint grey 0xAAAAAA. Chat order is the main message, a blank line, then the opt-out
     * hint, followed by a sound at volume 0.5 and pitch 1.0 in SoundSource.PLAYERS.
     */
    public static void sendWelcomeMessage(ServerPlayer player) {

        MutableComponent mainMessage = Component.m_237113_("[CAPS_Awim Tactical Gear] ")
                .m_130948_(Style.f_131099_.m_178520_(0xAAFF).m_131136_(true))
                .m_7220_(Component.m_237113_("If you find any bugs or issues, or have questions about the mod, you can join the mod's Discord server. ")
                        .m_130948_(Style.f_131099_.m_178520_(0xFFFFFF)))
                .m_7220_(Component.m_237113_("\"http://discord.gg/exampleinvite\"")
                        .m_130948_(Style.f_131099_
                                .m_178520_(0x7289DA)
                                .m_131162_(true)
                                .m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://discord.gg/exampleinvite"))
                                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                        Component.m_237113_("Click to open Discord")))))
                .m_7220_(Component.m_237113_(". Have fun!").m_130948_(Style.f_131099_.m_178520_(0xFFFFFF)));

        MutableComponent disableMessage = Component.m_237113_("-You can disable this message by clicking ")
                .m_130948_(Style.f_131099_.m_178520_(0xAAAAAA))
                .m_7220_(Component.m_237113_("[here]")
                        .m_130948_(Style.f_131099_
                                .m_178520_(0xFF5555)
                                .m_131136_(true)
                                .m_131142_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/capsawim welcome disable"))
                                .m_131144_(new HoverEvent(HoverEvent.Action.f_130831_,
                                        Component.m_237113_("Click to disable this message.")))))
                .m_7220_(Component.m_237113_(".").m_130948_(Style.f_131099_.m_178520_(0xAAAAAA)));

        player.m_213846_(mainMessage);
        player.m_213846_(Component.m_237113_(""));
        player.m_213846_(disableMessage);
        player.m_6330_(SoundEvents.f_12211_.get(), SoundSource.PLAYERS, 0.5f, 1.0f);
    }

    public static void disableWelcomeMessage(Player player) {
        setMessageDisabled(player, true);
        player.m_213846_(Component.m_237113_("[CAPS_Awim Tactical Gear] ")
                .m_130948_(Style.f_131099_.m_178520_(0xAAFF).m_131136_(true))
                .m_7220_(Component.m_237113_("Welcome message disabled. To enable it again, use ")
                        .m_130948_(Style.f_131099_.m_178520_(0xFFFFFF)))
                .m_7220_(Component.m_237113_("/capsawim welcome enable")
                        .m_130948_(Style.f_131099_.m_178520_(0x55FF55)))
                .m_7220_(Component.m_237113_(".").m_130948_(Style.f_131099_.m_178520_(0xFFFFFF))));
    }

    /**
     * Stores false rather than deleting the key. isMessageDisabled reads both as not disabled, so
     * the next login greets again.
     */
    public static void enableWelcomeMessage(Player player) {
        setMessageDisabled(player, false);
        player.m_213846_(Component.m_237113_("[CAPS_Awim Tactical Gear] ")
                .m_130948_(Style.f_131099_.m_178520_(0xAAFF).m_131136_(true))
                .m_7220_(Component.m_237113_("Welcome message enabled..")
                        .m_130948_(Style.f_131099_.m_178520_(0x55FF55))));
    }

}
