package ru.CalvaZa.TooMuchTNT.Primed;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;

/**
 * Primed multiply TNT: falls and burns its fuse as primed TNT does, then sets off a plain blast of
 * ExplosionConstants.MultiplyTNTsize and throws out MultiplyTNTcopies copies of itself, which do
 * the same in turn, MultiplyTNTgenerations times over.
 */
public class EntityMultiplyTNTPrimed extends EntityNuclearTNTPrimed {

    /**
     * How many times this charge's line has multiplied: 0 for the block's own charge, one more for
     * each copy of a copy. A charge at MultiplyTNTgenerations only blasts.
     */
    public int generation;

    public EntityMultiplyTNTPrimed(World world)
    {
        super(world);
        // This replaces the nuclear fuse that the superclass constructor set.
        this.fuse = ExplosionConstants.MultiplyTNTfuse;
    }

    public EntityMultiplyTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        super(world, x, y, z, placedBy);
        this.fuse = ExplosionConstants.MultiplyTNTfuse;
    }

    /**
     * Runs on the server only. Each copy starts where this charge stood, thrown 0.5 upward and 0.3
     * sideways in a random direction, which carries it about six blocks away on flat ground.
     */
    @Override
    protected void explode()
    {
        super.field_70170_p.func_72876_a(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, ExplosionConstants.MultiplyTNTsize, true);
        // The check comes after the blast, so the last generation still blows. With
        // MultiplyTNTgenerations at 0, only the block's own charge blasts.
        if (this.generation >= ExplosionConstants.MultiplyTNTgenerations)
        {
            return;
        }
        // Blasts grow by copies per generation. For example, 3 copies over 2 generations gives 1 +
        // 3 + 9 = 13 blasts.
        for (int i = 0; i < ExplosionConstants.MultiplyTNTcopies; ++i)
        {
            // Every copy is credited to this charge's placer, which is null for a reloaded charge.
            EntityMultiplyTNTPrimed copy = new EntityMultiplyTNTPrimed(super.field_70170_p, super.field_70165_t, super.field_70163_u, super.field_70161_v, this.func_94083_c());
            float f = (float)(Math.random() * 3.141592653589793D * 2.0D);
            copy.field_70159_w = (double)(-(float)Math.sin(f) * 0.3F);
            copy.field_70181_x = 0.5D;
            copy.field_70179_y = (double)(-(float)Math.cos(f) * 0.3F);
            // The generation is set after construction, because the constructors leave it at 0.
            copy.generation = this.generation + 1;
            super.field_70170_p.func_72838_d(copy);
        }
    }

    /**
     * The fuse as a byte, as the other primed charges, and the generation beside it, so a
     * reloaded copy still knows when to stop multiplying.
     */
    @Override
    protected void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // Stored as a byte, so a generation above 127 wraps when saved.
        nbt.func_74774_a("Generation", (byte)this.generation);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        // A tag without Generation reads as 0, so that charge restarts the count.
        this.generation = nbt.func_74771_c("Generation");
    }
}
