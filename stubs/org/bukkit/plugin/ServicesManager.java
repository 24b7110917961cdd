// Stand-in.
package org.bukkit.plugin;

public interface ServicesManager
{
	<T> RegisteredServiceProvider<T> getRegistration(Class<T> service);
}
