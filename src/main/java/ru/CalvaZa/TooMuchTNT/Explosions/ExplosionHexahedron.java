package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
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

/**
	 * Explosion whose rays are cast from the surface of a cube. Holds the
	 * explosion's state and works out which blocks are affected and how
	 * entities are pushed by the blast.
	 */
	public class ExplosionHexahedron
    {
		public boolean isFlaming = true;
		public boolean DropsBlocks = ExplosionConstants.DropsBlocks;
		public boolean isSmoking = true;
		private int field_77289_h = ExplosionConstants.HouseTNTsmoothness;
        private Random explosionRNG = new Random();
        private World worldObj;
        public double explosionX;
        public double explosionY;
        public double explosionZ;
        public Entity exploder;
        public float explosionSize;
        public List affectedBlockPositions = new ArrayList();
        private Map field_77288_k = new HashMap();
        private Explosion TNT = new Explosion(worldObj, exploder, explosionX, explosionY, explosionZ, explosionSize, affectedBlockPositions);

        public ExplosionHexahedron(World par1World, Entity par2Entity, double par3, double par5, double par7, float par9)
        {
            this.worldObj = par1World;
            this.exploder = par2Entity;
            this.explosionSize = par9;
            this.explosionX = par3;
            this.explosionY = par5;
            this.explosionZ = par7;
        }

        /**
         * Does the first part of the explosion: collects the affected blocks and pushes nearby entities
         */
        
		public void doExplosionA()
        {
         
			float originalSize = this.explosionSize;
         
            // A set, because neighbouring rays reach many of the same positions.
            HashSet block_positions = new HashSet();
            int i, j, k;

            for (i = 0; i < field_77289_h; ++i)
            {
                for (j = 0; j < field_77289_h; ++j)
                {
                    for (k = 0; k < field_77289_h; ++k)
                    {
                        // only cast rays from the surface of the cube
                        if (i == 0 || i == field_77289_h - 1 || j == 0 || j == field_77289_h - 1 || k == 0 || k == field_77289_h - 1)
                        {
                            // This maps the index 0..field_77289_h-1 onto -1..1; with 16, index 0
                            // gives -1, 15 gives 1 and 5 gives about -0.33.
                            double d0 = (double)((float)i / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                            double d1 = (double)((float)j / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                            double d2 = (double)((float)k / ((float)field_77289_h - 1.0F) * 2.0F - 1.0F);
                            // Every cast point lies on a cube face, so one coordinate is always -1
                            // or 1 and d3 is at least 1, never zero.
                            double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
                            d0 /= d3;
                            d1 /= d3;
                            d2 /= d3;
                            // Each ray gets a random strength of 0.7 to 1.3 times explosionSize,
                            // so a size of 4 gives 2.8 to 5.2.
                            float size_plus_one = this.explosionSize * (0.7F + this.worldObj.field_73012_v.nextFloat() * 0.6F);
                            // Despite their names, newExplosionSize, sx and sy hold the ray's
                            // current x, y and z, starting at the centre.
                            double newExplosionSize = this.explosionX;
                            double sx = this.explosionY;
                            double sy = this.explosionZ;

                            // Each step moves 0.3 blocks and costs 0.225 strength, so a ray of 4
                            // through air-material cells lasts about 18 steps, roughly 5.4 blocks.
                            for (float xFloat = 0.3F; size_plus_one > 0.0F; size_plus_one -= xFloat * 0.75F)
                            {
                                BlockPos pos = new BlockPos((double)newExplosionSize, (double)sx, (double)sy);
                                MathHelper.func_76128_c((double)newExplosionSize);
                                MathHelper.func_76128_c((double)sx);
                                MathHelper.func_76128_c((double)sy);
                                IBlockState state = this.worldObj.func_180495_p(pos);
                               
                                // Only blocks equal to Blocks.field_150357_h charge their
                                // explosion resistance against the ray.
                                if (state.func_177230_c() == Blocks.field_150357_h)
                                {
                                    float f3;

                                    if (this.exploder != null)
                                    {
                                        f3 = this.exploder.func_180428_a(this.TNT, this.worldObj, pos, state);
                                    }
                                    else
                                    {
                                        f3 = state.func_177230_c().getExplosionResistance(worldObj, pos, null, TNT);
                                    }

                                    size_plus_one -= (f3 + 0.3F) * xFloat;
                                }

                                // Any cell whose material differs from Material.field_151579_a
                                // costs a flat 0.39 more.
                                if (state.func_185904_a() != Material.field_151579_a)
                                {
                                    if (this.exploder != null)
                                    {
                                        this.exploder.func_180428_a(this.TNT, this.worldObj, pos, state);
                                    }
                                    else
                                    {
                                        state.func_177230_c().getExplosionResistance(worldObj, pos, null, TNT);
                                    }

                                    size_plus_one -= 1.3F * xFloat;
                                }

                                // A cell is kept only if strength remains after its own costs, and
                                // an exploder can veto each cell.
                                if (size_plus_one > 0.0F && (this.exploder == null || this.exploder.func_174816_a(this.TNT, this.worldObj, pos, state, size_plus_one)))
                                {
                                    block_positions.add(pos);
                                }

                                newExplosionSize += d0 * (double)xFloat;
                                sx += d1 * (double)xFloat;
                                sy += d2 * (double)xFloat;
                            }
                        }
                    }
                }
            }
         
            this.affectedBlockPositions.addAll(block_positions);
         
            // Entities are searched and pushed over twice the block radius; line 191 restores the
            // size so a second call does not keep doubling it.
            this.explosionSize *= 2.0F;
            // The search box reaches one block past the doubled radius on every axis.
            i = MathHelper.func_76128_c(this.explosionX - (double)this.explosionSize - 1.0D);
            j = MathHelper.func_76128_c(this.explosionX + (double)this.explosionSize + 1.0D);
            k = MathHelper.func_76128_c(this.explosionY - (double)this.explosionSize - 1.0D);
            int d4 = MathHelper.func_76128_c(this.explosionY + (double)this.explosionSize + 1.0D);
            int k1 = MathHelper.func_76128_c(this.explosionZ - (double)this.explosionSize - 1.0D);
            int l1 = MathHelper.func_76128_c(this.explosionZ + (double)this.explosionSize + 1.0D);
            List list = this.worldObj.func_72839_b(this.exploder, new AxisAlignedBB((double)i, (double)k, (double)k1, (double)j, (double)d4, (double)l1));
            Vec3d vec3 = new Vec3d(this.explosionX, this.explosionY, this.explosionZ);

            for (int i2 = 0; i2 < list.size(); ++i2)
            {
                Entity entity = (Entity)list.get(i2);
                // d5 is the distance as a fraction of the doubled radius, so only entities within
                // it are pushed.
                double d5 = entity.func_70011_f(this.explosionX, this.explosionY, this.explosionZ) / (double)this.explosionSize;

                if (d5 <= 1.0D)
                {
                    double d6 = entity.field_70165_t - this.explosionX;
                    double d7 = entity.field_70163_u + (double)entity.func_70047_e() - this.explosionY;
                    double d8 = entity.field_70161_v - this.explosionZ;
                    double d9 = (double)MathHelper.func_76133_a(d6 * d6 + d7 * d7 + d8 * d8);

                    // An entity exactly at the centre has no direction to be pushed in and is
                    // skipped.
                    if (d9 != 0.0D)
                    {
                        d6 /= d9;
                        d7 /= d9;
                        d8 /= d9;
                        double d10 = (double)this.worldObj.func_72842_a(vec3, entity.func_174813_aQ());
                        // The push falls off linearly with distance and is scaled by the d10
                        // factor; d5 of 0.25 with d10 of 1 gives 0.75.
                        double d11 = (1.0D - d5) * d10;

                        // Only living entities get a velocity change; other entities in range are
                        // left alone.
                        if (entity instanceof EntityLivingBase)
                        {
                            double d12 = EnchantmentProtection.func_92092_a((EntityLivingBase)entity, d11);
                            entity.field_70159_w += d6 * d12;
                            entity.field_70181_x += d7 * d12;
                            entity.field_70179_y += d8 * d12;

                            if (entity instanceof EntityPlayer)
                            {
                                // Players are recorded with d11, the push before the
                                // EnchantmentProtection adjustment.
                                this.field_77288_k.put((EntityPlayer)entity, new Vec3d(d6 * d11, d7 * d11, d8 * d11));
                            }
                        }
                    }
                }
            }

            this.explosionSize = originalSize;
        }
	}
