/*
 * Reusable atomic behavior that takes the ID of an S-APL container from a required parameter at
 * initialization. Each time its action runs, it builds a document from that container and prints
 * it as S-APL text after a heading line.
 */
package fi.jyu.it.iog.ubiware.documentation;

import ubiware.core.BehaviorStartParameters;
import ubiware.core.IllegalParameterConfigurationException;
import ubiware.core.ReusableAtomicBehavior;
import ubiware.util.saplbuilder.Resource;
import ubiware.util.saplbuilder.SaplDocument;

public class PrintContainerBehavior extends ReusableAtomicBehavior {
		
		/**
		 * Parameter key whose value is the ID of the S-APL container to print.
		 */
		private static Resource containerParameter = Resource.createUncheckedResource("<http://ubiware.iog.it.jyu.fi/documentation/parameter#container>");
	
		/** The ID of the S-APL container holding the beliefs that this behavior takes as a parameter */
		private String container;


		@Override
		protected void doAction() throws Exception {
			// Turns the container named by the stored ID into an S-APL document.
			SaplDocument sapl = produceN3Document(container);
			
			System.out.println("Now follows the s-apl code");
			System.out.println(sapl.generateSapl());
		}

		@Override
		protected void initializeRAB(BehaviorStartParameters parameters)
				throws IllegalParameterConfigurationException {
			// Only the container ID is stored here, so the contents that get printed are read when
			// doAction runs.
			this.container = parameters.getObligatedContainerID(PrintContainerBehavior.containerParameter);
		}
		
		
		
	}
