package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The host's part, which Forge and Minecraft play in the game: it loads the mod, builds a small
 * flat world around the origin with one player, performs one player action and prints what
 * changed. Run with no arguments it loads the mod and shows the world.
 */
public class Example {
    /** The mod's @Mod class, as Forge finds it. */
    public static final String MOD_CLASS = "ru.CalvaZa.TooMuchTNT.TooMuchTNT";
    /** Half the width of the flat world; its ground is grass at y = 63 over dirt, stone and bedrock. */
    public static final int RADIUS = 24;
    public static final int GROUND = 63;

    private static Object mod;

    public final WorldServer world;
    public final EntityPlayerMP player;

    public Example() {
        MinecraftServer server = new MinecraftServer();
        this.world = new WorldServer(server);
        server.field_71305_c = new WorldServer[] {world};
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
        player.func_70012_b(0.5D, GROUND + 1, 8.5D, 180.0F, 0.0F);
        world.func_72838_d(player);
    }

    /**
     * Loads the mod as Forge does, once: builds its @Mod class, fills its @Mod.Instance field and calls its
     * @Mod.EventHandler methods for pre-initialisation, then initialisation, on the given side; on the client
     * the render manager then builds every registered renderer.
     */
    public static synchronized Object loadMod(Side side) throws ReflectiveOperationException {
        if (mod != null) {
            return mod;
        }
        Class<?> modClass = Class.forName(MOD_CLASS);
        Mod annotation = modClass.getAnnotation(Mod.class);
        Object instance = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
        }
        Loader.setActiveModId(annotation.modid());
        try {
            callHandlers(modClass, instance, new FMLPreInitializationEvent(side));
            callHandlers(modClass, instance, new FMLInitializationEvent(side));
        } finally {
            Loader.setActiveModId("minecraft");
        }
        if (side.isClient()) {
            RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
            RenderingRegistry.loadEntityRenderers(manager, manager.field_78729_o);
        }
        mod = instance;
        return instance;
    }

    private static void callHandlers(Class<?> modClass, Object instance, Object event) throws ReflectiveOperationException {
        for (Method method : modClass.getDeclaredMethods()) {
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
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F)) {
            return true;
        }
        return !stack.func_190926_b() && stack.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F) == net.minecraft.util.EnumActionResult.SUCCESS;
    }

    /** Right-clicks in the air holding one of the item, facing the way the player looks; returns what is left in hand. */
    public ItemStack throwItem(Item item) {
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
        ActionResult<ItemStack> result = item.func_77659_a(world, player, EnumHand.MAIN_HAND);
        player.func_184611_a(EnumHand.MAIN_HAND, result.func_188398_b());
        return result.func_188398_b();
    }

    /** Breaks the block as a player's mining does: cleared, told it was broken, then harvested. */
    public void mine(BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (world.func_175698_g(pos)) {
            block.func_176206_d(world, pos, state);
            block.func_180657_a(world, player, pos, state, null, player.func_184614_ca());
        }
    }

    /** Ticks the world until nothing has moved, changed or smoked for twenty ticks, at most maxTicks; returns the ticks run. */
    public int tickUntilStill(int maxTicks) {
        int quiet = 0;
        int ticks = 0;
        while (ticks < maxTicks && quiet < 20) {
            int changes = world.blockChanges;
            int particles = world.particleCounts.values().stream().mapToInt(Integer::intValue).sum();
            int count = world.field_72996_f.size();
            world.func_72835_b();
            ++ticks;
            boolean moved = false;
            for (Entity e : world.field_72996_f) {
                moved |= e.field_70165_t != e.field_70169_q || e.field_70163_u != e.field_70167_r || e.field_70161_v != e.field_70166_s;
            }
            boolean active = moved || changes != world.blockChanges || count != world.field_72996_f.size()
                    || particles != world.particleCounts.values().stream().mapToInt(Integer::intValue).sum();
            quiet = active ? 0 : quiet + 1;
        }
        return ticks;
    }

    /** The blocks now set, by position. */
    public Map<BlockPos, IBlockState> snapshot() {
        return new HashMap<>(world.blockMap());
    }

    /** Prints how the blocks changed against the snapshot, the entities alive and the items lying about. */
    public void report(Map<BlockPos, IBlockState> before) {
        Map<String, Integer> removed = new TreeMap<>();
        Map<String, Integer> added = new TreeMap<>();
        Map<BlockPos, IBlockState> after = world.blockMap();
        for (Map.Entry<BlockPos, IBlockState> e : before.entrySet()) {
            IBlockState now = after.get(e.getKey());
            if (!e.getValue().equals(now)) {
                removed.merge(name(e.getValue()), 1, Integer::sum);
                if (now != null) {
                    added.merge(name(now), 1, Integer::sum);
                }
            }
        }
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
        return String.valueOf(state.func_177230_c().getRegistryName());
    }

    public static void main(String[] args) throws Exception {
        Object loaded = loadMod(Side.CLIENT);
        Mod annotation = loaded.getClass().getAnnotation(Mod.class);
        System.out.println("Loaded mod " + annotation.modid() + " (" + annotation.name() + ") on the client side");
        Example example = new Example();
        Map<BlockPos, IBlockState> before = example.snapshot();
        System.out.println("Flat world: " + before.size() + " blocks, ground at y = " + GROUND + ", player " + example.player.func_70005_c_()
                + " at " + example.player.field_70165_t + ", " + example.player.field_70163_u + ", " + example.player.field_70161_v);
        int ticks = example.tickUntilStill(200);
        System.out.println("Ticked " + ticks + " ticks");
        example.report(before);
    }
}
