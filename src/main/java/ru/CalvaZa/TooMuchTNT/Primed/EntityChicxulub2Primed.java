package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * The aftershock ExplosionChicxulub leaves in its crater: burns its fuse like the nuclear charge,
 * then a shock wave flattens the land around it. The wave reaches ExplosionConstants.Chicxulub2size
 * times x across and times y up and down, and breaks every block in that flat ellipsoid, bedrock
 * and obsidian aside.
 */
public class EntityChicxulub2Primed extends EntityNuclearTNTPrimed {

    /** Factor on the wave's reach across; ExplosionChicxulub doubles it at every impact. */
    public static double x = 1.0D;
    /** Factor on the wave's reach up and down; ExplosionChicxulub halves it at every impact. */
    public static double y = 1.0D;

    public EntityChicxulub2Primed(World world)
    {
        super(world);
        // Replaces the fuse the superclass constructor set, so it must come after super.
        this.fuse = ExplosionConstants.Chicxulub2fuse;
    }

    public EntityChicxulub2Primed(World world, double posX, double posY, double posZ, EntityLivingBase placedBy)
    {
        super(world, posX, posY, posZ, placedBy);
        this.fuse = ExplosionConstants.Chicxulub2fuse;
    }

    @Override
    protected void explode()
    {
        // x and y are static, so every aftershock shares them. They are read when the charge
        // blows, not when it is primed, so an impact in between still changes this wave.
        double across = ExplosionConstants.Chicxulub2size * x;
        double upDown = ExplosionConstants.Chicxulub2size * y;
        // Rounded up so the loop box holds the whole ellipsoid: a reach of 7.5 gives r = 8, and dx
        // runs from -8 to 8.
        int r = (int)Math.ceil(across);
        int h = (int)Math.ceil(upDown);
        BlockPos centre = new BlockPos(super.field_70165_t, super.field_70163_u, super.field_70161_v);
        // This explosion is never run. It is only handed to each broken block as the cause.
        Explosion explosion = new Explosion(super.field_70170_p, this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.Chicxulub2size, false, true);
        super.field_70170_p.func_184148_a((EntityPlayer)null, super.field_70165_t, super.field_70163_u, super.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, 0.7F);

        for (int dx = -r; dx <= r; ++dx)
        {
            for (int dy = -h; dy <= h; ++dy)
            {
                for (int dz = -r; dz <= r; ++dz)
                {
                    // Ellipsoid test. With across 10 and upDown 5, the block at dx 6, dy 4, dz 0
                    // gives 0.36 + 0.64 = 1.0, so it is inside.
                    if ((dx * dx + dz * dz) / (across * across) + dy * dy / (upDown * upDown) <= 1.0D)
                    {
                        BlockPos blockpos = centre.func_177982_a(dx, dy, dz);
                        IBlockState iblockstate = super.field_70170_p.func_180495_p(blockpos);
                        Block block = iblockstate.func_177230_c();

                        // A block is broken only if it passes all three checks, so bedrock and
                        // obsidian always survive the wave.
                        if (iblockstate.func_185904_a() != Material.field_151579_a && block != Blocks.field_150357_h && block != Blocks.field_150343_Z)
                        {
                            block.onBlockExploded(super.field_70170_p, blockpos, explosion);
                        }
                    }
                }
            }
        }
    }
}
