/*
 * Runs a configurable explosion in two calls on one instance. Both calls share
 * affectedBlockPositions, replacedStates and the player push map, so doExplosionA must come first.
 * doExplosionA runs a strength-draining step loop once per face cell of a grid sized by
 * ExplosionConstants, replacing the block at the centre and collecting positions while strength
 * stays positive, then pushes living entities within twice the radius. doExplosionB plays the
 * sound and particles, then gives drops and the exploded callback from the states saved before
 * replacement. When isFlaming is set it also rewrites an area around the collected positions.
 * Every callback gets the one vanilla Explosion built at construction.
 */
package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityCubicTNTPrimed;

/**
 * State lives on the instance and its collections are never cleared, so each further call adds to
 * what earlier calls left.
 */
public class ExplosionCubicTNT
{
    /**
     * When true, doExplosionB ends with a pass that writes the state doExplosionA uses for
     * replaced blocks into a cube around each collected position, wherever its check passes; it
     * starts false.
     */
    public boolean isFlaming = false;

    /** whether destroyed blocks drop items */
    public boolean DropsBlocks = ExplosionConstants.DropsBlocks;

    /** does the explosion create particles and break the affected blocks */
    public boolean isSmoking = true;
    /** гладкость взрыва*/
    private int field_77289_h = ExplosionConstants.CubicTNTsmoothness;
    private Random explosionRNG;
    /**
     * The world both passes read and write; every block lookup, block write, entity query, sound
     * and particle goes through it.
     */
    private World worldObj;

    /**
     * Blast centre: the position every step of doExplosionA reads, the point entities are pushed
     * away from, and the origin for the sound and particle directions.
     */
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    /** The entity that caused this explosion.*/
    public Entity exploder;
    /** the explosion radius (actual range is 2x)*/
    public float explosionSize;
    /** list of all blockpos's affected by this explosion*/
    public List affectedBlockPositions;
    /** maps players to thier knockback vactors*/
    private Map field_77288_k;
    /** maps each block doExplosionA replaced to its state before, for the drops and callbacks */
    private Map replacedStates;
    /**
     * Vanilla Explosion mirroring this blast's world, exploder, centre and size; the resistance,
     * drop-chance and exploded callbacks all receive this one object.
     */
    private Explosion TNT;

    /**
     * The Explosion built here is the instance passed to the block and exploder callbacks.
     */
    public ExplosionCubicTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        // All three collections start empty; doExplosionA fills them, and doExplosionB and
        // func_77277_b read them.
        this.explosionRNG = new Random();
        this.affectedBlockPositions = new ArrayList();
        this.field_77288_k = new HashMap();
        this.replacedStates = new HashMap();
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        // Built after the fields are set, so it copies their final values. The size is copied as a
        // float, so doubling explosionSize later in doExplosionA does not change it. The two flags
        // passed are false and true, independent of isFlaming and isSmoking.
        this.TNT = new Explosion(worldObj,exploder,explosionX,explosionY,explosionZ,explosionSize,false,true);
    }

    /**
     * Does the first part of the explosion (destroy blocks)
     */
    public void doExplosionA()
    {
        // Keeps the size given at construction; explosionSize is doubled for the entity pass and
        // set back from this at the end, so doExplosionB sees the original value.
        float f = this.explosionSize;
        // Gathers positions without duplicates across all step loops before they are appended to
        // affectedBlockPositions.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;

        // Loops over an n by n by n grid, n being field_77289_h from
        // ExplosionConstants.CubicTNTsmoothness; with n of zero or less no loop body runs and
        // nothing is collected or replaced.
        for (i = 0; i < this.field_77289_h; ++i)
        {
            for (j = 0; j < this.field_77289_h; ++j)
            {
                for (k = 0; k < this.field_77289_h; ++k)
                {
                    // Only cells on the grid's outer faces pass, and each runs one step loop
                    // below. For n = 16 that is 16^3 - 14^3 = 4096 - 2744 = 1352 loops, so the
                    // cost grows with the square of n.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
                    {
                        double d0 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d1 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d2 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                        d0 /= d3;
                        d1 /= d3;
                        d2 /= d3;
                        // Starting strength is explosionSize times a random factor from 0.7 up to
                        // 1.3 drawn from the world's generator, so a size of 4 gives between 2.8
                        // and 5.2.
                        float f1 = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        double d4 = this.explosionX;
                        double d6 = this.explosionY;
                        double d8 = this.explosionZ;

                        // f2 = 0.3 never changes, and each pass takes 0.225 off the strength after
                        // its body, plus the costs below, so the loop always ends. With no other
                        // cost a strength of 4 runs 18 passes, since 4 - 17 * 0.225 = 0.175 is
                        // still positive.
                        for (float f2 = 0.3F; f1 > 0.0F; f1 -= f2 * 0.75F)
                        {
                            // d4, d6 and d8 are set to the centre before the loop and not changed
                            // inside it. Each pass therefore builds the position of the block
                            // containing the centre, and the set gets at most that one position
                            // per call.
                            BlockPos blockpos = new BlockPos(d4, d6, d8);
                            int l = MathHelper.func_76128_c(d4);
                            int i1 = MathHelper.func_76128_c(d6);
                            int j1 = MathHelper.func_76128_c(d8);
                            // Read again on every pass, so once the block has been replaced, later
                            // passes of this loop and of the following loops see the new state.
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Two listed blocks and the material field_151590_u take the else
                            // branch and cost strength by resistance. Every other state is handled
                            // inside, where only a material other than field_151579_a costs
                            // strength and gets replaced.
                            if (iblockstate.func_177230_c() != Blocks.field_150357_h &&
                                    iblockstate.func_177230_c() != Blocks.field_150343_Z &&
                                        iblockstate.func_185904_a() != Material.field_151590_u)
                            {
                                // Any other non-air block is set to the same state used at line
                                // 128 right here, during the ray pass. Later steps in this pass
                                // read the block after that replacement; doExplosionB gets the
                                // state from before it.
                                if (iblockstate.func_185904_a() != Material.field_151579_a)
                                {
                                    if (this.exploder != null)
                                    {
                                        this.exploder.func_180428_a(this.TNT,this.worldObj,blockpos,iblockstate);
                                    }
                                    else
                                    {
                                        iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity) null, this.TNT);
                                    }
                                    // A replaced block costs a flat 1.3 * 0.3 = 0.39 whatever its
                                    // resistance, so a strength of 4 is left at 3.61 before the
                                    // loop's own 0.225.
                                    f1 -= 1.3F * f2;
                                    // Saves the state read before this pass's write, keyed by
                                    // position; a later put for the same position overwrites it.
                                    // doExplosionB takes drops and callbacks from this saved state
                                    // because by then the world holds the replacement.
                                    this.replacedStates.put(blockpos, iblockstate);
                                    this.worldObj.func_175656_a(blockpos, Blocks.field_150350_a.func_176223_P());

                                }
                            }
                            else
                            {
                                // Resistance comes from the exploder when there is one, otherwise
                                // from the block itself; both are given the vanilla Explosion.
                                float ff = (this.exploder != null ? this.exploder.func_180428_a(this.TNT,this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity) null, this.TNT));
                                // Costs (resistance + 0.3) * 0.3. For a resistance of 10 that is
                                // 3.09, so a strength of 4 drops to 0.91, then to 0.685 after the
                                // loop step, and the next such pass ends the loop.
                                f1 -= (ff + 0.3F) * f2;
                            }

                            // Collected only while strength stays positive and, with an exploder,
                            // only when its func_174816_a returns true for this state and
                            // strength. A block replaced on a pass that drives strength to zero or
                            // below is not collected, so doExplosionB gives it no drop or
                            // callback.
                            if (f1 > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, blockpos, iblockstate, f1)))
                            {
                                hashset.add(blockpos);
                            }
                        }
                    }
                }
            }
        }

        // Appends without clearing, so calling doExplosionA twice on one instance lists positions
        // twice.
        this.affectedBlockPositions.addAll(hashset);
        // Entity range is twice the given radius; the original size is restored at the end of the
        // method.
        this.explosionSize *= 2;
        // i, j and k are reused here as min x, max x and min y; l2, j2 and k2 are max y, min z and
        // max z. With a doubled size of 8 and x = 10.5 the x bounds are floor(1.5) = 1 and
        // floor(19.5) = 19, one block of margin each side.
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int l2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int k2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // The box is built in min x, min y, min z, max x, max y, max z order, and the exploder is
        // passed as the first argument.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)j2, (double)j, (double)l2, (double)k2));

                Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

                for (int i2 = 0; i2 < list.size(); ++i2)
                {
                    Entity entity = (Entity)list.get(i2);
                    // Distance scaled by the doubled size: 0 at the centre and 1 at the edge. The
                    // box is a cube, so entities in its corners beyond the radius fail the check
                    // below.
                    double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

                    if (d5 <= 1.0D)
                    {
                    // Offset from the centre to the entity, with func_70047_e added to its y
                    // coordinate.
                    double d7 = entity.field_70165_t - this.explosionX;
                    double d9 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                    double d10 = entity.field_70161_v - this.explosionZ;
                    double d11 = (double)MathHelper.func_76133_a(d7 * d7 + d9 * d9 + d10 * d10);

                    // A zero offset would divide by zero, so an entity exactly at the centre point
                    // is skipped and gets no push.
                    if (d11 != 0.0D)
                        {
                            d7 /= d11;
                            d9 /= d11;
                            d10 /= d11;
                                // Scale factor from the world for the centre and the entity's box,
                                // applied to the push strength below.
                                double d12 = (double) this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                            // Push strength falls linearly with distance: at half the range with a
                            // factor of 1 it is 0.5 * 1 / 8 = 0.0625.
                            double d13 = (1.0D - d5) * d12 / 8.0D;

                        // Only living entities are pushed; other entities in range get nothing.
                        // The strength added to motion is first passed through
                        // EnchantmentProtection.func_92092_a with this entity.
                        if (entity instanceof EntityLivingBase)
                        {
                            double d15 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d13);
                            entity.field_70159_w += d7 * d15;
                            entity.field_70181_x += d9 * d15;
                            entity.field_70179_y += d10 * d15;

                            if (entity instanceof EntityPlayer)
                            {
                                // Players are recorded with the strength before that adjustment,
                                // and a second call replaces a player's earlier entry.
                                this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d7 * d13, d9 * d13, d10 * d13));
                            }
                        }
                    }
                }
            }
        // Must run so that doExplosionB's particle choice, particle speed and drop chance use the
        // original size; if anything above throws, the size stays doubled.
        this.explosionSize = f;

    }

    /**
     * Does the second part of the explosion (sound, particles, drop spawn)
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // Played at the centre with volume 0.5 and pitch (1 + (a - b) * 0.2) * 0.7 from two random
        // floats, so the pitch falls between 0.56 and 0.84.
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 0.5F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
        // Uses the size restored at the end of doExplosionA: a blast of size 2 or more with
        // isSmoking set shows EXPLOSION_HUGE, and any other case shows EXPLOSION_LARGE.
        if (this.explosionSize >= 2.0F && this.isSmoking)
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.explosionX, this.explosionY, this.explosionZ, 1D, 0.0D, 0.0D, new int[0]);
        }
        else
        {
            this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.explosionX, this.explosionY, this.explosionZ, 1D, 0.0D, 0.0D, new int[0]);
        }

        Iterator iterator;
        BlockPos blockpos;

        // Particles, drops and exploded callbacks all sit behind isSmoking, which starts true.
        if (this.isSmoking)
        {
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // Prefers the state saved in doExplosionA; a position never replaced falls back to
                // what the world holds now.
                IBlockState iblockstate = this.replacedStates.containsKey(blockpos) ? (IBlockState)this.replacedStates.get(blockpos) : this.worldObj.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();

                // spawnParticles only controls particles; the drops and callbacks below happen
                // either way.
                if (spawnParticles)
                {
                    // A random point inside the block's cell, used for the particle position and
                    // direction.
                    double d1 = (double)((float)blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat());
                    double d2 = (double)((float)blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat());
                    double d3 = (double)((float)blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat());
                    double d4 = d1 - this.explosionX;
                    double d5 = d2 - this.explosionY;
                    double d6 = d3 - this.explosionZ;
                    double d7 = (double)MathHelper.func_76133_a(d4 * d4 + d5 * d5 + d6 * d6);
                    d4 /= d7;
                    d5 /= d7;
                    d6 /= d7;
                    // Particle speed falls with distance from the centre: 2 blocks away at size 4
                    // gives 0.5 / (0.5 + 0.1) = 0.833, which is then scaled by a random factor
                    // from 0.3 up to 1.3.
                    double d8 = 0.5D / (d7 / (double)this.explosionSize + 0.1D);
                    d8 *= (double)(this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
                    d4 *= d8;
                    d5 *= d8;
                    d6 *= d8;
                    // The puff is placed halfway between the random point and the centre, and the
                    // smoke at the point itself; both move with the same velocity.
                    this.worldObj.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, (d1 + this.explosionX * 1.0D) / 2.0D, (d2 + this.explosionY * 1.0D) / 2.0D, (d3 + this.explosionZ * 1.0D) / 2.0D, d4, d5, d6, new int[0]);
                    this.worldObj.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d1, d2, d3, d4, d5, d6, new int[0]);
                }

                // A block replaced in doExplosionA is checked, dropped and told of the blast as
                // the state it had before.
                if (iblockstate.func_185904_a() != Material.field_151579_a)
                {
                    // Drops only when DropsBlocks is set and the block's func_149659_a accepts the
                    // vanilla Explosion. The chance passed is 1 / explosionSize, so 0.25 at size
                    // 4, with 0 as the last argument.
                    if (this.DropsBlocks && block.func_149659_a(TNT))
                    {
                        block.func_180653_a(this.worldObj,blockpos,iblockstate,1.0F / this.explosionSize,0);
                        }
                    // Called for each collected position whose saved or current state's material
                    // isn't field_151579_a, whether or not it dropped anything.
                    block.onBlockExploded(this.worldObj, blockpos, this.TNT);
                }
            }
        }

        // clears a 5x5x5 area around every affected block that is already air
        if (this.isFlaming)
        {

            // Walks the same list after the pass above has run, so it reads the world as that pass
            // left it.
            iterator = this.affectedBlockPositions.iterator();

            while (iterator.hasNext())
            {
                blockpos = (BlockPos)iterator.next();
                // Offsets -2 to +2 on x are precomputed here; the y and z offsets are written into
                // each row.
                int p2left = blockpos.func_177958_n() - 2;
                int p1left = blockpos.func_177958_n() - 1;
                int xpos = blockpos.func_177958_n();
                int p1right = blockpos.func_177958_n() + 1;
                int p2right = blockpos.func_177958_n() + 2;
                int ypos = blockpos.func_177956_o();
                int zpos = blockpos.func_177952_p();
                // A copy of the collected position; every row below re-reads its state before
                // writing.
                BlockPos nblockpos = new BlockPos(xpos, ypos, zpos);
                // The same state doExplosionA writes into replaced blocks; every write in this
                // pass uses it through B.
                IBlockState fire = Blocks.field_150350_a.func_176223_P();
                IBlockState firebase = Blocks.field_150347_e.func_176223_P();


                // Each row writes five blocks along x and runs only if the block at the collected
                // position has material field_151579_a at that moment. Rows cover y - 2 to y + 2
                // and z - 2 to z + 2, so a position at (10, 64, 5) reaches x 8 to 12, y 62 to 66
                // and z 3 to 7.
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 2, zpos - 2), fire);
                    B(new BlockPos(p1left, ypos - 2, zpos - 2), fire);
                    B(new BlockPos(xpos, ypos - 2, zpos - 2), fire);
                    B(new BlockPos(p1right, ypos - 2, zpos - 2), fire);
                    B(new BlockPos(p2right, ypos - 2, zpos - 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos - 2, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos - 2, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos - 2, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 2, zpos), fire);
                    B(new BlockPos(p1left, ypos - 2, zpos), fire);
                    B(new BlockPos(xpos, ypos - 2, zpos), fire);
                    B(new BlockPos(p1right, ypos - 2, zpos), fire);
                    B(new BlockPos(p2right, ypos - 2, zpos), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 2, zpos + 1), fire);
                    B(new BlockPos(p1left, ypos - 2, zpos + 1), fire);
                    B(new BlockPos(xpos, ypos - 2, zpos + 1), fire);
                    B(new BlockPos(p1right, ypos - 2, zpos + 1), fire);
                    B(new BlockPos(p2right, ypos - 2, zpos + 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 2, zpos + 2), fire);
                    B(new BlockPos(p1left, ypos - 2, zpos + 2), fire);
                    B(new BlockPos(xpos, ypos - 2, zpos + 2), fire);
                    B(new BlockPos(p1right, ypos - 2, zpos + 2), fire);
                    B(new BlockPos(p2right, ypos - 2, zpos + 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {

                    B(new BlockPos(p2left, ypos - 1, zpos - 2), fire);
                    B(new BlockPos(p1left, ypos - 1, zpos - 2), fire);
                    B(new BlockPos(xpos, ypos - 1, zpos - 2), fire);
                    B(new BlockPos(p1right, ypos - 1, zpos - 2), fire);
                    B(new BlockPos(p2right, ypos - 1, zpos - 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos - 1, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos - 1, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos - 1, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos - 1, zpos), fire);
                    B(new BlockPos(p1left, ypos - 1, zpos), fire);
                    B(new BlockPos(xpos, ypos - 1, zpos), fire);
                    B(new BlockPos(p1right, ypos - 1, zpos), fire);
                    B(new BlockPos(p2right, ypos - 1, zpos), fire);

                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos - 1, zpos + 1), fire);
                    B(new BlockPos(p1left, ypos - 1, zpos + 1), fire);
                    B(new BlockPos(xpos, ypos - 1, zpos + 1), fire);
                    B(new BlockPos(p1right, ypos - 1, zpos + 1), fire);
                    B(new BlockPos(p2right, ypos - 1, zpos + 1), fire);

                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos - 1, zpos + 2), fire);
                    B(new BlockPos(p1left, ypos - 1, zpos + 2), fire);
                    B(new BlockPos(xpos, ypos - 1, zpos + 2), fire);
                    B(new BlockPos(p1right, ypos - 1, zpos + 2), fire);
                    B(new BlockPos(p2right, ypos - 1, zpos + 2), fire);

                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    // Rows at the collected position's own height, still gated by the same check.
                    B(new BlockPos(p2left, ypos, zpos - 2), fire);
                    B(new BlockPos(p1left, ypos, zpos - 2), fire);
                    B(new BlockPos(xpos, ypos, zpos - 2), fire);
                    B(new BlockPos(p1right, ypos, zpos - 2), fire);
                    B(new BlockPos(p2right, ypos, zpos - 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    // This row writes the collected position itself, so the checks for all later
                    // rows read the state just written there.
                    B(new BlockPos(p2left, ypos, zpos), fire);
                    B(new BlockPos(p1left, ypos, zpos), fire);
                    B(new BlockPos(xpos, ypos, zpos), fire);
                    B(new BlockPos(p1right, ypos, zpos), fire);
                    B(new BlockPos(p2right, ypos, zpos), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos, zpos + 1), fire);
                    B(new BlockPos(p1left, ypos, zpos + 1), fire);
                    B(new BlockPos(xpos, ypos, zpos + 1), fire);
                    B(new BlockPos(p1right, ypos, zpos + 1), fire);
                    B(new BlockPos(p2right, ypos, zpos + 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos, zpos + 2), fire);
                    B(new BlockPos(p1left, ypos, zpos + 2), fire);
                    B(new BlockPos(xpos, ypos, zpos + 2), fire);
                    B(new BlockPos(p1right, ypos, zpos + 2), fire);
                    B(new BlockPos(p2right, ypos, zpos + 2), fire);
                }

                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 1, zpos - 2), fire);
                    B(new BlockPos(p1left, ypos + 1, zpos - 2), fire);
                    B(new BlockPos(xpos, ypos + 1, zpos - 2), fire);
                    B(new BlockPos(p1right, ypos + 1, zpos - 2), fire);
                    B(new BlockPos(p2right, ypos + 1, zpos - 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos + 1, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos + 1, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos + 1, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 1, zpos), fire);
                    B(new BlockPos(p1left, ypos + 1, zpos), fire);
                    B(new BlockPos(xpos, ypos + 1, zpos), fire);
                    B(new BlockPos(p1right, ypos + 1, zpos), fire);
                    B(new BlockPos(p2right, ypos + 1, zpos), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 1, zpos + 1), fire);
                    B(new BlockPos(p1left, ypos + 1, zpos + 1), fire);
                    B(new BlockPos(xpos, ypos + 1, zpos + 1), fire);
                    B(new BlockPos(p1right, ypos + 1, zpos + 1), fire);
                    B(new BlockPos(p2right, ypos + 1, zpos + 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 1, zpos + 2), fire);
                    B(new BlockPos(p1left, ypos + 1, zpos + 2), fire);
                    B(new BlockPos(xpos, ypos + 1, zpos + 2), fire);
                    B(new BlockPos(p1right, ypos + 1, zpos + 2), fire);
                    B(new BlockPos(p2right, ypos + 1, zpos + 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 2, zpos - 2), fire);
                    B(new BlockPos(p1left, ypos + 2, zpos - 2), fire);
                    B(new BlockPos(xpos, ypos + 2, zpos - 2), fire);
                    B(new BlockPos(p1right, ypos + 2, zpos - 2), fire);
                    B(new BlockPos(p2right, ypos + 2, zpos - 2), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos + 2, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(p1left, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(xpos, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(p1right, ypos + 2, zpos - 1), fire);
                    B(new BlockPos(p2right, ypos + 2, zpos - 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 2, zpos), fire);
                    B(new BlockPos(p1left, ypos + 2, zpos), fire);
                    B(new BlockPos(xpos, ypos + 2, zpos), fire);
                    B(new BlockPos(p1right, ypos + 2, zpos), fire);
                    B(new BlockPos(p2right, ypos + 2, zpos), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    B(new BlockPos(p2left, ypos + 2, zpos + 1), fire);
                    B(new BlockPos(p1left, ypos + 2, zpos + 1), fire);
                    B(new BlockPos(xpos, ypos + 2, zpos + 1), fire);
                    B(new BlockPos(p1right, ypos + 2, zpos + 1), fire);
                    B(new BlockPos(p2right, ypos + 2, zpos + 1), fire);
                }
                if (this.worldObj.func_180495_p(nblockpos).func_185904_a() == Material.field_151579_a)
                {
                    // The final row; its write at x + 2, y + 2, z + 2 is the last one for this
                    // position before the next collected position.
                    B(new BlockPos(p2left, ypos + 2, zpos + 2), fire);
                    B(new BlockPos(p1left, ypos + 2, zpos + 2), fire);
                    B(new BlockPos(xpos, ypos + 2, zpos + 2), fire);
                    B(new BlockPos(p1right, ypos + 2, zpos + 2), fire);
                    B(new BlockPos(p2right, ypos + 2, zpos + 2), fire);
                }

            }
        }
    }
    /**
     * Writes the state at pos in worldObj and returns the result of func_175656_a; the flaming
     * pass ignores that result.
     */
    public boolean B(BlockPos pos, IBlockState state)
    {
        return this.worldObj.func_175656_a(pos, state);
    }
    /**
     * maps players to thier knockback vactors*/
    public Map func_77277_b()
    {
        // Returns the map object itself, not a copy: it is empty before doExplosionA, and changes
        // made through it change this instance.
        return this.field_77288_k;
    }
    /**
     * Resolves who gets credit: null without an exploder, the result of func_94083_c for an
     * EntityCubicTNTPrimed, the exploder itself if it is living, and null otherwise.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityCubicTNTPrimed ? ((EntityCubicTNTPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
}
