// Stand-in for GeckoLib's BakedGeoModel: a loaded model (geometry files are not loaded, so it has no bones).
package software.bernie.geckolib.cache.object;

public class BakedGeoModel {
}
