/*
 * Reusable atomic behavior that reads a required name parameter at initialization and prints a
 * greeting with that name each time its action runs.
 */
package fi.jyu.it.iog.ubiware.documentation;

import ubiware.core.BehaviorStartParameters;
import ubiware.core.IllegalParameterConfigurationException;
import ubiware.core.ReusableAtomicBehavior;
import ubiware.util.saplbuilder.Resource;

public class HelloYouBehavior extends ReusableAtomicBehavior {

	private static Resource nameParameter = Resource.createUncheckedResource("<http://ubiware.iog.it.jyu.fi/documentation/parameter#name>");
	
	/** The name stored as parameter */
	private String name = null;

	@Override
	protected void doAction() throws Exception {
		// If initializeRAB has not set name, string concatenation prints "Hello null".
		System.out.println("Hello "+name);
	}

	@Override
	protected void initializeRAB(BehaviorStartParameters parameters)
			throws IllegalParameterConfigurationException {
		this.name = parameters.getObligatedStringParameter(nameParameter);
	}
	

}
