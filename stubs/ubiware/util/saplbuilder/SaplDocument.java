// Stand-in for the agent platform: a top-level container.
package ubiware.util.saplbuilder;

public class SaplDocument extends Container {

	/** The statements as S-APL text, one statement a line. */
	public String generateSapl() {
		StringBuilder sapl = new StringBuilder();
		for (String line : lines()) {
			sapl.append(sapl.length() == 0 ? "" : "\n").append(line).append(" .");
		}
		return sapl.toString();
	}
}
