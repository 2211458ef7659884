package ru.CalvaZa.TooMuchTNT.Config;

/**
 * Settings read by the mod's TNT, dynamite and explosion classes. Every field is public, static
 * and not final, so it can be changed at run time; the readers copy a value when they are built
 * or when they explode, so a change reaches only entities and explosions made afterwards.
 *
 * Fuses are in ticks (vanilla TNT burns for 80). Most primed entities save their fuse as a byte,
 * so fuses stay at or below 127 unless the entity saves it as a short. Sizes are blast radii
 * as passed to an explosion (vanilla TNT is 4.0). Smoothness values are the number of ray grid
 * points along each edge of the explosion cube: at least 2, and 16 as in vanilla.
 */
public class ExplosionConstants {

    // ------------------------------------------------ shared

    /** Whether blocks broken by the mod's explosions drop items (chance 1 / size, as vanilla). */
    public static boolean DropsBlocks = true;

    // ------------------------------------------------ plain power

    /** Timer TNT: a longer fuse than plain TNT, still within the byte the entity saves. */
    public static int TimerTNTfuse = 120;
    /** Timer TNT blast; it goes off through ExplosionTNTx5, so it matches the x5 power. */
    public static float TimerTNTsize = 8.0F;

    /** Timer dynamite: ticks it waits after being thrown (it stops where it hits). */
    public static int TimerDynamitefuse = 100;
    /** x5 dynamite blast, also used by the timer dynamite. */
    public static float Dynamitex5size = 8.0F;

    /** x20 TNT blast, also the middle blast of the hexahedron charge. */
    public static float TNTx20size = 16.0F;

    // ------------------------------------------------ shapes

    /** Flat TNT. */
    public static int FlatTNTfuse = 80;
    public static float FlatTNTsize = 10.0F;
    /** Flat dynamite blast on impact. */
    public static float FlatDynamitesize = 5.0F;

    /** Mining flat TNT. */
    public static int MiningFlatTNTfuse = 80;
    public static float MiningFlatTNTsize = 10.0F;
    /** Mining flat dynamite blast on impact. */
    public static float MiningFlatDynamitesize = 5.0F;

    /** Cubic TNT: each of the 125 blasts of its 5x5x5 grid (also cubic and digging dynamite). */
    public static int CubicTNTfuse = 80;
    public static float CubicTNTsize = 4.0F;
    /** Ray grid of ExplosionCubicTNT; 16 gives 1352 rays (ExplosionCubicTNT comment). */
    public static int CubicTNTsmoothness = 16;

    /** Sphere TNT. */
    public static int SphereTNTfuse = 80;
    public static float SphereTNTsize = 8.0F;

    /**
     * Spiral TNT and The Revolution. The fuse is 500: their motion, firing and sound windows
     * assume it starts at 500 or above (EntityTheRevolutionPrimed, EntitySpiralTNTPrimed).
     */
    public static int SpiralTNTfuse = 500;
    public static float SpiralTNTsize = 4.0F;
    /** Factor on the 0.06 upward speed of the spiral rise; 1 keeps 0.06. */
    public static double SpiralTNTfloat = 1.0D;

    /** Inverted TNT. */
    public static int InvertedTNTfuse = 80;
    public static float InvertedTNTsize = 6.0F;

    /** Hexahedron charge; its five stacked blasts use HouseTNTsize. */
    public static int Hexahedronfuse = 80;

    // ------------------------------------------------ earth moving

    /** Digging TNT. */
    public static int DiggingTNTfuse = 80;
    public static float DiggingTNTsize = 5.0F;
    /** Digging dynamite: flies without gravity and blows when this runs out (or on impact). */
    public static int DiggingDynamitefuse = 60;

    /** Drilling TNT; the deeper blasts are 3 smaller, so this must stay above 3. */
    public static int DrillingTNTfuse = 80;
    public static float DrillingTNTsize = 6.0F;

    /** Ocean TNT; "a fuse of 80 fires on the 81st tick" (EntityOceanTNTPrimed). */
    public static int OceanTNTfuse = 80;
    public static float OceanTNTsize = 8.0F;

    /** Vaporize TNT and dynamite. */
    public static int VaporizeTNTfuse = 80;
    public static float VaporizeTNTsize = 10.0F;
    public static float VaporizeDynamitesize = 6.0F;

    /** Floating TNT. */
    public static int FloatingTNTfuse = 80;
    public static float FloatingTNTsize = 6.0F;
    /** Factor on the steady 0.04 rise per tick; "with a factor of 1" (EntityFloatingTNTPrimed). */
    public static double FloatingTNTfloat = 1.0D;
    /** Floating dynamite: rises after the throw and blows on impact or when this runs out. */
    public static int FloatingDynamitefuse = 60;
    public static float FloatingDynamitesize = 4.0F;

    /** Floating island TNT. */
    public static int FloatingIslandTNTfuse = 80;
    public static float FloatingIslandTNTsize = 6.0F;
    /** Ray grid of ExplosionFloatingIslandTNT; 16 gives 1352 rays (its comment). */
    public static int FloatingIslandTNTsmoothness = 16;
    /**
     * Whole blocks the island is raised by; "with y = 64 and a height of 20"
     * (ExplosionFloatingIslandTNT). The Hell's gate portal is raised by the same amount.
     */
    public static int FloatingIslandHeight = 20;
    /** Floating island dynamite: both of its blasts. */
    public static float FloatingIslandDynamitesize = 4.0F;

    /**
     * Gravity TNT. Its secondary blasts fall at fuse - 100 down to fuse - 196, so the fuse must be
     * at least 196; 200 is the value its NBT comment names.
     */
    public static int GravityTNTfuse = 200;
    public static float GravityTNTsize = 4.0F;

    // ------------------------------------------------ elements

    /** Fire TNT (two blasts, one 6 blocks below) and fire dynamite. */
    public static int FireTNTfuse = 80;
    public static float FireTNTsize = 6.0F;
    public static float FireDynamitesize = 4.0F;

    /** Hell fire TNT; its sounds play every 4 ticks from fuse 32, so the fuse starts above that. */
    public static int HellFireTNTfuse = 80;
    public static float HellFireTNTsize = 10.0F;
    /** Hell fire dynamite blast on impact. */
    public static float HellFireDynamitesize = 5.0F;

    /** Snow and ice blast (EntityIceTNTPrimed reads this for its ExplosionIceTNT). */
    public static float SnowTNTsize = 8.0F;
    /** Ice TNT. */
    public static int IceTNTfuse = 80;
    /** Ice dynamite blast on impact. */
    public static float IceDynamitesize = 5.0F;

    /**
     * Lightning TNT. The fuse must exceed 80; "with 200, the first possible match is at fuse 119"
     * (EntityLightningTNTPrimed). Each strike uses the size, the final blast size + 4.
     */
    public static int LightningTNTfuse = 200;
    public static float LightningTNTsize = 4.0F;
    /** Lightning dynamite: each of its scattered strikes. */
    public static float LightningDynamitesize = 3.0F;

    /** Ghost TNT. */
    public static int GhostTNTfuse = 80;
    public static float GhostTNTsize = 6.0F;
    /** Ghost dynamite: blows when this runs out. */
    public static int GhostDynamitefuse = 60;
    public static float GhostDynamitesize = 4.0F;

    // ------------------------------------------------ chemistry and living

    /** Chemical melt charge: small blasts on every tick it touches ground or a wall. */
    public static int ChemicalMeltfuse = 60;
    public static float ChemicalMeltsize = 2.0F;
    /** Chemical dynamite blast on impact. */
    public static float ChemicalDynamitesize = 4.0F;

    /**
     * Reaction TNT. Its scattered blasts fall at fuse - 100 down to fuse - 246, so the fuse must
     * be at least 246.
     */
    public static int ReactionTNTfuse = 250;
    public static float ReactionTNTsize = 4.0F;
    /**
     * Reaction dynamite (also lightning dynamite): fuse in flight; an impact resets it to 40
     * (19 for lightning). The size is used by every one of their blasts.
     */
    public static int ReactionDynamitefuse = 100;
    public static float ReactionDynamitesize = 3.0F;

    /**
     * Erupting TNT. Its hop windows and sounds run from fuse 482 down to 432, and it saves the
     * fuse as a short ("the fuse runs well past the byte range"), so it starts at 500.
     */
    public static int EruptingTNTfuse = 500;
    public static float EruptingTNTsize = 4.0F;
    /** Upward speed, in blocks per tick, given at each eruption hop. */
    public static double EruptingTNTjumpHeight = 1.0D;
    /** Whether erupting TNT blows up when it runs into something. */
    public static boolean EruptionTNTcollides = true;

    /** Animal TNT; "80 gives 81 ticks" (EntityAnimalTNTPrimed). */
    public static int AnimalTNTfuse = 80;
    public static float AnimalTNTsize = 4.0F;
    /** Ray grid of ExplosionAnimalTNT. */
    public static int AnimalTNTsmoothness = 16;
    /** Animal dynamite blast on impact. */
    public static float AnimalDynamitesize = 3.0F;

    /** Arrow TNT and arrow dynamite. */
    public static int ArrowTNTfuse = 80;
    public static float ArrowTNTsize = 4.0F;
    public static float ArrowDynamitesize = 3.0F;

    /** Grove TNT; "a fuse of 80 gives 80 particle ticks" (EntityGroveTNTPrimed). */
    public static int GroveTNTfuse = 80;
    public static float GroveTNTsize = 6.0F;
    /** Grove dynamite blast on impact. */
    public static float GroveDynamitesize = 4.0F;

    // ------------------------------------------------ buildings, fireworks, meteors

    /**
     * House blasts (house, wood house, brick house, and the five stacked hexahedron blasts). Kept
     * small: a house is built around every affected position.
     */
    public static float HouseTNTsize = 2.0F;
    /** Ray grid of the house, hexahedron and mankind's mark explosions. */
    public static int HouseTNTsmoothness = 16;
    /** Brick house TNT. */
    public static int BrickHouseTNTfuse = 80;
    /** Puts snow on the wood house roofs; a seasonal option, off by default. */
    public static boolean christmas = false;

    /** Launched pieces (firework, pickle ham, asteroids): fuse if they have not landed by then. */
    public static int SandFirework2fuse = 100;
    /** Firework TNT piece blast. */
    public static float TNTFireworksize = 4.0F;

    /** Meteor TNT: the meteor falls and blows where it lands; the fuse only removes it. */
    public static int MeteorTNTfuse = 120;
    public static float MeteorTNTsize = 12.0F;
    /** Whether a meteor crater gets lava and obsidian. */
    public static boolean MeteorTNThasLava = true;
    public static boolean MeteorTNThasObsidian = true;
    /** Meteor dynamite blast where it lands. */
    public static float MeteorDynamitesize = 6.0F;

    /** Meteor shower: each falling meteor. */
    public static int MeteorShowerTNTfuse = 100;
    public static float MeteorShowerTNTsize = 4.0F;

    /** Easter egg (pickle ham) charges. */
    public static int EasterEggfuse = 80;
    public static float EasterEggsize = 4.0F;

    /** Asteroids thrown out by Chicxulub. */
    public static float Astroidsize = 4.0F;

    /** Custom TNT: fuse and blast as plain TNT. */
    public static int CustomTNTfuseLength = 80;
    public static float CustomTNTsize = 4.0F;
    /** Factors on its start speeds and gravity; 1 gives plain TNT (EntityCustomTNTPrimed). */
    public static double CustomTNTjumpHeight = 1.0D;
    public static double CustomTNTfallingSpeed = 1.0D;
    public static double CustomTNTradiusOfMovementOnXaxis = 1.0D;
    /** Custom TNT behaviour switches, both off so it acts as plain TNT. */
    public static boolean CustomTNTexplodesOnImpactToGround = false;
    public static boolean CustomTNTfallsThroughBlocks = false;

    // ------------------------------------------------ disasters

    /** Mountain top removal; its sounds start at fuse 40, so the fuse starts above that. */
    public static int MountainTopRemovalfuse = 100;
    public static float MountainTopRemovalsize = 32.0F;

    /** Poseidon's wave. */
    public static int PoseidonsWavefuse = 100;
    public static float PoseidonsWavesize = 24.0F;
    /** Ray grid of ExplosionPoseidonsWave. */
    public static int PoseidonsWavesmoothness = 16;

    /** Hell's gate; its screams start at fuse 100, so the fuse starts above that. */
    public static int HellsGatefuse = 120;
    public static float HellsGatesize = 24.0F;

    /** Heaven's gate; its smoke rings grow from fuse 75 and 50, so the fuse starts above 76. */
    public static int HeavensGatefuse = 100;
    public static float HeavensGatesize = 24.0F;

    /** Global disaster; "a fuse of 80 explodes on the 81st" (EntityGlobalDisasterPrimed). */
    public static int GlobalDisasterfuse = 80;
    public static float GlobalDisastersize = 40.0F;

    /** Ray grid of ExplosionChicxulub. */
    public static int Chicxulubsmoothness = 16;
    /** Damage factor of the Chicxulub blast; "with Chicxulubdamage 1" (ExplosionChicxulub). */
    public static double Chicxulubdamage = 1.0D;
    /** Whether the Chicxulub crater gets meteorite blocks with fire on them. */
    public static boolean Fire = true;

    // ------------------------------------------------ ores

    /** Uranium ore blast when mining sets it off. */
    public static float Uraniumsize = 3.0F;
    /** Thrown uranium blast on impact. */
    public static float UraniumThrowablesize = 3.0F;

    // ------------------------------------------------ further settings, by group

    // plain power
    /** Plain thrown dynamite: one TNT's blast. */
    public static float Dynamitesize = 4.0F;
    /** Fuse of the x5, x20, x100, x500 and compact TNT, as plain TNT's. */
    public static int TNTx5fuse = 80;
    /** x5 TNT blast, the power the timer TNT's comment gives it. */
    public static float TNTx5size = 8.0F;
    /**
     * x100 and x500 TNT blasts, rising on from TNTx20size; kept moderate, since 32 already
     * blows the ground away for some 20 blocks around.
     */
    public static float TNTx100size = 24.0F;
    public static float TNTx500size = 32.0F;
    /** Compact TNT: an x5 core packed in eight TNT, so a blast between x5 and x20. */
    public static float CompactTNTsize = 12.0F;
    /** Thrown x20, x100, x500 and compact dynamite: each as strong as its TNT, as x5 is. */
    public static float Dynamitex20size = 16.0F;
    public static float Dynamitex100size = 24.0F;
    public static float Dynamitex500size = 32.0F;
    public static float CompactDynamitesize = 12.0F;


    // shapes
    /** Sphere dynamite: the radius of the ball it blows out where it lands, half the TNT's. */
    public static float SphereDynamitesize = 4.0F;


    // earth moving
    /** Ray grid of ExplosionDiggingTNT and of the family's blasts built on it; 16 as in vanilla. */
    public static int DiggingTNTsmoothness = 16;
    /** Ocean dynamite blast on impact; to ocean TNT as ice dynamite is to the snow and ice blast. */
    public static float OceanDynamitesize = 5.0F;
    /** Whole blocks the floating blast lifts each block it catches. */
    public static int FloatingTNTheight = 10;


    // elements
    /** Snow TNT; its blast is SnowTNTsize (above), which covers the ground with snow. */
    public static int SnowTNTfuse = 80;
    /** Snow dynamite blast on impact. */
    public static float SnowDynamitesize = 4.0F;
    /**
     * Ender TNT: made from one ender pearl and plain TNT, so a plain TNT's fuse and blast; it
     * blinks to a new spot every second of its fuse and once more as it blows.
     */
    public static int EnderTNTfuse = 80;
    public static float EnderTNTsize = 4.0F;


    // chemistry and living
    /**
     * Chemical TNT: its melt blast where it stands, and the melt charges it throws out on random arcs
     * (each an EntityChemicalMeltPrimed that melts on every tick it touches something).
     */
    public static int ChemicalTNTfuse = 80;
    public static float ChemicalTNTsize = 4.0F;
    public static int ChemicalTNTmelts = 8;
    /** Ray grid of ExplosionChemicalMelt and the chemical blasts that extend it. */
    public static int ChemicalTNTsmoothness = 16;

    /** Multiply TNT: each charge blasts as plain TNT and throws out this many copies of itself. */
    public static int MultiplyTNTfuse = 80;
    public static float MultiplyTNTsize = 4.0F;
    public static int MultiplyTNTcopies = 4;
    /** How many times the copies multiply again; 2 gives 1 + 4 + 16 blasts. */
    public static int MultiplyTNTgenerations = 2;


    // buildings, fireworks, meteors
    /** House TNT and wood house TNT (the brick house has BrickHouseTNTfuse). */
    public static int HouseTNTfuse = 80;
    public static int WoodHouseTNTfuse = 80;
    /**
     * Sand and TNT fireworks: ticks the rocket climbs before it bursts into its pieces; 40 takes it
     * about 27 blocks up.
     */
    public static int SandFireworkfuse = 40;
    public static int TNTFireworkfuse = 40;


    // disasters
    /** Nuclear TNT: the centre charge, and the eight ring charges spawned 15 blocks above it. */
    public static int NuclearTNTfuse = 100;
    public static float NuclearTNTsize = 30.0F;
    public static int NuclearTNT2fuse = 100;
    public static float NuclearTNT2size = 15.0F;
    /** Nuclear dynamite blast where it lands: a quarter of a nuclear TNT, which makes four. */
    public static float NuclearDynamitesize = 12.0F;

    /** Mankind's mark; every position its blast reaches gets a house, so the size stays small. */
    public static int MankindsMarkfuse = 80;
    public static float MankindsMarksize = 3.0F;

    /** Dust bowl: radius of the land it dries out. */
    public static int DustBowlfuse = 100;
    public static float DustBowlsize = 24.0F;

    /** Pompeii: the crater blast, and how many burning rocks (Astroidsize blasts) it hurls. */
    public static int Pompeiifuse = 100;
    public static float Pompeiisize = 10.0F;
    public static int PompeiiRocks = 16;

    /** Heaven's gate: whole blocks the torn-out ground is lifted by, well above its own depth. */
    public static int HeavensGateHeight = 48;

    /**
     * Chicxulub: the impactor falls from this many blocks above the block, and burns up if its
     * fuse runs out before it lands.
     */
    public static int ChicxulubHeight = 60;
    public static int Chicxulubfuse = 100;
    public static float Chicxulubsize = 16.0F;
    /** Chicxulub aftershock: its fuse before the impact quarters it, and the wave's reach. */
    public static int Chicxulub2fuse = 80;
    public static float Chicxulub2size = 8.0F;


    // ores
    /** Ticks of poison the uranium blasts' radiation gives each living thing in their reach. */
    public static int UraniumPoisonTime = 300;

}
