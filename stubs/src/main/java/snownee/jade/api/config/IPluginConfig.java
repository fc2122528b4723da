// Stand-in for the host (Jade): a plain replacement, not the real class.
package snownee.jade.api.config;

/** The players' Jade settings (all on, in the stand-in). */
public interface IPluginConfig {
    IPluginConfig DEFAULT = new IPluginConfig() {};
}
