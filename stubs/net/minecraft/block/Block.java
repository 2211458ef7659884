// Stand-in for Minecraft's Block (with Forge's additions): holds only the members this mod calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    protected float field_149782_v;
    protected float field_149781_w;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected int field_149784_t;
    protected boolean field_149789_z;
    private String unlocalizedName = "";
    private CreativeTabs creativeTab;
    private final IBlockState defaultState;

    public Block(Material material, MapColor mapColor) {
        this.field_149764_J = material;
        this.field_181083_K = mapColor;
        // The default state has meta 0 and no properties; the game's Block builds its states from
        // createBlockState and lets a subclass set the default.
        this.defaultState = new BlockStateContainer.StateImplementation(this, 0, Collections.emptyMap());
    }

    public Block(Material material) {
        this(material, MapColor.field_151660_b);
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState func_176203_a(int meta) {
        // Nonzero meta gets a fresh state that keeps it, and the next method reads it back; the
        // game's base Block returns the default state for any meta and 0 for any state.
        return meta == 0 ? defaultState : new BlockStateContainer.StateImplementation(this, meta, Collections.emptyMap());
    }

    public int func_176201_c(IBlockState state) {
        return ((BlockStateContainer.StateImplementation) state).getMeta();
    }

    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    public boolean func_149662_c(IBlockState state) {
        // Follows the material here; the game's base Block answers true for every block.
        return field_149764_J.func_76218_k();
    }

    public boolean func_149730_j(IBlockState state) {
        return func_149662_c(state);
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    /** Hardness also lifts the blast resistance to at least five times itself, as in the game. */
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (this.field_149781_w < hardness * 5.0F) {
            this.field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return field_149782_v;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149715_a(float light) {
        this.field_149784_t = (int) (15.0F * light);
        return this;
    }

    public int func_149750_m(IBlockState state) {
        return field_149784_t;
    }

    public Block func_149675_a(boolean ticks) {
        this.field_149789_z = ticks;
        return this;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    /** Forge: how much a blast loses passing through this block. */
    public float getExplosionResistance(World world, BlockPos pos, Entity exploder, Explosion explosion) {
        return field_149781_w / 5.0F;
    }

    /** Forge: a blast clears the block, then tells it so. */
    public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
        world.func_175698_g(pos);
        func_180652_a(world, pos, explosion);
    }

    /** Forge: whether the state counts as leaves. */
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151584_j;
    }

    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos fromPos) {
    }

    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
    }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    }

    public boolean func_149659_a(Explosion explosion) {
        return true;
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    /** Drops each of quantityDropped items with the given chance, as item entities in the world. */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        int count = func_149745_a(world.field_73012_v);
        for (int i = 0; i < count; ++i) {
            if (world.field_73012_v.nextFloat() <= chance) {
                Item item = func_180660_a(state, world.field_73012_v, fortune);
                if (item != null && item != net.minecraft.init.Items.field_190931_a) {
                    func_180635_a(world, pos, new ItemStack(item, 1, func_180651_a(state)));
                }
            }
        }
    }

    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        // Only drops, with fortune 0; the game's version also counts the stat, adds exhaustion and
        // applies silk touch and the tool's fortune.
        func_176226_b(world, pos, state, 0);
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Unlike the game, there is no doTileDrops rule check and no pickup delay on the spawned
        // item.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
            double dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
            double dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, stack));
        }
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    /** Solid materials stop entities with a full cube; the rest let them through. */
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        // The game's base Block returns the state's bounding box whatever the material.
        return state.func_185904_a().func_76230_c() ? func_185496_a(state, world, pos) : null;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_181083_K;
    }

    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
    }

    @Override
    public String toString() {
        return "Block{" + getRegistryName() + "}";
    }
}
