// Stand-in for NeoForge's FMLCommonSetupEvent: common setup on the mod bus.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {}
