/*
 * Reusable atomic behavior that ignores its start parameters and prints a fixed greeting each time
 * its action runs.
 */
package fi.jyu.it.iog.ubiware.documentation;

import ubiware.core.BehaviorStartParameters;
import ubiware.core.IllegalParameterConfigurationException;
import ubiware.core.ReusableAtomicBehavior;

public class HelloWorldBehavior extends ReusableAtomicBehavior {

	@Override
	protected void doAction() throws Exception {
		System.out.println("Hello world!");

	}

	/**
	 * There are no parameters to read, so initialization does nothing.
	 */
	@Override
	protected void initializeRAB(BehaviorStartParameters parameters)
			throws IllegalParameterConfigurationException {
		//Do nothing
	}

}
