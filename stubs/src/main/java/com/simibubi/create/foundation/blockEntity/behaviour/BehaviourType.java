// Stand-in for Create's BehaviourType: a key for a block entity's behaviours.
package com.simibubi.create.foundation.blockEntity.behaviour;

public class BehaviourType<T> {}
