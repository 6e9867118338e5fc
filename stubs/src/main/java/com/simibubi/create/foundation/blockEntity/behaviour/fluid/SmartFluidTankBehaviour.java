// Stand-in for Create's SmartFluidTankBehaviour: a block entity's fluid tank behaviour.
package com.simibubi.create.foundation.blockEntity.behaviour.fluid;

import com.simibubi.create.foundation.blockEntity.behaviour.BehaviourType;
import com.simibubi.create.foundation.fluid.SmartFluidTank;

public class SmartFluidTankBehaviour {
    public static final BehaviourType<SmartFluidTankBehaviour> TYPE = new BehaviourType<>(), INPUT = new BehaviourType<>(), OUTPUT = new BehaviourType<>();
    /**
     * Only one tank is held here, while Create's behaviour can hold several.
     */
    private final SmartFluidTank tank;
    public SmartFluidTankBehaviour(SmartFluidTank tank) { this.tank = tank; }
    public SmartFluidTank getPrimaryHandler() { return tank; }
}
