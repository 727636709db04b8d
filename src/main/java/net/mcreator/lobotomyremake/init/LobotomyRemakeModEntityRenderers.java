/*
 * A client-only handler that pairs each of the six entity types with its renderer constructor when
 * renderers are registered.
 */
package net.mcreator.lobotomyremake.init;

import net.mcreator.lobotomyremake.client.renderer.HumanRenderer;
import net.mcreator.lobotomyremake.client.renderer.KallRenderer;
import net.mcreator.lobotomyremake.client.renderer.LabybyRenderer;
import net.mcreator.lobotomyremake.client.renderer.MedicRenderer;
import net.mcreator.lobotomyremake.client.renderer.PidorRenderer;
import net.mcreator.lobotomyremake.client.renderer.SheetRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class off dedicated servers, which lack the client renderer classes it
 * refers to.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class LobotomyRemakeModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each constructor reference is stored here, not called; the game calls it with a fresh
		// context whenever it builds renderers, and get() is valid because registration has
		// finished by this event.
		event.registerEntityRenderer(LobotomyRemakeModEntities.MEDIC.get(), MedicRenderer::new);
		event.registerEntityRenderer(LobotomyRemakeModEntities.SHEET.get(), SheetRenderer::new);
		event.registerEntityRenderer(LobotomyRemakeModEntities.KALL.get(), KallRenderer::new);
		event.registerEntityRenderer(LobotomyRemakeModEntities.PIDOR.get(), PidorRenderer::new);
		event.registerEntityRenderer(LobotomyRemakeModEntities.LABYBY.get(), LabybyRenderer::new);
		event.registerEntityRenderer(LobotomyRemakeModEntities.HUMAN.get(), HumanRenderer::new);
	}
}
