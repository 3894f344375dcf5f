// The example: does Forge's part for this mod on the stand-in. It boots the mod (the @Mod class named in mods.toml,
// its @Mod.EventBusSubscriber classes, the registries and setup events), starts a one-player server with the player
// Dev, and reads typed lines until "quit". Tests boot the mod through the same code (start, run, stop).
package net.minecraftforge.example;

import java.io.*;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Unlike the game, server and client run in one process and share this class's static state: the
 * mod boots once per process, while each start and each "restart" builds a fresh server on the
 * world save and logs Dev in again.
 */
public final class Example {
	public static final String PLAYER_NAME = "Dev";
	private static final List<String> HOST_PACKAGES = List.of("net.minecraft.", "net.minecraftforge.", "com.mojang.", "software.bernie.", "top.theillusivec4.");
	private static boolean booted;
	private static Example current;
	private MinecraftServer server;
	private final List<String> output = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		Example example = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");)
			example.run(line);
		example.stop();
	}

	/** Boots the mod once per process, then starts a new server and logs Dev in. */
	public static synchronized Example start() {
		boot();
		return new Example();
	}

	private Example() {
		current = this;
		server = new MinecraftServer(new MinecraftServer.WorldSave());
		server.start();
		server.m_6846_().login(PLAYER_NAME);
	}

	/** Every line the player or the console is shown goes through here. */
	public static void print(String line) {
		System.out.println(line);
		if (current != null)
			current.output.add(line);
	}

	public MinecraftServer server() {
		return server;
	}

	public ServerPlayer player() {
		return server.m_6846_().m_11255_(PLAYER_NAME);
	}

	/** All lines printed since the server started. */
	public List<String> output() {
		return output;
	}

	/** Runs one typed line and returns the lines it printed. */
	public List<String> run(String line) {
		int from = output.size();
		String[] w = line.trim().split("\\s+");
		try {
			if (line.trim().startsWith("/"))
				server.m_129892_().m_230957_(player().m_20203_(), line.trim());
			else
				verb(w);
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			print("[error] Bad input: " + line.trim());
		}
		return List.copyOf(output.subList(from, output.size()));
	}

	private void verb(String[] w) {
		switch (w[0]) {
			case "tick" -> {
				int n = w.length > 1 ? Integer.parseInt(w[1]) : 1;
				for (int i = 0; i < n; i++) {
					server.tickServer();
					clientTick();
				}
			}
			case "status" -> {
				status(player());
				itemStatus(player());
			}
			case "entities" -> entities(w.length > 1 ? Double.parseDouble(w[1]) : 64);
			case "attack" -> {
				Entity target = server.m_129783_().m_6815_(Integer.parseInt(w[1]));
				if (target == null)
					print("[error] No entity with id " + w[1]);
				else
					player().m_5706_(target);
			}
			case "restart" -> {
				server.stop();
				server = new MinecraftServer(server.world());
				current = this;
				server.start();
				server.m_6846_().login(PLAYER_NAME);
			}
			case "relog" -> {
				server.m_6846_().logout(player());
				server.m_6846_().login(PLAYER_NAME);
			}
			case "click", "break", "screen", "slot", "close" -> blockVerb(w);
			case "look" -> {
				ServerPlayer p = player();
				double dx = Double.parseDouble(w[1]) - p.m_20185_(), dy = Double.parseDouble(w[2]) - p.m_20188_(), dz = Double.parseDouble(w[3]) - p.m_20189_();
				p.m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f);
				p.m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
			}
			case "block" -> print("[block] " + server.m_129783_().m_8055_(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]))));
			case "trades" -> trades(Integer.parseInt(w[1]));
			case "equip", "wear", "use", "release", "hurt", "press", "key" -> itemVerb(w);
			case "renderers", "draw", "tabs" -> clientVerb(w);
			case "walk", "sprint", "sneak", "stop", "jump" -> moveVerb(w[0]);
			case "" -> {
			}
			default -> print("[error] Unknown input: " + String.join(" ", w));
		}
	}

	private void entities(double radius) {
		ServerPlayer p = player();
		for (Entity e : server.m_129783_().allEntities())
			if (e != p && !e.m_213877_() && e.m_20280_(p) <= radius * radius)
				print(String.format(Locale.ROOT, "[entity] %d %s %.1f %.1f %.1f%s", e.m_19879_(), e.m_6095_(), e.m_20185_(), e.m_20186_(), e.m_20189_(),
					e instanceof LivingEntity l ? String.format(Locale.ROOT, " health %.1f/%.1f", l.m_21223_(), l.m_21233_()) : ""));
	}

	/** A villager's profession and level, then its offers (levels 1 up to its level). */
	private void trades(int id) {
		if (!(server.m_129783_().m_6815_(id) instanceof net.minecraft.world.entity.npc.Villager v)) {
			print("[error] No villager with id " + id);
			return;
		}
		print("[villager] " + v.professionId() + " level " + v.level);
		List<net.minecraft.world.item.trading.MerchantOffer> offers = v.offers();
		if (offers.isEmpty())
			print("[offer] none");
		offers.forEach(o -> print("[offer] " + o));
	}

	private static void status(ServerPlayer p) {
		print(String.format(Locale.ROOT, "[status] position %.2f %.2f %.2f", p.m_20185_(), p.m_20186_(), p.m_20189_()));
		print(String.format(Locale.ROOT, "[status] health %.1f/%.1f food %d air %d", p.m_21223_(), p.m_21233_(), p.m_36324_().m_38702_(), p.m_20146_()));
	}

	public void stop() {
		server.stop();
		current = null;
	}

	private static void boot() {
		if (booted)
			return;
		booted = true;
		try {
			ClassLoader loader = Example.class.getClassLoader();
			URL toml = loader.getResource("META-INF/mods.toml");
			String text = new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8);
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("mods.toml names no modId");
			String modId = m.group(1);
			// Mod classes are found by walking the classpath directory two levels above
			// META-INF/mods.toml, not through FML's scan of mod files; host packages and
			// interfaces are skipped.
			Path root = Paths.get(toml.toURI()).getParent().getParent();
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			Class<?> modClass = null;
			for (Class<?> cls : modClasses(root, loader)) {
				Mod mod = cls.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					modClass = cls;
				Mod.EventBusSubscriber sub = cls.getAnnotation(Mod.EventBusSubscriber.class);
				// Unlike FML, no dist is checked here, so subscribers meant for one side register
				// on both; an empty modid counts as this mod.
				if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId)))
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(cls);
			}
			if (modClass == null)
				throw new IllegalStateException("No @Mod class for " + modId);
			Objects.requireNonNull(Blocks.f_50016_);
			Objects.requireNonNull(Items.f_41852_);
			Objects.requireNonNull(net.minecraft.world.item.CreativeModeTabs.f_256839_);
			ModLoadingContext.get().setActiveModId(modId);
			// getConstructor finds only a public no-argument constructor, so a @Mod class without
			// one fails the boot.
			modClass.getConstructor().newInstance();
			for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
				modBus.post(new RegisterEvent(registry));
			ForgeRegistries.MORE.forEach(registry -> modBus.post(new RegisterEvent(registry)));
			modBus.post(new RegisterCapabilitiesEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new EntityAttributeCreationEvent());
			clientSetup(modBus);
		} catch (Exception e) {
			throw new IllegalStateException("Boot failed", e);
		}
	}

	private static List<Class<?>> modClasses(Path root, ClassLoader loader) throws IOException {
		List<Class<?>> found = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator) {
				String name = root.relativize(f).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
				if (HOST_PACKAGES.stream().anyMatch(name::startsWith))
					continue;
				try {
					Class<?> cls = Class.forName(name, false, loader);
					if (!Modifier.isInterface(cls.getModifiers()))
						found.add(cls);
				} catch (ClassNotFoundException | LinkageError ignored) {
				}
			}
		}
		return found;
	}

	// Blocks and menus: click/break a block within reach (the server ignores farther ones: squared distance from
	// the player to the block's centre under 64), and the open menu's slots.
	private void blockVerb(String[] w) {
		ServerPlayer p = player();
		ServerLevel level = p.m_284548_();
		switch (w[0]) {
			case "click", "break" -> {
				BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				if (p.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) >= 64.0)
					return;
				if (w[0].equals("break")) {
					net.minecraft.world.level.block.state.BlockState state = level.m_8055_(pos);
					state.m_60734_().m_5707_(level, pos, state, p);
					level.m_46961_(pos, true);
				}
				else if (!level.m_8055_(pos).m_60664_(level, p, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false)).m_19077_())
					useOnBlock(p, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
			}
			case "screen" -> {
				AbstractContainerMenu menu = p.f_36096_;
				if (menu == null) {
					print("[screen] none");
					return;
				}
				print("[screen] " + p.openMenuTitle.getString() + " (" + ForgeRegistries.MENU_TYPES.getKey(menu.m_6772_()) + ", " + menu.f_38839_.size() + " slots)");
				for (Slot slot : menu.f_38839_)
					if (slot.m_6657_())
						print("[slot] " + slot.index + ": " + slot.m_7993_() + (slot.m_7993_().m_41768_() ? " durability " + (slot.m_7993_().m_41776_() - slot.m_7993_().m_41773_()) + "/" + slot.m_7993_().m_41776_() : ""));
				if (!menu.m_142621_().m_41619_())
					print("[carried] " + tagged(menu.m_142621_()));
				clientScreen();
			}
			case "slot" -> {
				AbstractContainerMenu menu = p.f_36096_;
				if (menu == null) {
					print("[error] No menu is open");
					return;
				}
				int index = Integer.parseInt(w[1]);
				if (index < 0 || index >= menu.f_38839_.size()) {
					print("[error] No slot " + index);
					return;
				}
				// If m_6875_ fails for Dev, the click is dropped without any message.
				if (!menu.m_6875_(p))
					return;
				boolean shift = w.length > 2 && w[2].equals("shift");
				// Button 0 with PICKUP, or QUICK_MOVE when "shift" follows the index, as in "slot
				// 3 shift".
				menu.m_150399_(index, 0, shift ? ClickType.QUICK_MOVE : ClickType.PICKUP, p);
				menu.m_38946_();
				if (!menu.m_142621_().m_41619_())
					print("[carried] " + tagged(menu.m_142621_()));
			}
			case "close" -> p.m_6915_();
		}
	}

	/** A stack as printed, with its tag if it has one (e.g. a crafted bandage's {Color:…}). */
	private static String tagged(net.minecraft.world.item.ItemStack stack) {
		return stack + (stack.m_41782_() ? " " + stack.m_41783_() : "");
	}

	// Items: equipment, Curios slots, using the held item, hurting Dev, keys, and the client: its player, the
	// per-tick copy of the server player's inventory and open menu, and the open screen's widgets.
	private static final Map<String, net.minecraft.world.entity.EquipmentSlot> SLOTS = Map.of("head", net.minecraft.world.entity.EquipmentSlot.HEAD, "chest",
		net.minecraft.world.entity.EquipmentSlot.CHEST, "legs", net.minecraft.world.entity.EquipmentSlot.LEGS, "feet", net.minecraft.world.entity.EquipmentSlot.FEET,
		"mainhand", net.minecraft.world.entity.EquipmentSlot.MAINHAND, "offhand", net.minecraft.world.entity.EquipmentSlot.OFFHAND);

	private static void clientSetup(IEventBus modBus) {
		for (net.minecraft.world.item.Item item : ForgeRegistries.ITEMS.getValues()) // Forge: each item's client extensions, once
			item.initializeClient(ext -> itemExtensions.put(item, ext));
		modBus.post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
		clientRegistrations(modBus);
		client();
	}

	/** A right click on a block its use did not take: the held item is used on it. */
	private static void useOnBlock(ServerPlayer p, BlockHitResult hit) {
		p.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(new net.minecraft.world.item.context.UseOnContext(p, InteractionHand.MAIN_HAND, hit));
	}

	/** The creative tabs as the client builds them when the creative screen opens: each tab's own display items, then
	 * Forge's tab contents event for that tab; "tabs" prints each tab that holds a mod item. */
	private static void tabs() {
		for (net.minecraft.world.item.CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
			net.minecraft.resources.ResourceLocation id = ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab);
			net.minecraftforge.event.BuildCreativeModeTabContentsEvent event = new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(
				net.minecraft.resources.ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_279569_, id), tab.m_261235_());
			FMLJavaModLoadingContext.get().getModEventBus().post(event);
			List<String> items = event.getEntries().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString()).toList();
			if (items.stream().anyMatch(i -> !i.startsWith("minecraft:")))
				print("[tab] " + id + ": " + String.join(", ", items));
		}
	}

	/** The client's player and level, made when the client first ticks or opens a screen for Dev. */
	private static net.minecraft.client.Minecraft client() {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		// Reuses the one client; a new level and player replace it when there is no player or it
		// is not named Dev, which also closes any screen and clears sentSlots so the next sync
		// copies every slot.
		if (mc.f_91074_ == null || !mc.f_91074_.m_7755_().getString().equals(PLAYER_NAME)) {
			mc.f_91073_ = new net.minecraft.client.multiplayer.ClientLevel();
			mc.f_91074_ = new net.minecraft.client.player.LocalPlayer(mc.f_91073_, PLAYER_NAME);
			mc.f_91080_ = null;
			sentSlots.clear();
		}
		return mc;
	}

	/** The game's sync of the inventory: a slot whose server stack changed since it was last sent gets a new copy. */
	private static final Map<Integer, net.minecraft.nbt.CompoundTag> sentSlots = new HashMap<>();

	private void syncInventory(net.minecraft.client.Minecraft mc, ServerPlayer p) {
		net.minecraft.world.entity.player.Inventory inv = mc.f_91074_.m_150109_();
		for (int i = 0; i < inv.m_6643_(); i++) {
			net.minecraft.nbt.CompoundTag sent = p.m_150109_().m_8020_(i).m_41739_(new net.minecraft.nbt.CompoundTag());
			// sentSlots.put returns the tag last sent for slot i, or null on the first sync, so a
			// slot is copied only when its tag from m_41739_ differs: an unchanged stack of 5 is
			// not copied again, and taking one away recopies it.
			if (!sent.equals(sentSlots.put(i, sent)))
				inv.m_6836_(i, p.m_150109_().m_8020_(i).m_41777_());
		}
	}

	/** The client part of a tick: the game's sync of inventory, item use and open menu slots, then the open screen's tick. */
	private void clientTick() {
		net.minecraft.client.Minecraft mc = client();
		ServerPlayer p = player();
		syncInventory(mc, p);
		tickClientPlayer(mc.f_91074_, p);
		if (!p.m_6117_() && mc.f_91074_.m_6117_()) // the synced flags: a use the server stopped ends on the client
			mc.f_91074_.m_5810_();
		AbstractContainerMenu menu = mc.f_91074_.f_36096_;
		// The client's menu closes when the server has none or the two menus' f_38840_ differ;
		// otherwise every slot is recopied each tick, changed or not.
		if (menu != null && (p.f_36096_ == null || p.f_36096_.f_38840_ != menu.f_38840_)) {
			mc.f_91074_.f_36096_ = null;
			mc.m_91152_(null);
		} else if (menu != null)
			for (int i = 0; i < menu.f_38839_.size() && i < p.f_36096_.f_38839_.size(); i++)
				menu.f_38839_.get(i).m_5852_(p.f_36096_.f_38839_.get(i).m_7993_().m_41777_());
		if (mc.f_91080_ != null)
			mc.f_91080_.m_86600_();
		mc.f_91074_.curios.clear();
		p.curios.forEach((slot, stack) -> mc.f_91074_.curios.put(slot, stack.m_41777_()));
		if (mc.f_91080_ != null) // a frame: nothing is drawn, but what the screen updates while drawing is kept
			mc.f_91080_.m_88315_(new net.minecraft.client.gui.GuiGraphics(), 0, 0, 0f);
	}

	private void itemVerb(String[] w) {
		ServerPlayer p = player();
		switch (w[0]) {
			case "equip" -> {
				net.minecraft.world.item.Item item = ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(w[2]));
				if (item == null || !SLOTS.containsKey(w[1])) {
					print("[error] Unknown slot or item: " + w[1] + " " + w[2]);
					return;
				}
				p.m_8061_(SLOTS.get(w[1]), new net.minecraft.world.item.ItemStack(item, w.length > 3 ? Integer.parseInt(w[3]) : 1));
				p.detectEquipmentUpdates();
			}
			case "wear" -> {
				net.minecraft.world.item.Item item = ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(w[1]));
				if (!(item instanceof top.theillusivec4.curios.api.type.capability.ICurioItem)) {
					print("[error] Not a Curios item: " + w[1]);
					return;
				}
				p.wearCurio(new net.minecraft.world.item.ItemStack(item));
			}
			case "use" -> {
				InteractionHand hand = w.length > 1 && w[1].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
				net.minecraft.client.Minecraft mc = client(); // the client uses its copy first, then the server its stack
				syncInventory(mc, p);
				net.minecraft.world.item.ItemStack own = mc.f_91074_.m_21120_(hand);
				net.minecraft.world.item.ItemStack ownResult = own.m_41720_().m_7203_(mc.f_91073_, mc.f_91074_, hand).m_19095_();
				if (ownResult != own)
					mc.f_91074_.m_21008_(hand, ownResult);
				net.minecraft.world.item.ItemStack stack = p.m_21120_(hand);
				net.minecraft.world.InteractionResultHolder<net.minecraft.world.item.ItemStack> r = stack.m_41720_().m_7203_(p.m_9236_(), p, hand);
				if (r.m_19095_() != stack)
					p.m_21008_(hand, r.m_19095_());
			}
			case "release" -> {
				client().f_91074_.m_21253_();
				p.m_21253_();
			}
			case "hurt" -> {
				Entity attacker = w.length > 3 ? server.m_129783_().m_6815_(Integer.parseInt(w[3])) : null;
				p.m_6469_(new net.minecraft.world.damagesource.DamageSource(w.length > 2 ? w[2] : "minecraft:generic", attacker, attacker), Float.parseFloat(w[1]));
			}
			case "key" -> {
				int key = Integer.parseInt(w[1]);
				net.minecraft.client.Minecraft mc = client();
				if (key == 81) { // Q: the held stack is tossed
					net.minecraft.world.item.ItemStack held = p.m_21120_(InteractionHand.MAIN_HAND);
					if (held.m_41619_())
						return;
					p.m_21008_(InteractionHand.MAIN_HAND, net.minecraft.world.item.ItemStack.f_41583_);
					if (mc.f_91080_ != null) // in a screen the client's menu throws it first (not added to its level)
						MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.item.ItemTossEvent(new net.minecraft.world.entity.item.ItemEntity(mc.f_91073_, p.m_20185_(), p.m_20186_() + 1.3, p.m_20189_(), held.m_41777_()), mc.f_91074_));
					net.minecraft.world.entity.item.ItemEntity thrown = new net.minecraft.world.entity.item.ItemEntity(p.m_9236_(), p.m_20185_(), p.m_20186_() + 1.3, p.m_20189_(), held);
					MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.item.ItemTossEvent(thrown, p));
					p.m_9236_().m_7967_(thrown);
				} else if (mc.f_91080_ != null)
					mc.f_91080_.m_7933_(key, 0, 0);
				MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.Key(key, 0, 1, 0));
			}
			case "press" -> {
				net.minecraft.client.gui.screens.Screen screen = client().f_91080_;
				String text = String.join(" ", Arrays.copyOfRange(w, 1, w.length));
				for (net.minecraft.client.gui.components.AbstractWidget widget : screen == null ? List.<net.minecraft.client.gui.components.AbstractWidget>of() : List.copyOf(screen.widgets))
					if (widget.f_93624_ && widget.f_93623_ && widget.m_6035_().getString().equals(text)) {
						widget.m_5716_(widget.m_252754_(), widget.m_252907_());
						return;
					}
				print("[error] No widget showing " + text);
			}
		}
	}

	/** Called when a menu opens for Dev: the client's screen, printed by "screen". */
	private static void itemStatus(ServerPlayer p) {
		for (var e : p.m_21220_())
			print("[effect] " + e);
		for (var a : p.attributes().values())
			if (!a.m_22122_().isEmpty())
				print("[attribute] " + a.m_22099_() + " " + new java.text.DecimalFormat("0.0###", java.text.DecimalFormatSymbols.getInstance(Locale.ROOT)).format(a.m_22135_()));
		for (String slot : List.of("head", "chest", "legs", "feet", "mainhand", "offhand")) {
			net.minecraft.world.item.ItemStack s = p.m_6844_(SLOTS.get(slot));
			if (!s.m_41619_())
				print("[equipment] " + slot + " " + s + (s.m_41763_() ? " durability " + (s.m_41776_() - s.m_41773_()) + "/" + s.m_41776_() : ""));
		}
		if (p.m_6117_())
			print("[using] " + p.m_21211_() + " " + p.m_21212_() + " ticks left");
		p.curios.forEach((slot, s) -> print("[curios] " + slot + " " + s));
		if (p.f_36096_ != null)
			print("[menu] " + p.openMenuTitle.getString());
	}

	/** The client's screen: its title, widgets and the client menu's filled slots. */
	private static boolean clientScreen() {
		net.minecraft.client.gui.screens.Screen screen = net.minecraft.client.Minecraft.m_91087_().f_91080_;
		if (screen == null)
			return false;
		print("[screen] " + screen.m_96636_().getString() + " (client " + screen.getClass().getSimpleName() + ")");
		for (net.minecraft.client.gui.components.AbstractWidget widget : screen.widgets)
			if (widget.f_93624_)
				print("[widget] " + widget.m_6035_().getString() + (widget.f_93623_ ? "" : " (inactive)"));
		return true;
	}

	// Client registrations and drawing: the layer definitions, renderers, Curios renderers, particle providers and
	// additional models registered at boot ("renderers"), and one drawn frame ("draw": Dev with his skin layers and
	// worn Curios, then the GUI); drawing is a no-op, so a frame prints the textures asked for and the hidden parts.
	private static final List<String> PLAYER_PARTS = List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg", "left_sleeve", "right_sleeve", "left_pants",
		"right_pants", "jacket");
	public static final List<net.minecraft.resources.ResourceLocation> additionalModels = new ArrayList<>();
	private static final Map<net.minecraft.world.item.Item, net.minecraftforge.client.extensions.common.IClientItemExtensions> itemExtensions = new IdentityHashMap<>();

	private static net.minecraftforge.client.extensions.common.IClientItemExtensions extensions(net.minecraft.world.item.Item item) {
		return itemExtensions.getOrDefault(item, new net.minecraftforge.client.extensions.common.IClientItemExtensions() {
		});
	}

	/** A player's model parts, baked (one placeholder cube each). */
	private static net.minecraft.client.model.geom.ModelPart playerRoot() {
		net.minecraft.client.model.geom.builders.MeshDefinition mesh = new net.minecraft.client.model.geom.builders.MeshDefinition();
		PLAYER_PARTS.forEach(name -> mesh.m_171576_().m_171599_(name, net.minecraft.client.model.geom.builders.CubeListBuilder.m_171558_(), net.minecraft.client.model.geom.PartPose.m_171419_(0, 0, 0)));
		return mesh.m_171576_().bake();
	}

	private static void clientRegistrations(IEventBus modBus) {
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.m_91087_();
		modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
		top.theillusivec4.curios.api.client.CuriosRendererRegistry.load();
		modBus.post(new net.minecraftforge.client.event.RegisterParticleProvidersEvent(mc.f_91061_));
		net.minecraftforge.client.event.ModelEvent.RegisterAdditional models = new net.minecraftforge.client.event.ModelEvent.RegisterAdditional();
		modBus.post(models);
		additionalModels.addAll(models.models);
	}

	private void clientVerb(String[] w) {
		net.minecraft.client.Minecraft mc = client();
		if (w[0].equals("tabs")) {
			tabs();
			return;
		}
		if (w[0].equals("renderers")) {
			mc.entityRenderers.forEach((type, r) -> print("[renderer] entity " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + r.getClass().getSimpleName()));
			mc.blockEntityRenderers.forEach((type, r) -> print("[renderer] block entity " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + " " + r.getClass().getSimpleName()));
			for (net.minecraft.world.item.Item item : ForgeRegistries.ITEMS.getValues())
				top.theillusivec4.curios.api.client.CuriosRendererRegistry.getRenderer(item).ifPresent(r -> print("[renderer] curios " + item + " " + r.getClass().getSimpleName()));
			for (net.minecraft.world.item.Item item : ForgeRegistries.ITEMS.getValues()) {
				net.minecraft.client.model.HumanoidModel<?> original = new net.minecraft.client.model.HumanoidModel<>(playerRoot()), model = original;
				if (item instanceof net.minecraft.world.item.ArmorItem armour)
					model = extensions(item).getHumanoidArmorModel(mc.f_91074_, new net.minecraft.world.item.ItemStack(item), armour.m_40402_(), original);
				if (model != original)
					print("[renderer] armour " + ForgeRegistries.ITEMS.getKey(item) + " " + model.getClass().getSimpleName());
				if (extensions(item).getCustomRenderer() != null)
					print("[renderer] item " + ForgeRegistries.ITEMS.getKey(item) + " " + extensions(item).getCustomRenderer().getClass().getSimpleName());
			}
			mc.f_91061_.providers.forEach((type, r) -> print("[renderer] particle " + type + " " + r.getClass().getSimpleName()));
			print("[renderer] " + mc.m_167973_().layers.size() + " layer definitions");
			additionalModels.forEach(m -> print("[model] " + m));
			mc.m_91291_().m_115103_().models.forEach((item, m) -> print("[model] " + item + " " + m));
			return;
		}
		net.minecraft.client.player.LocalPlayer p = mc.f_91074_;
		net.minecraft.client.model.geom.ModelPart root = playerRoot();
		net.minecraft.client.renderer.entity.LivingEntityRenderer<net.minecraft.client.player.LocalPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.LocalPlayer>> renderer =
			new net.minecraft.client.renderer.entity.LivingEntityRenderer<>(new net.minecraft.client.renderer.entity.EntityRendererProvider.Context(), new net.minecraft.client.model.PlayerModel<>(root, false), 0.5f);
		net.minecraft.client.renderer.MultiBufferSource buffers = mc.m_91269_().m_110104_();
		// post returns true when a listener cancels, so a canceled Pre event skips the model
		// parts, armour and Curios, while the hand items and GUI below are still drawn.
		if (!MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderLivingEvent.Pre<>(p, renderer))) {
			PLAYER_PARTS.stream().filter(name -> !root.m_171324_(name).f_104207_).forEach(name -> print("[hidden] " + name));
			for (net.minecraft.world.entity.EquipmentSlot slot : List.of(SLOTS.get("chest"), SLOTS.get("legs"), SLOTS.get("feet"), SLOTS.get("head"))) { // the armour layer
				net.minecraft.world.item.ItemStack stack = p.m_6844_(slot);
				if (stack.m_41720_() instanceof net.minecraft.world.item.ArmorItem armour && armour.m_40402_() == slot)
					extensions(armour).getHumanoidArmorModel(p, stack, slot, new net.minecraft.client.model.HumanoidModel<>(playerRoot())).m_7695_(new com.mojang.blaze3d.vertex.PoseStack(),
						com.mojang.blaze3d.vertex.VertexConsumer.NONE, 15728880, 655360, 1f, 1f, 1f, 1f);
			}
			p.curios.forEach((slot, stack) -> top.theillusivec4.curios.api.client.CuriosRendererRegistry.getRenderer(stack.m_41720_()).ifPresent(r -> r.render(stack,
				new top.theillusivec4.curios.api.SlotContext(slot, p, 0, false, true), new com.mojang.blaze3d.vertex.PoseStack(), renderer, buffers, 15728880, 0, 0, 0, p.f_19797_, 0, 0)));
		}
		for (InteractionHand hand : mc.f_91066_.f_92062_ ? new InteractionHand[0] : InteractionHand.values()) { // first person: the items in Dev's (right-handed) hands
			net.minecraft.world.item.ItemStack stack = p.m_21120_(hand);
			net.minecraftforge.client.extensions.common.IClientItemExtensions ext = extensions(stack.m_41720_());
			if (stack.m_41619_() || ext.getCustomRenderer() == null)
				continue;
			com.mojang.blaze3d.vertex.PoseStack pose = new com.mojang.blaze3d.vertex.PoseStack();
			boolean right = hand == InteractionHand.MAIN_HAND;
			ext.applyForgeHandTransform(pose, p, right ? net.minecraft.world.entity.HumanoidArm.RIGHT : net.minecraft.world.entity.HumanoidArm.LEFT, stack, 0f, 0f, 0f);
			ext.getCustomRenderer().m_108829_(stack, right ? net.minecraft.world.item.ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : net.minecraft.world.item.ItemDisplayContext.FIRST_PERSON_LEFT_HAND,
				pose, buffers, 15728880, 655360);
		}
		if (!mc.f_91066_.f_92062_)
			MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Post(new net.minecraft.client.gui.GuiGraphics() {
				@Override
				public void m_280163_(net.minecraft.resources.ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
					print("[draw] " + texture + " " + width + "x" + height);
				}
			}));
	}

	// Moving: the client's player walks (sprinting or sneaking) until "stop", and jumps; its ticks move it, and the
	// server's player takes the position it reached, as the client's movement messages do.
	private void moveVerb(String verb) {
		net.minecraft.client.player.LocalPlayer lp = client().f_91074_;
		// Worked: "sprint" sets walking and sprinting; a following "jump" keeps walking and both
		// flags and only sets jumping; "stop" clears all four; any other verb clears jumping.
		lp.walking = !verb.equals("stop") && (verb.equals("jump") ? lp.walking : true);
		if (!verb.equals("jump")) {
			lp.sprinting = verb.equals("sprint");
			lp.crouching = verb.equals("sneak");
		}
		lp.jumping = verb.equals("jump");
	}

	/** The client's player tick (Forge's player tick events on the client side around it), from and back to the server's position. */
	private static void tickClientPlayer(net.minecraft.client.player.LocalPlayer lp, ServerPlayer p) {
		// The client takes the server's position only when f_19861_ is set, otherwise it keeps its
		// own; either way the server takes the client's position after the tick.
		if (lp.f_19861_)
			lp.m_6034_(p.m_20185_(), p.m_20186_(), p.m_20189_());
		lp.m_146922_(p.m_146908_());
		lp.movementSpeed = p.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_);
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.START, lp));
		lp.f_19797_++;
		lp.m_8119_();
		MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.TickEvent.PlayerTickEvent(net.minecraftforge.event.TickEvent.Phase.END, lp));
		p.m_6034_(lp.m_20185_(), lp.m_20186_(), lp.m_20189_());
	}
}
