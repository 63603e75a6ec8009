// Stand-in for the agent platform: an agent that runs commands and behaviors.
package ubiware.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ubiware.core.commands.Command;
import ubiware.ontology.sapl;
import ubiware.util.saplbuilder.Container;
import ubiware.util.saplbuilder.Resource;
import ubiware.util.saplbuilder.SaplDocument;

public class Agent extends Thread {

	private static final String RAB = "<http://www.ubiware.jyu.fi/rab#";
	private static final Pattern TOKEN = Pattern.compile("\"[^\"]*\"|<[^>]*>|[{}]|[^\\s{}]+");

	private final SaplDocument beliefs = new SaplDocument();
	/** Every container in the beliefs, by ID. */
	private final Map<String, Container> containers = new HashMap<>();
	private final BlockingQueue<Command<?>> commands = new LinkedBlockingQueue<>();

	/** The loop runs in a thread group of its own, which the behaviors' tasks join. */
	public Agent() {
		super(new ThreadGroup("agent"), "agent");
	}

	/** CLASS [PARAMETER VALUE]...: runs CLASS with those parameters; a VALUE in braces is a container. */
	public static void main(String[] args) throws InterruptedException {
		Container configuration = new Container();
		for (int i = 1; i + 1 < args.length; i += 2) {
			Resource value = args[i + 1].startsWith("{") ? container(TOKEN.matcher(args[i + 1].substring(1))) : Resource.createUncheckedResource(args[i + 1]);
			configuration.addStatement(Resource.createUncheckedResource(args[i]), sapl.is, value);
		}
		Container iDo = new Container();
		iDo.addStatement(sapl.I, sapl.DO, Resource.createUncheckedResource(RAB + args[0] + ">"));
		SaplDocument doc = new SaplDocument();
		doc.addStatement(iDo, sapl.configuredAs, configuration);
		Agent agent = new Agent();
		agent.addBeliefs(doc);
		agent.start();
		agent.join();
	}

	/** S P O . S P O} as a container. */
	private static Container container(Matcher tokens) {
		Container container = new Container();
		List<Resource> statement = new ArrayList<>();
		while (tokens.find() && !tokens.group().equals("}")) {
			if (!tokens.group().equals(".")) {
				statement.add(tokens.group().equals("{") ? container(tokens) : Resource.createUncheckedResource(tokens.group()));
			}
			if (statement.size() == 3) {
				container.addStatement(statement.get(0), statement.get(1), statement.get(2));
				statement.clear();
			}
		}
		return container;
	}

	public void addCommand(Command<?> command) {
		commands.add(command);
	}

	public void addBeliefs(Container doc) {
		register(doc);
		beliefs.getStatements().addAll(doc.getStatements());
	}

	private void register(Resource resource) {
		if (resource instanceof Container container) {
			containers.put(container.getID(), container);
			for (Resource[] s : container.getStatements()) {
				for (Resource r : s) {
					register(r);
				}
			}
		}
	}

	public Container getContainer(String id) {
		return containers.get(id);
	}

	/** Runs behaviors and commands until neither is left and no task of a behavior still runs. */
	@Override
	public void run() {
		try {
			while (true) {
				startBehaviors();
				Command<?> command = commands.poll(20, TimeUnit.MILLISECONDS);
				if (command != null) {
					command.execute(this);
				} else if (getThreadGroup().activeCount() <= 1) {
					return;
				}
			}
		} catch (InterruptedException e) {
			// The agent stops
		}
	}

	/** Removes each belief {sapl:I sapl:do <rab#CLASS>} sapl:configuredAs CONFIG and runs CLASS with CONFIG. */
	private void startBehaviors() {
		for (Resource[] s : new ArrayList<>(beliefs.getStatements())) {
			String name = s[0] instanceof Container c && s[1].equals(sapl.configuredAs) ? behaviorName(c) : null;
			if (name == null) {
				continue;
			}
			beliefs.getStatements().remove(s);
			try {
				ReusableAtomicBehavior behavior = (ReusableAtomicBehavior) Class.forName(name).getDeclaredConstructor().newInstance();
				behavior.myAgent = this;
				behavior.initializeRAB(new BehaviorStartParameters(s[2]));
				behavior.doAction();
			} catch (Exception e) {
				System.err.println(name + ": " + e);
			}
		}
	}

	private static String behaviorName(Container container) {
		for (Resource[] s : container.getStatements()) {
			String object = s[2].toString();
			if (s[0].equals(sapl.I) && s[1].equals(sapl.DO) && object.startsWith(RAB)) {
				return object.substring(RAB.length(), object.length() - 1);
			}
		}
		return null;
	}
}
