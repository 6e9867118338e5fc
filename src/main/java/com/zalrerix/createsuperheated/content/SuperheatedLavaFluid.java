package com.zalrerix.createsuperheated.content;

import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * The source and flowing forms of superheated lava. Both take their type, block, bucket and flow
 * rates from the Properties built in CSFluids.
 */
public class SuperheatedLavaFluid {

    public static class Source extends BaseFlowingFluid.Source {
        public Source(BaseFlowingFluid.Properties properties) {
            super(properties);
        }
    }

    public static class Flowing extends BaseFlowingFluid.Flowing {
        public Flowing(BaseFlowingFluid.Properties properties) {
            super(properties);
        }
    }
}
