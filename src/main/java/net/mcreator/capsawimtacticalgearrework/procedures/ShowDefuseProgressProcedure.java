/*
 * Each server-side end-of-tick, builds a twenty-segment text bar from the progress
 * MineboomProcedure reports for the mine the player is defusing, and sends it to that player.
 */
package net.mcreator.capsawimtacticalgearrework.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ShowDefuseProgressProcedure {

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both phases, so keeping only END sends the bar once per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (event.side != LogicalSide.SERVER) return;
        if (event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        BlockPos defusingMine = MineboomProcedure.getCurrentDefusingMine(player);

        if (defusingMine != null) {
            float progress = MineboomProcedure.getDefuseProgress(player, defusingMine);

            // The strict bounds show nothing before the defuse starts or once it completes.
            if (progress > 0 && progress < 1.0f) {
                int percentage = (int)(progress * 100);

                StringBuilder progressBar = new StringBuilder("§e[");
                // Both casts truncate: progress 0.37 gives 37 percent and 7 bars, so 7 green and
                // 13 grey segments.
                int bars = (int)(progress * 20);
                for (int i = 0; i < 20; i++) {
                    if (i < bars) {
                        progressBar.append("§a|");
                    } else {
                        progressBar.append("§7|");
                    }
                }
                progressBar.append("§e] §6").append(percentage).append("%");

                player.m_5661_(Component.m_237113_(progressBar.toString()), true);
            }
        }
    }
}
