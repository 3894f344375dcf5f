/*
 * Holds one OsirisReputation per provider and exposes it only for OsirisReputation.CAPABILITY. It
 * passes NBT saving and loading straight to that same object. Because the LazyOptional wraps that
 * instance, callers get the object whose state is saved. invalidate ends that optional, after
 * which callers holding it see it as empty.
 */
package net.mcreator.capsawimtacticalgearrework.osiris;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Capability provider for O.S.I.R.I.S. reputation
 */
public class OsirisReputationProvider implements ICapabilitySerializable<CompoundTag> {

    private final OsirisReputation reputation = new OsirisReputation();
    private final LazyOptional<OsirisReputation> optional = LazyOptional.of(() -> reputation);

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The side argument is ignored; any other capability gets an empty optional.
        if (cap == OsirisReputation.CAPABILITY) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        return reputation.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        reputation.deserializeNBT(nbt);
    }

    public void invalidate() {
        optional.invalidate();
    }
}
