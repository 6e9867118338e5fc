/*
 * Builds the Ponder scenes that CSPonderPlugin registers, one public static method per scene, each
 * taking a SceneBuilder and SceneBuildingUtil and wrapping the builder in a CreateSceneBuilder.
 * Each method queues steps in time order: title, base plate, revealing schematic sections, timed
 * text overlays, world edits and particles, then markAsFinished. Processing is staged rather than
 * computed: a result is shown by removing the item from a depot, placing the output item and
 * flashing a success indicator. Three private helpers support the scenes: center builds overlay
 * points, fillSpout preloads a spout tank, and mountedThermostat builds an item display entity.
 * Grid positions such as the depot or spout have to match the schematic named at registration.
 */
package com.zalrerix.createsuperheated.client.ponder;

import com.zalrerix.createsuperheated.registry.CSBlocks;
import com.zalrerix.createsuperheated.registry.CSFluids;
import com.zalrerix.createsuperheated.registry.CSItems;
import com.mojang.math.Axis;
import com.mojang.math.Transformation;
import com.simibubi.create.content.fluids.FluidFX;
import com.simibubi.create.content.fluids.spout.SpoutBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.blockEntity.behaviour.fluid.SmartFluidTankBehaviour;
import com.simibubi.create.foundation.ponder.CreateSceneBuilder;

import java.util.List;

import net.createmod.ponder.api.ParticleEmitter;
import net.createmod.ponder.api.scene.SceneBuilder;
import net.createmod.ponder.api.scene.SceneBuildingUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.util.Unit;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Ponder storyboards for Create: Superheated: the Superheating Fan Catalyst, the Burner Thermostat,
 * Blazing Magma, fireproofing with a Superheated Lava spout, Ember Clusters, the Superheated Blaze Cake,
 * the Superheated Flint and Steel and Blazing Amber.
 */
public class CSPonderScenes {

    /**
     * Only wraps the three coordinates in a Vec3. Values are scene coordinates, so adding 0.5 aims
     * at a block's middle; for example, (1.5, 1.6, 2.5) points just above the middle of block
     * (1,1,2).
     */
    private static Vec3 center(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    /** Fills the first fluid tank found on the spout at {@code spout} with 250mB of Superheated Lava. */
    private static void fillSpout(CreateSceneBuilder scene, SceneBuildingUtil util, BlockPos spout) {
        // The lambda runs against the spout block entity at that position in the scene world, so
        // the fill takes effect when the scene reaches this step.
        scene.world().modifyBlockEntity(spout, SpoutBlockEntity.class, be -> {
            // Tries three behaviour types in order and fills the first one the spout actually has.
            // The return leaves the lambda, so at most one tank is filled, and if none of the
            // three is present nothing changes.
            for (BehaviourType<SmartFluidTankBehaviour> type : List.of(
                    SmartFluidTankBehaviour.TYPE, SmartFluidTankBehaviour.INPUT, SmartFluidTankBehaviour.OUTPUT)) {
                SmartFluidTankBehaviour tank = be.getBehaviour(type);
                if (tank != null) {
                    // 250 mB is the amount the fireproofing text says is poured; setFluid replaces
                    // whatever the tank held before.
                    tank.getPrimaryHandler().setFluid(new FluidStack(CSFluids.SUPERHEATED_LAVA.get(), 250));
                    return;
                }
            }
        });
    }

    /** A fixed item-display carrying {@code stack}, positioned against {@code burner}'s {@code face}. */
    private static Display.ItemDisplay mountedThermostat(Level level, BlockPos burner, Direction face, ItemStack stack) {
        // The entity is only built here, not added to a level. burnerThermostat hands this method
        // to createEntity, which supplies the scene level.
        Display.ItemDisplay display = new Display.ItemDisplay(EntityType.ITEM_DISPLAY, level);
        // Offsets half a block from the block centre toward the chosen face. For NORTH, stepX is 0
        // and stepZ is -1, giving (0.5, 0.5, 0.0), the middle of the block's north face.
        Vector3f translation = new Vector3f(0.5f + face.getStepX() * 0.5f, 0.5f, 0.5f + face.getStepZ() * 0.5f);
        // Turns the item about the Y axis by the negative of the face's yaw so it faces outward.
        // NORTH has a yaw of 180, so it turns by -180 degrees.
        Quaternionf rotation = Axis.YP.rotationDegrees(-face.toYRot());
        // Half-size uniform scale; the null right rotation leaves the transformation with no
        // second rotation.
        Transformation transformation = new Transformation(translation, rotation, new Vector3f(0.5f, 0.5f, 0.5f), null);

        // Position, item, display mode and transformation are all written into NBT and applied in
        // one load call, the same path a saved display entity takes. Pos holds the burner's block
        // corner as three doubles, and the translation above then moves the item onto the face.
        CompoundTag tag = new CompoundTag();
        ListTag pos = new ListTag();
        pos.add(DoubleTag.valueOf(burner.getX()));
        pos.add(DoubleTag.valueOf(burner.getY()));
        pos.add(DoubleTag.valueOf(burner.getZ()));
        tag.put("Pos", pos);
        // Saving the stack needs the level's registry access to encode the item and its
        // components.
        tag.put("item", stack.save(level.registryAccess()));
        tag.putString("item_display", "fixed");
        // If encoding fails, result() is empty and no transformation key is written, so the
        // display keeps its default transform instead of failing.
        Transformation.EXTENDED_CODEC.encodeStart(NbtOps.INSTANCE, transformation)
                .result().ifPresent(t -> tag.put("transformation", t));
        display.load(tag);
        return display;
    }

    public static void superheatingFan(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("superheating_fan", "Superheating items with a Fan");
        // A 5x5 base plate, wide enough for the row from fan through catalyst to depot along x.
        scene.configureBasePlate(0, 0, 5);
        scene.showBasePlate();
        scene.idle(5);

        // layersFrom(1) reveals every layer above the base plate at once, dropping in from above.
        scene.world().showSection(util.select().layersFrom(1), Direction.DOWN);
        scene.idle(15);

        // The overlay points step along x at z 2.5, from the fan at 1.5 to the catalyst at 2.5 to
        // this depot at 3.5.
        BlockPos depot = util.grid().at(3, 1, 2);
        scene.overlay().showText(60)
                .text("An Encased Fan blows air into the Superheating Fan Catalyst")
                .pointAt(center(1.5, 1.6, 2.5))
                .placeNearTarget()
                .attachKeyFrame();
        // Each idle is 10 ticks longer than the text before it, so each message clears before the
        // next one starts; the same pattern repeats in every scene.
        scene.idle(70);

        scene.overlay().showText(60)
                .text("Passing through it, the airflow becomes searingly hot")
                .pointAt(center(2.5, 1.6, 2.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(70);

        // Sand placed on the depot, later swapped for glass.
        scene.world().createItemOnBeltLike(depot, Direction.UP, new ItemStack(Items.SAND));
        scene.idle(10);
        scene.overlay().showText(70)
                .text("Items caught in the hot airflow are Superheated - here, Sand into Glass")
                .pointAt(center(3.5, 1.5, 2.5))
                .placeNearTarget()
                .attachKeyFrame();

        // Blue soul-fire particles drift from the catalyst toward the depot.
        ParticleEmitter superheated = scene.effects()
                .simpleParticleEmitter(ParticleTypes.SOUL_FIRE_FLAME, new Vec3(0.2, 0, 0));
        // Four bursts, 12 ticks apart, last 48 ticks. The emitter's (0.2, 0, 0) motion carries
        // each flame toward +x, from x 2.9 toward the depot.
        for (int i = 0; i < 4; i++) {
            scene.effects().emitParticles(center(2.9, 1.5, 2.5), superheated, 1, 1);
            scene.idle(12);
        }
        // The old item is removed before the result is placed, so the depot never shows both sand
        // and glass.
        scene.world().removeItemsFromBelt(depot);
        scene.world().createItemOnBeltLike(depot, Direction.UP, new ItemStack(Items.GLASS));
        scene.effects().indicateSuccess(depot);
        scene.idle(70);

        scene.markAsFinished();
    }

    public static void burnerThermostat(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("burner_thermostat", "Capping heat with the Burner Thermostat");
        // A 3x3 base plate with the burner in the middle at (1,1,1).
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        scene.idle(5);

        scene.world().showSection(util.select().layersFrom(1), Direction.DOWN);
        scene.idle(15);

        scene.overlay().showText(60)
                .text("Blaze Burners can be pushed to very high heat levels")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(70);

        BlockPos burner = util.grid().at(1, 1, 1);
        final Direction face = Direction.NORTH;
        // The display is mounted on the burner's north face; the next text points at (1.5, 1.5,
        // 1.0), which is that face's middle.
        scene.world().createEntity(level -> mountedThermostat(level, burner, face,
                new ItemStack(CSItems.BURNER_THERMOSTAT.get())));

        scene.overlay().showText(75)
                .text("Applying a Burner Thermostat caps the burner at a chosen heat level")
                .pointAt(center(1.5, 1.5, 1.0))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(85);

        scene.overlay().showText(75)
                .text("Fuel - or piped-in fluids like Superheated Lava - hotter than the cap is refused")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget();
        scene.idle(85);

        scene.markAsFinished();
    }

    public static void blazingMagma(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("blazing_magma", "Making Blazing Magma");
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        scene.idle(5);

        // Superheated lava source with an ordinary magma block resting on top of it.
        BlockPos magma = util.grid().at(1, 2, 1);
        // Only the lava block at (1,1,1) is shown first, so the magma block above can be revealed
        // as its own step.
        scene.world().showSection(util.select().position(util.grid().at(1, 1, 1)), Direction.DOWN);
        scene.idle(10);
        scene.overlay().showText(60)
                .text("A source of Superheated Lava...")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(70);

        scene.world().showSection(util.select().position(magma), Direction.DOWN);
        scene.idle(10);
        scene.overlay().showText(60)
                .text("...with a Magma Block placed directly on top of it")
                .pointAt(center(1.5, 2.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(70);

        // Ignite: swap the magma block for Blazing Magma and celebrate the new heat source.
        scene.world().replaceBlocks(util.select().position(magma),
                CSBlocks.BLAZING_MAGMA_BLOCK.get().defaultBlockState(), true);
        scene.effects().indicateSuccess(magma);
        scene.idle(10);
        scene.overlay().showText(85)
                .text("...ignites into Blazing Magma: a fuel-free heater as hot as a Kindled Blaze Burner")
                .pointAt(center(1.5, 2.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(95);

        scene.markAsFinished();
    }

    public static void fireproofing(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("fireproofing", "Fireproofing items with Superheated Lava");
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        scene.idle(5);

        scene.world().showSection(util.select().layersFrom(1), Direction.DOWN);
        scene.idle(15);

        // The spout sits two blocks above the depot in the same column, and the drip particles
        // start at y 2.4 between them.
        BlockPos depot = util.grid().at(1, 1, 1);
        BlockPos spout = util.grid().at(1, 3, 1);

        ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
        // The tank is filled before the item appears, so the spout already holds Superheated Lava
        // when it is shown pouring.
        fillSpout(scene, util, spout);
        scene.world().createItemOnBeltLike(depot, Direction.UP, sword);
        scene.idle(10);
        scene.overlay().showText(65)
                .text("Feed a Spout with Superheated Lava, above a Depot holding any item")
                .pointAt(center(1.5, 3.1, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(75);

        // Start the spout's pouring animation.
        scene.world().modifyBlockEntityNBT(util.select().position(spout), SpoutBlockEntity.class,
                nbt -> nbt.putInt("ProcessingTicks", 20));
        // The 1000 mB stack only selects the fluid's particle; no fluid is taken from the spout.
        ParticleEmitter drip = scene.effects().simpleParticleEmitter(
                FluidFX.getFluidParticle(new FluidStack(CSFluids.SUPERHEATED_LAVA.get(), 1000)),
                new Vec3(0, -0.1, 0));
        scene.overlay().showText(65)
                .text("250mB pours over the item")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        // Five drips, 8 ticks apart, give 40 ticks of pouring while the 65-tick text is shown.
        for (int i = 0; i < 5; i++) {
            scene.effects().emitParticles(center(1.5, 2.4, 1.5), drip, 1, 1);
            scene.idle(8);
        }

        // End result: a Fire Resistant item.
        ItemStack fireproofed = sword.copy();
        // Unit.INSTANCE is the value of a flag-style component, so its presence alone marks the
        // item as fire resistant.
        fireproofed.set(DataComponents.FIRE_RESISTANT, Unit.INSTANCE);
        scene.world().removeItemsFromBelt(depot);
        scene.world().createItemOnBeltLike(depot, Direction.UP, fireproofed);
        scene.effects().indicateSuccess(depot);
        scene.idle(10);
        scene.overlay().showText(80)
                .text("The item is now Fire Resistant - immune to fire and lava")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget();
        scene.idle(90);

        scene.markAsFinished();
    }

    public static void emberCluster(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("ember_cluster", "Ember Clusters");
        // Same 5x5 layout and depot position as superheatingFan, since both scenes load the
        // superheating_fan schematic.
        scene.configureBasePlate(0, 0, 5);
        scene.showBasePlate();
        scene.idle(5);

        scene.world().showSection(util.select().layersFrom(1), Direction.DOWN);
        scene.idle(15);

        BlockPos depot = util.grid().at(3, 1, 2);
        scene.world().createItemOnBeltLike(depot, Direction.UP, new ItemStack(Items.BLAZE_POWDER));
        scene.idle(10);
        scene.overlay().showText(75)
                .text("Blaze Powder caught in a Superheating Fan's airflow bakes into an Ember Cluster")
                .pointAt(center(3.5, 1.5, 2.5))
                .placeNearTarget()
                .attachKeyFrame();

        // Same emitter, motion and four 12-tick bursts as in superheatingFan, so the two scenes
        // show the fan's airflow the same way.
        ParticleEmitter superheated = scene.effects()
                .simpleParticleEmitter(ParticleTypes.SOUL_FIRE_FLAME, new Vec3(0.2, 0, 0));
        for (int i = 0; i < 4; i++) {
            scene.effects().emitParticles(center(2.9, 1.5, 2.5), superheated, 1, 1);
            scene.idle(12);
        }
        scene.world().removeItemsFromBelt(depot);
        scene.world().createItemOnBeltLike(depot, Direction.UP,
                new ItemStack(CSItems.EMBER_CLUSTER.get()));
        scene.effects().indicateSuccess(depot);
        scene.idle(70);

        scene.markAsFinished();
    }

    public static void superheatedBlazeCake(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("superheated_blaze_cake", "The Superheated Blaze Cake");
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        scene.idle(5);

        scene.world().showSection(util.select().layersFrom(1), Direction.DOWN);
        scene.idle(15);

        BlockPos depot = util.grid().at(1, 1, 1);
        BlockPos spout = util.grid().at(1, 3, 1);
        // Fills the spout before the cake base appears, as in fireproofing; the same schematic
        // layout puts the spout at (1,3,1) above the depot at (1,1,1).
        fillSpout(scene, util, spout);
        scene.world().createItemOnBeltLike(depot, Direction.UP,
                new ItemStack(CSItems.SUPERHEATED_BLAZE_CAKE_BASE.get()));
        scene.idle(10);
        scene.overlay().showText(80)
                .text("The Superheated Blaze Cake is built from a Blaze Cake Base through a Sequenced Assembly")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(90);

        // Start the spout's pouring animation over the partly assembled cake.
        scene.world().modifyBlockEntityNBT(util.select().position(spout), SpoutBlockEntity.class,
                nbt -> nbt.putInt("ProcessingTicks", 20));
        ParticleEmitter drip = scene.effects().simpleParticleEmitter(
                FluidFX.getFluidParticle(new FluidStack(CSFluids.SUPERHEATED_LAVA.get(), 1000)),
                new Vec3(0, -0.1, 0));
        // The cake base is swapped for the incomplete cake as the pour starts, so the whole
        // multi-step assembly is shown as a single spout pass.
        scene.world().removeItemsFromBelt(depot);
        scene.world().createItemOnBeltLike(depot, Direction.UP,
                new ItemStack(CSItems.INCOMPLETE_SUPERHEATED_BLAZE_CAKE.get()));
        scene.overlay().showText(85)
                .text("Spout Superheated Lava, Press, Deploy Blazing Amber, then Spout once more")
                .pointAt(center(1.5, 3.1, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        // Five drips, 10 ticks apart, span 50 ticks, inside the 85-tick text.
        for (int i = 0; i < 5; i++) {
            scene.effects().emitParticles(center(1.5, 2.4, 1.5), drip, 1, 1);
            scene.idle(10);
        }

        // After the drips, the incomplete cake is swapped for the finished cake, in the same
        // remove-then-create order used for every result.
        scene.world().removeItemsFromBelt(depot);
        scene.world().createItemOnBeltLike(depot, Direction.UP,
                new ItemStack(CSItems.SUPERHEATED_BLAZE_CAKE.get()));
        scene.effects().indicateSuccess(depot);
        scene.idle(10);
        scene.overlay().showText(85)
                .text("The finished cake fuels a Blaze Burner all the way to Seething")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget();
        scene.idle(95);

        scene.markAsFinished();
    }

    public static void superheatedFlintAndSteel(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("superheated_flint_and_steel", "Superheated Flint and Steel");
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        // A longer opening idle, and nothing above the base plate is shown yet, so the first text
        // plays over an empty plate.
        scene.idle(10);

        BlockPos fire = util.grid().at(1, 1, 1);
        scene.overlay().showText(70)
                .text("The Superheated Flint and Steel lights an unusually hot, stable flame")
                .pointAt(center(1.5, 1.2, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(80);

        // Reveals only the block at (1,1,1), where the fire sits; no other layer of the schematic
        // is shown in this scene.
        scene.world().showSection(util.select().position(fire), Direction.DOWN);
        scene.effects().indicateSuccess(fire);
        scene.idle(10);
        scene.overlay().showText(80)
                .text("Superheated Fire burns an intense blue and won't spread or fade like ordinary fire")
                .pointAt(center(1.5, 1.6, 1.5))
                .placeNearTarget();
        scene.idle(90);

        scene.markAsFinished();
    }

    public static void blazingAmber(SceneBuilder builder, SceneBuildingUtil util) {
        CreateSceneBuilder scene = new CreateSceneBuilder(builder);
        scene.title("blazing_amber", "Brewing Blazing Amber");
        scene.configureBasePlate(0, 0, 3);
        scene.showBasePlate();
        scene.idle(5);

        scene.world().showSection(util.select().layersFrom(1), Direction.DOWN);
        scene.idle(15);

        // The basin is at y 2 above the burner at (1,1,1); the second text points at y 1.5, which
        // is the burner.
        BlockPos basin = util.grid().at(1, 2, 1);
        scene.overlay().showText(75)
                .text("Blaze Powder, Cinder Flour and Lava are Mixed in a Basin")
                .pointAt(center(1.5, 2.4, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(85);

        scene.overlay().showText(80)
                .text("It only combines over Superheated heat - a Seething Blaze Burner below")
                .pointAt(center(1.5, 1.5, 1.5))
                .placeNearTarget()
                .attachKeyFrame();
        scene.idle(85);

        // The mixed result pops out above the basin.
        scene.world().createItemEntity(center(1.5, 2.9, 1.5), new Vec3(0, 0, 0),
                new ItemStack(CSItems.BLAZING_AMBER.get()));
        scene.effects().indicateSuccess(basin);
        scene.idle(10);
        scene.overlay().showText(80)
                .text("The result, Blazing Amber, deploys into Blaze Cakes and brews Superheated Fire Resistance")
                .pointAt(center(1.5, 2.5, 1.5))
                .placeNearTarget();
        scene.idle(90);

        scene.markAsFinished();
    }

}
