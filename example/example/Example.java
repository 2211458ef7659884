package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The host's part, which Forge and Minecraft play in the game: it loads the mod, builds a small
 * flat world around the origin with one player, performs one player action and prints what
 * changed; see main for the actions.
 */
public class Example {
    /** The mod's @Mod class, as Forge finds it. */
    public static final String MOD_CLASS = "ru.CalvaZa.TooMuchTNT.TooMuchTNT";
    /** The mod's id, the namespace of every name it registers. */
    public static final String MODID = "toomuchtnt";
    /** Half the width of the flat world; its ground is grass at y = 63 over dirt, stone and bedrock. */
    public static final int RADIUS = 24;
    /**
     * Heights by layer: y = 0 is one layer. Then 1 to 59 (below GROUND - 3 = 60), 60 to 62 is
     * three layers, and 63 is the top.
     */
    public static final int GROUND = 63;

    /**
     * Set only once loadMod has run both handlers. A load that throws leaves it null, and the next
     * call starts over with a new instance.
     */
    private static Object mod;

    public final WorldServer world;
    public final EntityPlayerMP player;

    public Example() {
        MinecraftServer server = new MinecraftServer();
        this.world = new WorldServer(server);
        server.field_71305_c = new WorldServer[] {world};
        // -RADIUS to RADIUS inclusive is 49 columns each way. With y from 0 to 63 that is 2401
        // columns of 64, or 153664 blocks, the count the run with no action prints.
        for (int x = -RADIUS; x <= RADIUS; ++x) {
            for (int z = -RADIUS; z <= RADIUS; ++z) {
                for (int y = 0; y <= GROUND; ++y) {
                    Block block = y == 0 ? Blocks.field_150357_h : y < GROUND - 3 ? Blocks.field_150348_b : y < GROUND ? Blocks.field_150346_d : Blocks.field_150349_c;
                    world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 2);
                }
            }
        }
        world.func_175652_B(new BlockPos(0, GROUND + 1, 0));
        this.player = new EntityPlayerMP(world, "Player");
        // This is the centre of column x = 0, z = 8, standing on the top layer. Yaw 180 faces
        // negative z, so the origin column, where main places its block, lies eight blocks ahead.
        player.func_70012_b(0.5D, GROUND + 1, 8.5D, 180.0F, 0.0F);
        world.func_72838_d(player);
    }

    /**
     * Loads the mod as Forge does, once: builds its @Mod class, fills its @Mod.Instance field and calls its
     * @Mod.EventHandler methods for pre-initialisation, then initialisation, on the given side; on the client
     * the render manager then builds every registered renderer.
     */
    public static synchronized Object loadMod(Side side) throws ReflectiveOperationException {
        // Later calls, whatever their side, return the first instance without running the handlers
        // again.
        if (mod != null) {
            return mod;
        }
        Class<?> modClass = Class.forName(MOD_CLASS);
        Mod annotation = modClass.getAnnotation(Mod.class);
        // Needs a no-argument constructor this class may call.
        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                // A null target suits only static fields. The field must also be public, since it
                // is never made accessible.
                field.set(null, instance);
            }
        }
        // Set only while the handlers run. The finally puts back "minecraft" even when a handler
        // throws.
        Loader.setActiveModId(annotation.modid());
        try {
            // Pre-initialisation finishes before initialisation starts, as in Forge.
            callHandlers(modClass, instance, new FMLPreInitializationEvent(side));
            callHandlers(modClass, instance, new FMLInitializationEvent(side));
        } finally {
            Loader.setActiveModId("minecraft");
        }
        // Runs after both handlers, so renderers registered in either are built. The server side
        // never touches the client singleton.
        if (side.isClient()) {
            RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
            RenderingRegistry.loadEntityRenderers(manager, manager.field_78729_o);
        }
        mod = instance;
        return instance;
    }

    private static void callHandlers(Class<?> modClass, Object instance, Object event) throws ReflectiveOperationException {
        for (Method method : modClass.getDeclaredMethods()) {
            // The first parameter's class must equal the event's class exactly, so a handler
            // taking a supertype is skipped. Every handler must take a parameter and be public,
            // since invoke is called without making it accessible.
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(instance, event);
            }
        }
    }

    /** Places the block's default state, the way a player's placing does, and returns where. */
    public BlockPos place(Block block, BlockPos pos) {
        world.func_175656_a(pos, block.func_176223_P());
        return pos;
    }

    /** Right-clicks the block at pos holding the stack: the block answers first, else the item is used on it. */
    public boolean useOn(BlockPos pos, ItemStack stack) {
        // The stack goes in the hand first, so the block's handler and the item's use both see the
        // player holding it.
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        IBlockState state = world.func_180495_p(pos);
        // The click hits the top face at its centre. A block that handles the click ends it, and
        // the item is then not used.
        if (state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F)) {
            return true;
        }
        // An empty stack is never used. Only SUCCESS counts, so PASS and FAIL both give false.
        return !stack.func_190926_b() && stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F) == net.minecraft.util.EnumActionResult.SUCCESS;
    }

    /** Right-clicks in the air holding one of the item, facing the way the player looks; returns what is left in hand. */
    public ItemStack throwItem(Item item) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        ActionResult<ItemStack> result = item.func_77659_a(world, player, EnumHand.MAIN_HAND);
        // The returned stack replaces the hand, so whatever the use left stays held, even if it is
        // empty or another item.
        player.func_184611_a(EnumHand.MAIN_HAND, result.func_188398_b());
        return result.func_188398_b();
    }

    /** Breaks the block as a player's mining does: cleared, told it was broken, then harvested. */
    public void mine(BlockPos pos) {
        // The state is read before the clear, so both hooks get the block as it was.
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        // The hooks run only when the clear reports a change.
        if (world.func_175698_g(pos)) {
            block.func_176206_d(world, pos, state);
            // No tile entity is passed. The tool is whatever the main hand holds.
            block.func_180657_a(world, player, pos, state, null, player.func_184614_ca());
        }
    }

    /** Ticks the world until nothing has moved, changed or smoked for twenty ticks, at most maxTicks; returns the ticks run. */
    public int tickUntilStill(int maxTicks) {
        // Counts consecutive ticks with no activity; any activity resets it to 0.
        int quiet = 0;
        int ticks = 0;
        // Ends after 20 still ticks or after maxTicks in all. If the last activity is on tick 35
        // this returns 55. With nothing happening it returns 20, or maxTicks if that is smaller.
        while (ticks < maxTicks && quiet < 20) {
            // Totals are taken before the tick, so the comparison after it shows only that tick's
            // effect.
            int changes = world.blockChanges;
            int particles = world.particleCounts.values().stream().mapToInt(Integer::intValue).sum();
            int count = world.field_72996_f.size();
            world.func_72835_b();
            ++ticks;
            boolean moved = false;
            for (Entity e : world.field_72996_f) {
                // An entity has moved when its position differs from its previous one on any axis.
                // The player counts too.
                moved |= e.field_70165_t != e.field_70169_q || e.field_70163_u != e.field_70167_r || e.field_70161_v != e.field_70166_s;
            }
            // An entity appearing or going is activity even if nothing moved.
            boolean active = moved || changes != world.blockChanges || count != world.field_72996_f.size()
                    || particles != world.particleCounts.values().stream().mapToInt(Integer::intValue).sum();
            quiet = active ? 0 : quiet + 1;
        }
        return ticks;
    }

    /** The blocks now set, by position. */
    public Map<BlockPos, IBlockState> snapshot() {
        // A copy, since report compares it against the live map.
        return new HashMap<>(world.blockMap());
    }

    /** Prints how the blocks changed against the snapshot, the entities alive and the items lying about. */
    public void report(Map<BlockPos, IBlockState> before) {
        Map<String, Integer> removed = new TreeMap<>();
        Map<String, Integer> added = new TreeMap<>();
        Map<BlockPos, IBlockState> after = world.blockMap();
        for (Map.Entry<BlockPos, IBlockState> e : before.entrySet()) {
            IBlockState now = after.get(e.getKey());
            // A changed position counts once under its old block in removed and, unless it is now
            // empty, once under its new block in added. A new state of the same block counts on
            // both sides.
            if (!e.getValue().equals(now)) {
                removed.merge(name(e.getValue()), 1, Integer::sum);
                if (now != null) {
                    added.merge(name(now), 1, Integer::sum);
                }
            }
        }
        // Positions first set after the snapshot count only as placed.
        for (Map.Entry<BlockPos, IBlockState> e : after.entrySet()) {
            if (!before.containsKey(e.getKey())) {
                added.merge(name(e.getValue()), 1, Integer::sum);
            }
        }
        System.out.println("Blocks gone: " + removed);
        System.out.println("Blocks placed: " + added);
        Map<String, Integer> entities = new TreeMap<>();
        Map<String, Integer> items = new TreeMap<>();
        for (Entity e : world.field_72996_f) {
            // Items are summed by stack size per registry name. Other entities are counted by
            // class name, with the player left out.
            if (e instanceof EntityItem) {
                ItemStack stack = ((EntityItem) e).func_92059_d();
                items.merge(String.valueOf(stack.func_77973_b().getRegistryName()), stack.func_190916_E(), Integer::sum);
            } else if (e != player) {
                entities.merge(e.getClass().getSimpleName(), 1, Integer::sum);
            }
        }
        System.out.println("Entities: " + entities);
        System.out.println("Items dropped: " + items);
        System.out.println("Player: " + (player.field_70128_L ? "dead" : "health " + player.func_110143_aJ()));
        System.out.println("Particles: " + world.particleCounts);
    }

    private static String name(IBlockState state) {
        // String.valueOf gives "null" for a block without a registry name.
        return String.valueOf(state.func_177230_c().getRegistryName());
    }

    /** The mod's block with this registry name (any case), or an error naming the known ones. */
    private static Block block(String name) {
        // Looks only in the mod's namespace.
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(MODID, name));
        if (block == null) {
            throw new IllegalArgumentException("No block named " + name + "; the mod's blocks: " + names(ForgeRegistries.BLOCKS.getKeys()));
        }
        return block;
    }

    private static Item item(String name) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(MODID, name));
        if (item == null) {
            throw new IllegalArgumentException("No item named " + name + "; the mod's items: " + names(ForgeRegistries.ITEMS.getKeys()));
        }
        return item;
    }

    private static String names(Collection<ResourceLocation> keys) {
        // Keeps the mod's names and joins their paths; with no match the result is an empty
        // string.
        return keys.stream().filter(k -> k.func_110624_b().equals(MODID)).map(ResourceLocation::func_110623_a).collect(Collectors.joining(", "));
    }

    private static String describe(Ingredient ingredient) {
        ItemStack[] stacks = ingredient.func_193365_a();
        // An ingredient matching nothing, as an empty slot does, shows as "-". Alternatives are
        // joined by "|".
        return stacks.length == 0 ? "-" : Arrays.stream(stacks).map(ItemStack::toString).collect(Collectors.joining("|"));
    }

    /** Lists the registered recipes, or those whose id or output names the given name. */
    static void recipes(String name) {
        for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
            String output = recipe.func_77571_b().func_77973_b().getRegistryName().func_110623_a();
            // A given name is compared, ignoring case, to the path of the output item or of the
            // recipe id. Namespaces are not compared, so other mods' recipes can match too.
            if (name != null && !output.equalsIgnoreCase(name) && !recipe.getRegistryName().func_110623_a().equalsIgnoreCase(name)) {
                continue;
            }
            String shape = recipe instanceof ShapedRecipes ? "shaped " + ((ShapedRecipes) recipe).field_77576_b + "x" + ((ShapedRecipes) recipe).field_77577_c : "shapeless";
            System.out.println(recipe.getRegistryName() + ": " + shape + " -> " + recipe.func_77571_b() + " from "
                    + recipe.func_192400_c().stream().map(Example::describe).collect(Collectors.toList()));
        }
    }

    /** Builds the named entity, asks the render manager for its renderer and draws it once. */
    void render(String name) throws ReflectiveOperationException {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(MODID, name));
        if (entry == null) {
            throw new IllegalArgumentException("No entity named " + name + "; the mod's entities: " + names(ForgeRegistries.ENTITIES.getKeys()));
        }
        // The entity class needs a public constructor taking a World. The entity is never added to
        // the world.
        Entity entity = entry.getEntityClass().getConstructor(World.class).newInstance(world);
        entity.func_70012_b(0.5D, GROUND + 1, 0.5D, 0.0F, 0.0F);
        Minecraft minecraft = Minecraft.func_71410_x();
        // Both are cleared first, so a value found afterwards was left by this draw and not an
        // earlier one.
        minecraft.func_175602_ab().lastRenderedState = null;
        minecraft.func_175599_af().lastRenderedStack = null;
        Render<Entity> render = minecraft.func_175598_ae().func_78713_a(entity);
        render.func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        System.out.println(name + " (" + entry.getEntityClass().getSimpleName() + ") is drawn by " + render.getClass().getSimpleName());
        if (minecraft.func_175602_ab().lastRenderedState != null) {
            System.out.println("It drew the block " + minecraft.func_175602_ab().lastRenderedState);
        }
        if (minecraft.func_175599_af().lastRenderedStack != null) {
            System.out.println("It drew the item " + minecraft.func_175599_af().lastRenderedStack + " with the model " + minecraft.func_175599_af().lastRenderedModel.location);
        }
    }

    /**
     * With no arguments, loads the mod and shows the world. Actions: ignite BlockName (flint and
     * steel on the block placed in front of the player), throw ItemName (right-click, aiming 45
     * degrees down), mine BlockName, recipes [Name], render EntityName.
     */
    public static void main(String[] args) throws Exception {
        // Always the client side, so render has its renderers; every action shares this one load.
        Object loaded = loadMod(Side.CLIENT);
        Mod annotation = loaded.getClass().getAnnotation(Mod.class);
        System.out.println("Loaded mod " + annotation.modid() + " (" + annotation.name() + ") on the client side: " + names(ForgeRegistries.BLOCKS.getKeys()).split(", ").length
                + " blocks, " + (names(ForgeRegistries.ITEMS.getKeys()).split(", ").length) + " items, " + names(ForgeRegistries.ENTITIES.getKeys()).split(", ").length
                + " entities, " + ForgeRegistries.RECIPES.getKeys().size() + " recipes");
        String action = args.length > 0 ? args[0] : "";
        if (action.equals("recipes")) {
            // Recipes need no world, so this returns before building one.
            recipes(args.length > 1 ? args[1] : null);
            return;
        }
        Example example = new Example();
        Map<BlockPos, IBlockState> before = example.snapshot();
        BlockPos pos = new BlockPos(0, GROUND + 1, 0);
        if (action.equals("ignite")) {
            example.place(block(args[1]), pos);
            // The snapshot is retaken after placing, so the report shows only what followed, not
            // the placed block. Mine does the same.
            before = example.snapshot();
            System.out.println("Flint and steel on " + args[1] + " at " + pos + ": " + (example.useOn(pos, new ItemStack(Items.field_151033_d)) ? "used" : "nothing happened"));
        } else if (action.equals("throw")) {
            // Set before the throw, so the item reads this pitch when used.
            example.player.field_70125_A = 45.0F;
            ItemStack left = example.throwItem(item(args[1]));
            System.out.println("Threw " + args[1] + " from " + example.player.field_70165_t + ", " + example.player.field_70163_u + ", " + example.player.field_70161_v + "; in hand: " + left);
        } else if (action.equals("mine")) {
            example.place(block(args[1]), pos);
            before = example.snapshot();
            example.mine(pos);
            System.out.println("Mined " + args[1] + " at " + pos);
        } else if (action.equals("render")) {
            // Returns before ticking, so nothing is reported.
            example.render(args[1]);
            return;
        } else if (!action.isEmpty()) {
            throw new IllegalArgumentException("Unknown action " + action + "; use ignite, throw, mine, recipes or render");
        } else {
            System.out.println("Flat world: " + before.size() + " blocks, ground at y = " + GROUND + ", player " + example.player.func_70005_c_()
                    + " at " + example.player.field_70165_t + ", " + example.player.field_70163_u + ", " + example.player.field_70161_v);
        }
        // 3000 ticks is two and a half minutes of game time at 20 ticks a second. Anything still
        // going then is reported as it stands.
        int ticks = example.tickUntilStill(3000);
        System.out.println("Ticked " + ticks + " ticks");
        example.report(before);
    }
}
