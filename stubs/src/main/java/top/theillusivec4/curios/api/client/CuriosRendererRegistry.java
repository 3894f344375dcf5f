// Stand-in for Curios' CuriosRendererRegistry: a renderer per item, registered as a factory and built once the model
// layers are registered (load); the Curios layer asks it for each worn item when the wearer is drawn.
package top.theillusivec4.curios.api.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class CuriosRendererRegistry {
	private static final Map<Item, Supplier<ICurioRenderer>> FACTORIES = new LinkedHashMap<>();
	private static final Map<Item, ICurioRenderer> RENDERERS = new LinkedHashMap<>();

	public static void register(Item item, Supplier<ICurioRenderer> factory) {
		FACTORIES.put(item, factory);
	}

	public static Optional<ICurioRenderer> getRenderer(Item item) {
		return Optional.ofNullable(RENDERERS.get(item));
	}

	public static Map<Item, ICurioRenderer> load() {
		FACTORIES.forEach((item, factory) -> RENDERERS.put(item, factory.get()));
		return RENDERERS;
	}
}
