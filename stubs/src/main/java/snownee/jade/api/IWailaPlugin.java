// Stand-in for the host (Jade): a plain replacement, not the real class.
package snownee.jade.api;

public interface IWailaPlugin {
    default void registerClient(IWailaClientRegistration registration) {}
}
