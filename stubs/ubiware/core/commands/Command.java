// Stand-in for the agent platform: work for the agent's loop.
package ubiware.core.commands;

import ubiware.core.Agent;

public interface Command<T> {

	T execute(Agent agent);
}
