/*
 * Base for services that name their registered classes; getConfig returns null unless overridden.
 */
package unnamed;

import java.util.Set;

public abstract class ProvidedServicesBase extends ServiceBase{
	public abstract Set<Class<?>> getRegisteredClasses();

	public ServiceConfig.Builder getConfig(){
		return null;
	}
}
