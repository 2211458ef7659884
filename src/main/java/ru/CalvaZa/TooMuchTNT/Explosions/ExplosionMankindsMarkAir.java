/*
 * Destroys blocks and clears a large region around a point, in two calls that share state.
 * doExplosionA casts rays from the centre toward each cell on the outer shell of a grid with
 * field_77289_h cells per side, collects every BlockPos a ray reaches with strength left into
 * affectedBlockPositions, and changes the velocity of living entities within twice explosionSize.
 * doExplosionB walks that list twice: first each block whose material differs from
 * Material.field_151579_a may drop items and then reacts through the TNT Explosion object, then
 * each listed position whose material matches that constant has airState written through B over a
 * box 21 blocks in x and 11 in z, from its own level up to 11 levels above. doExplosionB only
 * reads what doExplosionA stored, so A must run first or B finds an empty list. isSmoking and
 * isFlaming switch the two passes of doExplosionB on and off independently, while func_77277_b and
 * func_94613_c expose the per-player vectors and the resolved exploder.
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Primed.EntityMankindsMarkPrimed;

/**
 * Each instance holds the state of one blast: the world, centre, size and exploder are stored by
 * the constructor, doExplosionA fills affectedBlockPositions and field_77288_k, and doExplosionB
 * consumes the list. Nothing resets the collections, so an instance is meant to go through one
 * A-then-B sequence; running A again appends a second batch of positions to the same list.
 */
public class ExplosionMankindsMarkAir {
	/**
	 * Number of sample points per grid side for ray casting, copied from
	 * ExplosionConstants.HouseTNTsmoothness when the instance is created, so later changes to that
	 * constant do not affect existing instances. Only shell cells cast rays, which gives n^3 -
	 * (n-2)^3 rays for n of 2 or more: n = 16 gives 4096 - 2744 = 1352 rays and n = 2 gives the 8
	 * corners. With n of 0 or less the loops never run and no block is collected; with n = 1 the
	 * index divisor is 0 and the direction components become NaN.
	 */
	private int field_77289_h = ExplosionConstants.HouseTNTsmoothness;
	private Random explosionRNG = new Random();
	/**
	 * Controls the second pass of doExplosionB, the airState writes. It is public and starts true,
	 * so callers that want only block destruction must clear it before calling doExplosionB.
	 */
	public boolean isFlaming = true;
	/**
	 * Copied from the config when the instance is built. It only decides whether item drops are
	 * attempted in doExplosionB; onBlockExploded is called on each solid affected block whether
	 * this is true or false.
	 */
	public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
	/**
	 * Controls the first pass of doExplosionB. When false, neither drops nor onBlockExploded
	 * happen, but the isFlaming pass still runs over the same positions.
	 */
	public boolean isSmoking = true;
	/**
	 * Set once by the constructor; every block read, block write, entity query and random draw in
	 * this class goes through it.
	 */
	private World worldObj;
	/**
	 * The centre of the blast. doExplosionA starts every ray here and measures entity offsets from
	 * here; the flaming pass of doExplosionB ignores it and works from each affected BlockPos
	 * alone.
	 */
	public double explosionX;
	public double explosionY;
	public double explosionZ;
	/**
	 * May be null, and doExplosionA checks for that. When set, it replaces the block's own
	 * explosion resistance and may veto each position during ray casting, is passed to the entity
	 * query, and is what func_94613_c inspects.
	 */
	public Entity exploder;
	/**
	 * Scales ray strength in doExplosionA, is doubled there for the entity phase and restored
	 * afterwards, and is the divisor of the drop chance in doExplosionB.
	 */
	public float explosionSize;
	/**
	 * Raw list of BlockPos, public and never cleared by this class. doExplosionA appends to it
	 * with addAll, and doExplosionB iterates it in both passes; every element is cast to BlockPos
	 * there, so anything else placed in it from outside fails with a ClassCastException.
	 */
	public List affectedBlockPositions = new ArrayList();
	/**
	 * Maps each EntityPlayer found in the entity phase of doExplosionA to a Vec3d built from its
	 * direction and d10. A second put for the same player replaces the first, and func_77277_b
	 * returns this same map, not a copy.
	 */
	private Map field_77288_k = new HashMap();
	
	/**
	 * The constructor builds TNT after it assigns worldObj, exploder, the three coordinates and
	 * explosionSize, so TNT takes those values. Assigning those fields afterwards does not rebuild
	 * it. TNT is the
	 * Explosion handed to each block in the first pass, both to func_149659_a and to
	 * onBlockExploded.
	 */
	private Explosion TNT;

    /**
     * Only stores the inputs and builds TNT; no rays are cast and no block or entity is touched
     * until doExplosionA and doExplosionB are called.
     */
    public ExplosionMankindsMarkAir(World worldIn, Entity entityIn, double explosionXIn, double explosionYIn, double explosionZIn, float explosionSizeIn)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = explosionSizeIn;
        this.explosionX = explosionXIn;
        this.explosionY = explosionYIn;
        this.explosionZ = explosionZIn;
        // The two booleans go to the vanilla Explosion constructor as its flaming and smoking
        // flags; they are separate from this class's own isFlaming and isSmoking, which are the
        // only flags doExplosionB reads.
        this.TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, false, true);
    }

    /**
     * Collects the blocks caught in the blast and computes knockback for nearby living entities
     */
    public void doExplosionA() {
        // Saved because explosionSize is doubled for the entity search below and must be put back
        // at the end; if any call in between throws, the method exits with explosionSize still
        // doubled.
        float originalSize = explosionSize;
        // Collects ray hits so a position reached by several rays is stored once per call. A
        // HashSet has no fixed iteration order, so the order positions enter
        // affectedBlockPositions, and thus the order doExplosionB processes them, is not the ray
        // order.
        HashSet hashset = new HashSet();
        int i;
        int j;
        int k;
        double d0;
        double d1;
        double d2;
        double d3;
        double d4;
        double d5;

        // The three loops visit every cell of an n by n by n grid, n being field_77289_h, but only
        // cells on the outer shell go on to cast a ray; interior cells are skipped by the test
        // below.
        for (i = 0; i < this.field_77289_h; ++i) {
            for (j = 0; j < this.field_77289_h; ++j) {
                for (k = 0; k < this.field_77289_h; ++k) {
                    // A cell is on the shell when any index is 0 or n-1. For n = 16 that keeps
                    // 1352 of the 4096 cells, spread over the six faces so the rays point in all
                    // directions.
                    if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1) {
                        // Maps an index from 0..n-1 onto -1..1. With n = 16: i = 0 gives -1, i =
                        // 15 gives 1, and i = 5 gives 5/15*2-1, about -0.333. The same mapping is
                        // applied to j and k.
                        double d6 = (double)((float)i / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d7 = (double)((float)j / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        double d8 = (double)((float)k / ((float)this.field_77289_h - 1.0F) * 2.0F - 1.0F);
                        // On the shell at least one component is exactly -1 or 1, so for n of 2 or
                        // more d9 is at least 1 and the three divisions below never divide by
                        // zero. For the corner (-1,-1,-1), d9 is the square root of 3, about
                        // 1.732.
                        double d9 = Math.sqrt(d6 * d6 + d7 * d7 + d8 * d8);
                        // After the three divisions the direction has length 1, so each step of f1
                        // moves the sample point exactly 0.3 blocks. The corner (-1,-1,-1) becomes
                        // about (-0.577,-0.577,-0.577).
                        d6 /= d9;
                        d7 /= d9;
                        d8 /= d9;
                        // Each ray gets its own strength between 0.7 and 1.3 times explosionSize,
                        // drawn from the world's field_73012_v random source. For explosionSize 4
                        // that is 2.8 up to just under 5.2, so rays of equal direction can reach
                        // different distances.
                        float f = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                        // Every ray restarts at the exact centre; d0, d1 and d2 are then advanced
                        // along the ray inside the loop.
                        d0 = this.explosionX;
                        d1 = this.explosionY;
                        d2 = this.explosionZ;

                        // f1 stays 0.3; each step costs 0.225 of strength plus any resistance
                        // taken inside the body. Example: f = 4 through cells that cost nothing
                        // extra runs while 4 - 0.225*(n-1) is above 0, which is 18 steps, the last
                        // one sampled 17*0.3 = 5.1 blocks from the centre.
                        for (float f1 = 0.3F; f > 0.0F; f -= f1 * 0.75F) {
                            // BlockPos built from doubles floors each coordinate, so a sample at
                            // (10.5, 64.2, -3.7) lands in block (10, 64, -4); several consecutive
                            // samples usually fall in the same block, which the HashSet later
                            // collapses.
                            BlockPos blockpos = new BlockPos(d0, d1, d2);
                            MathHelper.func_76128_c(d0);
                            MathHelper.func_76128_c(d1);
                            MathHelper.func_76128_c(d2);
                            IBlockState iblockstate = this.worldObj.func_180495_p(blockpos);

                            // Cells whose material is Material.field_151579_a cost only the fixed
                            // per-step amount; any other material also subtracts its resistance.
                            if (iblockstate.func_185904_a() != Material.field_151579_a) {
                                // With an exploder set, the exploder's func_180428_a supplies the
                                // resistance for this block; otherwise the block's own
                                // getExplosionResistance is used with a null entity, in both cases
                                // against TNT rather than this object.
                                float f2 = this.exploder != null ? this.exploder.func_180428_a(TNT, this.worldObj, blockpos, iblockstate) : iblockstate.func_177230_c().getExplosionResistance(this.worldObj, blockpos, (Entity)null, TNT);
                                // The cost is (resistance + 0.3) * 0.3. A resistance of 10 removes
                                // 3.09 of strength in one step, which is why strong blocks end
                                // rays quickly.
                                f -= (f2 + 0.3F) * f1;
                            }

                            // The position is kept only if strength is still positive after this
                            // cell's resistance, so the block that finally stops a ray is not
                            // collected. When an exploder is set, its func_174816_a receives the
                            // remaining strength and can refuse the position.
                            if (f > 0.0F && (this.exploder == null || this.exploder.func_174816_a(TNT, this.worldObj, blockpos, iblockstate, f))) {
                                hashset.add(blockpos);
                            }

                            // The point advances after the test, so the first sample of every ray
                            // is the centre block itself.
                            d0 += d6 * (double)f1;
                            d1 += d7 * (double)f1;
                            d2 += d8 * (double)f1;
                        }
                    }
                }
            }
        }

        // Appends rather than replaces, so positions from an earlier call on this instance stay in
        // the list and may appear twice.
        this.affectedBlockPositions.addAll(hashset);
        this.explosionSize *= 2.0F;
        // The box spans the centre plus and minus the doubled size plus one block, floored on each
        // axis. With explosionX = 10.5 and a doubled size of 8, x runs from floor(1.5) = 1 to
        // floor(19.5) = 19; the y and z bounds follow the same pattern.
        i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
        j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
        k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
        int i2 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
        int j2 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
        int k2 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
        // The query gets the exploder as its first argument together with the box built from the
        // six floored bounds; the entities it returns are then filtered by distanceRatio below.
        List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)j2, (double)j, (double)i2, (double)k2));
        // Centre as a vector, passed with each entity's box to the world's func_72842_a below.
        Vec3d vec3d = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

        // Index loop over the raw list; each element is cast to Entity before use.
        for (int l2 = 0; l2 < list.size(); ++l2) {
            Entity entity = (Entity)list.get(l2);
            // Divides the value from func_70011_f by the doubled size. With size 8, a value of 6
            // gives 0.75 and passes, while 10 gives 1.25 and the entity is skipped even though the
            // box contained it.
            double distanceRatio = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

            // The test is inclusive, so an entity at a ratio of exactly 1 is still handled.
            if (distanceRatio <= 1.0D) {
                // The offset runs from the centre to the entity, with func_70047_e() added to the
                // entity's y before subtracting explosionY, so the vertical part is taken from
                // that raised point rather than from the entity's base.
                d0 = entity.field_70165_t - this.explosionX;
                d1 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                d2 = entity.field_70161_v - this.explosionZ;
                d5 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

                // A zero d5 would make the three divisions below produce NaN, so entities giving a
                // zero d5 are skipped entirely.
                if (d5 != 0.0D) {
                    d0 /= d5;
                    d1 /= d5;
                    d2 /= d5;
                    d3 = (double)this.worldObj.func_72842_a(vec3d, entity.func_174813_aQ());
                    double d10 = 0.0D * d3;

                    // Only EntityLivingBase instances get a velocity change; other entities
                    // returned by the query are left as they are.
                    if (entity instanceof EntityLivingBase) {
                        d4 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d10);
                        // The three velocity fields each gain the direction component times d4, so
                        // the change points from the centre toward the entity.
                        entity.field_70159_w += d0 * d4;
                        entity.field_70181_x += d1 * d4;
                        entity.field_70179_y += d2 * d4;

                        // Players are also recorded in field_77288_k; the vector stored there uses
                        // d10 directly, not the d4 value applied to velocity.
                        if (entity instanceof EntityPlayer) {
                            this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d0 * d10, d1 * d10, d2 * d10));
                        }
                    }
                }
            }
        }

        // Puts back the value saved at the start so doExplosionB's drop chance uses the undoubled
        // size.
        this.explosionSize = originalSize;
    }


	/**
	 * Must follow doExplosionA, whose affectedBlockPositions list is its only input. The first
	 * pass, gated by isSmoking, lets blocks drop and react; the second, gated by isFlaming, clears
	 * large boxes above positions whose material matches Material.field_151579_a after that first
	 * pass.
	 */
	public void doExplosionB(boolean par1) {
		
		if ((explosionSize >= 2.0F) && (isSmoking));
		// Everything in the destruction pass, including the onBlockExploded calls, sits inside
		// this check, so with isSmoking false no block reacts to the blast.
		if (isSmoking) {
		// The list is walked as stored, so a position appended twice by repeated doExplosionA
		// calls is processed twice.
		Iterator iterator = this.affectedBlockPositions.iterator();

		while (iterator.hasNext()) {
			BlockPos blockpos = (BlockPos) iterator.next();
			IBlockState iblockstate = this.worldObj.func_180495_p(blockpos); // getBlockState
		    Block block = iblockstate.func_177230_c(); //func_177230_c = getBlock in  blockstate

			if (par1) {
				double d0 = blockpos.func_177958_n() + this.worldObj.field_73012_v.nextFloat(); //func_177958_n = GetX in BlockPos
				double d1 = blockpos.func_177956_o() + this.worldObj.field_73012_v.nextFloat(); //func_177956_o = GetY in BlockPos
				double d2 = blockpos.func_177952_p() + this.worldObj.field_73012_v.nextFloat(); //func_177952_p = GetZ in BlockPos
				double d3 = d0 - this.explosionX;
				double d4 = d1 - this.explosionY;
				double d5 = d2 - this.explosionZ;
				double d6 = MathHelper.func_76133_a(d3 * d3 + d4 * d4 + d5 * d5);
				d3 /= d6;
				d4 /= d6;
				d5 /= d6;
				double d7 = 0.5D / (d6 / this.explosionSize + 0.1D);
				d7 *= this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F;
				double push = d3 * d7;
				push = d4 * d7;
				push = d5 * d7;
			}

			// Positions whose material is Material.field_151579_a are skipped, so neither a drop
			// nor onBlockExploded happens there.
			if (iblockstate.func_185904_a() != Material.field_151579_a) { //func_185904_a = getMaterial in IBlockState
				// The && short-circuits, so with DropsBlocks false the block's func_149659_a(TNT)
				// is never asked.
				if (DropsBlocks && block.func_149659_a(TNT)) {
					// The chance is 1 / explosionSize: size 4 gives 0.25 and size 1 gives 1.0. A
					// size of 0 gives float Infinity rather than an exception. The state is read
					// again from the world at this point instead of reusing iblockstate.
					block.func_180653_a(this.worldObj, blockpos, this.worldObj.func_180495_p(blockpos), 1.0F / this.explosionSize, 0); // dropBlockAsItemWithChance
				}
				// Runs after the drop so the drop call still sees the block in place;
				// onBlockExploded receives TNT, the Explosion built in the constructor, not this
				// object.
				block.onBlockExploded(this.worldObj, blockpos, TNT);
			}
		}
		}

		
		  // Runs even when isSmoking is false, and reads the world as the first pass left it, so
		  // positions whose blocks were removed there now pass the material checks below.
		  if (isFlaming) {
			  Iterator iterator = affectedBlockPositions.iterator();

		// while the affected position is air, fill the 21x11 layers around and above it with air
		while (iterator.hasNext()) {
			// Each listed position yields its own box; boxes of nearby positions overlap, so the
			// same world position is usually written many times. Two positions one block apart in
			// x share 20 of 21 columns on every layer.
			BlockPos blockpos = (BlockPos) iterator.next();
			
      // Columns run from blockpos X - 10 to X + 10, 21 values. For blockpos (100, 64, -20) that is
      // x = 90 to 110.
      int im10 = blockpos.func_177958_n() - 10;
      int im9 = blockpos.func_177958_n() - 9;
      int im8 = blockpos.func_177958_n() - 8;
      int im7 = blockpos.func_177958_n() - 7;
      int im6 = blockpos.func_177958_n() - 6;
      int im5 = blockpos.func_177958_n() - 5;
      int im4 = blockpos.func_177958_n() - 4;
      int im3 = blockpos.func_177958_n() - 3;
      int im2 = blockpos.func_177958_n() - 2;
      int im1 = blockpos.func_177958_n() - 1;
      int i = blockpos.func_177958_n();
      int i1 = blockpos.func_177958_n() + 1;
      int i2 = blockpos.func_177958_n() + 2;
      int i3 = blockpos.func_177958_n() + 3;
      int i4 = blockpos.func_177958_n() + 4;
      int i5 = blockpos.func_177958_n() + 5;
      int i6 = blockpos.func_177958_n() + 6;
      int i7 = blockpos.func_177958_n() + 7;
      int i8 = blockpos.func_177958_n() + 8;
      int i9 = blockpos.func_177958_n() + 9;
      int i10 = blockpos.func_177958_n() + 10;
      // The base level of the box. Layers go from j up to j + 11; nothing below the affected
      // position is written.
      int j = blockpos.func_177956_o();
      // Rows run from blockpos Z - 5 to Z + 5, 11 values. For blockpos (100, 64, -20) that is z =
      // -25 to -15.
      int km5 = blockpos.func_177952_p() - 5;
      int km4 = blockpos.func_177952_p() - 4;
      int km3 = blockpos.func_177952_p() - 3;
      int km2 = blockpos.func_177952_p() - 2;
      int km1 = blockpos.func_177952_p() - 1;
      int k = blockpos.func_177952_p();
      int k1 = blockpos.func_177952_p() + 1;
      int k2 = blockpos.func_177952_p() + 2;
      int k3 = blockpos.func_177952_p() + 3;
      int k4 = blockpos.func_177952_p() + 4;
      int k5 = blockpos.func_177952_p() + 5;
      // Has the same coordinates as blockpos. Every layer below re-reads the world at this point
      // before writing, so the check sees any change made by earlier layers.
      BlockPos blockpos1 = new BlockPos(i, j, k);
      // Fetched once per affected position and passed unchanged to all B calls for that position.
      IBlockState airState = Blocks.field_150350_a.func_176223_P();
      
      // Guards the base layer: the 231 writes at y = j happen only if the material here matches
      // Material.field_151579_a. For blockpos (100, 64, -20) this layer covers x 90..110, z
      // -25..-15 at y = 64.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
        // Rows are written from z - 5 up to z + 5 and, within a row, from x - 10 to x + 10; no
        // reads happen between the writes of one layer, so this order does not change the result.
        B(new BlockPos(im10, j, km5), airState);
        B(new BlockPos(im9, j, km5), airState);
        B(new BlockPos(im8, j, km5), airState);
        B(new BlockPos(im7, j, km5), airState);
        B(new BlockPos(im6, j, km5), airState);
        B(new BlockPos(im5, j, km5), airState);
        B(new BlockPos(im4, j, km5), airState);
        B(new BlockPos(im3, j, km5), airState);
        B(new BlockPos(im2, j, km5), airState);
        B(new BlockPos(im1, j, km5), airState);
        B(new BlockPos(i, j, km5), airState);
        B(new BlockPos(i1, j, km5), airState);
        B(new BlockPos(i2, j, km5), airState);
        B(new BlockPos(i3, j, km5), airState);
        B(new BlockPos(i4, j, km5), airState);
        B(new BlockPos(i5, j, km5), airState);
        B(new BlockPos(i6, j, km5), airState);
        B(new BlockPos(i7, j, km5), airState);
        B(new BlockPos(i8, j, km5), airState);
        B(new BlockPos(i9, j, km5), airState);
        B(new BlockPos(i10, j, km5), airState);
        B(new BlockPos(im10, j, km4), airState);
        B(new BlockPos(im9, j, km4), airState);
        B(new BlockPos(im8, j, km4), airState);
        B(new BlockPos(im7, j, km4), airState);
        B(new BlockPos(im6, j, km4), airState);
        B(new BlockPos(im5, j, km4), airState);
        B(new BlockPos(im4, j, km4), airState);
        B(new BlockPos(im3, j, km4), airState);
        B(new BlockPos(im2, j, km4), airState);
        B(new BlockPos(im1, j, km4), airState);
        B(new BlockPos(i, j, km4), airState);
        B(new BlockPos(i1, j, km4), airState);
        B(new BlockPos(i2, j, km4), airState);
        B(new BlockPos(i3, j, km4), airState);
        B(new BlockPos(i4, j, km4), airState);
        B(new BlockPos(i5, j, km4), airState);
        B(new BlockPos(i6, j, km4), airState);
        B(new BlockPos(i7, j, km4), airState);
        B(new BlockPos(i8, j, km4), airState);
        B(new BlockPos(i9, j, km4), airState);
        B(new BlockPos(i10, j, km4), airState);
        B(new BlockPos(im10, j, km3), airState);
        B(new BlockPos(im9, j, km3), airState);
        B(new BlockPos(im8, j, km3), airState);
        B(new BlockPos(im7, j, km3), airState);
        B(new BlockPos(im6, j, km3), airState);
        B(new BlockPos(im5, j, km3), airState);
        B(new BlockPos(im4, j, km3), airState);
        B(new BlockPos(im3, j, km3), airState);
        B(new BlockPos(im2, j, km3), airState);
        B(new BlockPos(im1, j, km3), airState);
        B(new BlockPos(i, j, km3), airState);
        B(new BlockPos(i1, j, km3), airState);
        B(new BlockPos(i2, j, km3), airState);
        B(new BlockPos(i3, j, km3), airState);
        B(new BlockPos(i4, j, km3), airState);
        B(new BlockPos(i5, j, km3), airState);
        B(new BlockPos(i6, j, km3), airState);
        B(new BlockPos(i7, j, km3), airState);
        B(new BlockPos(i8, j, km3), airState);
        B(new BlockPos(i9, j, km3), airState);
        B(new BlockPos(i10, j, km3), airState);
        B(new BlockPos(im10, j, km2), airState);
        B(new BlockPos(im9, j, km2), airState);
        B(new BlockPos(im8, j, km2), airState);
        B(new BlockPos(im7, j, km2), airState);
        B(new BlockPos(im6, j, km2), airState);
        B(new BlockPos(im5, j, km2), airState);
        B(new BlockPos(im4, j, km2), airState);
        B(new BlockPos(im3, j, km2), airState);
        B(new BlockPos(im2, j, km2), airState);
        B(new BlockPos(im1, j, km2), airState);
        B(new BlockPos(i, j, km2), airState);
        B(new BlockPos(i1, j, km2), airState);
        B(new BlockPos(i2, j, km2), airState);
        B(new BlockPos(i3, j, km2), airState);
        B(new BlockPos(i4, j, km2), airState);
        B(new BlockPos(i5, j, km2), airState);
        B(new BlockPos(i6, j, km2), airState);
        B(new BlockPos(i7, j, km2), airState);
        B(new BlockPos(i8, j, km2), airState);
        B(new BlockPos(i9, j, km2), airState);
        B(new BlockPos(i10, j, km2), airState);
        B(new BlockPos(im10, j, km1), airState);
        B(new BlockPos(im9, j, km1), airState);
        B(new BlockPos(im8, j, km1), airState);
        B(new BlockPos(im7, j, km1), airState);
        B(new BlockPos(im6, j, km1), airState);
        B(new BlockPos(im5, j, km1), airState);
        B(new BlockPos(im4, j, km1), airState);
        B(new BlockPos(im3, j, km1), airState);
        B(new BlockPos(im2, j, km1), airState);
        B(new BlockPos(im1, j, km1), airState);
        B(new BlockPos(i, j, km1), airState);
        B(new BlockPos(i1, j, km1), airState);
        B(new BlockPos(i2, j, km1), airState);
        B(new BlockPos(i3, j, km1), airState);
        B(new BlockPos(i4, j, km1), airState);
        B(new BlockPos(i5, j, km1), airState);
        B(new BlockPos(i6, j, km1), airState);
        B(new BlockPos(i7, j, km1), airState);
        B(new BlockPos(i8, j, km1), airState);
        B(new BlockPos(i9, j, km1), airState);
        B(new BlockPos(i10, j, km1), airState);
        // Middle row of the base layer, z = blockpos Z. Its calls are numbers 106 to 126 of this
        // layer's 231.
        B(new BlockPos(im10, j, k), airState);
        B(new BlockPos(im9, j, k), airState);
        B(new BlockPos(im8, j, k), airState);
        B(new BlockPos(im7, j, k), airState);
        B(new BlockPos(im6, j, k), airState);
        B(new BlockPos(im5, j, k), airState);
        B(new BlockPos(im4, j, k), airState);
        B(new BlockPos(im3, j, k), airState);
        B(new BlockPos(im2, j, k), airState);
        B(new BlockPos(im1, j, k), airState);
        // This call writes airState at (i, j, k), which is blockpos1 itself, the 116th write of
        // the layer. Every later guard reads the state this call left, not the state the first
        // pass left.
        B(new BlockPos(i, j, k), airState);
        B(new BlockPos(i1, j, k), airState);
        B(new BlockPos(i2, j, k), airState);
        B(new BlockPos(i3, j, k), airState);
        B(new BlockPos(i4, j, k), airState);
        B(new BlockPos(i5, j, k), airState);
        B(new BlockPos(i6, j, k), airState);
        B(new BlockPos(i7, j, k), airState);
        B(new BlockPos(i8, j, k), airState);
        B(new BlockPos(i9, j, k), airState);
        B(new BlockPos(i10, j, k), airState);
        B(new BlockPos(im10, j, k1), airState);
        B(new BlockPos(im9, j, k1), airState);
        B(new BlockPos(im8, j, k1), airState);
        B(new BlockPos(im7, j, k1), airState);
        B(new BlockPos(im6, j, k1), airState);
        B(new BlockPos(im5, j, k1), airState);
        B(new BlockPos(im4, j, k1), airState);
        B(new BlockPos(im3, j, k1), airState);
        B(new BlockPos(im2, j, k1), airState);
        B(new BlockPos(im1, j, k1), airState);
        B(new BlockPos(i, j, k1), airState);
        B(new BlockPos(i1, j, k1), airState);
        B(new BlockPos(i2, j, k1), airState);
        B(new BlockPos(i3, j, k1), airState);
        B(new BlockPos(i4, j, k1), airState);
        B(new BlockPos(i5, j, k1), airState);
        B(new BlockPos(i6, j, k1), airState);
        B(new BlockPos(i7, j, k1), airState);
        B(new BlockPos(i8, j, k1), airState);
        B(new BlockPos(i9, j, k1), airState);
        B(new BlockPos(i10, j, k1), airState);
        B(new BlockPos(im10, j, k2), airState);
        B(new BlockPos(im9, j, k2), airState);
        B(new BlockPos(im8, j, k2), airState);
        B(new BlockPos(im7, j, k2), airState);
        B(new BlockPos(im6, j, k2), airState);
        B(new BlockPos(im5, j, k2), airState);
        B(new BlockPos(im4, j, k2), airState);
        B(new BlockPos(im3, j, k2), airState);
        B(new BlockPos(im2, j, k2), airState);
        B(new BlockPos(im1, j, k2), airState);
        B(new BlockPos(i, j, k2), airState);
        B(new BlockPos(i1, j, k2), airState);
        B(new BlockPos(i2, j, k2), airState);
        B(new BlockPos(i3, j, k2), airState);
        B(new BlockPos(i4, j, k2), airState);
        B(new BlockPos(i5, j, k2), airState);
        B(new BlockPos(i6, j, k2), airState);
        B(new BlockPos(i7, j, k2), airState);
        B(new BlockPos(i8, j, k2), airState);
        B(new BlockPos(i9, j, k2), airState);
        B(new BlockPos(i10, j, k2), airState);
        B(new BlockPos(im10, j, k3), airState);
        B(new BlockPos(im9, j, k3), airState);
        B(new BlockPos(im8, j, k3), airState);
        B(new BlockPos(im7, j, k3), airState);
        B(new BlockPos(im6, j, k3), airState);
        B(new BlockPos(im5, j, k3), airState);
        B(new BlockPos(im4, j, k3), airState);
        B(new BlockPos(im3, j, k3), airState);
        B(new BlockPos(im2, j, k3), airState);
        B(new BlockPos(im1, j, k3), airState);
        B(new BlockPos(i, j, k3), airState);
        B(new BlockPos(i1, j, k3), airState);
        B(new BlockPos(i2, j, k3), airState);
        B(new BlockPos(i3, j, k3), airState);
        B(new BlockPos(i4, j, k3), airState);
        B(new BlockPos(i5, j, k3), airState);
        B(new BlockPos(i6, j, k3), airState);
        B(new BlockPos(i7, j, k3), airState);
        B(new BlockPos(i8, j, k3), airState);
        B(new BlockPos(i9, j, k3), airState);
        B(new BlockPos(i10, j, k3), airState);
        B(new BlockPos(im10, j, k4), airState);
        B(new BlockPos(im9, j, k4), airState);
        B(new BlockPos(im8, j, k4), airState);
        B(new BlockPos(im7, j, k4), airState);
        B(new BlockPos(im6, j, k4), airState);
        B(new BlockPos(im5, j, k4), airState);
        B(new BlockPos(im4, j, k4), airState);
        B(new BlockPos(im3, j, k4), airState);
        B(new BlockPos(im2, j, k4), airState);
        B(new BlockPos(im1, j, k4), airState);
        B(new BlockPos(i, j, k4), airState);
        B(new BlockPos(i1, j, k4), airState);
        B(new BlockPos(i2, j, k4), airState);
        B(new BlockPos(i3, j, k4), airState);
        B(new BlockPos(i4, j, k4), airState);
        B(new BlockPos(i5, j, k4), airState);
        B(new BlockPos(i6, j, k4), airState);
        B(new BlockPos(i7, j, k4), airState);
        B(new BlockPos(i8, j, k4), airState);
        B(new BlockPos(i9, j, k4), airState);
        B(new BlockPos(i10, j, k4), airState);
        // Last row of the base layer, z = blockpos Z + 5; for blockpos (100, 64, -20) it is z =
        // -15.
        B(new BlockPos(im10, j, k5), airState);
        B(new BlockPos(im9, j, k5), airState);
        B(new BlockPos(im8, j, k5), airState);
        B(new BlockPos(im7, j, k5), airState);
        B(new BlockPos(im6, j, k5), airState);
        B(new BlockPos(im5, j, k5), airState);
        B(new BlockPos(im4, j, k5), airState);
        B(new BlockPos(im3, j, k5), airState);
        B(new BlockPos(im2, j, k5), airState);
        B(new BlockPos(im1, j, k5), airState);
        B(new BlockPos(i, j, k5), airState);
        B(new BlockPos(i1, j, k5), airState);
        B(new BlockPos(i2, j, k5), airState);
        B(new BlockPos(i3, j, k5), airState);
        B(new BlockPos(i4, j, k5), airState);
        B(new BlockPos(i5, j, k5), airState);
        B(new BlockPos(i6, j, k5), airState);
        B(new BlockPos(i7, j, k5), airState);
        B(new BlockPos(i8, j, k5), airState);
        B(new BlockPos(i9, j, k5), airState);
        // Last write of the base layer, at (X + 10, j, Z + 5); 231 calls have been made for this
        // position so far.
        B(new BlockPos(i10, j, k5), airState);
    }
      
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Second level, one above the affected position; for blockpos y = 64 this is y = 65.
          // Later layers each declare their own j1 inside their block.
          int j1=j+1;
        // Same 21 by 11 pattern as the base layer, shifted up one; after this layer 462 writes
        // have been made for this position.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 1. For blockpos (0, 10, 0) it covers x -10..10 at y = 11, z = 0.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 1, z = blockpos Z + 5.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 2; for blockpos (100, 64, -20) the layer lies at y = 66 from x 90..110 and z
          // -25..-15.
          int j1=j+2;
        // After this full layer, 693 writes in total have been made for this affected position.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 2; blockpos1's column (i) is at its centre, the 116th write of
        // this layer.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 2.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 3; after this layer 924 writes have been made for this position.
          int j1=j+3;
        // First row of level j + 3, z = blockpos Z - 5. For blockpos (-50, 30, 8) this row runs x
        // -60..-40 at y = 33, z = 3.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 3.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 3, z = blockpos Z + 5.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      // Fifth guard, for level j + 4, which is handled differently from every other level.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 4 writes only 12 positions: columns X - 9 and X - 8 on the rows Z - 4
          // through Z + 1. The rest of this level is left as it is unless a neighbouring affected
          // position's box reaches it.
          int j1=j+4;
        // First pair of the partial level, row Z - 4. For blockpos (100, 64, -20) these are (91,
        // 68, -24) and (92, 68, -24).
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        // Row Z - 1 of the partial level; the columns stay X - 9 and X - 8 on every row here.
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        // Row Z of the partial level, still only columns X - 9 and X - 8; blockpos1's own column
        // on this level is not written.
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im9, j1, k1), airState);
        // Last of the 12 writes, at (X - 8, j + 4, Z + 1); the count for this position is now 936.
        B(new BlockPos(im8, j1, k1), airState);
      }
      
      // Sixth guard, for level j + 5, where the full 21 by 11 pattern resumes.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 5; for blockpos y = 64 this is y = 69. An affected position one level lower
          // writes this same y as its own j + 4 level.
          int j1=j+5;
        // First row of level j + 5, z = blockpos Z - 5; after this layer 1167 writes have been
        // made for this position.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 5.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 5.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      // Seventh guard, level j + 6.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 6; for blockpos (100, 64, -20) it is y = 70. Cumulative writes after this
          // layer: 1398.
          int j1=j+6;
        // First row of level j + 6, z = blockpos Z - 5.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 6; its centre call writes directly above blockpos1 but does not
        // affect the guards, which read only blockpos1.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 6.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      // Eighth guard, level j + 7.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 7; cumulative writes after this layer: 1629.
          int j1=j+7;
        // First row of level j + 7. For blockpos (-50, 30, 8) it is x -60..-40, y = 37, z = 3.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 7.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 7.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      // Ninth guard, level j + 8.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 8; for blockpos y = 64 this is y = 72. Cumulative writes after this layer:
          // 1860.
          int j1=j+8;
        // First row of level j + 8.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 8.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 8.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      // Tenth guard, level j + 9.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 9; cumulative writes after this layer: 2091.
          int j1=j+9;
        // First row of level j + 9, z = blockpos Z - 5.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 9.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 9.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      
      // Eleventh guard, level j + 10.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() == Material.field_151579_a) {
          // Level j + 10; for blockpos (100, 64, -20) it is y = 74. Cumulative writes after this
          // layer: 2322.
          int j1=j+10;
        // First row of level j + 10.
        B(new BlockPos(im10, j1, km5), airState);
        B(new BlockPos(im9, j1, km5), airState);
        B(new BlockPos(im8, j1, km5), airState);
        B(new BlockPos(im7, j1, km5), airState);
        B(new BlockPos(im6, j1, km5), airState);
        B(new BlockPos(im5, j1, km5), airState);
        B(new BlockPos(im4, j1, km5), airState);
        B(new BlockPos(im3, j1, km5), airState);
        B(new BlockPos(im2, j1, km5), airState);
        B(new BlockPos(im1, j1, km5), airState);
        B(new BlockPos(i, j1, km5), airState);
        B(new BlockPos(i1, j1, km5), airState);
        B(new BlockPos(i2, j1, km5), airState);
        B(new BlockPos(i3, j1, km5), airState);
        B(new BlockPos(i4, j1, km5), airState);
        B(new BlockPos(i5, j1, km5), airState);
        B(new BlockPos(i6, j1, km5), airState);
        B(new BlockPos(i7, j1, km5), airState);
        B(new BlockPos(i8, j1, km5), airState);
        B(new BlockPos(i9, j1, km5), airState);
        B(new BlockPos(i10, j1, km5), airState);
        B(new BlockPos(im10, j1, km4), airState);
        B(new BlockPos(im9, j1, km4), airState);
        B(new BlockPos(im8, j1, km4), airState);
        B(new BlockPos(im7, j1, km4), airState);
        B(new BlockPos(im6, j1, km4), airState);
        B(new BlockPos(im5, j1, km4), airState);
        B(new BlockPos(im4, j1, km4), airState);
        B(new BlockPos(im3, j1, km4), airState);
        B(new BlockPos(im2, j1, km4), airState);
        B(new BlockPos(im1, j1, km4), airState);
        B(new BlockPos(i, j1, km4), airState);
        B(new BlockPos(i1, j1, km4), airState);
        B(new BlockPos(i2, j1, km4), airState);
        B(new BlockPos(i3, j1, km4), airState);
        B(new BlockPos(i4, j1, km4), airState);
        B(new BlockPos(i5, j1, km4), airState);
        B(new BlockPos(i6, j1, km4), airState);
        B(new BlockPos(i7, j1, km4), airState);
        B(new BlockPos(i8, j1, km4), airState);
        B(new BlockPos(i9, j1, km4), airState);
        B(new BlockPos(i10, j1, km4), airState);
        B(new BlockPos(im10, j1, km3), airState);
        B(new BlockPos(im9, j1, km3), airState);
        B(new BlockPos(im8, j1, km3), airState);
        B(new BlockPos(im7, j1, km3), airState);
        B(new BlockPos(im6, j1, km3), airState);
        B(new BlockPos(im5, j1, km3), airState);
        B(new BlockPos(im4, j1, km3), airState);
        B(new BlockPos(im3, j1, km3), airState);
        B(new BlockPos(im2, j1, km3), airState);
        B(new BlockPos(im1, j1, km3), airState);
        B(new BlockPos(i, j1, km3), airState);
        B(new BlockPos(i1, j1, km3), airState);
        B(new BlockPos(i2, j1, km3), airState);
        B(new BlockPos(i3, j1, km3), airState);
        B(new BlockPos(i4, j1, km3), airState);
        B(new BlockPos(i5, j1, km3), airState);
        B(new BlockPos(i6, j1, km3), airState);
        B(new BlockPos(i7, j1, km3), airState);
        B(new BlockPos(i8, j1, km3), airState);
        B(new BlockPos(i9, j1, km3), airState);
        B(new BlockPos(i10, j1, km3), airState);
        B(new BlockPos(im10, j1, km2), airState);
        B(new BlockPos(im9, j1, km2), airState);
        B(new BlockPos(im8, j1, km2), airState);
        B(new BlockPos(im7, j1, km2), airState);
        B(new BlockPos(im6, j1, km2), airState);
        B(new BlockPos(im5, j1, km2), airState);
        B(new BlockPos(im4, j1, km2), airState);
        B(new BlockPos(im3, j1, km2), airState);
        B(new BlockPos(im2, j1, km2), airState);
        B(new BlockPos(im1, j1, km2), airState);
        B(new BlockPos(i, j1, km2), airState);
        B(new BlockPos(i1, j1, km2), airState);
        B(new BlockPos(i2, j1, km2), airState);
        B(new BlockPos(i3, j1, km2), airState);
        B(new BlockPos(i4, j1, km2), airState);
        B(new BlockPos(i5, j1, km2), airState);
        B(new BlockPos(i6, j1, km2), airState);
        B(new BlockPos(i7, j1, km2), airState);
        B(new BlockPos(i8, j1, km2), airState);
        B(new BlockPos(i9, j1, km2), airState);
        B(new BlockPos(i10, j1, km2), airState);
        B(new BlockPos(im10, j1, km1), airState);
        B(new BlockPos(im9, j1, km1), airState);
        B(new BlockPos(im8, j1, km1), airState);
        B(new BlockPos(im7, j1, km1), airState);
        B(new BlockPos(im6, j1, km1), airState);
        B(new BlockPos(im5, j1, km1), airState);
        B(new BlockPos(im4, j1, km1), airState);
        B(new BlockPos(im3, j1, km1), airState);
        B(new BlockPos(im2, j1, km1), airState);
        B(new BlockPos(im1, j1, km1), airState);
        B(new BlockPos(i, j1, km1), airState);
        B(new BlockPos(i1, j1, km1), airState);
        B(new BlockPos(i2, j1, km1), airState);
        B(new BlockPos(i3, j1, km1), airState);
        B(new BlockPos(i4, j1, km1), airState);
        B(new BlockPos(i5, j1, km1), airState);
        B(new BlockPos(i6, j1, km1), airState);
        B(new BlockPos(i7, j1, km1), airState);
        B(new BlockPos(i8, j1, km1), airState);
        B(new BlockPos(i9, j1, km1), airState);
        B(new BlockPos(i10, j1, km1), airState);
        // Middle row of level j + 10.
        B(new BlockPos(im10, j1, k), airState);
        B(new BlockPos(im9, j1, k), airState);
        B(new BlockPos(im8, j1, k), airState);
        B(new BlockPos(im7, j1, k), airState);
        B(new BlockPos(im6, j1, k), airState);
        B(new BlockPos(im5, j1, k), airState);
        B(new BlockPos(im4, j1, k), airState);
        B(new BlockPos(im3, j1, k), airState);
        B(new BlockPos(im2, j1, k), airState);
        B(new BlockPos(im1, j1, k), airState);
        B(new BlockPos(i, j1, k), airState);
        B(new BlockPos(i1, j1, k), airState);
        B(new BlockPos(i2, j1, k), airState);
        B(new BlockPos(i3, j1, k), airState);
        B(new BlockPos(i4, j1, k), airState);
        B(new BlockPos(i5, j1, k), airState);
        B(new BlockPos(i6, j1, k), airState);
        B(new BlockPos(i7, j1, k), airState);
        B(new BlockPos(i8, j1, k), airState);
        B(new BlockPos(i9, j1, k), airState);
        B(new BlockPos(i10, j1, k), airState);
        B(new BlockPos(im10, j1, k1), airState);
        B(new BlockPos(im9, j1, k1), airState);
        B(new BlockPos(im8, j1, k1), airState);
        B(new BlockPos(im7, j1, k1), airState);
        B(new BlockPos(im6, j1, k1), airState);
        B(new BlockPos(im5, j1, k1), airState);
        B(new BlockPos(im4, j1, k1), airState);
        B(new BlockPos(im3, j1, k1), airState);
        B(new BlockPos(im2, j1, k1), airState);
        B(new BlockPos(im1, j1, k1), airState);
        B(new BlockPos(i, j1, k1), airState);
        B(new BlockPos(i1, j1, k1), airState);
        B(new BlockPos(i2, j1, k1), airState);
        B(new BlockPos(i3, j1, k1), airState);
        B(new BlockPos(i4, j1, k1), airState);
        B(new BlockPos(i5, j1, k1), airState);
        B(new BlockPos(i6, j1, k1), airState);
        B(new BlockPos(i7, j1, k1), airState);
        B(new BlockPos(i8, j1, k1), airState);
        B(new BlockPos(i9, j1, k1), airState);
        B(new BlockPos(i10, j1, k1), airState);
        B(new BlockPos(im10, j1, k2), airState);
        B(new BlockPos(im9, j1, k2), airState);
        B(new BlockPos(im8, j1, k2), airState);
        B(new BlockPos(im7, j1, k2), airState);
        B(new BlockPos(im6, j1, k2), airState);
        B(new BlockPos(im5, j1, k2), airState);
        B(new BlockPos(im4, j1, k2), airState);
        B(new BlockPos(im3, j1, k2), airState);
        B(new BlockPos(im2, j1, k2), airState);
        B(new BlockPos(im1, j1, k2), airState);
        B(new BlockPos(i, j1, k2), airState);
        B(new BlockPos(i1, j1, k2), airState);
        B(new BlockPos(i2, j1, k2), airState);
        B(new BlockPos(i3, j1, k2), airState);
        B(new BlockPos(i4, j1, k2), airState);
        B(new BlockPos(i5, j1, k2), airState);
        B(new BlockPos(i6, j1, k2), airState);
        B(new BlockPos(i7, j1, k2), airState);
        B(new BlockPos(i8, j1, k2), airState);
        B(new BlockPos(i9, j1, k2), airState);
        B(new BlockPos(i10, j1, k2), airState);
        B(new BlockPos(im10, j1, k3), airState);
        B(new BlockPos(im9, j1, k3), airState);
        B(new BlockPos(im8, j1, k3), airState);
        B(new BlockPos(im7, j1, k3), airState);
        B(new BlockPos(im6, j1, k3), airState);
        B(new BlockPos(im5, j1, k3), airState);
        B(new BlockPos(im4, j1, k3), airState);
        B(new BlockPos(im3, j1, k3), airState);
        B(new BlockPos(im2, j1, k3), airState);
        B(new BlockPos(im1, j1, k3), airState);
        B(new BlockPos(i, j1, k3), airState);
        B(new BlockPos(i1, j1, k3), airState);
        B(new BlockPos(i2, j1, k3), airState);
        B(new BlockPos(i3, j1, k3), airState);
        B(new BlockPos(i4, j1, k3), airState);
        B(new BlockPos(i5, j1, k3), airState);
        B(new BlockPos(i6, j1, k3), airState);
        B(new BlockPos(i7, j1, k3), airState);
        B(new BlockPos(i8, j1, k3), airState);
        B(new BlockPos(i9, j1, k3), airState);
        B(new BlockPos(i10, j1, k3), airState);
        B(new BlockPos(im10, j1, k4), airState);
        B(new BlockPos(im9, j1, k4), airState);
        B(new BlockPos(im8, j1, k4), airState);
        B(new BlockPos(im7, j1, k4), airState);
        B(new BlockPos(im6, j1, k4), airState);
        B(new BlockPos(im5, j1, k4), airState);
        B(new BlockPos(im4, j1, k4), airState);
        B(new BlockPos(im3, j1, k4), airState);
        B(new BlockPos(im2, j1, k4), airState);
        B(new BlockPos(im1, j1, k4), airState);
        B(new BlockPos(i, j1, k4), airState);
        B(new BlockPos(i1, j1, k4), airState);
        B(new BlockPos(i2, j1, k4), airState);
        B(new BlockPos(i3, j1, k4), airState);
        B(new BlockPos(i4, j1, k4), airState);
        B(new BlockPos(i5, j1, k4), airState);
        B(new BlockPos(i6, j1, k4), airState);
        B(new BlockPos(i7, j1, k4), airState);
        B(new BlockPos(i8, j1, k4), airState);
        B(new BlockPos(i9, j1, k4), airState);
        B(new BlockPos(i10, j1, k4), airState);
        // Last row of level j + 10.
        B(new BlockPos(im10, j1, k5), airState);
        B(new BlockPos(im9, j1, k5), airState);
        B(new BlockPos(im8, j1, k5), airState);
        B(new BlockPos(im7, j1, k5), airState);
        B(new BlockPos(im6, j1, k5), airState);
        B(new BlockPos(im5, j1, k5), airState);
        B(new BlockPos(im4, j1, k5), airState);
        B(new BlockPos(im3, j1, k5), airState);
        B(new BlockPos(im2, j1, k5), airState);
        B(new BlockPos(im1, j1, k5), airState);
        B(new BlockPos(i, j1, k5), airState);
        B(new BlockPos(i1, j1, k5), airState);
        B(new BlockPos(i2, j1, k5), airState);
        B(new BlockPos(i3, j1, k5), airState);
        B(new BlockPos(i4, j1, k5), airState);
        B(new BlockPos(i5, j1, k5), airState);
        B(new BlockPos(i6, j1, k5), airState);
        B(new BlockPos(i7, j1, k5), airState);
        B(new BlockPos(i8, j1, k5), airState);
        B(new BlockPos(i9, j1, k5), airState);
        B(new BlockPos(i10, j1, k5), airState);
    }
      // The same test written the other way: when blockpos1's material does not match, continue
      // moves on to the next affected position and the top level is skipped. Since this is the
      // loop's last statement, continue skips only that level.
      if (worldObj.func_180495_p(blockpos1).func_185904_a() != Material.field_151579_a) {
          continue;
      }
      
      
      // Top level, j + 11, eleven levels above the affected position; for blockpos y = 64 it is y
      // = 75. With every guard passing, each affected position costs 11 full layers of 231 plus
      // 12, that is 2553 writes, so 1000 positions make 2,553,000 calls.
      int j1=j+11;
    // First row of the top level, z = blockpos Z - 5. For blockpos (0, 10, 0) it is x -10..10 at y
    // = 21, z = -5.
    B(new BlockPos(im10, j1, km5), airState);
    B(new BlockPos(im9, j1, km5), airState);
    B(new BlockPos(im8, j1, km5), airState);
    B(new BlockPos(im7, j1, km5), airState);
    B(new BlockPos(im6, j1, km5), airState);
    B(new BlockPos(im5, j1, km5), airState);
    B(new BlockPos(im4, j1, km5), airState);
    B(new BlockPos(im3, j1, km5), airState);
    B(new BlockPos(im2, j1, km5), airState);
    B(new BlockPos(im1, j1, km5), airState);
    B(new BlockPos(i, j1, km5), airState);
    B(new BlockPos(i1, j1, km5), airState);
    B(new BlockPos(i2, j1, km5), airState);
    B(new BlockPos(i3, j1, km5), airState);
    B(new BlockPos(i4, j1, km5), airState);
    B(new BlockPos(i5, j1, km5), airState);
    B(new BlockPos(i6, j1, km5), airState);
    B(new BlockPos(i7, j1, km5), airState);
    B(new BlockPos(i8, j1, km5), airState);
    B(new BlockPos(i9, j1, km5), airState);
    B(new BlockPos(i10, j1, km5), airState);
    B(new BlockPos(im10, j1, km4), airState);
    B(new BlockPos(im9, j1, km4), airState);
    B(new BlockPos(im8, j1, km4), airState);
    B(new BlockPos(im7, j1, km4), airState);
    B(new BlockPos(im6, j1, km4), airState);
    B(new BlockPos(im5, j1, km4), airState);
    B(new BlockPos(im4, j1, km4), airState);
    B(new BlockPos(im3, j1, km4), airState);
    B(new BlockPos(im2, j1, km4), airState);
    B(new BlockPos(im1, j1, km4), airState);
    B(new BlockPos(i, j1, km4), airState);
    B(new BlockPos(i1, j1, km4), airState);
    B(new BlockPos(i2, j1, km4), airState);
    B(new BlockPos(i3, j1, km4), airState);
    B(new BlockPos(i4, j1, km4), airState);
    B(new BlockPos(i5, j1, km4), airState);
    B(new BlockPos(i6, j1, km4), airState);
    B(new BlockPos(i7, j1, km4), airState);
    B(new BlockPos(i8, j1, km4), airState);
    B(new BlockPos(i9, j1, km4), airState);
    B(new BlockPos(i10, j1, km4), airState);
    B(new BlockPos(im10, j1, km3), airState);
    B(new BlockPos(im9, j1, km3), airState);
    B(new BlockPos(im8, j1, km3), airState);
    B(new BlockPos(im7, j1, km3), airState);
    B(new BlockPos(im6, j1, km3), airState);
    B(new BlockPos(im5, j1, km3), airState);
    B(new BlockPos(im4, j1, km3), airState);
    B(new BlockPos(im3, j1, km3), airState);
    B(new BlockPos(im2, j1, km3), airState);
    B(new BlockPos(im1, j1, km3), airState);
    B(new BlockPos(i, j1, km3), airState);
    B(new BlockPos(i1, j1, km3), airState);
    B(new BlockPos(i2, j1, km3), airState);
    B(new BlockPos(i3, j1, km3), airState);
    B(new BlockPos(i4, j1, km3), airState);
    B(new BlockPos(i5, j1, km3), airState);
    B(new BlockPos(i6, j1, km3), airState);
    B(new BlockPos(i7, j1, km3), airState);
    B(new BlockPos(i8, j1, km3), airState);
    B(new BlockPos(i9, j1, km3), airState);
    B(new BlockPos(i10, j1, km3), airState);
    B(new BlockPos(im10, j1, km2), airState);
    B(new BlockPos(im9, j1, km2), airState);
    B(new BlockPos(im8, j1, km2), airState);
    B(new BlockPos(im7, j1, km2), airState);
    B(new BlockPos(im6, j1, km2), airState);
    B(new BlockPos(im5, j1, km2), airState);
    B(new BlockPos(im4, j1, km2), airState);
    B(new BlockPos(im3, j1, km2), airState);
    B(new BlockPos(im2, j1, km2), airState);
    B(new BlockPos(im1, j1, km2), airState);
    B(new BlockPos(i, j1, km2), airState);
    B(new BlockPos(i1, j1, km2), airState);
    B(new BlockPos(i2, j1, km2), airState);
    B(new BlockPos(i3, j1, km2), airState);
    B(new BlockPos(i4, j1, km2), airState);
    B(new BlockPos(i5, j1, km2), airState);
    B(new BlockPos(i6, j1, km2), airState);
    B(new BlockPos(i7, j1, km2), airState);
    B(new BlockPos(i8, j1, km2), airState);
    B(new BlockPos(i9, j1, km2), airState);
    B(new BlockPos(i10, j1, km2), airState);
    B(new BlockPos(im10, j1, km1), airState);
    B(new BlockPos(im9, j1, km1), airState);
    B(new BlockPos(im8, j1, km1), airState);
    B(new BlockPos(im7, j1, km1), airState);
    B(new BlockPos(im6, j1, km1), airState);
    B(new BlockPos(im5, j1, km1), airState);
    B(new BlockPos(im4, j1, km1), airState);
    B(new BlockPos(im3, j1, km1), airState);
    B(new BlockPos(im2, j1, km1), airState);
    B(new BlockPos(im1, j1, km1), airState);
    B(new BlockPos(i, j1, km1), airState);
    B(new BlockPos(i1, j1, km1), airState);
    B(new BlockPos(i2, j1, km1), airState);
    B(new BlockPos(i3, j1, km1), airState);
    B(new BlockPos(i4, j1, km1), airState);
    B(new BlockPos(i5, j1, km1), airState);
    B(new BlockPos(i6, j1, km1), airState);
    B(new BlockPos(i7, j1, km1), airState);
    B(new BlockPos(i8, j1, km1), airState);
    B(new BlockPos(i9, j1, km1), airState);
    B(new BlockPos(i10, j1, km1), airState);
    // Middle row of the top level.
    B(new BlockPos(im10, j1, k), airState);
    B(new BlockPos(im9, j1, k), airState);
    B(new BlockPos(im8, j1, k), airState);
    B(new BlockPos(im7, j1, k), airState);
    B(new BlockPos(im6, j1, k), airState);
    B(new BlockPos(im5, j1, k), airState);
    B(new BlockPos(im4, j1, k), airState);
    B(new BlockPos(im3, j1, k), airState);
    B(new BlockPos(im2, j1, k), airState);
    B(new BlockPos(im1, j1, k), airState);
    B(new BlockPos(i, j1, k), airState);
    B(new BlockPos(i1, j1, k), airState);
    B(new BlockPos(i2, j1, k), airState);
    B(new BlockPos(i3, j1, k), airState);
    B(new BlockPos(i4, j1, k), airState);
    B(new BlockPos(i5, j1, k), airState);
    B(new BlockPos(i6, j1, k), airState);
    B(new BlockPos(i7, j1, k), airState);
    B(new BlockPos(i8, j1, k), airState);
    B(new BlockPos(i9, j1, k), airState);
    B(new BlockPos(i10, j1, k), airState);
    B(new BlockPos(im10, j1, k1), airState);
    B(new BlockPos(im9, j1, k1), airState);
    B(new BlockPos(im8, j1, k1), airState);
    B(new BlockPos(im7, j1, k1), airState);
    B(new BlockPos(im6, j1, k1), airState);
    B(new BlockPos(im5, j1, k1), airState);
    B(new BlockPos(im4, j1, k1), airState);
    B(new BlockPos(im3, j1, k1), airState);
    B(new BlockPos(im2, j1, k1), airState);
    B(new BlockPos(im1, j1, k1), airState);
    B(new BlockPos(i, j1, k1), airState);
    B(new BlockPos(i1, j1, k1), airState);
    B(new BlockPos(i2, j1, k1), airState);
    B(new BlockPos(i3, j1, k1), airState);
    B(new BlockPos(i4, j1, k1), airState);
    B(new BlockPos(i5, j1, k1), airState);
    B(new BlockPos(i6, j1, k1), airState);
    B(new BlockPos(i7, j1, k1), airState);
    B(new BlockPos(i8, j1, k1), airState);
    B(new BlockPos(i9, j1, k1), airState);
    B(new BlockPos(i10, j1, k1), airState);
    B(new BlockPos(im10, j1, k2), airState);
    B(new BlockPos(im9, j1, k2), airState);
    B(new BlockPos(im8, j1, k2), airState);
    B(new BlockPos(im7, j1, k2), airState);
    B(new BlockPos(im6, j1, k2), airState);
    B(new BlockPos(im5, j1, k2), airState);
    B(new BlockPos(im4, j1, k2), airState);
    B(new BlockPos(im3, j1, k2), airState);
    B(new BlockPos(im2, j1, k2), airState);
    B(new BlockPos(im1, j1, k2), airState);
    B(new BlockPos(i, j1, k2), airState);
    B(new BlockPos(i1, j1, k2), airState);
    B(new BlockPos(i2, j1, k2), airState);
    B(new BlockPos(i3, j1, k2), airState);
    B(new BlockPos(i4, j1, k2), airState);
    B(new BlockPos(i5, j1, k2), airState);
    B(new BlockPos(i6, j1, k2), airState);
    B(new BlockPos(i7, j1, k2), airState);
    B(new BlockPos(i8, j1, k2), airState);
    B(new BlockPos(i9, j1, k2), airState);
    B(new BlockPos(i10, j1, k2), airState);
    B(new BlockPos(im10, j1, k3), airState);
    B(new BlockPos(im9, j1, k3), airState);
    B(new BlockPos(im8, j1, k3), airState);
    B(new BlockPos(im7, j1, k3), airState);
    B(new BlockPos(im6, j1, k3), airState);
    B(new BlockPos(im5, j1, k3), airState);
    B(new BlockPos(im4, j1, k3), airState);
    B(new BlockPos(im3, j1, k3), airState);
    B(new BlockPos(im2, j1, k3), airState);
    B(new BlockPos(im1, j1, k3), airState);
    B(new BlockPos(i, j1, k3), airState);
    B(new BlockPos(i1, j1, k3), airState);
    B(new BlockPos(i2, j1, k3), airState);
    B(new BlockPos(i3, j1, k3), airState);
    B(new BlockPos(i4, j1, k3), airState);
    B(new BlockPos(i5, j1, k3), airState);
    B(new BlockPos(i6, j1, k3), airState);
    B(new BlockPos(i7, j1, k3), airState);
    B(new BlockPos(i8, j1, k3), airState);
    B(new BlockPos(i9, j1, k3), airState);
    B(new BlockPos(i10, j1, k3), airState);
    B(new BlockPos(im10, j1, k4), airState);
    B(new BlockPos(im9, j1, k4), airState);
    B(new BlockPos(im8, j1, k4), airState);
    B(new BlockPos(im7, j1, k4), airState);
    B(new BlockPos(im6, j1, k4), airState);
    B(new BlockPos(im5, j1, k4), airState);
    B(new BlockPos(im4, j1, k4), airState);
    B(new BlockPos(im3, j1, k4), airState);
    B(new BlockPos(im2, j1, k4), airState);
    B(new BlockPos(im1, j1, k4), airState);
    B(new BlockPos(i, j1, k4), airState);
    B(new BlockPos(i1, j1, k4), airState);
    B(new BlockPos(i2, j1, k4), airState);
    B(new BlockPos(i3, j1, k4), airState);
    B(new BlockPos(i4, j1, k4), airState);
    B(new BlockPos(i5, j1, k4), airState);
    B(new BlockPos(i6, j1, k4), airState);
    B(new BlockPos(i7, j1, k4), airState);
    B(new BlockPos(i8, j1, k4), airState);
    B(new BlockPos(i9, j1, k4), airState);
    B(new BlockPos(i10, j1, k4), airState);
    // Last row of the top level, z = blockpos Z + 5.
    B(new BlockPos(im10, j1, k5), airState);
    B(new BlockPos(im9, j1, k5), airState);
    B(new BlockPos(im8, j1, k5), airState);
    B(new BlockPos(im7, j1, k5), airState);
    B(new BlockPos(im6, j1, k5), airState);
    B(new BlockPos(im5, j1, k5), airState);
    B(new BlockPos(im4, j1, k5), airState);
    B(new BlockPos(im3, j1, k5), airState);
    B(new BlockPos(im2, j1, k5), airState);
    B(new BlockPos(im1, j1, k5), airState);
    B(new BlockPos(i, j1, k5), airState);
    B(new BlockPos(i1, j1, k5), airState);
    B(new BlockPos(i2, j1, k5), airState);
    B(new BlockPos(i3, j1, k5), airState);
    B(new BlockPos(i4, j1, k5), airState);
    B(new BlockPos(i5, j1, k5), airState);
    B(new BlockPos(i6, j1, k5), airState);
    B(new BlockPos(i7, j1, k5), airState);
    B(new BlockPos(i8, j1, k5), airState);
    B(new BlockPos(i9, j1, k5), airState);
    // Final write for this affected position, at (X + 10, j + 11, Z + 5); the while loop then
    // takes the next position from the list.
    B(new BlockPos(i10, j1, k5), airState);
}
	}
		}

	
	/**
	 * Passes the position and state straight to worldObj.func_175656_a and returns its boolean.
	 * All calls in doExplosionB ignore that result, so the flaming pass does not depend on whether
	 * a write succeeds.
	 */
	public boolean B(BlockPos pos,IBlockState state){
		return worldObj.func_175656_a(pos,state);
	}

	/**
	 * Returns field_77288_k itself, the live map filled by doExplosionA, so changes made by the
	 * caller show up in this instance and vice versa; before doExplosionA runs it is empty.
	 */
	public Map func_77277_b()
    {
        return this.field_77288_k;
    }
    /**
     * Resolves exploder in order: null stays null; an EntityMankindsMarkPrimed is asked for its
     * func_94083_c(); any other EntityLivingBase is returned as itself; every other entity type
     * gives null.
     */
    public EntityLivingBase func_94613_c()
    {
        return this.exploder == null ? null : (this.exploder instanceof EntityMankindsMarkPrimed ? ((EntityMankindsMarkPrimed)this.exploder).func_94083_c() : (this.exploder instanceof EntityLivingBase ? (EntityLivingBase)this.exploder : null));
    }
	
}
