/*
 * Checks four things. How superheated lava and fire treat mobs and items within one server tick.
 * How superheated lava under a magma block turns it into blazing magma and awards nearby players.
 * Where superheated flint and steel puts its fire. How burn marks keep flames blue on the client.
 * at places the given block at x, y 64, z 470 and centres the entity on it. blue renders an entity
 * and counts it as having blue flames when any buffer received more than four vertices.
 */
package com.zalrerix.createsuperheated.content;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zalrerix.createsuperheated.CreateSuperheated;
import com.zalrerix.createsuperheated.registry.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.Launcher;
import org.junit.jupiter.api.*;

class SuperheatedFireAndLavaTest {
    @BeforeAll
    static void load() { Launcher.load(); }

    static BlockState lava() { return CSBlocks.SUPERHEATED_LAVA_BLOCK.get().defaultBlockState(); }
    static BlockState fire() { return CSBlocks.SUPERHEATED_FIRE.get().defaultBlockState(); }
    static <T extends Entity> T at(T e, int x, BlockState in) { e.level().setBlock(new BlockPos(x, 64, 470), in, 3); e.setPos(x + .5, 64, 470.5); return e; }
    static LivingEntity mob(EntityType<LivingEntity> t, Level l) { return new LivingEntity(t, l); }
    static boolean blue(Entity e) {
        MultiBufferSource.BufferSource b = new MultiBufferSource.BufferSource();
        Minecraft.getInstance().getEntityRenderDispatcher().render(e, 0, 0, 0, 0, 0, new PoseStack(), b, 0);
        return b.vertices.values().stream().anyMatch(n -> n > 4);
    }

    @Test
    void superheatedLavaAndFireBurnAndResistanceCancelsFireDamage() {
        ServerLevel l = Launcher.serverLevel;
        // Each entity stands on its own block, two apart, so that the cases stay separate; the
        // blaze stands in lava.
        LivingEntity inLava = at(mob(EntityType.ZOMBIE, l), 400, lava()), inFire = at(mob(EntityType.ZOMBIE, l), 402, fire()),
                blaze = at(mob(EntityType.BLAZE, l), 404, lava()), resistant = at(mob(EntityType.ZOMBIE, l), 406, lava());
        resistant.addEffect(new MobEffectInstance(CSEffects.SUPERHEATED_FIRE_RESISTANCE, 600));
        List<Entity> all = List.of(inLava, inFire, blaze, resistant, at(new ItemEntity(EntityType.ITEM, l), 408, fire()));
        all.forEach(l::addFreshEntity);
        l.tick();
        // Taking the entities out of the level again keeps later ticks from changing the values
        // read below.
        l.entities.removeAll(all);
        // Expected fire ticks: 300 in superheated lava, 160 in superheated fire, 0 for the blaze,
        // and 300 for both the resistant zombie and the item. So the resistance effect does not
        // stop ignition.
        assertEquals(List.of(300, 160, 0, 300, 300), all.stream().map(Entity::getRemainingFireTicks).toList());
        // Health drops from 20 to 16 in lava and from 20 to 17 in fire; the blaze and the
        // resistant zombie keep all 20.
        assertEquals(List.of(16f, 17f, 20f, 20f), List.of(inLava.getHealth(), inFire.getHealth(), blaze.getHealth(), resistant.getHealth()));
        // Superheated fire deals the superheated-lava damage type too, not a type of its own.
        assertTrue(inLava.getLastDamageSource().is(CSDamageTypes.SUPERHEATED_LAVA) && inFire.getLastDamageSource().is(CSDamageTypes.SUPERHEATED_LAVA));
        // The effect cancels fire damage but not generic damage: 2 generic damage takes the zombie
        // from 20 to 18.
        assertFalse(resistant.hurt(DamageSource.of(DamageTypes.IN_FIRE), 2));
        assertTrue(resistant.hurt(DamageSource.of(DamageTypes.GENERIC), 2));
        assertEquals(18, resistant.getHealth());
    }

    @Test
    void magmaFedBySuperheatedLavaBlazesAndAwardsNearbyPlayers() {
        ServerLevel l = Launcher.serverLevel;
        BlockPos a = new BlockPos(420, 64, 420), b = new BlockPos(424, 64, 420), c = new BlockPos(428, 64, 420);
        ServerPlayer near = new ServerPlayer(l), far = new ServerPlayer(l), placer = new ServerPlayer(l);
        // near is 11 blocks and far is 12 blocks from the magma block's centre along z, so one is
        // inside the award range and the other is not.
        near.setPos(420.5, 65, 431.5);
        far.setPos(420.5, 65, 432.5);
        l.addFreshEntity(near);
        l.addFreshEntity(far);
        // The magma goes in first; placing the superheated lava under it is what must convert it.
        l.setBlock(a.above(), Blocks.MAGMA_BLOCK.defaultBlockState(), 3);
        l.setBlock(a, lava(), 3);
        // The players are taken out before the magma at b is placed, so only the award above is
        // tested against them.
        l.entities.removeAll(List.of(near, far));
        var adv = Launcher.server.getAdvancements().get(CreateSuperheated.asResource("superheated_magma"));
        assertTrue(near.getAdvancements().isDone(adv));
        assertFalse(far.getAdvancements().isDone(adv));
        // At b the lava comes first and a player places magma on its top face. c pairs ordinary
        // lava with magma and must stay plain magma.
        l.setBlock(b, lava(), 3);
        placer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.MAGMA_BLOCK, 1));
        placer.useItemOn(b, Direction.UP);
        l.setBlock(c, Blocks.LAVA.defaultBlockState(), 3);
        l.setBlock(c.above(), Blocks.MAGMA_BLOCK.defaultBlockState(), 3);
        assertEquals(List.of(CSBlocks.BLAZING_MAGMA_BLOCK.get(), CSBlocks.BLAZING_MAGMA_BLOCK.get(), Blocks.MAGMA_BLOCK),
                List.of(l.getBlockState(a.above()).getBlock(), l.getBlockState(b.above()).getBlock(), l.getBlockState(c.above()).getBlock()));
    }

    @Test
    void flintAndSteelLightsSuperheatedFireBesideTheClickedFace() {
        ServerLevel l = Launcher.serverLevel;
        ServerPlayer p = new ServerPlayer(l);
        ItemStack flint = new ItemStack(CSItems.SUPERHEATED_FLINT_AND_STEEL.get(), 1);
        p.setItemInHand(InteractionHand.MAIN_HAND, flint);
        BlockPos s = new BlockPos(440, 64, 440);
        l.setBlock(s, Blocks.STONE.defaultBlockState(), 3);
        // Clicking the stone's top face lights superheated fire above it and costs one point of
        // durability.
        p.useItemOn(s, Direction.UP);
        assertEquals(fire(), l.getBlockState(s.above()));
        assertEquals(1, flint.get(DataComponents.DAMAGE));
        // Clicking the east face lights fire on the east side of the clicked block, not above it.
        p.useItemOn(s, Direction.EAST);
        assertEquals(fire(), l.getBlockState(s.relative(Direction.EAST)));
        // With stone now to the north there is no free block beside that face. After three uses
        // the damage is 2, so one of the last two uses costs nothing.
        l.setBlock(s.relative(Direction.NORTH), Blocks.STONE.defaultBlockState(), 3);
        p.useItemOn(s, Direction.NORTH);
        assertEquals(2, flint.get(DataComponents.DAMAGE));
    }

    @Test
    void burnMarksKeepFlamesBlueUntilOrdinaryFireOrStale() {
        Level l = Launcher.clientLevel;
        LivingEntity a = at(mob(EntityType.ZOMBIE, l), 460, lava()), b = at(mob(EntityType.ZOMBIE, l), 462, fire());
        a.igniteForSeconds(100);
        b.igniteForSeconds(100);
        assertTrue(blue(a) && blue(b));
        // Moving both mobs off their blocks keeps the flames blue, so the mark stays with the
        // entity.
        a.setPos(464.5, 64, 470.5);
        b.setPos(466.5, 64, 470.5);
        assertTrue(blue(a) && blue(b));
        // Ordinary fire under a turns its flames normal, and clearing that fire does not bring the
        // blue back.
        l.setBlock(new BlockPos(464, 64, 470), Blocks.FIRE.defaultBlockState(), 3);
        assertFalse(blue(a));
        l.setBlock(new BlockPos(464, 64, 470), Blocks.AIR.defaultBlockState(), 3);
        assertFalse(blue(a));
        // b stays blue through 600 client ticks and loses it on the next tick.
        for (int i = 0; i < 600; i++) Minecraft.getInstance().tick();
        assertTrue(blue(b));
        Minecraft.getInstance().tick();
        assertFalse(blue(b));
    }
}
