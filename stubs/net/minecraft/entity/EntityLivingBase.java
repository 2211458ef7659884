// Stand-in for Minecraft's EntityLivingBase: holds only the members this mod calls.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private float health;
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);
    private final Map<Potion, PotionEffect> activePotions = new HashMap<>();

    public EntityLivingBase(World world) {
        super(world);
        this.health = func_110138_aP();
    }

    @Override
    protected void func_70088_a() {
    }

    public float func_110138_aP() {
        return 20.0F;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    /** Takes the damage off the health; at none left the entity dies. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, no armour or hurt cooldown applies, and death removes the entity at
        // once rather than after its death animation.
        if (this.field_70128_L || this.health <= 0.0F) {
            return false;
        }
        func_70606_j(this.health - amount);
        if (this.health <= 0.0F) {
            func_70106_y();
        }
        return true;
    }

    /** Falls, slowed by the air, moving as an entity does. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.field_70181_x -= 0.08D;
        func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // The ground drag ignores block slipperiness, so ice slows an entity like stone, unlike in
        // the game.
        this.field_70159_w *= this.field_70122_E ? 0.546D : 0.91D;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= this.field_70122_E ? 0.546D : 0.91D;
    }

    public ItemStack func_184586_b(EnumHand hand) {
        ItemStack stack = heldItems.get(hand);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }

    public void func_70690_d(PotionEffect effect) {
        activePotions.put(effect.func_188419_a(), effect);
    }

    public boolean func_70644_a(Potion potion) {
        return activePotions.containsKey(potion);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotions.get(potion);
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.NBTTagCompound compound) {
    }

    @Override
    protected void func_70014_b(net.minecraft.nbt.NBTTagCompound compound) {
    }
}
