// Stand-in for the agent platform: a container of S-APL statements.
package ubiware.util.saplbuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class Container extends Resource {

	private static final AtomicInteger count = new AtomicInteger();

	private final String id = "container" + count.incrementAndGet();
	private final List<Resource[]> statements = new ArrayList<>();

	public Container() {
		super(null);
	}

	public void addStatement(Resource subject, Resource predicate, Resource object) {
		statements.add(new Resource[] { subject, predicate, object });
	}

	public String getID() {
		return id;
	}

	public List<Resource[]> getStatements() {
		return statements;
	}

	/** Each statement as "S P O". */
	protected List<String> lines() {
		List<String> lines = new ArrayList<>();
		for (Resource[] s : statements) {
			lines.add(s[0] + " " + s[1] + " " + s[2]);
		}
		return lines;
	}

	@Override
	public String toString() {
		return "{" + String.join(" . ", lines()) + "}";
	}
}
