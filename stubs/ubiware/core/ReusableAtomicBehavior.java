// Stand-in for the agent platform: a behavior that the agent configures and runs.
package ubiware.core;

import ubiware.util.saplbuilder.SaplDocument;

public abstract class ReusableAtomicBehavior {

	protected Agent myAgent;

	protected abstract void doAction() throws Exception;

	protected abstract void initializeRAB(BehaviorStartParameters parameters) throws IllegalParameterConfigurationException;

	/** A document with the statements of the container of that ID in the agent's beliefs. */
	protected SaplDocument produceN3Document(String containerID) {
		SaplDocument doc = new SaplDocument();
		doc.getStatements().addAll(myAgent.getContainer(containerID).getStatements());
		return doc;
	}
}
