/*
 * Exercises the mod's changes to other mods' blocks after one boot. It checks the thermostat's
 * sync and save, fuel refusal, the liquid burner's tank cap, spout fireproofing and blue entity
 * flames. Each test places its blocks at its own x column, so that shared levels don't collide.
 * The single spout is placed once and reused, and the spout test restores the config file it
 * edits.
 */
package com.zalrerix.createsuperheated;

import static com.zalrerix.createsuperheated.content.thermostat.ThermostatLogic.*;
import static net.minecraft.core.component.DataComponents.FIRE_RESISTANT;
import static net.neoforged.fml.loading.Launcher.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mrh0.createaddition.blocks.liquid_blaze_burner.*;
import com.mrh0.createaddition.index.*;
import com.mrh0.createaddition.recipe.liquid_burning.LiquidBurningRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.content.processing.burner.*;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.zalrerix.createsuperheated.content.SuperheatedBurnMarks;
import com.zalrerix.createsuperheated.content.thermostat.*;
import com.zalrerix.createsuperheated.registry.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import org.junit.jupiter.api.*;

class MixinsTest {
    /**
     * Index 0 is Create's blaze burner and index 1 is the liquid blaze burner. The tank test
     * relies on index 1.
     */
    static Block[] burners;
    /**
     * spout() overwrites this tank before each fill, so no test depends on what an earlier call
     * left behind.
     */
    static SpoutBlockEntity spout;
    static FluidTank spoutTank;

    @BeforeAll
    static void start() {
        load();
        burners = new Block[] {AllBlocks.BLAZE_BURNER.get(), CABlocks.LIQUID_BLAZE_BURNER};
        spout = (SpoutBlockEntity) place(serverLevel, AllBlocks.SPOUT.get(), 130);
        spoutTank = spout.getBehaviour(SmartFluidTankBehaviour.TYPE).getPrimaryHandler();
    }

    /**
     * Sets the block with flag 3, which updates neighbours and notifies clients, at (x, 64, 0).
     * The caller must pass a block whose entity is a SmartBlockEntity, or the cast fails.
     */
    static SmartBlockEntity place(Level level, Block block, int x) {
        level.setBlock(new BlockPos(x, 64, 0), block.defaultBlockState(), 3);
        return (SmartBlockEntity) level.getBlockEntity(new BlockPos(x, 64, 0));
    }

    static boolean tracked(SmartBlockEntity be) { return ThermostatClientTracker.POSITIONS.contains(be.getBlockPos()); }

    @Test
    void syncTagCarriesThermostatToClientAndSave() {
        int x = 100;
        for (Block block : burners) {
            // The client copy goes at the same x, and the post-increment moves the next burner one
            // column along.
            SmartBlockEntity server = place(serverLevel, block, x), client = place(clientLevel, block, x++);
            apply(server, Direction.NORTH);
            setTier(server, ThermostatTier.SUPERHEAT);
            // The two levels are separate, so equal states mean the sync carried the fitting and
            // the tier to the client.
            assertEquals(get(server), get(client));
            assertTrue(tracked(client));
            // A fresh entity loaded from the server's full save must read back the same thermostat
            // state.
            var loaded = ((EntityBlock) block).newBlockEntity(server.getBlockPos(), server.getBlockState());
            loaded.loadWithComponents(server.saveWithFullMetadata(null), null);
            assertEquals(get(server), get(loaded));
            remove(server);
            // Removing the thermostat must clear the client state and drop the position from the
            // tracker.
            assertFalse(get(client).present() || tracked(client));
        }
    }

    static boolean fuel(SmartBlockEntity be) {
        ItemStack cake = new ItemStack(CSItems.SUPERHEATED_BLAZE_CAKE.get());
        // Calls each burner type's own tryUpdateFuel with the same arguments and returns whether
        // it accepted the cake.
        return be instanceof BlazeBurnerBlockEntity b ? b.tryUpdateFuel(cake, false, false) : ((LiquidBlazeBurnerBlockEntity) be).tryUpdateFuel(cake, false, false);
    }

    @Test
    void heatedThermostatRefusesSuperheatedCake() {
        int x = 110;
        for (Block block : burners) {
            SmartBlockEntity be = place(serverLevel, block, x++);
            apply(be, Direction.EAST);
            // A newly fitted thermostat refuses the superheated cake; raising the tier to
            // SUPERHEAT lets it in.
            assertFalse(fuel(be));
            setTier(be, ThermostatTier.SUPERHEAT);
            assertTrue(fuel(be));
        }
    }

    @Test
    void heatedThermostatCapsLiquidBurnerTank() throws Exception {
        SmartBlockEntity be = place(serverLevel, burners[1], 120);
        // The tank is a private field, so it is reached by reflection.
        var field = LiquidBlazeBurnerBlockEntity.class.getDeclaredField("tankInventory");
        field.setAccessible(true);
        FluidTank tank = (FluidTank) field.get(be);
        FluidStack lava = new FluidStack(CSFluids.SUPERHEATED_LAVA.get(), 2000);
        // The lava's recipe is made an ordinary one, so SEETHING can only come from the mixin.
        var hot = serverLevel.getRecipeManager().getAllRecipesFor(CARecipes.LIQUID_BURNING_TYPE.get()).get(0);
        // Adding under the same id replaces the first liquid-burning recipe. The original is put
        // back at the end of the test.
        serverLevel.getRecipeManager().add(new RecipeHolder<>(hot.id(), new LiquidBurningRecipe(hot.value().getFluidInput(), 6000, false)));
        apply(be, Direction.SOUTH);
        // With a thermostat fitted, the tank takes none of the 2000 mb. Once it is removed, it
        // takes all of it.
        assertEquals(0, tank.fill(lava, FluidAction.EXECUTE));
        remove(be);
        assertEquals(2000, tank.fill(lava, FluidAction.EXECUTE));
        // The first tick, with no thermostat, leaves 1000 mb and SEETHING. After the thermostat is
        // fitted, the next tick leaves 1000 mb and NONE. The second apply acts on a burner that
        // already has one.
        for (String expected : new String[] {"1000 SEETHING", "1000 NONE"}) {
            serverLevel.tick();
            assertEquals(expected, tank.getFluid().getAmount() + " " + be.getBlockState().getValue(BlazeBurnerBlock.HEAT_LEVEL));
            apply(be, Direction.SOUTH);
        }
        setTier(be, ThermostatTier.SUPERHEAT);
        serverLevel.tick();
        // At the SUPERHEAT tier the burner reaches SEETHING again with the same 1000 mb.
        assertEquals("1000 SEETHING", tank.getFluid().getAmount() + " " + be.getBlockState().getValue(BlazeBurnerBlock.HEAT_LEVEL));
        serverLevel.getRecipeManager().add(hot);
    }

    /**
     * Sets the tank to exactly mb of the fluid and returns what fillItem gives back, which is an
     * empty stack when the item is refused.
     */
    static ItemStack spout(Fluid fluid, int mb, ItemStack stack) {
        spoutTank.setFluid(new FluidStack(fluid, mb));
        return spout.fillItem(stack);
    }

    static boolean left(int mb) { return spoutTank.getFluid().getAmount() == mb; }

    static ItemStack sword() { return new ItemStack(Items.DIAMOND_SWORD); }

    static void config(Path file, String text) throws Exception { Files.writeString(file, text); loadConfigs(); }

    @Test
    void spoutFireproofsWithSuperheatedLava() throws Exception {
        Fluid lava = CSFluids.SUPERHEATED_LAVA.get();
        ItemStack sword = sword(), proof = sword();
        proof.set(FIRE_RESISTANT, net.minecraft.util.Unit.INSTANCE);
        ItemStack out = spout(lava, 250, sword);
        // 250 mb fireproofs the sword. The input stack is used up and the tank is left at 0.
        assertTrue(out.has(FIRE_RESISTANT) && out.is(Items.DIAMOND_SWORD) && sword.isEmpty() && left(0));
        // The fireproofed sword's second tooltip line reads "Fire resistant", while a plain sword
        // has only its name line.
        assertEquals("Fire resistant", out.getTooltipLines().get(1).getString());
        assertEquals(1, sword().getTooltipLines().size());
        // The spout's own item and an already fireproof sword are both refused, and the refused
        // stack keeps its count.
        assertTrue(spout(lava, 250, AllBlocks.SPOUT.asStack()).isEmpty() && spout(lava, 250, proof).isEmpty() && !proof.isEmpty());
        assertTrue(spout(Fluids.WATER, 1000, sword()).isEmpty());
        // 1000 mb still fills a bucket into the superheated lava bucket, draining the tank.
        assertTrue(spout(lava, 1000, new ItemStack(Items.BUCKET)).is(CSItems.SUPERHEATED_LAVA_BUCKET.get()) && left(0));
        Path file = Path.of(System.getProperty("neoforge.configDir", "config"), "create_superheated-common.toml");
        // The file's text is saved here and written back in finally, so later tests see the
        // original settings.
        String before = Files.readString(file);
        try {
            config(file, "[fireproofing]\namountMb = 100\n");
            // With amountMb at 100, a 250 mb tank is left with 150.
            assertTrue(spout(lava, 250, sword()).has(FIRE_RESISTANT) && left(150));
            config(file, "[fireproofing]\nenabled = false\n");
            // With fireproofing disabled, the sword is refused and all 250 mb stay in the tank.
            assertTrue(spout(lava, 250, sword()).isEmpty() && left(250));
        } finally {
            config(file, before);
        }
    }

    @Test
    void markedBurningEntityBurnsBlue() {
        for (boolean marked : new boolean[] {true, false}) {
            Entity e = new Entity(EntityType.PLAYER, clientLevel);
            e.setPos(140, 64, 0);
            e.igniteForSeconds(5);
            if (marked) SuperheatedBurnMarks.mark(e);
            var buffers = new MultiBufferSource.BufferSource();
            Minecraft.getInstance().getEntityRenderDispatcher().render(e, 0, 0, 0, 0, 0, new PoseStack(), buffers, 240);
            // Only the marked entity makes shouldSwap pick the blue flames, so the recorded vertex
            // counts differ: [20] when marked, [4] when not.
            assertEquals(marked ? "[20]" : "[4]", buffers.vertices.values().toString());
        }
    }
}
