// Stand-in for the agent platform: S-APL resources.
package ubiware.ontology;

import ubiware.util.saplbuilder.Resource;

public class sapl {

	private static final String NS = "http://www.ubiware.jyu.fi/sapl#";

	public static final Resource I = Resource.createUncheckedResource("<" + NS + "I>");
	public static final Resource DO = Resource.createUncheckedResource("<" + NS + "do>");
	public static final Resource configuredAs = Resource.createUncheckedResource("<" + NS + "configuredAs>");
	public static final Resource NULL = Resource.createUncheckedResource("<" + NS + "null>");
	public static final Resource is = Resource.createUncheckedResource("<" + NS + "is>");
}
