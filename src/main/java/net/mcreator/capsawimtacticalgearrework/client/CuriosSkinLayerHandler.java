package net.mcreator.capsawimtacticalgearrework.client;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mod.EventBusSubscriber(modid = "caps_awim_tactical_gear_rework", value = Dist.CLIENT)
public class CuriosSkinLayerHandler {

    // Slots de Curios que activan el efecto
    private static final String SLOT_FACE = "necklace"; // Slot de cara (máscaras)
    private static final String SLOT_BODY = "body";     // Slot de cuerpo (chaleco táctico)

    /**
     * This is read once, when the class loads; if Curios is absent, every curio lookup returns
     * false without touching the Curios API.
     */
    private static final boolean CURIOS_LOADED = ModList.get() != null && ModList.get().isLoaded("curios");

    /**
     * Visibility flags are fields on the renderer's model and persist between renders, and one
     * renderer draws every player. The reset to all-visible keeps one player's hidden parts from
     * carrying over to the next.
     */
    @SubscribeEvent
    public static void onRenderLivingEvent(RenderLivingEvent.Pre event) {
        LivingEntity entity = event.getEntity();
        
        // Solo afecta a jugadores
        if (!(entity instanceof Player player)) {
            return;
        }

        LivingEntityRenderer<?, ?> renderer = event.getRenderer();
        // Any HumanoidModel gets its head hidden; the outer layers are changed below only when the
        // model is a PlayerModel.
        if (renderer == null || !(renderer.m_7200_() instanceof HumanoidModel<?> model)) {
            return;
        }

        // --- DETECCIÓN (Vanilla Equipment) ---
        boolean headGear = isModItem(player.m_6844_(EquipmentSlot.HEAD));
        boolean chestGear = isModItem(player.m_6844_(EquipmentSlot.CHEST));
        boolean legsGear = isModItem(player.m_6844_(EquipmentSlot.LEGS));

        // --- DETECCIÓN (Curios) ---
        // El slot de cara solo se consulta si el casco no cuenta ya como equipo del mod.
        if (!headGear && hasModCurio(player, SLOT_FACE)) headGear = true;
        boolean suitGear = hasModCurio(player, SLOT_BODY); // Chalecos se verifican por separado

        // --- APLICACIÓN DE VISIBILIDAD ---
        
        // Partimos de todas las partes visibles
        model.m_8009_(true);

        // 1. CABEZA
        // Si llevamos máscara/casco -> OCULTAR cabeza
        // Ajuste: Ocultamos la "Head" base.
        model.f_102809_.f_104207_ = !headGear;

        // 2. TORSO Y BRAZOS
        // Si llevamos pechera o chaleco -> OCULTAR capas exteriores de la skin
        if (model instanceof PlayerModel<?> playerModel) {
            // A body curio hides both the torso and arm layers here and the leg layers below, even
            // when no chest or leg armor is worn.
            boolean hideTorso = chestGear || suitGear;
            playerModel.f_103378_.f_104207_ = !hideTorso; // Capa exterior del torso
            playerModel.f_103374_.f_104207_ = !hideTorso; // Capa exterior de un brazo
            playerModel.f_103375_.f_104207_ = !hideTorso; // Capa exterior del otro brazo

            // 3. PIERNAS
            boolean hideLegs = legsGear || suitGear;
            playerModel.f_103376_.f_104207_ = !hideLegs; // Capa exterior de una pierna
            playerModel.f_103377_.f_104207_ = !hideLegs; // Capa exterior de la otra pierna
        }
    }

    /**
     * A slot counts only if it holds at least one item from this mod; an absent inventory gives
     * false.
     */
    private static boolean hasModCurio(Player player, String slotIdentifier) {
        if (!CURIOS_LOADED) return false; // Seguridad si no existe la mod

        // Any Throwable from Curios is caught and treated as no curio, so rendering goes on even
        // if the API fails.
        try {
            return CuriosApi.getCuriosInventory(player)
                .map((ICuriosItemHandler handler) -> {
                    for (SlotResult result : handler.findCurios(slotIdentifier)) {
                        if (result != null && isModItem(result.stack())) {
                            return true;
                        }
                    }
                    return false;
                })
                .orElse(false);
        } catch (Throwable ignored) {
            return false;
        }
    }

    private static boolean isModItem(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return false;
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        // An item counts when its registry namespace is this mod's id. Null stacks, empty stacks
        // and unregistered items return false.
        return key != null && "caps_awim_tactical_gear_rework".equals(key.m_135827_());
    }
}
