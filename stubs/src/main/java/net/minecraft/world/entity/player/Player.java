// Stand-in for Minecraft's Player: a creative flag and the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;
    public final List<Component> messages = new ArrayList<>();
    public Player(Level level) { super(EntityType.PLAYER, level); }
    public boolean isCreative() { return creative; }
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
}
