/*
 * Hooks the Forge command registration event for the caps_awim_tactical_gear_rework mod and passes
 * its dispatcher to WelcomeMessageCommand.register, so that command is added each time commands
 * are registered.
 */
package net.mcreator.capsawimtacticalgearrework.events;

import net.mcreator.capsawimtacticalgearrework.command.WelcomeMessageCommand;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework")
public class CommandRegistryEvent {
    
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        WelcomeMessageCommand.register(event.getDispatcher());
    }
}
