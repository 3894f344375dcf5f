/*
 * Tells the server which armor recipe the player picked at a crafting table. The recipe is
 * identified by the table position plus the string form of the recipe's result item. The client
 * uses the CraftingRecipe constructor to build that string, and decode uses the String
 * constructor. On the server the string is looked up through ArmorRecipes.findRecipeByResult. The
 * result goes to selectRecipe only when the sender's open ArmorCraftingMenu has the same position
 * and the lookup returns a recipe.
 */
package net.mcreator.capsawimtacticalgearrework.network;

import java.util.function.Supplier;

import net.mcreator.capsawimtacticalgearrework.crafting.ArmorRecipes;
import net.mcreator.capsawimtacticalgearrework.crafting.CraftingRecipe;
import net.mcreator.capsawimtacticalgearrework.world.inventory.ArmorCraftingMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

public class SelectRecipeMessage {
    private final BlockPos pos;
    private final String recipeResultId;

    public SelectRecipeMessage(BlockPos pos, CraftingRecipe recipe) {
        this.pos = pos;
        // The id is the result item's toString, so two recipes that produce the same item send the
        // same id.
        this.recipeResultId = recipe.getResult().m_41720_().toString();
    }

    public SelectRecipeMessage(BlockPos pos, String recipeResultId) {
        this.pos = pos;
        this.recipeResultId = recipeResultId;
    }

    public static void encode(SelectRecipeMessage message, FriendlyByteBuf buffer) {
        // The position is written first and then the string, and decode reads them back in that
        // same order.
        buffer.m_130064_(message.pos);
        buffer.m_130070_(message.recipeResultId);
    }

    public static SelectRecipeMessage decode(FriendlyByteBuf buffer) {
        return new SelectRecipeMessage(buffer.m_130135_(), buffer.m_130277_());
    }

    public static void handle(SelectRecipeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            if (context.getSender() != null) {
                AbstractContainerMenu container = context.getSender().f_36096_;
                if (container instanceof ArmorCraftingMenu armorMenu) {
                    if (armorMenu.pos.equals(message.pos)) {
                        CraftingRecipe recipe = ArmorRecipes.findRecipeByResult(message.recipeResultId);
                        if (recipe != null) {
                            armorMenu.selectRecipe(recipe);
                        }
                    }
                }
            }
        });
        context.setPacketHandled(true);
    }
}
