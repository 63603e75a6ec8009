// Stand-in for the agent platform: start parameters.
package ubiware.core;

import java.util.HashMap;
import java.util.Map;

import ubiware.ontology.sapl;
import ubiware.util.saplbuilder.Container;
import ubiware.util.saplbuilder.Resource;

public class BehaviorStartParameters {

	private final Map<Resource, Resource> values = new HashMap<>();

	/** The statements PARAMETER sapl:is VALUE of a container; sapl:null gives none. */
	public BehaviorStartParameters(Resource configuration) {
		if (configuration instanceof Container container) {
			for (Resource[] s : container.getStatements()) {
				if (s[1].equals(sapl.is)) {
					values.put(s[0], s[2]);
				}
			}
		}
	}

	private Resource get(Resource parameter, String kind, boolean container) throws IllegalParameterConfigurationException {
		Resource value = values.get(parameter);
		if (value == null || value instanceof Container != container) {
			throw new IllegalParameterConfigurationException("Obligated " + kind + " parameter " + parameter + " is missing or not a " + kind);
		}
		return value;
	}

	public String getObligatedStringParameter(Resource parameter) throws IllegalParameterConfigurationException {
		return get(parameter, "string", false).toString();
	}

	public int getObligatedNumericParameter(Resource parameter) throws IllegalParameterConfigurationException {
		try {
			return Integer.parseInt(get(parameter, "numeric", false).toString());
		} catch (NumberFormatException e) {
			throw new IllegalParameterConfigurationException("Obligated numeric parameter " + parameter + " is not a number");
		}
	}

	public String getObligatedContainerID(Resource parameter) throws IllegalParameterConfigurationException {
		return ((Container) get(parameter, "container", true)).getID();
	}
}
