// Stand-in for Minecraft's ItemStack: an item with count, damage and NBT.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import java.util.LinkedHashMap;
import net.minecraft.network.chat.Component;
import java.util.Map;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Mutable stack of item, count and optional tag; it counts as empty when the item is missing or
 * air or the count is not positive.
 */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null); // EMPTY
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() { // getItem
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_41619_() { // isEmpty
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean m_150930_(Item other) { // is
		return m_41720_() == other;
	}

	public int m_41613_() { // getCount
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) { // setCount
		this.count = count;
	}

	public void m_41769_(int n) { // grow
		count += n;
	}

	public void m_41774_(int n) { // shrink
		count -= n;
	}

	public int m_41741_() { // getMaxStackSize
		return m_41720_().m_41459_();
	}

	public CompoundTag m_41783_() { // getTag
		return tag;
	}

	public boolean m_41782_() { // hasTag
		return tag != null && !tag.m_128456_();
	}

	public CompoundTag m_41784_() { // getOrCreateTag
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public void m_41751_(CompoundTag tag) { // setTag
		this.tag = tag;
	}

	public int m_41776_() { // getMaxDamage
		return m_41720_().getMaxDamage(this);
	}

	public boolean m_41763_() { // isDamageableItem
		return !m_41619_() && m_41776_() > 0;
	}

	public int m_41773_() { // getDamageValue
		return tag == null ? 0 : Math.max(0, tag.m_128451_("Damage"));
	}

	public void m_41721_(int damage) { // setDamageValue
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	public boolean m_41768_() { // isDamaged
		return m_41763_() && m_41773_() > 0;
	}

	public ItemStack m_41777_() { // copy
		if (m_41619_())
			return f_41583_;
		CompoundTag caps = serializeCaps();
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		copy.deserializeCaps(caps);
		return copy;
	}

	public CompoundTag m_41739_(CompoundTag out) { // save
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) m_41613_());
		CompoundTag caps = serializeCaps();
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		if (caps != null)
			out.m_128365_("ForgeCaps", caps);
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) { // of
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
		if (item == null)
			return f_41583_;
		ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
		if (in.m_128441_("tag"))
			stack.tag = in.m_128469_("tag").m_6426_();
		stack.deserializeCaps(in.m_128441_("ForgeCaps") ? in.m_128469_("ForgeCaps") : null);
		return stack;
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) { // matches (same item, tags and count)
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) { // isSameItem
		return a.m_41720_() == b.m_41720_();
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}

	public ItemStack m_41620_(int n) { // split
		int k = Math.min(n, m_41613_());
		ItemStack part = m_41777_();
		part.m_41764_(k);
		m_41774_(k);
		return part;
	}

	// Forge: the capabilities the item gives this stack (made on first use).
	private ICapabilityProvider capabilities;
	private boolean capabilitiesMade;

	/**
	 * Capabilities are made on the first call, with a null tag, rather than when the stack is
	 * built as in Forge.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		if (!capabilitiesMade && !m_41619_()) {
			capabilitiesMade = true;
			capabilities = item.initCapabilities(this, null);
		}
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, null);
	}

	public boolean m_41793_() { // isEnchanted
		return tag != null && !tag.m_128437_("Enchantments", Tag.TAG_COMPOUND).isEmpty();
	}

	// Forge: the stack's enchantments by id and level.
	public Map<ResourceLocation, Integer> getAllEnchantments() {
		// Keys are the enchantment ids read from the tag, where Forge keys this map by
		// Enchantment.
		Map<ResourceLocation, Integer> all = new LinkedHashMap<>();
		if (tag != null) {
			ListTag list = tag.m_128437_("Enchantments", Tag.TAG_COMPOUND);
			for (int i = 0; i < list.size(); i++)
				all.put(new ResourceLocation(list.m_128728_(i).m_128461_("id")), list.m_128728_(i).m_128451_("lvl"));
		}
		return all;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) { // isSameItemSameTags
		// An empty tag counts as no tag here, and capabilities are not compared, unlike Forge's
		// check.
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.m_41782_() ? a.tag : null, b.m_41782_() ? b.tag : null);
	}

	public Component m_41611_() { // getHoverName
		// Gives the item's registry path as plain text, where Minecraft translates the item's name
		// and prefers a custom name from the tag.
		return Component.m_237113_(m_41720_().toString());
	}

	public Component m_41786_() { // getDisplayName
		return Component.m_237113_("[" + m_41611_().getString() + "]");
	}

	// Forge: the capabilities' saved form goes with the stack when it is saved, loaded or copied ("ForgeCaps").
	@SuppressWarnings("unchecked")
	private CompoundTag serializeCaps() {
		if (!(capabilities instanceof net.minecraftforge.common.util.INBTSerializable<?> s))
			return null;
		CompoundTag caps = new CompoundTag();
		caps.m_128365_("Parent", ((net.minecraftforge.common.util.INBTSerializable<CompoundTag>) s).serializeNBT());
		return caps;
	}

	@SuppressWarnings("unchecked")
	private void deserializeCaps(CompoundTag caps) {
		if (caps == null || m_41619_())
			return;
		capabilitiesMade = true;
		capabilities = item.initCapabilities(this, null);
		if (capabilities instanceof net.minecraftforge.common.util.INBTSerializable<?> s)
			((net.minecraftforge.common.util.INBTSerializable<CompoundTag>) s).deserializeNBT(caps.m_128469_("Parent"));
	}

	public boolean m_41790_() { // hasFoil
		return m_41793_();
	}
}
