package ru.CalvaZa.TooMuchTNT.Explosions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * A plain TNT blast, made the way the game makes one (net.minecraft.world.Explosion): the custom
 * TNT's charge, and the base of this family's blasts that add something of their own to a plain
 * one (meteor craters, launched pieces). Call doExplosionA, then doExplosionB.
 */
public class ExplosionCustomTNT
{
    /** Whether the blast breaks the blocks it reaches; read when doExplosionA runs. */
    public boolean isSmoking = true;
    protected World worldObj;
    protected double explosionX;
    protected double explosionY;
    protected double explosionZ;
    private Entity exploder;
    private float explosionSize;
    /** The positions the rays reached, air included; doExplosionA fills it. */
    public List affectedBlockPositions = new ArrayList();
    private Explosion TNT;

    public ExplosionCustomTNT(World worldIn, Entity entityIn, double x, double y, double z, float size)
    {
        this.worldObj = worldIn;
        this.exploder = entityIn;
        this.explosionX = x;
        this.explosionY = y;
        this.explosionZ = z;
        this.explosionSize = size;
    }

    /**
     * The first part: rays from the centre find the positions to break, and the entities within
     * twice the size are hurt and pushed.
     */
    public void doExplosionA()
    {
        // isSmoking is read here as the terrain flag, so setting it after this call changes
        // nothing.
        this.TNT = new Explosion(this.worldObj, this.exploder, this.explosionX, this.explosionY, this.explosionZ, this.explosionSize, false, this.isSmoking);
        this.TNT.func_77278_a();
        // The field now holds the vanilla blast's own list, no longer the one made at
        // construction.
        this.affectedBlockPositions = this.TNT.func_180343_e();
    }

    /**
     * The second part: sound and particles, and with isSmoking each reached block may drop (chance
     * 1 / size) and is broken.
     */
    public void doExplosionB(boolean spawnParticles)
    {
        // This needs doExplosionA to have run first, since that call makes TNT.
        this.TNT.func_77279_a(spawnParticles);
    }

    /** The players pushed by doExplosionA, mapped to their push. */
    public Map func_77277_b()
    {
        // This also needs doExplosionA to have run first.
        return this.TNT.func_77277_b();
    }
}
