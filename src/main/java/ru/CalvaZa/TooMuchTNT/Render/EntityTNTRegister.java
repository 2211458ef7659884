/*
 * Tells Forge's client rendering registry which renderer draws each primed TNT and dynamite entity
 * of the mod by handing it one factory per entity class. Nothing is drawn here. Forge keeps each
 * factory and calls it later with the entity render manager, so the registration has to run before
 * that manager is built. Entity classes come from the Primed package, while the renderer classes
 * resolve from this same package without imports. Two factory shapes appear: constructor
 * references for renderers built from the manager alone, and lambdas for renderers that also take
 * the value of Minecraft.func_71410_x().func_175599_af().
 */
package ru.CalvaZa.TooMuchTNT.Render;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Primed.EntityAnimalDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityAnimalTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityArrowDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityArrowTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityAstroid2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityAstroidPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityBrickHouseTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityChemicalDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityChemicalMeltPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityChemicalTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityChicxulubPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityCompactDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityCubicDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityCubicTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityCustomTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDiggingDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDiggingTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDrillingTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDustBowlPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamiteFirework;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex100;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex20;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex5;
import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamitex500;
import ru.CalvaZa.TooMuchTNT.Primed.EntityEnderDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityEnderTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityEruptingDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityEruptingTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFireDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFireTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFlatDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFlatTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingIslandDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingIslandTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFloatingTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityGhostDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityGhostTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityGlobalDisasterPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityGravityTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityGroveDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityGroveTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHeavensGatePrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHellFireDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHellFireTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHellsGatePrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHexahedronPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityHouseTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityIceDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityIceTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityInvertedTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityLightningDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityLightningTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMankindsMarkPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorDynamitePrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorShowerTNTPrimed2;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMeteorTNT2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMiningFlatDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMiningFlatTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMountainTopRemovalPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMultiplyTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityNuclearDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityNuclearTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityOceanDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityOceanTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityPickleHam2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityPickleHam3Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityPickleHamPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityPompeiiPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityPompeiiRockPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityPoseidonsWavePrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityReactionDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityReactionTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySandFireworkPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySandFireworkPrimed2;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySnowDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySnowTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySphereDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySphereTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySpiralDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntitySpiralTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTFirework2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTFireworkPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTx100Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTx20Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTx500Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTx5Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTheRevolutionPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTheRevolutionPrimed2;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTimerDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTimerTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityUranium;
import ru.CalvaZa.TooMuchTNT.Primed.EntityVaporizeDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityVaporizeTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityWoodHouseTNTPrimed;

/**
 * The annotation lets Forge scan this class for static event handlers, on the client only. The
 * register method carries no event annotation, so the bus never calls it, and it runs only when
 * other code calls it directly.
 */
@Mod.EventBusSubscriber(Side.CLIENT)
public class EntityTNTRegister {
	
	 /**
	  * SideOnly removes this method when the class is loaded on a dedicated server, so a call
	  * reached there fails with NoSuchMethodError; keep every caller on a client-only path. The
	  * body is a flat list with no branches. Each call registers every listed entity class, and no
	  * entity class appears in more than one entry, so the order of entries does not change which
	  * renderer an entity gets.
	  */
	 @SideOnly(Side.CLIENT)
	 public static void register()
	 {
	     // A constructor reference fits the factory interface because its one method takes the
	     // render manager and these renderers have a matching one-argument constructor. A renderer
	     // needing more arguments would not compile in this form. The renderer must also be typed
	     // for this entity class or a supertype of it, or the generic bound of the call rejects it
	     // at compile time.
	     RenderingRegistry.registerEntityRenderingHandler(EntityTNTx5Primed.class, RenderTNTx5Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityTNTx20Primed.class, RenderTNTx20Primed::new);
	     // The x5 to x500 TNT multiples each get their own renderer class rather than sharing one,
	     // so a change to how one multiple looks stays inside its own renderer.
	     RenderingRegistry.registerEntityRenderingHandler(EntityTNTx100Primed.class, RenderTNTx100Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityTNTx500Primed.class, RenderTNTx500Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityChicxulubPrimed.class, RenderChicxulubPrimed::new);
	     // The Astroid and Astroid2 entities are separate classes with separate renderers.
	     // Registering only one of them would leave the other without a renderer from this list.
	     RenderingRegistry.registerEntityRenderingHandler(EntityAstroidPrimed.class, RenderAstroidPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityAstroid2Primed.class, RenderAstroid2Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityOceanTNTPrimed.class, RenderOceanTNTPrimed::new);
	     // The house-style entities (brick, plain and wood, further down) are registered one by
	     // one, because Forge looks up the renderer by the entity's exact class here.
	     RenderingRegistry.registerEntityRenderingHandler(EntityBrickHouseTNTPrimed.class, RenderBrickHouseTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityFireTNTPrimed.class, RenderFireTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntitySnowTNTPrimed.class, RenderSnowTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityGroveTNTPrimed.class, RenderGroveTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityNuclearTNTPrimed.class, RenderNuclearTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityHouseTNTPrimed.class, RenderHouseTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityFlatTNTPrimed.class, RenderFlatTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityWoodHouseTNTPrimed.class, RenderWoodHouseTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityAnimalTNTPrimed.class, RenderAnimalTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityGlobalDisasterPrimed.class, RenderGlobalDisasterPrimed::new);
	     // EntityMeteorTNT2Primed is paired with RenderMeteorTNTPrimed. The pairing comes only
	     // from this entry, not from matching names, so renaming either class means editing this
	     // line.
	     RenderingRegistry.registerEntityRenderingHandler(EntityMeteorTNT2Primed.class, RenderMeteorTNTPrimed::new);
	     // The custom TNT entity uses the same manager-only constructor shape as the fixed
	     // variants around it.
	     RenderingRegistry.registerEntityRenderingHandler(EntityCustomTNTPrimed.class, RenderCustomTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityDiggingTNTPrimed.class, RenderDiggingTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityDrillingTNTPrimed.class, RenderDrillingTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityEruptingTNTPrimed.class, RenderEruptingTNTPrimed::new);
	     // HellsGate and HeavensGate are distinct entity classes with distinct renderers, each
	     // registered in its own entry.
	     RenderingRegistry.registerEntityRenderingHandler(EntityHellsGatePrimed.class, RenderHellsGatePrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityHeavensGatePrimed.class, RenderHeavensGatePrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityInvertedTNTPrimed.class, RenderInvertedTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityMultiplyTNTPrimed.class, RenderMultiplyTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntitySphereTNTPrimed.class, RenderSphereTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityTimerTNTPrimed.class, RenderTimerTNTPrimed::new);
	     // TNTFirework and TNTFirework2 are two entity classes, each mapped to the renderer with
	     // the matching suffix.
	     RenderingRegistry.registerEntityRenderingHandler(EntityTNTFireworkPrimed.class, RenderTNTFireworkPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityTNTFirework2Primed.class, RenderTNTFirework2Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityHellFireTNTPrimed.class, RenderHellFireTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityVaporizeTNTPrimed.class, RenderVaporizeTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityEnderTNTPrimed.class, RenderEnderTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityGhostTNTPrimed.class, RenderGhostTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityCubicTNTPrimed.class, RenderCubicTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityChemicalTNTPrimed.class, RenderChemicalTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityFloatingTNTPrimed.class, RenderFloatingTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityIceTNTPrimed.class, RenderIceTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityReactionTNTPrimed.class, RenderReactionTNTPrimed::new);
	     // SandFireworkPrimed and SandFireworkPrimed2 follow the same one-to-one pairing as the
	     // two TNT firework entities above.
	     RenderingRegistry.registerEntityRenderingHandler(EntitySandFireworkPrimed.class, RenderSandFireworkPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntitySandFireworkPrimed2.class, RenderSandFireworkPrimed2::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityFloatingIslandTNTPrimed.class, RenderFloatingIslandTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityGravityTNTPrimed.class, RenderGravityTNTPrimed::new);
	     // EntityMeteorShowerTNTPrimed2 is drawn by RenderMeteorShowerTNTPrimed, which has no 2
	     // suffix. As with the meteor pairing above, only this entry links them.
	     RenderingRegistry.registerEntityRenderingHandler(EntityMeteorShowerTNTPrimed2.class, RenderMeteorShowerTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntitySpiralTNTPrimed.class, RenderSpiralTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityArrowTNTPrimed.class, RenderArrowTNTPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityLightningTNTPrimed.class, RenderLightningTNTPrimed::new);
	     // ChemicalMelt and PompeiiRock close the first run of manager-only renderers. Every entry
	     // after them, up to the dust bowl entry, uses the lambda shape instead.
	     RenderingRegistry.registerEntityRenderingHandler(EntityChemicalMeltPrimed.class, RenderChemicalMeltPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityPompeiiRockPrimed.class, RenderPompeiiRockPrimed::new);
	     // The lambda's parameter m is the render manager that Forge passes when it invokes the
	     // factory. The chained Minecraft call in the body is evaluated at that moment, not while
	     // register runs. Each invocation of the factory evaluates the chain again, and its result
	     // becomes the renderer's second constructor argument.
	     RenderingRegistry.registerEntityRenderingHandler(EntityDynamite.class, m -> {
	         return new RenderDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // The dynamite multiples x5 to x500 use the same two-argument shape as plain dynamite.
	     // Each of them gets its own renderer class, just as the TNT multiples do.
	     RenderingRegistry.registerEntityRenderingHandler(EntityDynamitex5.class, m -> {
	         return new RenderDynamitex5(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityDynamitex20.class, m -> {
	         return new RenderDynamitex20(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityDynamitex100.class, m -> {
	         return new RenderDynamitex100(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityDynamitex500.class, m -> {
	         return new RenderDynamitex500(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // EntityUranium sits among the dynamite entries because its renderer takes the same two
	     // constructor arguments. The factory shape follows the renderer's constructor, not the
	     // entity's name.
	     RenderingRegistry.registerEntityRenderingHandler(EntityUranium.class, m -> {
	         return new RenderUranium(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityFireDynamite.class, m -> {
	         return new RenderFireDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // EntityMeteorDynamite here and EntityMeteorDynamitePrimed near the end are different
	     // classes. This one gets a two-argument renderer, while the other gets a manager-only
	     // constructor reference.
	     RenderingRegistry.registerEntityRenderingHandler(EntityMeteorDynamite.class, m -> {
	         return new RenderMeteorDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityFlatDynamite.class, m -> {
	         return new RenderFlatDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // The mining-flat dynamite uses the lambda shape, while EntityMiningFlatTNTPrimed near
	     // the end uses a constructor reference. Each entry's shape has to match its own
	     // renderer's constructor.
	     RenderingRegistry.registerEntityRenderingHandler(EntityMiningFlatDynamite.class, m -> {
	         return new RenderMiningFlatDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityCompactDynamite.class, m -> {
	         return new RenderCompactDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntitySnowDynamite.class, m -> {
	         return new RenderSnowDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityOceanDynamite.class, m -> {
	         return new RenderOceanDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityHellFireDynamite.class, m -> {
	         return new RenderHellFireDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityVaporizeDynamite.class, m -> {
	         return new RenderVaporizeDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityEnderDynamite.class, m -> {
	         return new RenderEnderDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // As in the other lambda entries, the Minecraft chain is written out again instead of
	     // being stored in a shared local. It therefore runs once for each factory invocation,
	     // never during register.
	     RenderingRegistry.registerEntityRenderingHandler(EntityNuclearDynamite.class, m -> {
	         return new RenderNuclearDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityDiggingDynamite.class, m -> {
	         return new RenderDiggingDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityGhostDynamite.class, m -> {
	         return new RenderGhostDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityCubicDynamite.class, m -> {
	         return new RenderCubicDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityEruptingDynamite.class, m -> {
	         return new RenderEruptingDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityChemicalDynamite.class, m -> {
	         return new RenderChemicalDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityFloatingDynamite.class, m -> {
	         return new RenderFloatingDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityIceDynamite.class, m -> {
	         return new RenderIceDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // The timer dynamite entry follows the same lambda shape as its neighbours. An entity
	     // class left out of this list gets no renderer from this method.
	     RenderingRegistry.registerEntityRenderingHandler(EntityTimerDynamite.class, m -> {
	         return new RenderTimerDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityReactionDynamite.class, m -> {
	         return new RenderReactionDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityAnimalDynamite.class, m -> {
	         return new RenderAnimalDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityFloatingIslandDynamite.class, m -> {
	         return new RenderFloatingIslandDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // The dynamite firework gets a two-argument renderer, while the TNT firework entities
	     // above use manager-only constructors. The two families are registered through different
	     // factory shapes.
	     RenderingRegistry.registerEntityRenderingHandler(EntityDynamiteFirework.class, m -> {
	         return new RenderDynamiteFirework(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntitySpiralDynamite.class, m -> {
	         return new RenderSpiralDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityGroveDynamite.class, m -> {
	         return new RenderGroveDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntitySphereDynamite.class, m -> {
	         return new RenderSphereDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     RenderingRegistry.registerEntityRenderingHandler(EntityArrowDynamite.class, m -> {
	         return new RenderArrowDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // The lightning dynamite is the last lambda entry, and the entries below go back to
	     // constructor references. A new variant should copy whichever shape its renderer's
	     // constructor matches.
	     RenderingRegistry.registerEntityRenderingHandler(EntityLightningDynamite.class, m -> {
	         return new RenderLightningDynamite(m, Minecraft.func_71410_x().func_175599_af());
	     });
	     // The dust bowl and the later disaster-style entities register like the first group: one
	     // manager-only renderer per entity class.
	     RenderingRegistry.registerEntityRenderingHandler(EntityDustBowlPrimed.class, RenderDustBowlPrimed::new);
	     // PickleHam, PickleHam2 and PickleHam3 are three entity classes, each paired with the
	     // renderer carrying the same suffix.
	     RenderingRegistry.registerEntityRenderingHandler(EntityPickleHamPrimed.class, RenderPickleHamPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityPickleHam2Primed.class, RenderPickleHam2Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityPickleHam3Primed.class, RenderPickleHam3Primed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityPompeiiPrimed.class, RenderPompeiiPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityPoseidonsWavePrimed.class, RenderPoseidonsWavePrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityMankindsMarkPrimed.class, RenderMankindsMarkPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityHexahedronPrimed.class, RenderHexahedronPrimed::new);
	     // TheRevolutionPrimed and TheRevolutionPrimed2 are registered separately, so each of the
	     // two entity classes is drawn by its own renderer.
	     RenderingRegistry.registerEntityRenderingHandler(EntityTheRevolutionPrimed.class, RenderTheRevolutionPrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityTheRevolutionPrimed2.class, RenderTheRevolutionPrimed2::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityMeteorDynamitePrimed.class, RenderMeteorDynamitePrimed::new);
	     RenderingRegistry.registerEntityRenderingHandler(EntityMiningFlatTNTPrimed.class, RenderMiningFlatTNTPrimed::new);
	     // The mountain-top-removal entity is the final entry. Anything appended after it is
	     // registered only when this method is called again, because Forge reads its factories
	     // when it builds the render manager.
	     RenderingRegistry.registerEntityRenderingHandler(EntityMountainTopRemovalPrimed.class, RenderMountainTopRemovalPrimed::new);
	 }

}
