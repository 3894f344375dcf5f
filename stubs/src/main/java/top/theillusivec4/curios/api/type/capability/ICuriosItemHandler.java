// Stand-in for Curios' ICuriosItemHandler: an entity's Curios slots, searched by slot identifier.
package top.theillusivec4.curios.api.type.capability;

import java.util.List;
import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
	List<SlotResult> findCurios(String identifier);
}
