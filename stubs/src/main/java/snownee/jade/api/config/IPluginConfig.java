// Stand-in for Jade's IPluginConfig: the plugin options handed to tooltip providers.
package snownee.jade.api.config;

public interface IPluginConfig {}
