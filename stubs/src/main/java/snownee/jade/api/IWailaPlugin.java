// Stand-in for Jade's IWailaPlugin: the common and client registration hooks.
package snownee.jade.api;

public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {}
    default void registerClient(IWailaClientRegistration registration) {}
}
