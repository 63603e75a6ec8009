// Stand-in for the agent platform: a task that adds beliefs.
package ubiware.core.commands;

import ubiware.core.Agent;
import ubiware.util.saplbuilder.SaplDocument;

public abstract class RabRunnable implements Runnable {

	private final Agent agent;

	public RabRunnable(Agent agent) {
		this.agent = agent;
	}

	/** Adds the document to the agent's beliefs and waits until the agent has done so. */
	public boolean addBeliefsN3Blocking(SaplDocument doc) {
		BlockingCommand<Boolean> command = new BlockingCommand<>(new AddBeliefsN3Command(doc));
		agent.addCommand(command);
		return command.waitForExecution();
	}
}
