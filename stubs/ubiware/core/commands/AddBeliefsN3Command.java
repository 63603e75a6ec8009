// Stand-in for the agent platform: adds beliefs to the agent.
package ubiware.core.commands;

import ubiware.core.Agent;
import ubiware.util.saplbuilder.SaplDocument;

public class AddBeliefsN3Command implements Command<Boolean> {

	private final SaplDocument doc;

	public AddBeliefsN3Command(SaplDocument doc) {
		this.doc = doc;
	}

	@Override
	public Boolean execute(Agent agent) {
		agent.addBeliefs(doc);
		return true;
	}
}
