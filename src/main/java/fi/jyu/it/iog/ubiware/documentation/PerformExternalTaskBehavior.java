package fi.jyu.it.iog.ubiware.documentation;

import ubiware.core.BehaviorStartParameters;
import ubiware.core.IllegalParameterConfigurationException;
import ubiware.core.ReusableAtomicBehavior;
import ubiware.core.commands.AddBeliefsN3Command;
import ubiware.core.commands.BlockingCommand;
import ubiware.ontology.sapl;
import ubiware.util.saplbuilder.Container;
import ubiware.util.saplbuilder.Resource;
import ubiware.util.saplbuilder.SaplDocument;

public class PerformExternalTaskBehavior extends ReusableAtomicBehavior {

	private static Resource timeParameter = Resource.createUncheckedResource("<http://ubiware.iog.it.jyu.fi/documentation/parameter#time>");
	
	/** The name of the behavior that will be executed when the time is up*/
	private static Resource printBehavior = Resource.createUncheckedResource("<http://www.ubiware.jyu.fi/rab#fi.jyu.it.iog.ubiware.documentation.HelloWorldBehavior> ");
	
	/** The time in milliseconds stored as parameter */
	private int time;

	@Override
	protected void doAction() throws Exception {
		// The sleep and the belief update run on a separate thread, so doAction returns at once
		// and each call starts its own independent task.
		Runnable runnable = new Runnable() {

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
				
				AddBeliefsN3Command command = new AddBeliefsN3Command(doc);
				// Wrapping the command means only this helper thread waits for the agent to
				// execute it, never doAction itself.
				BlockingCommand<Boolean> blockingCommand = new BlockingCommand<Boolean>(command);
				myAgent.addCommand(blockingCommand);
				Boolean result = blockingCommand.waitForExecution();
				
				if (result){
					System.out.println("AddBeliefs for performExternalTaskBehavior returned true.");
				}else{
					System.out.println("AddBeliefs for performExternalTaskBehavior returned false.");
				}
				
			}
		};
		new Thread(runnable).start();
	}

	@Override
	protected void initializeRAB(BehaviorStartParameters parameters)
			throws IllegalParameterConfigurationException {
		// Milliseconds to sleep; the thread reads this field when it runs, so it uses the value
		// set here.
		this.time = parameters.getObligatedNumericParameter(timeParameter);
		
	}

}
