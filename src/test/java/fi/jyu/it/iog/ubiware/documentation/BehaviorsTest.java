/*
 * Runs each behavior by passing its class and parameter-value pairs to Agent.main, captures
 * everything it prints and searches that text. run sends standard output and error into one buffer
 * and restores both in finally, so a run that throws still leaves the console in place. The task
 * tests check ordering by comparing indexOf positions.
 */
package fi.jyu.it.iog.ubiware.documentation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import ubiware.core.Agent;

/** Runs each behavior through the agent's start, as a user does. */
public class BehaviorsTest {

	private static final String PACKAGE = "fi.jyu.it.iog.ubiware.documentation.";
	/**
	 * Left open on purpose: a test appends the local name and ">", so PARAMETER + "name>" is a
	 * whole bracketed IRI.
	 */
	private static final String PARAMETER = "<http://ubiware.iog.it.jyu.fi/documentation/parameter#";

	/** What the agent prints, errors included, when started with these arguments. */
	private static String run(String... args) throws Exception {
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// System.out is already the buffer here, so error lines join it in print order; swapping
		// these two lines would send errors to the console.
		System.setErr(System.out);
		try {
			Agent.main(args);
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return printed.toString();
	}

	@Test
	public void helloWorld() throws Exception {
		assertTrue(run(PACKAGE + "HelloWorldBehavior").contains("Hello world!\n"));
	}

	@Test
	public void helloYou() throws Exception {
		assertTrue(run(PACKAGE + "HelloYouBehavior", PARAMETER + "name>", "Ann").contains("Hello Ann\n"));
	}

	@Test
	public void helloYouWithoutNameReportsTheParameter() throws Exception {
		String printed = run(PACKAGE + "HelloYouBehavior");
		assertFalse(printed, printed.contains("Hello "));
		assertTrue(printed, printed.contains(PACKAGE + "HelloYouBehavior: ") && printed.contains(PARAMETER + "name>"));
	}

	/** The task's lines in order, then its result and the Hello world! that it starts. */
	private static void assertTask(String behavior) throws Exception {
		String printed = run(PACKAGE + behavior, PARAMETER + "time>", "50");
		int started = printed.indexOf("Task started\n");
		int performed = printed.indexOf("Task performed, changing the agent's beliefs now.\n");
		// indexOf gives -1 for a missing line, so started >= 0 is checked explicitly; a missing
		// performed line then fails started < performed, and a later missing line gives -1, which
		// is below performed.
		assertTrue(printed, started >= 0 && started < performed);
		assertTrue(printed, performed < printed.indexOf("TaskBehavior returned true.\n"));
		assertTrue(printed, performed < printed.indexOf("Hello world!\n"));
	}

	/**
	 * Fails after 10 seconds instead of hanging if the task never finishes.
	 */
	@Test(timeout = 10000)
	public void performExternalTask() throws Exception {
		assertTask("PerformExternalTaskBehavior");
	}

	@Test(timeout = 10000)
	public void performLongTask() throws Exception {
		assertTask("PerformLongTaskBehavior");
	}

	@Test
	public void printContainer() throws Exception {
		String printed = run(PACKAGE + "PrintContainerBehavior", PARAMETER + "container>", "{<urn:a> <urn:b> \"c d\" . <urn:x> <urn:y> <urn:z>}");
		assertTrue(printed, printed.contains("Now follows the s-apl code\n<urn:a> <urn:b> \"c d\" .\n<urn:x> <urn:y> <urn:z> .\n"));
	}
}
