// Stand-in for the agent platform: a command that can be waited for.
package ubiware.core.commands;

import java.util.concurrent.CompletableFuture;

import ubiware.core.Agent;

public class BlockingCommand<T> implements Command<T> {

	private final Command<T> command;
	private final CompletableFuture<T> result = new CompletableFuture<>();

	public BlockingCommand(Command<T> command) {
		this.command = command;
	}

	@Override
	public T execute(Agent agent) {
		result.complete(command.execute(agent));
		return result.join();
	}

	/** Blocks until the agent has executed the command, then returns its result. */
	public T waitForExecution() {
		return result.join();
	}
}
