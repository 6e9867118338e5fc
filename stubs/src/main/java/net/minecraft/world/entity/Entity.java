// Stand-in for Minecraft's Entity: position, size, facing, fire ticks, the fluids it stands in, the lava reaction and level.
package net.minecraft.world.entity;

import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.attachment.AttachmentHolder;
import net.neoforged.neoforge.fluids.FluidType;

public class Entity extends AttachmentHolder {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    protected Level level;
    private double x, y, z;
    private float yRot;
    private int remainingFireTicks;
    private boolean shiftKeyDown;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public int getId() { return id; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public float getBbWidth() { return type.getWidth(); }
    public float getBbHeight() { return type.getHeight(); }
    public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }
    public void setYRot(float r) { yRot = r; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
    public boolean fireImmune() { return type.fireImmune(); }
    public int getRemainingFireTicks() { return remainingFireTicks; }
    public void setRemainingFireTicks(int t) { remainingFireTicks = t; }
    public void igniteForSeconds(float s) { remainingFireTicks = Math.max(remainingFireTicks, Mth.floor(s * 20)); }
    public boolean isOnFire() { return !fireImmune() && remainingFireTicks > 0; }
    public boolean hurt(DamageSource source, float amount) { return false; }
    public void lavaHurt() { if (!fireImmune()) { igniteForSeconds(15); hurt(DamageSource.of(DamageTypes.LAVA), 4); } }
    /**
     * Tests the fluid at the feet block and the one above, not the bounding-box fluid heights the
     * game updates each tick.
     */
    public boolean isInLava() { return inFluid(f -> f.is(Fluids.LAVA) || f.is(Fluids.FLOWING_LAVA)); }
    public boolean isInFluidType(FluidType t) { return inFluid(f -> f.getFluidType() == t && t != null); }
    public boolean isEyeInFluidType(FluidType t) { return level.getFluidState(BlockPos.containing(x, y + getBbHeight() * 0.85, z)).getFluidType() == t; }
    private boolean inFluid(Predicate<FluidState> test) { BlockPos p = blockPosition(); return test.test(level.getFluidState(p)) || test.test(level.getFluidState(p.above())); }
    /**
     * Fire-immune entities lose one fire tick here; the game takes four each tick.
     */
    public void tick() { if (remainingFireTicks > 0 && remainingFireTicks-- % 20 == 0 && !fireImmune()) hurt(DamageSource.of(DamageTypes.ON_FIRE), 1); }
    /**
     * Reads only Pos; the game also loads motion, rotation, fire ticks and UUID.
     */
    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", 6);
        if (pos.size() == 3) setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        readAdditionalSaveData(tag);
    }
    protected void readAdditionalSaveData(CompoundTag tag) {}
}
