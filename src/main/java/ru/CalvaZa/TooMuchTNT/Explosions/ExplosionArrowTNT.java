package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The arrow TNT's blast: a plain TNT blast that also shoots a ring of arrows out from its centre,
 * eight for each unit of size, spread evenly round the compass and tilted up by 0 to 30 degrees.
 */
public class ExplosionArrowTNT
{
    /** does the explosion break the affected blocks */
    public boolean isSmoking = true;
    private World worldObj;
    public double explosionX;
    public double explosionY;
    public double explosionZ;
    public Entity exploder;
    public float explosionSize;
    /** The positions the blast reaches, air among them, filled by doExplosionA. */
    public List affectedBlockPositions = new ArrayList();
    /** The vanilla blast doing the breaking, hurting and pushing, made by doExplosionA. */
    private Explosion blast;

    public ExplosionArrowTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionSize = size;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
    }

    /**
     * Works out the blast as vanilla does; isSmoking, set before this, decides whether it breaks
     * blocks.
     */
    public void doExplosionA()
    {
        // isSmoking goes in here as the vanilla blast's terrain flag, so setting it after this
        // call changes nothing. The blast sets no fire.
        this.blast = new Explosion(this.worldObj, this.exploder, this.explosionX, this.explosionY, this.explosionZ, this.explosionSize, false, this.isSmoking);
        // This is vanilla's first part: it finds the blocks and hurts and pushes the entities.
        this.blast.func_77278_a();
        this.affectedBlockPositions.addAll(this.blast.func_180343_e());
    }

    /**
     * Breaks the blocks, then shoots the arrows from half a block above the centre at 1.5 blocks a
     * tick, about the speed of a skeleton's arrow. They are the arrows of no shooter, so none can
     * be picked up.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // This needs doExplosionA to have run first, since that call makes blast.
        this.blast.func_77279_a(spawnParticles);
        this.worldObj.func_184148_a((EntityPlayer)null, this.explosionX, this.explosionY, this.explosionZ, SoundEvents.field_187737_v, SoundCategory.BLOCKS, 1.0F, 1.0F);
        if (this.worldObj.field_72995_K)
        {
            return;
        }
        // Eight arrows per unit of size, truncated: size 4 gives 32, 11.25 degrees apart, and a
        // size under 0.125 gives none.
        int arrows = (int)(this.explosionSize * 8.0F);
        for (int n = 0; n < arrows; ++n)
        {
            // yaw runs from 0 to just under a full turn, in radians.
            float yaw = (float)n / (float)arrows * (float)Math.PI * 2.0F;
            float pitch = this.worldObj.field_73012_v.nextFloat() * (float)Math.PI / 6.0F;
            EntityTippedArrow arrow = new EntityTippedArrow(this.worldObj, this.explosionX, this.explosionY + 0.5D, this.explosionZ);
            // The velocity is 1.5 times the unit vector (-sin yaw cos pitch, sin pitch, cos yaw
            // cos pitch), so every arrow has the same speed.
            arrow.field_70159_w = (double)(-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * 1.5F);
            arrow.field_70181_x = (double)(MathHelper.func_76126_a(pitch) * 1.5F);
            arrow.field_70179_y = (double)(MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * 1.5F);
            this.worldObj.func_72838_d(arrow);
        }
    }
}
