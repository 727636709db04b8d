/*
 * Registers eight sound events in a deferred registry under "lobotomy_remake", and each one is
 * named after the path of its own location.
 */
package net.mcreator.lobotomyremake.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class LobotomyRemakeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"lobotomy_remake");
	/**
	 * The register name and the location path must match: "strahui" becomes the key
	 * lobotomy_remake:strahui, and m_262824_ builds the event from that same location, so renaming
	 * only one side splits the registry key from the sound id.
	 */
	public static final RegistryObject<SoundEvent> STRAHUI = REGISTRY.register("strahui",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "strahui")));
	public static final RegistryObject<SoundEvent> TUTOR = REGISTRY.register("tutor",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "tutor")));
	public static final RegistryObject<SoundEvent> LOBA = REGISTRY.register("loba",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "loba")));
	public static final RegistryObject<SoundEvent> DUSHI = REGISTRY.register("dushi",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "dushi")));
	public static final RegistryObject<SoundEvent> KTOTUT = REGISTRY.register("ktotut",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "ktotut")));
	public static final RegistryObject<SoundEvent> DEADZ = REGISTRY.register("deadz",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "deadz")));
	public static final RegistryObject<SoundEvent> LOBOTOMA = REGISTRY.register("lobotoma",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "lobotoma")));
	/**
	 * These entries hold no audio; each location only points at a sound definition that the mod's
	 * resources must supply, and nothing in this class plays them.
	 */
	public static final RegistryObject<SoundEvent> LISTOK = REGISTRY.register("listok",
			() -> SoundEvent.m_262824_(new ResourceLocation("lobotomy_remake", "listok")));
}
