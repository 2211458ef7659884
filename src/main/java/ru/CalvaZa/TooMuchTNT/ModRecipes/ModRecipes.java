/*
 * Registers the mod's crafting recipes with Forge through one static method. That method builds
 * two local helpers, one for shaped and one for shapeless recipes, and then feeds them a fixed
 * list of outputs and ingredients in order. Shaped calls hand their pattern rows and key pairs
 * straight to GameRegistry. The shapeless helper first turns each Item, Block or ItemStack into an
 * Ingredient array. Recipe ids are derived from each output and checked against
 * ForgeRegistries.RECIPES, so the order of calls decides which same-output recipe gets the plain
 * id. Many outputs are fed back in as ingredients of later recipes, forming tiers.
 */
package ru.CalvaZa.TooMuchTNT.ModRecipes;

import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import ru.CalvaZa.TooMuchTNT.Register.RegisterBlocks;
import ru.CalvaZa.TooMuchTNT.Register.RegisterItems;

/**
 * Has no fields: registerRecipes is its only member, and the only state it touches is Forge's
 * recipe registry. Every block and item it reads from RegisterBlocks and RegisterItems must
 * already exist and be registered when it runs, because both helpers read the output's registry
 * name to build the recipe id.
 */
public class ModRecipes {

    /**
     * Registers every crafting recipe of the mod. Each recipe id is built from the output's
     * registry path; a second shaped recipe with the same output gets "_2" after it, since a
     * registry holds one recipe per id. All recipes share the group "toomuchtnt".
     */
    public static void registerRecipes() {

    	// Для шейпед рецептов
        java.util.function.BiConsumer<ItemStack, Object[]> addShaped = (output, params) -> {
            // The namespace is fixed to "toomuchtnt" whatever owns the output, and the shapeless
            // helper builds its id the same way. So a vanilla output such as Blocks.field_150354_m
            // in the 32-stack shapeless recipe below also gets a "toomuchtnt:" id.
            // getRegistryName() only has a value once the output's block or item is registered, so
            // this line needs RegisterBlocks and RegisterItems to have done their registration
            // first.
            String id = "toomuchtnt:" + output.func_77973_b().getRegistryName().func_110623_a();
            // The lookup sees recipes added earlier in this same method, because
            // GameRegistry.addShapedRecipe registers into ForgeRegistries.RECIPES right away.
            // Trace: the first HellFireTNTBlock call finds no entry and takes the plain id. The
            // mirrored call then finds that entry and takes the same id plus "_2". Only one suffix
            // is tried, so the scheme fits at most two shaped recipes per output, since a third
            // would again arrive at the "_2" id.
            if (ForgeRegistries.RECIPES.containsKey(new ResourceLocation(id))) id += "_2";
            // params holds the pattern rows first, then pairs of key character and ingredient; a
            // key may be a Block, an Item or an ItemStack. Patterns may be smaller than three by
            // three, for example the one-wide "#","X" of FlatTNTBlock or the single row "X#X" of
            // FloatingIslandTNTBlock. Each TNTx tier uses "##","##", so four of the tier below
            // make one stack of the next.
            GameRegistry.addShapedRecipe(new ResourceLocation(id), new ResourceLocation("toomuchtnt"), output, params);
        };

        // Для шейплесс рецептов
        java.util.function.BiConsumer<ItemStack, Object[]> addShapeless = (output, ingredients) -> {
        	
        	// Генерируем ID рецепта
            String id = "toomuchtnt:" + output.func_77973_b().getRegistryName().func_110623_a();
            
            // Массив компонентов крафта
            Ingredient[] ingr = new Ingredient[ingredients.length];

            // Добавляем компоненты крафта в массив
            for (int i = 0; i < ingredients.length; i++) {
                // ingr gets one slot per entry in the same order, and repeated entries stay
                // separate slots. The sand recipe lists Blocks.field_150347_e eight times plus one
                // Items.field_151131_as. That makes nine ingredients, a full grid, for an output
                // of 32. Shapeless matching does not depend on grid position, so the order here
                // only sets how the recipe is stored.
                Object obj = ingredients[i];
                // ItemStack, Item and Block are unrelated types, so at most one of these branches
                // matches an entry and the order of the checks does not change the result.
                if (obj instanceof ItemStack) {
                    // A stack entry is wrapped as it stands. No shapeless call below passes one,
                    // but this lets a caller give a specific stack, the way the shaped recipes
                    // pass new ItemStack(Items.field_151100_aR, 1, 15).
                    ingr[i] = Ingredient.func_193369_a((ItemStack) obj);
                } else if (obj instanceof Item) {
                    // Plain Item entries take this branch, for example Items.field_151033_d in the
                    // FireTNTBlock recipe or Items.field_151008_G in the FloatingTNTBlock one.
                    ingr[i] = Ingredient.func_193367_a((Item) obj);
                } else if (obj instanceof Block) {
                    // A Block is first wrapped in a one-item ItemStack and then converted through
                    // the same factory as the ItemStack branch. This is how mod blocks such as
                    // RegisterBlocks.TNTx5Block and vanilla ones such as Blocks.field_150335_W
                    // become ingredients.
                    ingr[i] = Ingredient.func_193369_a(new ItemStack((Block) obj));
                }
            }

            // Добавляем шейплесс рецепт
            GameRegistry.addShapelessRecipe(new ResourceLocation(id), new ResourceLocation("toomuchtnt"), output, ingr);
        };

        /* 
         * Категория: Разновидности динамита
         */

        // Динамит x5
        addShaped.accept(new ItemStack(RegisterBlocks.TNTx5Block, 1), new Object[] { "##", "##", '#', Blocks.field_150335_W });

        // Динамит x20
        addShaped.accept(new ItemStack(RegisterBlocks.TNTx20Block, 1), new Object[] { "##", "##", '#', RegisterBlocks.TNTx5Block });

        // Динамит x100
        addShaped.accept(new ItemStack(RegisterBlocks.TNTx100Block, 1), new Object[] { "##", "##", '#', RegisterBlocks.TNTx20Block });

        // Динамит x500
        addShaped.accept(new ItemStack(RegisterBlocks.TNTx500Block, 1), new Object[] { "##", "##", '#', RegisterBlocks.TNTx100Block });

        // Метеоритный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.MeteorTNTBlock, 1),
                new Object[] { "XXX", "XMX", "X#X", '#', RegisterBlocks.TNTx500Block, 'X', Blocks.field_150343_Z, 'M', Items.field_151129_at });

        // Плоский динамит
        addShaped.accept(new ItemStack(RegisterBlocks.FlatTNTBlock, 1),
                new Object[] { "#", "X", '#', RegisterBlocks.TNTx20Block, 'X', Blocks.field_150343_Z });

        // Добывающий плоский динамит
        addShaped.accept(new ItemStack(RegisterBlocks.MiningFlatTNTBlock, 1),
                new Object[] { "XXX", "M#M", "XXX", '#', RegisterBlocks.FlatTNTBlock, 'X', Blocks.field_150478_aa, 'M', RegisterBlocks.TNTx5Block });

        // Компактный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.CompactTNTBlock, 1),
                new Object[] { "XXX", "X#X", "XXX", '#', RegisterBlocks.TNTx5Block, 'X', Blocks.field_150335_W });

        // Домашний динамит
        addShaped.accept(new ItemStack(RegisterBlocks.HouseTNTBlock, 1),
                new Object[] { "XXX", "G#G", "XMX", '#', RegisterBlocks.TNTx5Block, 'X', Blocks.field_150347_e, 'M', Blocks.field_150462_ai, 'G', Blocks.field_150359_w });

        // Деревянный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.WoodHouseTNTBlock, 1),
                new Object[] { "XXX", "M#M", "XXX", '#', RegisterBlocks.HouseTNTBlock, 'X', Blocks.field_150344_f, 'M', Items.field_151043_k });

        // Кирпичный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.BrickHouseTNTBlock, 1),
                new Object[] { "XXX", "M#M", "XXX", '#', RegisterBlocks.HouseTNTBlock, 'X', Blocks.field_150336_V, 'M', Items.field_151045_i });

        // Динамит в океане
        addShaped.accept(new ItemStack(RegisterBlocks.OceanTNTBlock, 1),
                new Object[] { " X ", "X#X", " X ", '#', RegisterBlocks.TNTx100Block, 'X', Items.field_151131_as });

        // Адский динамит
        addShaped.accept(new ItemStack(RegisterBlocks.HellFireTNTBlock, 1),
                new Object[] { " M ", "X#X", " M ", '#', RegisterBlocks.FireTNTBlock, 'X', RegisterBlocks.TNTx20Block, 'M', Items.field_151073_bk });

        // This is the mirror of the recipe above with the 'M' and 'X' ingredients swapped, so both
        // placements of TNTx20Block and Items.field_151073_bk craft the same block. Because the
        // output is the same, this recipe gets the id of the one above with "_2" added.
        addShaped.accept(new ItemStack(RegisterBlocks.HellFireTNTBlock, 1),
                new Object[] { " M ", "X#X", " M ", '#', RegisterBlocks.FireTNTBlock, 'M', RegisterBlocks.TNTx20Block, 'X', Items.field_151073_bk });

        // Испаряющий динамит
        addShaped.accept(new ItemStack(RegisterBlocks.VaporizeTNTBlock, 1),
                new Object[] { " X ", "X#X", " X ", '#', RegisterBlocks.TNTx20Block, 'X', Items.field_151133_ar });

        // Ядерный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.NuclearTNTBlock, 1),
                new Object[] { "X#X", "#M#", "X#X", '#', RegisterBlocks.TNTx20Block, 'X', Items.field_151114_aO, 'M', Blocks.field_150340_R });

        // Копающий динамит
        addShaped.accept(new ItemStack(RegisterBlocks.DiggingTNTBlock, 1),
                new Object[] { "#", "#", "X", '#', RegisterBlocks.TNTx5Block, 'X', Items.field_151131_as });

        // Бурящий динамит
        addShaped.accept(new ItemStack(RegisterBlocks.DrillingTNTBlock, 1),
                new Object[] { "#", "X", '#', RegisterBlocks.DiggingTNTBlock, 'X', RegisterBlocks.TNTx100Block });

        // Умножающий динамит
        addShaped.accept(new ItemStack(RegisterBlocks.MultiplyTNTBlock, 1),
                new Object[] { "MXM", "X#X", "MXM", '#', RegisterBlocks.TNTx5Block, 'X', Items.field_151043_k,
                             'M', new ItemStack(Items.field_151100_aR, 1, 15) });

        // Кубический динамит
        addShaped.accept(new ItemStack(RegisterBlocks.CubicTNTBlock, 1),
                new Object[] { "XXX", "X#X", "XXX", '#', RegisterBlocks.TNTx5Block, 'X', Blocks.field_150347_e });

        // Таймер-динамит
        addShaped.accept(new ItemStack(RegisterBlocks.TimerTNTBlock, 1),
                new Object[] { "X", "#", '#', RegisterBlocks.TNTx5Block, 'X', Items.field_151137_ax });

        // Песочный фейерверк
        addShaped.accept(new ItemStack(RegisterBlocks.SandFireworkBlock, 1),
                new Object[] { "XXX", "X#X", "XMX", '#', RegisterBlocks.TNTx5Block, 'X', Blocks.field_150354_m, 'M', Items.field_151154_bQ });

        // Остров из динамита 
        addShaped.accept(new ItemStack(RegisterBlocks.FloatingIslandTNTBlock, 1),
                new Object[] { "X#X",'#', RegisterBlocks.FloatingTNTBlock, 'X', RegisterBlocks.MultiplyTNTBlock });

        // TNT фейерверк
        addShaped.accept(new ItemStack(RegisterBlocks.TNTFireworkBlock, 1),
                new Object[] { "XXX", "X#X", "XMX", '#', RegisterBlocks.TNTx5Block, 'X', RegisterBlocks.CompactTNTBlock, 'M', Items.field_151154_bQ });

        // Метеоритный дождь
        addShaped.accept(new ItemStack(RegisterBlocks.MeteorShowerTNTBlock, 1),
                new Object[] { " X ", "X#X", " X ", '#', RegisterBlocks.EruptingTNTBlock, 'X', RegisterBlocks.CompactTNTBlock });

        // Рощица из динамита
        addShaped.accept(new ItemStack(RegisterBlocks.GroveTNTBlock, 1),
                new Object[] { "MMM", "F#F", "XXX", '#', RegisterBlocks.TNTx5Block, 'X', Blocks.field_150346_d,
                             'M', Blocks.field_150345_g, 'F', new ItemStack(Items.field_151100_aR, 1, 15) });

        // Инвертированный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.InvertedTNTBlock, 1),
                new Object[] { " X ", "X#X", " X ", '#', RegisterBlocks.TNTx100Block, 'X', RegisterBlocks.MultiplyTNTBlock });

        // Сфера из динамита
        addShaped.accept(new ItemStack(RegisterBlocks.SphereTNTBlock, 1),
                new Object[] { "# #", " X ", "# #", '#', Blocks.field_150347_e, 'X', RegisterBlocks.TNTx100Block });

        // Стрелочный динамит
        addShaped.accept(new ItemStack(RegisterBlocks.ArrowTNTBlock, 1),
                new Object[] { "###", "#X#", "###", '#', Items.field_151032_g, 'X', RegisterBlocks.TNTx5Block });

        // Пасхальное яйцо
        addShaped.accept(new ItemStack(RegisterBlocks.EasterEggBlock, 1),
                new Object[] { "M#M", "XXX", "P#P", '#', RegisterBlocks.TNTx20Block, 'X', new ItemStack(Items.field_151100_aR, 1, 15),
                             'M', Items.field_151081_bc, 'P', Items.field_151080_bb });

        /* 
         * Категория: Разновидности динамита
         */

        // Огненный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.FireTNTBlock, 1), new Object[] { Items.field_151033_d, RegisterBlocks.TNTx5Block });

        // Снежный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.SnowTNTBlock, 1), new Object[] { Blocks.field_150433_aE, RegisterBlocks.TNTx5Block });

        // Эндерный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.EnderTNTBlock, 1), new Object[] { Items.field_151079_bi, Blocks.field_150335_W });

        // Призрачный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.GhostTNTBlock, 1), new Object[] { Items.field_151117_aB, RegisterBlocks.TNTx20Block });

        // Извергающийся динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.EruptingTNTBlock, 1), new Object[] { RegisterBlocks.CompactTNTBlock, Items.field_151059_bz });

        // Химический динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.ChemicalTNTBlock, 1),
                new Object[] { RegisterBlocks.TNTx100Block, Items.field_151131_as, Items.field_151016_H, Items.field_151137_ax });

        // Парящий динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.FloatingTNTBlock, 1), new Object[] { RegisterBlocks.TNTx20Block, Items.field_151008_G });

        // Ледяной динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.IceTNTBlock, 1),
                new Object[] { RegisterBlocks.TNTx20Block, Items.field_151126_ay, Items.field_151131_as });

        // Динамит цепной реакции
        addShapeless.accept(new ItemStack(RegisterBlocks.ReactionTNTBlock, 1), new Object[] { RegisterBlocks.ChemicalTNTBlock, RegisterBlocks.CompactTNTBlock });

        // Животный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.AnimalTNTBlock, 1),
                new Object[] { Blocks.field_150335_W, Items.field_151147_al, Items.field_151078_bh, Items.field_151076_bf, Items.field_151082_bd });

        // Гравитационный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.GravityTNTBlock, 1), new Object[] { RegisterBlocks.EnderTNTBlock, Items.field_151034_e });

        // Спиральный динамит
        addShapeless.accept(new ItemStack(RegisterBlocks.SpiralTNTBlock, 1), new Object[] { RegisterBlocks.EruptingTNTBlock, RegisterBlocks.FloatingTNTBlock });

        // Радиоактивные отходы
        addShapeless.accept(new ItemStack(RegisterBlocks.NuclearWasteBlock, 2),
                new Object[] { Items.field_151114_aO, Items.field_151123_aH });

        // Песок
        addShapeless.accept(new ItemStack(Blocks.field_150354_m, 32),
                new Object[] { Items.field_151131_as, Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e,
                             Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e, Blocks.field_150347_e });

        // This and the next ten recipes each pair one block made earlier in this method with
        // RegisterItems.ItemUranium, two ingredients with no shape. Each output differs, so each
        // gets its own id from its registry path. Here FlatTNTBlock comes from one TNTx20Block
        // over one Blocks.field_150343_Z, so the cheapest route costs sixteen
        // Blocks.field_150335_W plus the uranium.
        addShapeless.accept(new ItemStack(RegisterBlocks.MountainTopRemovalBlock, 1), new Object[] {RegisterBlocks.FlatTNTBlock, RegisterItems.ItemUranium});
        // HouseTNTBlock is itself shaped from TNTx5Block with Blocks.field_150347_e,
        // Blocks.field_150462_ai and Blocks.field_150359_w. Any HouseTNTBlock stack matches here,
        // including one that could instead be upgraded into the wood or brick variants above.
        addShapeless.accept(new ItemStack(RegisterBlocks.MankindsMarkBlock, 1), new Object[] {RegisterBlocks.HouseTNTBlock, RegisterItems.ItemUranium});
        // OceanTNTBlock needs a TNTx100Block, which traces back through the four-to-one tiers to
        // 64 Blocks.field_150335_W, plus four Items.field_151131_as.
        addShapeless.accept(new ItemStack(RegisterBlocks.PoseidonsWaveBlock, 1), new Object[] {RegisterBlocks.OceanTNTBlock, RegisterItems.ItemUranium});
        // Both HellFireTNTBlock recipes, the plain id and the "_2" mirror, yield the same block.
        // So a block from either arrangement is accepted here.
        addShapeless.accept(new ItemStack(RegisterBlocks.HellsGateBlock, 1), new Object[] {RegisterBlocks.HellFireTNTBlock, RegisterItems.ItemUranium});
        // VaporizeTNTBlock comes from one TNTx20Block ringed by four Items.field_151133_ar. The
        // ingredient list here therefore only has to name the finished block.
        addShapeless.accept(new ItemStack(RegisterBlocks.DustBowlBlock, 1), new Object[] {RegisterBlocks.VaporizeTNTBlock, RegisterItems.ItemUranium});
        // CubicTNTBlock is made from one TNTx5Block, which is four Blocks.field_150335_W,
        // surrounded by eight Blocks.field_150347_e.
        addShapeless.accept(new ItemStack(RegisterBlocks.HexahedronBlock, 1), new Object[] {RegisterBlocks.CubicTNTBlock, RegisterItems.ItemUranium});
        // EruptingTNTBlock is itself shapeless: CompactTNTBlock plus Items.field_151059_bz.
        // CompactTNTBlock is one TNTx5Block inside eight Blocks.field_150335_W, so this chain uses
        // twelve of them in total.
        addShapeless.accept(new ItemStack(RegisterBlocks.PompeiiBlock, 1), new Object[] {RegisterBlocks.EruptingTNTBlock, RegisterItems.ItemUranium});
        // FloatingIslandTNTBlock sits deepest in the chain here. It needs a FloatingTNTBlock,
        // which is TNTx20Block with Items.field_151008_G. It also needs two MultiplyTNTBlock, each
        // built around a TNTx5Block.
        addShapeless.accept(new ItemStack(RegisterBlocks.HeavensGateBlock, 1), new Object[] {RegisterBlocks.FloatingIslandTNTBlock, RegisterItems.ItemUranium});
        // SpiralTNTBlock combines EruptingTNTBlock and FloatingTNTBlock, so both of those
        // shapeless recipes must be crafted before this one.
        addShapeless.accept(new ItemStack(RegisterBlocks.TheRevolutionBlock, 1), new Object[] {RegisterBlocks.SpiralTNTBlock, RegisterItems.ItemUranium});
        // Trace of the cost: MeteorTNTBlock needs one TNTx500Block. That is four TNTx100, sixteen
        // TNTx20 and sixty-four TNTx5, so 256 Blocks.field_150335_W before the uranium.
        addShapeless.accept(new ItemStack(RegisterBlocks.ChicxulubBlock, 1), new Object[] {RegisterBlocks.MeteorTNTBlock, RegisterItems.ItemUranium});    
        // SphereTNTBlock needs one TNTx100Block, which is 64 Blocks.field_150335_W, with four
        // Blocks.field_150347_e at the corners.
        addShapeless.accept(new ItemStack(RegisterBlocks.GlobalDisasterBlock, 1), new Object[] {RegisterBlocks.SphereTNTBlock, RegisterItems.ItemUranium});
        
        
        /* 
         * Категория: Разновидности динамитных шашек 
         */

        // Динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemDynamite, 4), new Object[] { Blocks.field_150335_W });

        // Динамитные шашки x4 (x5M)
        addShapeless.accept(new ItemStack(RegisterItems.ItemDynamitex5, 4), new Object[] { RegisterBlocks.TNTx5Block });

        // Динамитные шашки x4 (x20M)
        addShapeless.accept(new ItemStack(RegisterItems.ItemDynamitex20, 4), new Object[] { RegisterBlocks.TNTx20Block });

        // Динамитные шашки x4 (x100M)
        addShapeless.accept(new ItemStack(RegisterItems.ItemDynamitex100, 4), new Object[] { RegisterBlocks.TNTx100Block });

        // Динамитные шашки x4 (x500M)
        addShapeless.accept(new ItemStack(RegisterItems.ItemDynamitex500, 4), new Object[] { RegisterBlocks.TNTx500Block });

        // Метеоритные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemMeteorDynamite, 4), new Object[] { RegisterBlocks.MeteorTNTBlock });

        // Плоские динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemFlatDynamite, 4), new Object[] { RegisterBlocks.FlatTNTBlock });

        // Добывающие плоские динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemMiningFlatDynamite, 4), new Object[] { RegisterBlocks.MiningFlatTNTBlock });

        // Компактные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemCompactDynamite, 4), new Object[] { RegisterBlocks.CompactTNTBlock });

        // Огненные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemFireDynamite, 4), new Object[] { RegisterBlocks.FireTNTBlock });

        // Снежные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemSnowDynamite, 4), new Object[] { RegisterBlocks.SnowTNTBlock });

        // Динамитные шашки в океане x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemOceanDynamite, 4), new Object[] { RegisterBlocks.OceanTNTBlock });

        // Адские динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemHellFireDynamite, 4), new Object[] { RegisterBlocks.HellFireTNTBlock });

        // Испаряющие динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemVaporizeDynamite, 4), new Object[] { RegisterBlocks.VaporizeTNTBlock });

        // Эндерные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemEnderDynamite, 4), new Object[] { RegisterBlocks.EnderTNTBlock });

        // Ядерные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemNuclearDynamite, 4), new Object[] { RegisterBlocks.NuclearTNTBlock });

        // Копающие динамитные шашки x2
        addShapeless.accept(new ItemStack(RegisterItems.ItemDiggingDynamite, 2), new Object[] { RegisterBlocks.DiggingTNTBlock });

        // Призрачные динамитные шашки x2
        addShapeless.accept(new ItemStack(RegisterItems.ItemGhostDynamite, 2), new Object[] { RegisterBlocks.GhostTNTBlock });

        // Кубические динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemCubicDynamite, 4), new Object[] { RegisterBlocks.CubicTNTBlock });

        // Извергающие динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemEruptingDynamite, 4), new Object[] { RegisterBlocks.EruptingTNTBlock });

        // Химические динамитные шашки x2
        addShapeless.accept(new ItemStack(RegisterItems.ItemChemicalDynamite, 2), new Object[] { RegisterBlocks.ChemicalTNTBlock });

        // Парящие динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemFloatingDynamite, 4), new Object[] { RegisterBlocks.FloatingTNTBlock });

        // Ледяные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemIceDynamite, 4), new Object[] { RegisterBlocks.IceTNTBlock });

        // Динамитные шашки цепной реакции x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemReactionDynamite, 4), new Object[] { RegisterBlocks.ReactionTNTBlock });

        // Животные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemAnimalDynamite, 4), new Object[] { RegisterBlocks.AnimalTNTBlock });

        // Динамитные шашки острова из динамита x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemFloatingIslandDynamite, 4), new Object[] { RegisterBlocks.FloatingIslandTNTBlock });

        // Динамитные шашки фейерверка x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemDynamiteFirework, 4), new Object[] { RegisterBlocks.TNTFireworkBlock });

        // Спиральные динамитные шашки x3
        addShapeless.accept(new ItemStack(RegisterItems.ItemSpiralDynamite, 3), new Object[] { RegisterBlocks.SpiralTNTBlock });

        // Рощинные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemGroveDynamite, 4), new Object[] { RegisterBlocks.GroveTNTBlock });

        // Сферные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemSphereDynamite, 4), new Object[] { RegisterBlocks.SphereTNTBlock });

        // Стрелочные динамитные шашки x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemArrowDynamite, 4), new Object[] { RegisterBlocks.ArrowTNTBlock });

        // Динамитные шашки, вызывающие удары молний x4
        addShapeless.accept(new ItemStack(RegisterItems.ItemLightningDynamite, 4), new Object[] { RegisterBlocks.LightningTNTBlock });

    }
    
 
}
