package fi.jyu.it.iog.ubiware.documentation;

import ubiware.core.BehaviorStartParameters;
import ubiware.core.IllegalParameterConfigurationException;
import ubiware.core.ReusableAtomicBehavior;
import ubiware.core.commands.RabRunnable;
import ubiware.ontology.sapl;
import ubiware.util.saplbuilder.Container;
import ubiware.util.saplbuilder.Resource;
import ubiware.util.saplbuilder.SaplDocument;

public class PerformLongTaskBehavior extends ReusableAtomicBehavior {

	private static Resource timeParameter = Resource.createUncheckedResource("<http://ubiware.iog.it.jyu.fi/documentation/parameter#time>");
	
	/** The name of the behavior that will be executed when the time is up*/
	private static Resource printBehavior = Resource.createUncheckedResource("<http://www.ubiware.jyu.fi/rab#fi.jyu.it.iog.ubiware.documentation.HelloWorldBehavior> ");
	
	/** The time in milliseconds stored as parameter */
	private int time;

	@Override
	protected void doAction() throws Exception {
		// RabRunnable is given the agent so the runnable can add beliefs itself, without building
		// and submitting a BlockingCommand by hand.
		RabRunnable runnable = new RabRunnable(myAgent) {

			@Override
			public void run() {
				//We will create an anonymous pseudo-external process that takes 'time' milliseconds to run. When it finishes, it will change the agent's beliefs so that the agent performs printBehavior.
				System.out.println("Task started");
				try {
					Thread.sleep(time);
				} catch (InterruptedException e) {
					//An interruption just ends the wait early
				}
				System.out.println("Task performed, changing the agent's beliefs now.");
				
				//Creation of the S-APL document that is added to the beliefs
				SaplDocument doc = new SaplDocument();
				
				//We create a container in which the agent does printBehavior (see beginning of the class)
				Container iDo = new Container();
				iDo.addStatement(sapl.I, sapl.DO, printBehavior);
				doc.addStatement(iDo, sapl.configuredAs, sapl.NULL);
				

				//RabRunnable adds the beliefs with a blocking helper method
				
				boolean result = this.addBeliefsN3Blocking(doc);
				
				if (result){
					System.out.println("AddBeliefs for performLongTaskBehavior returned true.");
				}else{
					System.out.println("AddBeliefs for performLongTaskBehavior returned false.");
				}
				
			}
		};
		// Started on its own thread so doAction returns immediately; each call launches a separate
		// timed task.
		new Thread(runnable).start();
	
	}

	@Override
	protected void initializeRAB(BehaviorStartParameters parameters)
			throws IllegalParameterConfigurationException {
		// Milliseconds to sleep before the belief update; the running thread reads this field
		// rather than a value captured when it started.
		this.time = parameters.getObligatedNumericParameter(timeParameter);
		
	}

}
