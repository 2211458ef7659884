package ru.CalvaZa.TooMuchTNT.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Primed.EntityDynamite;

/**
 * Throwable dynamite: a right click throws one, the way a snowball is thrown. Every other dynamite
 * item extends this one and throws its own entity.
 */
public class ItemDynamite extends Item {
    /**
     * Every dynamite item passes its own name through here, so each subclass is set up the same
     * way.
     */
    public ItemDynamite(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(null);
        func_77625_d(16);
    }

    /**
     * Throws the entity from the player's eyes along the player's look; one item is used up
     * unless the player is in creative mode.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (!playerIn.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }
        // Pitch is 0.4 over a random 0.8 to 1.2, so it runs from about 0.33 up to 0.5. The sound
        // plays whatever field_72995_K holds.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (worldIn.field_73012_v.nextFloat() * 0.4F + 0.8F));
        // The entity is made and spawned only when field_72995_K is false, so one throw adds one
        // entity.
        if (!worldIn.field_72995_K) {
            EntityThrowable entity = createEntity(worldIn, playerIn);
            entity.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
            worldIn.func_72838_d(entity);
        }
        // This is the hand's own stack, already one smaller outside creative. An emptied stack is
        // returned as it is.
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    }

    /**
     * The entity this item throws.
     */
    protected EntityThrowable createEntity(World worldIn, EntityLivingBase thrower) {
        // Subclasses override only this. The sound, the aim and the use of an item stay shared.
        return new EntityDynamite(worldIn, thrower);
    }
}
