/*
 * Checks what loading the mod on the client leaves in Forge's registries and in the client's model
 * and render tables. The mod loads once for the class, and ours keeps only entries whose key
 * namespace equals TooMuchTNT.MODID, so game entries never reach the counts. Tests pin fixed
 * counts of blocks, items, entities and recipes, and look up named entries to check their
 * contents. For every entity they build an instance through its World constructor and ask the
 * RenderManager for a renderer. The last test draws two entities and reads back what the block and
 * item renderers recorded last.
 */
package ru.CalvaZa.TooMuchTNT;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import ru.CalvaZa.TooMuchTNT.Primed.EntityCompactTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFlatDynamite;
import ru.CalvaZa.TooMuchTNT.Primed.EntityFlatTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityLightningTNTPrimed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityTNTx5Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityUranium;
import ru.CalvaZa.TooMuchTNT.Primed.EntityUranium2Primed;
import ru.CalvaZa.TooMuchTNT.Primed.EntityUraniumPrimed;
import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;
import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;
import ru.CalvaZa.TooMuchTNT.Render.RenderTNTx5Primed;

/**
 * What the mod's start, as Forge runs it on the client, puts in the registries.
 */
class RegistriesTest {
    @BeforeAll
    static void loadTheMod() throws Exception {
        Example.loadMod(Side.CLIENT);
    }

    private static <T> List<T> ours(Set<ResourceLocation> keys, java.util.function.Function<ResourceLocation, T> get) {
        // Filters on the key before mapping, so get runs only for the mod's own keys; the order is
        // the key set's.
        return keys.stream().filter(k -> k.func_110624_b().equals(TooMuchTNT.MODID)).map(get).collect(Collectors.toList());
    }

    @Test
    void everyBlockIsRegisteredWithItsItemFormAndModel() {
        List<Block> blocks = ours(ForgeRegistries.BLOCKS.getKeys(), ForgeRegistries.BLOCKS::getValue);

        assertEquals(58, blocks.size());
        // ResourceLocation lowercases its path, so "EasterEgg" is looked up as easteregg.
        assertSame(RegisterBlocks.EasterEggBlock, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(TooMuchTNT.MODID, "EasterEgg")));
        for (Block block : blocks) {
            Item item = ForgeRegistries.ITEMS.getValue(block.getRegistryName());
            // The item under the block's name must be an ItemBlock pointing back to it; any other
            // item fails the cast.
            assertSame(block, ((ItemBlock) item).func_179223_d());
            // The stack's model must be named after the block with the inventory variant: registry
            // name plus "#inventory".
            assertEquals(block.getRegistryName() + "#inventory", Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178089_a(new ItemStack(item)).location.toString());
        }
    }

    @Test
    void everyItemIsRegisteredWithItsModel() {
        // ItemBlocks are dropped, so the 34 counted are the items that are not some block's item
        // form.
        List<Item> items = ours(ForgeRegistries.ITEMS.getKeys(), ForgeRegistries.ITEMS::getValue).stream().filter(i -> !(i instanceof ItemBlock)).collect(Collectors.toList());

        assertEquals(34, items.size());
        assertSame(RegisterItems.ItemUranium, ForgeRegistries.ITEMS.getValue(new ResourceLocation(TooMuchTNT.MODID, "uranium")));
        for (Item item : items) {
            assertNotNull(Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178089_a(new ItemStack(item)), item.toString());
        }
    }

    @Test
    void everyEntityIsRegisteredUnderItsNameWithIdsInCallOrder() {
        List<EntityEntry> entries = ours(ForgeRegistries.ENTITIES.getKeys(), ForgeRegistries.ENTITIES::getValue);
        Set<Integer> ids = new HashSet<>();
        for (EntityEntry entry : entries) {
            EntityRegistry.EntityRegistration registration = EntityRegistry.instance().lookupModSpawn(entry.getEntityClass(), false);
            // The entity registry's name and the mod spawn registration's name must agree for
            // every entry.
            assertEquals(entry.getName(), registration.getEntityName());
            ids.add(registration.getModEntityId());
        }

        assertEquals(100, entries.size());
        // 100 ids in a set for 100 entries means no id repeats; the pinned values 0, 43 and 99 fix
        // three places in the order.
        assertEquals(100, ids.size());
        assertEquals(0, EntityRegistry.instance().lookupModSpawn(EntityTNTx5Primed.class, false).getModEntityId());
        assertEquals(43, EntityRegistry.instance().lookupModSpawn(EntityLightningTNTPrimed.class, false).getModEntityId());
        assertEquals(99, EntityRegistry.instance().lookupModSpawn(EntityUranium.class, false).getModEntityId());
        assertEquals("entityuranium", EntityRegistry.instance().lookupModSpawn(EntityUranium.class, false).getEntityName());
    }

    private static List<ResourceLocation> stacks(Ingredient ingredient) {
        // Turns an ingredient into the registry names of the stacks it matches, so ingredients
        // compare as plain lists.
        return java.util.Arrays.stream(ingredient.func_193365_a()).map(s -> s.func_77973_b().getRegistryName()).collect(Collectors.toList());
    }

    @Test
    void everyRecipeReachesTheRegistryUnderItsOwnId() {
        assertEquals(87, ours(ForgeRegistries.RECIPES.getKeys(), ForgeRegistries.RECIPES::getValue).size());

        ShapedRecipes x5 = (ShapedRecipes) ForgeRegistries.RECIPES.getValue(new ResourceLocation(TooMuchTNT.MODID, "tntx5"));
        assertEquals(2, x5.field_77576_b);
        // Both fields of the tntx5 recipe hold 2, and each ingredient matches exactly one stack,
        // of Blocks.field_150335_W.
        assertEquals(2, x5.field_77577_c);
        assertSame(Item.func_150898_a(RegisterBlocks.TNTx5Block), x5.func_77571_b().func_77973_b());
        for (Ingredient ingredient : x5.func_192400_c()) {
            assertEquals(java.util.Collections.singletonList(Blocks.field_150335_W.getRegistryName()), stacks(ingredient));
        }

        ShapelessRecipes dynamite = (ShapelessRecipes) ForgeRegistries.RECIPES.getValue(new ResourceLocation(TooMuchTNT.MODID, "dynamite"));
        assertSame(RegisterItems.ItemDynamite, dynamite.func_77571_b().func_77973_b());
        assertEquals(4, dynamite.func_77571_b().func_190916_E());
        assertEquals(1, dynamite.func_192400_c().size());
        assertTrue(dynamite.func_192400_c().get(0).test(new ItemStack(Blocks.field_150335_W)));
        // new ResourceLocation("toomuchtnt") has no colon, so it takes the minecraft namespace and
        // prints minecraft:toomuchtnt, the value func_193358_e must return.
        assertEquals(new ResourceLocation("toomuchtnt").toString(), dynamite.func_193358_e());
    }

    @Test
    void bothHellFireRecipesAreKeptWithTheirOwnLayout() {
        IRecipe first = ForgeRegistries.RECIPES.getValue(new ResourceLocation(TooMuchTNT.MODID, "hellfiretnt"));
        IRecipe mirror = ForgeRegistries.RECIPES.getValue(new ResourceLocation(TooMuchTNT.MODID, "hellfiretnt_2"));

        // The two ids give the same item but differ at ingredient 1, Items.field_151073_bk against
        // the TNTx20 block's item, so neither recipe overwrote the other.
        assertSame(first.func_77571_b().func_77973_b(), mirror.func_77571_b().func_77973_b());
        assertEquals(Items.field_151073_bk.getRegistryName(), stacks(first.func_192400_c().get(1)).get(0));
        assertEquals(Item.func_150898_a(RegisterBlocks.TNTx20Block).getRegistryName(), stacks(mirror.func_192400_c().get(1)).get(0));
    }

    @Test
    void everyEntityGetsARendererAndThreeFallBackToTheGamesOwn() throws Exception {
        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        Example example = new Example();
        Set<Class<?>> fallback = new HashSet<>();
        for (EntityEntry entry : ours(ForgeRegistries.ENTITIES.getKeys(), ForgeRegistries.ENTITIES::getValue)) {
            // Each mod entity class needs a public constructor taking a World, or getConstructor
            // throws and the test fails.
            Entity entity = entry.getEntityClass().getConstructor(net.minecraft.world.World.class).newInstance(example.world);
            Render<Entity> render = manager.func_78713_a(entity);
            assertNotNull(render, entry.getName());
            // A class missing from field_78729_o that still got a renderer was resolved some other
            // way, and is collected here.
            if (!manager.field_78729_o.containsKey(entry.getEntityClass())) {
                fallback.add(entry.getEntityClass());
            }
        }

        // Exactly these three lack an own entry; the next two lines pin what two of them resolve
        // to.
        assertEquals(new HashSet<>(java.util.Arrays.asList(EntityCompactTNTPrimed.class, EntityUraniumPrimed.class, EntityUranium2Primed.class)), fallback);
        assertTrue(manager.func_78713_a(new EntityCompactTNTPrimed(example.world)) instanceof RenderTNTx5Primed);
        assertTrue(manager.func_78713_a(new EntityUraniumPrimed(example.world)) instanceof RenderEntity);
    }

    @Test
    void drawingAPrimedTNTShowsItsBlockAndADynamiteItsItem() {
        Minecraft minecraft = Minecraft.func_71410_x();
        RenderManager manager = minecraft.func_175598_ae();
        Example example = new Example();

        manager.func_78713_a(new EntityFlatTNTPrimed(example.world)).func_76986_a(new EntityFlatTNTPrimed(example.world), 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        EntityFlatDynamite dynamite = new EntityFlatDynamite(example.world);
        manager.func_78713_a(dynamite).func_76986_a(dynamite, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);

        // lastRenderedState and lastRenderedStack hold what each renderer drew last: FlatTNTBlock
        // for the primed TNT, and ItemFlatDynamite with its inventory model for the dynamite.
        assertSame(RegisterBlocks.FlatTNTBlock, minecraft.func_175602_ab().lastRenderedState.func_177230_c());
        assertSame(RegisterItems.ItemFlatDynamite, minecraft.func_175599_af().lastRenderedStack.func_77973_b());
        assertEquals("toomuchtnt:flatdynamite#inventory", minecraft.func_175599_af().lastRenderedModel.location.toString());
    }
}
