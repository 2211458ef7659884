/*
 * Tests the elemental TNT blocks and thrown dynamites by setting each one off in a fresh Example
 * world and counting what its blast leaves. ignite() places and lights a block, takes the newest
 * entity as the charge, and sets its fuse to 0 through reflection on a public int field named
 * fuse, so one helper serves every charge class. It then ticks once and checks that the charge is
 * gone. throwDown() does the same for dynamites thrown from the player, optionally overriding the
 * fuse. Other tests build explosions or charges directly to check the client world, a non-smoking
 * blast, chain ignition and fuses kept through NBT.
 */
package ru.CalvaZa.TooMuchTNT.Primed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import example.Example;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.CalvaZa.TooMuchTNT.Explosions.ExplosionIceTNT;
import ru.CalvaZa.TooMuchTNT.blocks.EnderTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.FireTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.GhostTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.HellFireTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.IceTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.LightningTNTBlock;
import ru.CalvaZa.TooMuchTNT.blocks.SnowTNTBlock;
import ru.CalvaZa.TooMuchTNT.items.ItemEnderDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemFireDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemGhostDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemHellFireDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemIceDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemLightningDynamite;
import ru.CalvaZa.TooMuchTNT.items.ItemSnowDynamite;

/** The fire, hell fire, snow, ice, lightning, ghost and ender TNT blocks and dynamites. */
class ElementsFamilyTest {
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    private final Example example = new Example();

    /** Places the block, lights it with flint and steel, cuts the fuse to 0 and ticks once, when it blows. */
    private Entity ignite(Block block) {
        example.place(block, AT);
        assertTrue(example.useOn(AT, new ItemStack(Items.field_151033_d)));
        // Assumes lighting appends the new charge at the end of field_72996_f, so the last entity
        // is the charge.
        Entity primed = example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        setFuse(primed, 0);
        example.world.func_72835_b();
        // Returns the charge even though it is gone, because its fields still hold where it blew;
        // the ender test reads that position.
        assertFalse(example.world.field_72996_f.contains(primed), "blew on its first tick");
        return primed;
    }

    private static void setFuse(Entity entity, int fuse) {
        try {
            // getField finds only public fields, including inherited ones. A missing or
            // inaccessible field makes the test fail with an AssertionError instead of a checked
            // exception.
            entity.getClass().getField("fuse").setInt(entity, fuse);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Throws the item 45 degrees down from the player and ticks until its entity is gone; returns where it was last. */
    private Entity throwDown(Item item, int fuse) {
        example.player.field_70125_A = 45.0F;
        example.throwItem(item);
        Entity thrown = example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        // A negative fuse keeps whatever fuse the item gave the entity; every test in this file
        // except the ghost dynamite passes -1.
        if (fuse >= 0) {
            setFuse(thrown, fuse);
        }
        // At most 60 ticks. The loop stops as soon as the entity has left the world, and the
        // assert below fails if it never does.
        for (int i = 0; i < 60 && example.world.field_72996_f.contains(thrown); ++i) {
            example.world.func_72835_b();
        }
        assertFalse(example.world.field_72996_f.contains(thrown), "blew up");
        return thrown;
    }

    private int count(Block block) {
        int n = 0;
        for (net.minecraft.block.state.IBlockState state : example.world.blockMap().values()) {
            n += state.func_177230_c() == block ? 1 : 0;
        }
        return n;
    }

    private Block at(int x, int y, int z) {
        return example.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    void fireTntBurnsADeepCraterAndSetsItsGroundOnFire() {
        ignite(new FireTNTBlock("FireTNT"));

        assertTrue(count(Blocks.field_150480_ab) > 10, "fires: " + count(Blocks.field_150480_ab));
        // The second blast, 6 below the first, hollows the stone under the crater.
        assertSame(Blocks.field_150350_a, at(0, 58, 0));
        assertSame(Blocks.field_150348_b, at(0, 50, 0));

        // The client's copy of a charge only goes away: the blast is the server's.
        World client = new World(true);
        // The client world holds a single stone block under the charge. After the tick that one
        // block must be all that remains and the entity list must be empty.
        client.func_175656_a(AT.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        EntityFireTNTPrimed copy = new EntityFireTNTPrimed(client, 0.5D, 64.0D, 0.5D, null);
        copy.fuse = 0;
        client.func_72838_d(copy);
        client.func_72835_b();
        assertTrue(client.field_72996_f.isEmpty());
        assertEquals(1, client.blockMap().size());
    }

    @Test
    void hellFireTntTurnsTheCraterToNetherrackLavaAndFire() {
        ignite(new HellFireTNTBlock("HellFireTNT"));

        assertTrue(count(Blocks.field_150424_aL) > 50, "netherrack: " + count(Blocks.field_150424_aL));
        assertTrue(count(Blocks.field_150353_l) > 0);
        assertTrue(count(Blocks.field_150480_ab) > 0);
        // Neither ice nor snow may appear, so the hell fire blast lays none of the cold elements'
        // blocks.
        assertEquals(0, count(Blocks.field_150432_aD) + count(Blocks.field_150431_aC));
    }

    @Test
    void snowTntSetOffByPowerCoversTheGroundWithSnowAndFreezesNothing() {
        example.place(new SnowTNTBlock("SnowTNT"), AT);
        // Placing Blocks.field_150451_bX beside the TNT primes it at once, with no flint and
        // steel. The newest entity is then the snow charge.
        example.place(Blocks.field_150451_bX, AT.func_177982_a(1, 0, 0));
        Entity primed = example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        assertTrue(primed instanceof EntitySnowTNTPrimed);
        assertSame(Blocks.field_150350_a, at(0, 64, 0), "the powered block is gone");
        setFuse(primed, 0);
        example.world.func_72835_b();

        assertTrue(count(Blocks.field_150431_aC) > 50, "snow layers: " + count(Blocks.field_150431_aC));
        assertEquals(0, count(Blocks.field_150432_aD));
        assertEquals(0, count(Blocks.field_150480_ab));
        assertSame(Blocks.field_150350_a, at(0, 63, 0), "a crater under the snow");
    }

    @Test
    void iceTntFreezesTheGroundToIce() {
        ignite(new IceTNTBlock("IceTNT"));

        assertTrue(count(Blocks.field_150432_aD) > 50, "ice: " + count(Blocks.field_150432_aD));
        assertEquals(0, count(Blocks.field_150431_aC));
        // depth(0, 0) finds the first solid block under the crater's centre, and that floor block
        // must be ice.
        assertSame(Blocks.field_150432_aD, at(0, 63 - depth(0, 0), 0), "the crater floor");
    }

    /** How many blocks down from the grass the first solid block is, in the column at x, z. */
    private int depth(int x, int z) {
        // Starts at the grass level of 63 and walks down while func_175623_d holds. For example,
        // if 63 down to 60 were cleared, it stops at 59 and returns 4, and 63 - 4 gives the floor
        // at 59.
        int y = 63;
        while (example.world.func_175623_d(new BlockPos(x, y, z))) {
            --y;
        }
        return 63 - y;
    }

    @Test
    void lightningTntCallsBoltsAroundWhileItBurnsAndALastOneThatSetsTheCraterFloorOnFire() {
        // Seeds field_73012_v so the run, and with it where the bolts fall, is the same every
        // time.
        example.world.field_73012_v.setSeed(5L);
        example.place(new LightningTNTBlock("LightningTNT"), AT);
        assertTrue(example.useOn(AT, new ItemStack(Items.field_151033_d)));
        Entity primed = example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        // A fuse of 40 leaves time for several bolts to be called while the charge burns.
        setFuse(primed, 40);
        Set<Entity> bolts = new HashSet<>();
        Entity bolt = null;
        while (example.world.field_72996_f.contains(primed)) {
            example.world.func_72835_b();
            bolts.addAll(example.world.field_73007_j);
            // Keeps the last element of field_73007_j from the latest tick that had any. When the
            // loop ends, bolt holds the final bolt, the one that falls with the blast.
            bolt = example.world.field_73007_j.isEmpty() ? bolt : example.world.field_73007_j.get(example.world.field_73007_j.size() - 1);
        }

        assertTrue(bolts.size() >= 3, "bolts: " + bolts.size());
        assertTrue(bolt instanceof EntityLightningBolt);
        BlockPos struck = new BlockPos(bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v);
        assertTrue(struck.func_177956_o() < 63, "down in the crater: " + struck);
        assertSame(Blocks.field_150480_ab, example.world.func_180495_p(struck).func_177230_c());
    }

    @Test
    void ghostTntBlastGoesThroughStoneAndObsidianButNotBedrock() {
        example.place(Blocks.field_150343_Z, new BlockPos(3, 63, 0));
        example.place(Blocks.field_150357_h, new BlockPos(0, 60, 3));
        ignite(new GhostTNTBlock("GhostTNT"));

        for (int x = -4; x <= 4; ++x) {
            for (int y = -4; y <= 0; ++y) {
                for (int z = -4; z <= 4; ++z) {
                    // Every offset within squared distance 20 of the charge, in the lower half of
                    // the sphere (y offsets -4 to 0), must be empty. The one exception is the
                    // bedrock placed at offset (0, -4, 3). The obsidian at offset (3, -1, 0) lies
                    // at 9 + 1 = 10, well inside, so it must be gone.
                    if (x * x + y * y + z * z <= 20 && !(x == 0 && y == -4 && z == 3)) {
                        assertSame(Blocks.field_150350_a, at(x, 64 + y, z), "at " + x + ", " + (64 + y) + ", " + z);
                    }
                }
            }
        }
        assertSame(Blocks.field_150357_h, at(0, 60, 3));
        assertSame(Blocks.field_150348_b, at(0, 56, 0));
    }

    @Test
    void enderTntBlinksAwayBeforeItBlows() {
        // A fixed seed makes the blink land in the same place on every run.
        example.world.field_73012_v.setSeed(3L);
        Entity primed = ignite(new EnderTNTBlock("EnderTNT"));

        double moved = Math.hypot(primed.field_70165_t - 0.5D, primed.field_70161_v - 0.5D);
        assertTrue(moved >= 1.0D, "moved " + moved);
        // The crater is checked under where the charge ended up, not under where it was lit.
        assertSame(Blocks.field_150350_a, at((int) Math.floor(primed.field_70165_t), 63, (int) Math.floor(primed.field_70161_v)));
    }

    @Test
    void enderTntWithNoGroundWithinItsReachStaysWhereItIs() {
        // Added at y 100, far above the ground at 63, so no ground lies within its reach for a
        // blink.
        EntityEnderTNTPrimed primed = new EntityEnderTNTPrimed(example.world, 0.5D, 100.0D, 0.5D, null);
        example.world.func_72838_d(primed);
        primed.fuse = 0;
        example.world.func_72835_b();

        assertFalse(example.world.field_72996_f.contains(primed));
        assertTrue(Math.hypot(primed.field_70165_t - 0.5D, primed.field_70161_v - 0.5D) < 0.1D);
        // y stays above 99, so the charge neither blinked nor fell before it blew.
        assertTrue(primed.field_70163_u > 99.0D);
    }

    @Test
    void aTntOfTheFamilyCaughtInAnotherBlastGoesOffToo() {
        // The ice TNT sits 3 blocks from the ghost charge, inside its blast, and must turn into
        // its own primed charge instead of simply breaking.
        example.place(new IceTNTBlock("IceTNT"), new BlockPos(3, 64, 0));
        ignite(new GhostTNTBlock("GhostTNT"));

        assertTrue(example.world.field_72996_f.stream().anyMatch(e -> e instanceof EntityIceTNTPrimed));
    }

    @Test
    void aBlastThatIsNotSmokingBreaksNothingAndLaysNothing() {
        // blockChanges is read before the blast so any block written by it would show as a
        // difference.
        int changes = example.world.blockChanges;
        ExplosionIceTNT explosion = new ExplosionIceTNT(example.world, null, 0.5D, 64.0D, 0.5D, 6.0F);
        explosion.freezes = false;
        explosion.isSmoking = false;
        // doExplosionA works out affectedBlockPositions, and doExplosionB(true) must then write
        // nothing, because neither freezes nor isSmoking is set.
        explosion.doExplosionA();
        explosion.doExplosionB(true);

        assertEquals(changes, example.world.blockChanges);
        assertFalse(explosion.affectedBlockPositions.isEmpty(), "it still found what it would break");
    }

    @Test
    void theFuseSurvivesSavingAndLoading() {
        EntityEnderTNTPrimed tnt = new EntityEnderTNTPrimed(example.world, 0.5D, 64.0D, 0.5D, null);
        tnt.fuse = 37;
        NBTTagCompound nbt = new NBTTagCompound();
        tnt.func_70014_b(nbt);

        EntityEnderTNTPrimed loaded = new EntityEnderTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(37, loaded.fuse);
    }

    @Test
    void fireDynamiteSetsTheGroundWhereItLandsOnFire() {
        // -1 keeps the dynamite's own fuse, so it blows when its item-set fuse runs out or it
        // lands.
        throwDown(new ItemFireDynamite("FireDynamite"), -1);
        assertTrue(count(Blocks.field_150480_ab) > 0);
    }

    @Test
    void hellFireDynamiteLeavesNetherrack() {
        throwDown(new ItemHellFireDynamite("HellFireDynamite"), -1);
        assertTrue(count(Blocks.field_150424_aL) > 10, "netherrack: " + count(Blocks.field_150424_aL));
    }

    @Test
    void snowDynamiteLaysSnow() {
        throwDown(new ItemSnowDynamite("SnowDynamite"), -1);
        assertTrue(count(Blocks.field_150431_aC) > 10, "snow: " + count(Blocks.field_150431_aC));
        assertEquals(0, count(Blocks.field_150432_aD));
    }

    @Test
    void iceDynamiteFreezesTheGround() {
        throwDown(new ItemIceDynamite("IceDynamite"), -1);
        assertTrue(count(Blocks.field_150432_aD) > 10, "ice: " + count(Blocks.field_150432_aD));
    }

    @Test
    void lightningDynamiteCallsSixScatteredBoltsThenALastOne() {
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemLightningDynamite("LightningDynamite"));
        Entity thrown = example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        Set<Entity> bolts = new HashSet<>();
        // The bolts are gathered into a set each tick because the same bolt can stay in
        // field_73007_j across several ticks.
        for (int i = 0; i < 60 && example.world.field_72996_f.contains(thrown); ++i) {
            example.world.func_72835_b();
            bolts.addAll(example.world.field_73007_j);
        }
        assertFalse(example.world.field_72996_f.contains(thrown));
        // Seven distinct bolts: six scattered ones plus the last.
        assertEquals(7, bolts.size());
    }

    @Test
    void ghostDynamiteFliesThroughTheGroundAndBlowsUnderIt() {
        // A fuse of 10 lets it fly on through the ground before it blows, leaving its final
        // position deep below the surface.
        Entity thrown = throwDown(new ItemGhostDynamite("GhostDynamite"), 10);

        int x = (int) Math.floor(thrown.field_70165_t);
        int y = (int) Math.floor(thrown.field_70163_u);
        int z = (int) Math.floor(thrown.field_70161_v);
        // The position it blew at is empty, as is the spot three below it, so the blast opened a
        // cavity down there.
        assertTrue(y < 58, "deep down: " + y);
        assertSame(Blocks.field_150350_a, at(x, y, z));
        assertSame(Blocks.field_150350_a, at(x, y - 3, z));
        // It went into the ground about two blocks in front of the player, and left it whole.
        assertSame(Blocks.field_150349_c, at(0, 63, 6));
        assertSame(Blocks.field_150346_d, at(0, 62, 5));
    }

    @Test
    void enderDynamiteBlinksAwayFromWhereItLands() {
        example.world.field_73012_v.setSeed(3L);
        example.player.field_70125_A = 45.0F;
        example.throwItem(new ItemEnderDynamite("EnderDynamite"));
        Entity thrown = example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        double x = 0.0D;
        double z = 0.0D;
        // x and z are read before each tick, so they hold the last spot before the tick in which
        // it blinked and blew.
        for (int i = 0; i < 60 && example.world.field_72996_f.contains(thrown); ++i) {
            x = thrown.field_70165_t;
            z = thrown.field_70161_v;
            example.world.func_72835_b();
        }
        assertFalse(example.world.field_72996_f.contains(thrown));
        // Flying on, it would have gone about one block further; it blinked farther, onto the ground.
        assertTrue(Math.hypot(thrown.field_70165_t - x, thrown.field_70161_v - z) >= 2.0D);
        // y is exactly 64.0, standing on the y 63 ground, so the blink put it down on the surface.
        assertEquals(64.0D, thrown.field_70163_u);
        assertSame(Blocks.field_150350_a, at((int) Math.floor(thrown.field_70165_t), 63, (int) Math.floor(thrown.field_70161_v)));
    }

    @Test
    void lightningTntKeepsItsFuseThroughSavingAndLoading() {
        example.place(new LightningTNTBlock("LightningTNT"), AT);
        assertTrue(example.useOn(AT, new ItemStack(Items.field_151033_d)));
        // The fuse is left as lighting set it, so the test compares the loaded fuse against that
        // value, not against a chosen number.
        EntityLightningTNTPrimed primed = (EntityLightningTNTPrimed) example.world.field_72996_f.get(example.world.field_72996_f.size() - 1);
        NBTTagCompound nbt = new NBTTagCompound();
        primed.func_70014_b(nbt);

        EntityLightningTNTPrimed loaded = new EntityLightningTNTPrimed(example.world);
        loaded.func_70037_a(nbt);

        assertEquals(primed.fuse, loaded.fuse);
    }
}
