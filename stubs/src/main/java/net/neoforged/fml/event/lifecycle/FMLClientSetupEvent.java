// Stand-in for NeoForge's FMLClientSetupEvent: client setup on the mod bus.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {}
