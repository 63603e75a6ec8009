// Stand-in for the agent platform: an S-APL resource.
package ubiware.util.saplbuilder;

public class Resource {

	private final String text;

	protected Resource(String text) {
		this.text = text;
	}

	/** The resource is the given S-APL text, without the white space around it. */
	public static Resource createUncheckedResource(String text) {
		return new Resource(text.trim());
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Resource && toString().equals(other.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}
}
