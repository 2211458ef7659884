/*
 * Primed ocean charge entity: once placed it hops slightly, drifts under drag and counts its fuse
 * down while spraying splash particles. When the fuse runs out it removes itself, and on the side
 * where field_72995_K is false it goes through explode, createExplosion and newExplosion to build
 * an ExplosionOceanTNT at its position. newExplosion then sends an SPacketExplosion to each nearby
 * player. The fuse is the only state written to and read from NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import ru.CalvaZa.TooMuchTNT.Config.ExplosionConstants;
import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionOceanTNT;

public class EntityOceanTNTPrimed extends Entity {
	/**
	 * Both constructors leave this at ExplosionConstants.OceanTNTfuse. func_70071_h_ decrements it
	 * once per tick and detonates when the value it checks is zero or less, so a fuse of N lasts
	 * N+1 ticks; for example, 3 is checked as 3, 2, 1, 0 and fires on the fourth tick.
	 */
	public int fuse = ExplosionConstants.OceanTNTfuse;
	/**
	 * Set only by the five-argument constructor and returned by func_94083_c. It is not written to
	 * NBT, and it stays null for instances built with the world-only constructor.
	 */
	private EntityLivingBase tntPlacedBy;

	/**
	 * Passes flaming as both the flaming and the smoking argument. explode calls this with true,
	 * so the affected block list is kept and sent to clients.
	 */
	public ExplosionOceanTNT createExplosion(Entity entity, double x, double y, double z, float size, boolean flaming) {
		return this.newExplosion(entity, x, y, z, size, flaming, flaming);
	}

	/**
	 * Runs both explosion phases right away and then notifies clients. The flaming argument is not
	 * read here. When smoking is false, the affected block positions are cleared after
	 * doExplosionB, so the packets carry no blocks.
	 */
	public ExplosionOceanTNT newExplosion(Entity entity, double x, double y, double z, float size, boolean flaming, boolean smoking) {
		ExplosionOceanTNT explosion = new ExplosionOceanTNT(super.field_70170_p, entity, x, y, z, size);
		explosion.isSmoking = smoking;
		explosion.doExplosionA();
		explosion.doExplosionB(true);
		if (!smoking)
			explosion.affectedBlockPositions.clear();
		// Each entry in the world's player list is cast to EntityPlayerMP. explode reaches this
		// code only when field_72995_K is false.
		Iterator iterator = super.field_70170_p.field_73010_i.iterator();

		// send the explosion to every player within 64 blocks
		while (iterator.hasNext()) {
			EntityPlayer entityplayer = (EntityPlayer) iterator.next();
			// 4096 is 64 squared, so the value compared is a squared distance, and a player
			// exactly 64 blocks away gets no packet. Each packet also carries that player's entry
			// from func_77277_b(), cast to Vec3d.
			if (entityplayer.func_70092_e(x, y, z) < 4096.0D) {
				((EntityPlayerMP) entityplayer).field_71135_a.func_147359_a(new SPacketExplosion(x, y, z, size, explosion.affectedBlockPositions, (Vec3d) explosion.func_77277_b().get(entityplayer)));
			}
		}

		return explosion;
	}

	/**
	 * Both constructors pass through here, so field_70156_m and the 0.98 by 0.98 dimensions apply
	 * to every instance.
	 */
	public EntityOceanTNTPrimed(World par1World) {
		super(par1World);
		super.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		super.field_70143_R = super.field_70131_O / 2.0F;
	}

	/**
	 * The angle f is drawn from [0, 2π), and the horizontal speed is 0.02 along it; for f = π/2,
	 * field_70159_w is -0.02 and field_70179_y is about 0. The upward start is 0.2. field_70169_q,
	 * field_70167_r and field_70166_s are seeded with the spawn coordinates, the same fields
	 * func_70071_h_ refreshes from the current position at the start of each tick.
	 */
	public EntityOceanTNTPrimed(World world, double x, double y, double z, EntityLivingBase entityliving) {
		this(world);
		this.func_70107_b(x, y, z);
		float f = (float) (Math.random() * 3.141592653589793D * 2.0D);
		super.field_70159_w = -((float) Math.sin(f)) * 0.02F;
		super.field_70181_x = 0.20000000298023224D;
		super.field_70179_y = -((float) Math.cos(f)) * 0.02F;
		this.fuse = ExplosionConstants.OceanTNTfuse;
		super.field_70169_q = x;
		super.field_70167_r = y;
		super.field_70166_s = z;
		this.tntPlacedBy = entityliving;
	}

	protected void func_70088_a() {
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !super.field_70128_L;
	}

	/**
	 * Each tick subtracts 0.04 from field_70181_x, moves, and then scales all three motion values
	 * by 0.98. When field_70122_E is set, horizontal motion keeps 70% and vertical motion is
	 * reversed at half strength; for example, -0.3 becomes -0.294 after drag and then 0.147.
	 */
	public void func_70071_h_() {
		super.field_70169_q = super.field_70165_t;
		super.field_70167_r = super.field_70163_u;
		super.field_70166_s = super.field_70161_v;
		super.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		super.field_70159_w *= 0.9800000190734863D;
		super.field_70181_x *= 0.9800000190734863D;
		super.field_70179_y *= 0.9800000190734863D;
		if (super.field_70122_E) {
			super.field_70159_w *= 0.699999988079071D;
			super.field_70179_y *= 0.699999988079071D;
			super.field_70181_x *= -0.5D;
		}

		// This is a post-decrement, so the comparison sees the value before it drops. func_70106_y
		// runs on both sides, but only the side with field_72995_K false calls explode.
		if (this.fuse-- <= 0) {
			this.func_70106_y();
			if (!super.field_70170_p.field_72995_K) {
				this.explode();
			}
		} else {
			// While the fuse burns, 11 splash particles and one redstone particle spawn each tick,
			// at heights from 1 to 2 blocks above the entity.
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t, super.field_70163_u + 1.0D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t + 0.3D, super.field_70163_u + 1.0D, super.field_70161_v + 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t - 0.2D, super.field_70163_u + 1.0D, super.field_70161_v + 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t + 0.2D, super.field_70163_u + 1.0D, super.field_70161_v - 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t - 0.2D, super.field_70163_u + 1.0D, super.field_70161_v - 0.2D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t + 0.5D, super.field_70163_u + 1.0D, super.field_70161_v + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t - 0.5D, super.field_70163_u + 1.0D, super.field_70161_v + 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t + 0.5D, super.field_70163_u + 1.0D, super.field_70161_v - 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t - 0.5D, super.field_70163_u + 1.0D, super.field_70161_v - 0.5D, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t, super.field_70163_u + 1.5D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, super.field_70165_t, super.field_70163_u + 2.0D, super.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
			super.field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE, super.field_70165_t, super.field_70163_u + 1.0D, super.field_70161_v, 0.5D, 2.0D, 2.0D, new int[0]);
		}

	}

	/**
	 * Size comes from ExplosionConstants.OceanTNTsize, and the entity itself is the source.
	 * Passing true keeps the block positions for the client packets.
	 */
	private void explode() {
		float f = ExplosionConstants.OceanTNTsize;
		this.createExplosion(this, super.field_70165_t, super.field_70163_u, super.field_70161_v, f, true);
	}

	/**
	 * Only the fuse is saved, narrowed to one byte, so values from -128 to 127 survive a save and
	 * load unchanged.
	 */
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74774_a("Fuse", (byte) this.fuse);
	}

	/**
	 * The value is read back as a signed byte, matching the narrowing done on write.
	 */
	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74771_c("Fuse");
	}

	@SideOnly(Side.CLIENT)
	public float getShadowSize() {
		return 0.0F;
	}

	/**
	 * Returns whoever was passed to the five-argument constructor, or null for instances built
	 * with the world-only constructor.
	 */
	public EntityLivingBase func_94083_c() {
		return this.tntPlacedBy;
	}
}
