// Stand-in for GeckoLib's AnimatableInstanceCache: the animation state of one animatable; nothing animates here.
package software.bernie.geckolib.core.animatable.instance;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public record AnimatableInstanceCache(GeoAnimatable animatable) {
}
